// Stands in for a merged CameraX lambda (P name; kind, then two captured values): kind 22 updates a camera control's session config, kind 26 reports a closed surface to a session's error listener, kind 27 fetches camera availability.
package e1;

public final class t_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public t_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Each kind works on a live camera session; the stand-in camera has none, so there is nothing to update or report. */
    @Override
    public void run() {
    }
}
