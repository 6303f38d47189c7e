// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the R name composables.ComposableLambdas: rememberComposableLambda.
package composables;

public final class ComposableLambdas {
    public static b3.f_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaImpl.remember(key, block, composer);
    }
}
