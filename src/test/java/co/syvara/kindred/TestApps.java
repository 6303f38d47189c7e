/*
 * Test helpers that stand an app up on a folder of its own and drive its coroutine and onboarding
 * calls. start wraps the Robolectric application in a context whose files and cache folders point
 * into dir, hands that context to the app through attachBaseContext, and only then calls onCreate.
 * saveState has to run before start if a seeded state is wanted. await and createIdentity block
 * the test thread until the graph's work ends.
 */
package co.syvara.kindred;

import android.content.Context;
import android.content.ContextWrapper;
import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Starts app instances the way Android does (attach, then onCreate), each on its own files. */
final class TestApps {
    private TestApps() {
    }

    /** Writes state.json into dir before the app starts, as a saved state would stand there. */
    @SuppressWarnings("unchecked")
    static void saveState(File dir, AppState state) throws Exception {
        dir.mkdirs();
        String text = Json.Default.encodeToString((KSerializer<AppState>) AppState.Companion.serializer(), state);
        Files.write(new File(dir, "state.json").toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static KindredApp start(File dir) {
        dir.mkdirs();
        KindredApp app = new KindredApp();
        // Only these three lookups are overridden, and everything else falls through to
        // Robolectric's application. Apps started on different dirs therefore share the Android
        // environment but not their files.
        Context files = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getFilesDir() {
                return dir;
            }

            @Override
            public File getCacheDir() {
                // The cache folder is created on every call, so callers always get a folder that
                // exists.
                File cache = new File(dir, "cache");
                cache.mkdirs();
                return cache;
            }

            // Code asking for the application context gets this app instead of Robolectric's own
            // application object.
            @Override
            public Context getApplicationContext() {
                return app;
            }
        };
        // attachBaseContext is protected on ContextWrapper, hence the reflective call. It must
        // come before onCreate, so that onCreate already sees the redirected files folder.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ClassParameter.from(Context.class, files));
        app.onCreate();
        return app;
    }

    /** Runs one of the graph's suspend calls to its end. */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking runs the block on the test thread with an empty context and passes the
        // block's continuation on to the suspend call. It returns the call's value once the call
        // completes, and it rethrows the call's exception.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
    }

    /** The onboarding step's submit action (name form, kind 3); returns once the identity is stored. */
    static boolean createIdentity(MessageSyncer graph, String name) throws InterruptedException {
        // The default wait is 10 seconds.
        return createIdentity(graph, name, 10);
    }

    static boolean createIdentity(MessageSyncer graph, String name, int seconds) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The action runs this callback when it ends, and the callback opens the latch the test
        // thread waits on.
        cf.a_2 onDone = () -> {
            done.countDown();
            return kotlin.Unit.INSTANCE;
        };
        // The name goes in as a mutable state, the way a text field would hold it, together with
        // the graph's scope and the graph itself.
        new aa.q_2(graph.scope, new androidx.compose.runtime.SnapshotMutableStateImpl(name), graph, onDone, 3).a();
        // Gives false if the callback did not come within the given seconds, leaving it to the
        // caller to fail the test.
        return done.await(seconds, TimeUnit.SECONDS);
    }
}
