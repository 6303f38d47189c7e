// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (P name m3.j_2): a() = Path().
package m3;

public final class j_2 {
    private j_2() {
    }

    public static g_2 a() {
        return new g_2();
    }
}
