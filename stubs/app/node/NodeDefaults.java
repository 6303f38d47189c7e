// Stand-in for the scroll request delay constant named app.node.NodeDefaults.requestDelay (R naming).
package app.node;

public final class NodeDefaults {
    /** Milliseconds a scroll request waits before it is handled (no frames are waited for here). */
    public static final long requestDelay = 0L;

    private NodeDefaults() {
    }
}
