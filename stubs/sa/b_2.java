// P naming of Firebase datatransport's (dagger) Factory, a provider: get = the provided value.
package sa;

public interface b_2<T> {
    T get();
}
