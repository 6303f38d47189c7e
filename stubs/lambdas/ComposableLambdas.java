// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the R name lambdas.ComposableLambdas: rememberComposableLambda.
package lambdas;

public final class ComposableLambdas {
    public static b3.f_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaImpl.remember(key, block, composer);
    }

    public static b3.f_2 create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaImpl.remember(key, block, composer);
    }

    public static b3.f_2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaImpl.remember(key, block, composer);
    }
}
