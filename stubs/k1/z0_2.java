// Stand-in for androidx.compose.animation.TransitionData (P name k1.z0_2): fade, slide, changeSize, scale; a set mask bit = left out.
package k1;

public final class z0_2 {
    public final Object fade;
    public final x0_2 slide;
    public final Object changeSize;
    public final Object scale;

    /**
     * effects is taken but dropped; the real TransitionData keeps it as its effects map.
     */
    public z0_2(Object fade, x0_2 slide, Object changeSize, Object scale, Object effects, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
    }

    /** The parts of this, with other's filling the ones this leaves out. */
    z0_2 plus(z0_2 other) {
        return new z0_2(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale, null, 0);
    }
}
