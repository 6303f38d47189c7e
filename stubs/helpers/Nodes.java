// Stand-in for the Updater.set of ComposeUiNode.SetCompositeKeyHash under the R name helpers.Nodes.setCompoundHash (the same work as a3.c_2.s).
package helpers;

public final class Nodes {
    private Nodes() {
    }

    public static void setCompoundHash(int remembered, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        a3.c_2.s(remembered, composer, value, setter);
    }
}
