// Stand-in for androidx.compose.ui.Alignment.Companion (P name f3.c_2): the alignment constants.
package f3;

public final class c_2 {
    /** TopStart. */
    public static final h_2 V = new h_2(-1.0f, -1.0f);
    /** CenterStart. */
    public static final h_2 Y = new h_2(-1.0f, 0.0f);
    /** Center. */
    public static final h_2 Z = new h_2(0.0f, 0.0f);
    /** CenterEnd. */
    public static final h_2 a0 = new h_2(1.0f, 0.0f);
    /** BottomStart. */
    public static final h_2 b0 = new h_2(-1.0f, 1.0f);
    /** BottomCenter. */
    public static final h_2 c0 = new h_2(0.0f, 1.0f);
    /** BottomEnd. */
    public static final h_2 d0 = new h_2(1.0f, 1.0f);
    /** Top. */
    public static final g_2 e0 = new g_2(-1.0f);
    /** CenterVertically. */
    public static final g_2 f0 = new g_2(0.0f);
    /** Start. */
    public static final f_2 h0 = new f_2(-1.0f);
    /** CenterHorizontally. */
    public static final f_2 i0 = new f_2(0.0f);

    private c_2() {
    }
}
