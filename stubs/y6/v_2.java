// Stands in for a merged media3 lambda (P name): a task bound to its owner and a kind.
package y6;

public final class v_2 implements Runnable {
    public final z_2 owner;
    public final int kind;

    public v_2(z_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The stand-in player has no internal work for this task. */
    @Override
    public void run() {
    }
}
