/*
 * A navigation Route that stores an optional id but always reports the key "join", so every
 * instance shares one key whatever id it holds.
 */
package app.ui2;

/**
 * The join route (ConnectScreen), carrying the invite link it was opened with, or null. The class
 * is absent from the tree; NavigateLambda builds the same route as ArgumentRoute(null).
 */
public final class GroupRoute implements Route {
    public final String id;

    public GroupRoute(String id) {
        this.id = id;
    }

    @Override
    public final String getKey() {
        return "join";
    }
}
