// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (P name ...viewinterop.a_2): b = AndroidView(factory, modifier, update).
// The view is made once by factory(LocalContext) and kept in a slot; it is carried by an "AndroidView" node (prop "view"); nothing is laid out or drawn.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static void b(Function1 factory, androidx.compose.ui.Modifier modifier, Function1 update, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object view = composer.rememberedValue();
        if (view == Composer.Empty) {
            view = factory.invoke(context);
            composer.updateRememberedValue(view);
        }
        // Runs update at once on every composition of this call, whereas Compose runs it after the
        // view is made and again only when state it reads changes.
        if (update != null) {
            update.invoke(view);
        }
        LayoutNode.emit(composer, "AndroidView", modifier, null, "view", (View) view);
    }
}
