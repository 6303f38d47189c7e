// Stands in for a merged library holder (P name; V = the held instance, get returns it, as a dagger InstanceFactory does).
package j7;

public class d_2 {
    public Object V;

    public Object get() {
        return V;
    }
}
