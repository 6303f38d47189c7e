package app.ui2;

// A route together with a progress value that starts at 0.
public final class ItemHolder {
    public final Route state;
    /**
     * Each holder gets its own progress value, created at 0f.
     */
    public final l1.c_2 progress = l1.d_2.a(0f);
    public ItemHolder(Route sk) { this.state = sk; }
}
