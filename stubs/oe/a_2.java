// P naming of javax.inject.Provider as Firebase datatransport uses it: get = the provided value.
package oe;

public interface a_2 {
    Object get();
}
