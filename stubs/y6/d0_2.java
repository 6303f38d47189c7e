// Stands in for a merged media3 Runnable (P name) that carries a settings update to the playback thread.
package y6;

public final class d0_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public d0_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /** No playback thread consumes the update in the stand-in. */
    @Override
    public void run() {
    }
}
