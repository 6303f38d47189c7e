// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its P name b3.k_2: d = rememberComposableLambda(key, block, composer).
package b3;

public final class k_2 {
    public static f_2 d(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaImpl.remember(key, block, composer);
    }
}
