// Stand-in for androidx.compose.ui.draw.DrawModifierKt (P name androidx.compose.ui.draw.a_2): c = drawBehind(modifier, onDraw).
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    public static f3.p_2 c(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return (f3.p_2) modifier.then(new DrawBehindElement(onDraw));
    }
}
