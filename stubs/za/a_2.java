// P naming of Firebase datatransport's Clock: s = getTime in milliseconds.
package za;

public interface a_2 {
    long s();
}
