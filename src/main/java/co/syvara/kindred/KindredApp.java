/*
 * Builds the app's MessageSyncer graph when the process starts, launches its start-up coroutine on
 * the IO dispatcher, then tries to turn on Firebase push through the graph's pushRegistrar. Push
 * setup goes ahead only when every entry of the Firebase settings list is non-blank. Firebase is
 * initialized only if no FirebaseApp exists yet, and any exception there turns push off for this
 * run. Once initialization succeeds, token listeners are attached on the main thread and a refresh
 * coroutine is launched in the graph's scope.
 */
package co.syvara.kindred;

import app.actions.MessageSyncer;
import app.actions.RefreshTask;
import app.sync2.AppTaskHandler;
import app.ui.CoroutineTask2;
import app.ui.TaggedLambda;
import app.messaging.CallbackDispatcher;
import app.messaging.MultiCallback;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** App entry: builds the app graph, starts it, and registers for push. */
public final class KindredApp extends Application {
    /**
     * Assigned once in onCreate. Read it through getGraph, which fails loudly instead of returning
     * null.
     */
    public MessageSyncer graph;

    /**
     * Throws Kotlin's uninitialized-property exception, naming graph, when called before onCreate
     * has assigned it.
     */
    public final MessageSyncer getGraph() {
        MessageSyncer g = graph;
        if (g == null) Intrinsics.throwUninitializedPropertyAccessException("graph");
        return g;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must be assigned before the getGraph calls below, which would otherwise throw.
        graph = new MessageSyncer(this);
        MessageSyncer started = getGraph();
        // Start-up work runs on the IO dispatcher.
        BuildersKt.launch(started.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            new CoroutineTask2(started, null, 7));

        AppTaskHandler pushRegistrar = getGraph().pushRegistrar;
        // Push stays off unless every Firebase setting is filled in.
        List<String> firebaseConfig = CollectionsKt.listOf("", "", "", "");
        // Returning here skips Firebase setup, the token request and the refresh launch. The
        // start-up coroutine above is already running and is not affected.
        for (String value : firebaseConfig) {
            if (StringsKt.isBlank(value)) {
                return;
            }
        }

        // Registering for push must never fail startup: any failure is logged and push is skipped.
        boolean registered;
        try {
            // Initializes only when this context has no FirebaseApp yet, so an app that already
            // exists is reused rather than initialized a second time.
            if (FirebaseApp.getApps((KindredApp) pushRegistrar.app).isEmpty()) {
                FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId("")
                    .setApiKey("")
                    .build();
                FirebaseApp.initializeApp((KindredApp) pushRegistrar.app, options);
            }
            registered = true;
        } catch (Throwable e) {
            Log.w("kindred", "push unavailable", e);
            registered = false;
        }
        if (registered) {
            try {
                Task<String> token = FirebaseMessaging.getInstance().getToken();
                TaggedLambda onToken = new TaggedLambda(6, pushRegistrar);
                token.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MultiCallback(8, onToken));
                token.addOnFailureListener(TaskExecutors.MAIN_THREAD, new CallbackDispatcher(21));
            } catch (Throwable e) {
                Log.w("kindred", "no push token", e);
            }
            // Runs even when the token request threw, because that catch only logs.
            BuildersKt.launch(((MessageSyncer) pushRegistrar.graph).scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RefreshTask(pushRegistrar, null, 0));
        }
    }
}
