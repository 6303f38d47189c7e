/*
 * A tap handler that can only show the controls, never hide them. A tap while they are already
 * visible changes nothing.
 */
package app.ui;

/**
 * The film surface's tap (kind 5): while the film takes input and is not being scrubbed,
 * it brings the controls back.
 */
public final class PointerAction implements cf.c_2 {
    public final app.ui2.PlayerController player;
    public final t2.x0_2 interactive;
    public final t2.x0_2 flags;
    public final t2.x0_2 controlsVisible;
    public final int kind;

    public PointerAction(app.ui2.PlayerController player, t2.x0_2 interactive, t2.x0_2 flags, t2.x0_2 controlsVisible,
            int kind) {
        this.player = player;
        this.interactive = interactive;
        this.flags = flags;
        this.controlsVisible = controlsVisible;
        this.kind = kind;
    }

    @Override
    public final Object b(Object offset) {
        // The flags state has to hold a playlist.MessageRecord. When interactive is false, the
        // check stops before the record is read.
        if ((Boolean) this.interactive.getValue() && !((playlist.MessageRecord) this.flags.getValue()).hidden) {
            this.controlsVisible.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
