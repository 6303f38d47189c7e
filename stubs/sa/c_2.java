// P naming of a Firebase datatransport (dagger) instance provider: V = the instance it was made with (here the application context).
package sa;

public class c_2 {
    public final Object V;

    public c_2(Object instance) {
        this.V = instance;
    }
}
