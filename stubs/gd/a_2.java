// P naming of com.google.firebase.inject.Provider, what a component container hands out for a dependency.
package gd;

public interface a_2 {
}
