/*
 * Immutable pair of a name and a boolean flag, with two constructors that take the same values in
 * either order.
 */
package connection;

public final class ConnectionKey {
    public final boolean flag;
    public final String name;

    public ConnectionKey(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public ConnectionKey(boolean flag, String name) {
        this.flag = flag;
        this.name = name;
    }
}
