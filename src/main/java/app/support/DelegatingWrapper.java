/*
 * An adapter whose behaviour is chosen by the integer role and delegate object that a constructor
 * stores. Most methods cast the delegate to the type their role needs and forward to it, so
 * calling a method whose cast does not match the stored delegate fails with a ClassCastException.
 * A few methods do real work: recursive selection of a supported feature combination, handling of
 * a preview surface request, submitting an input buffer, and copying shortcut fields into a data
 * object. The only shared state is the role and the delegate, and neither is changed after
 * construction.
 */
package app.support;

import app.audio.ErrorTask;
import app.audio.PlayerState;
import app.base.FeatureGroupValidator;
import app.base.Flags;
import app.cache.BoundedCache;
import app.camera.ImageInfo;
import app.camera.ImageProxyImpl;
import app.camera.ImageSink;
import app.camera.SurfaceRequest;
import app.cameracore.CameraException;
import app.cameracore.ImageInfoWrapper;
import app.collections.Capacity;
import app.collections.CollectionUtils;
import app.collections.ListOps;
import app.compat.ShortcutFields;
import app.concurrent.FutureChain;
import app.concurrent.Futures;
import app.concurrent.ImageReaderProxy;
import app.continuation.ResumeHandle;
import app.coroutine.CoroutineHost;
import app.debug.Checks;
import app.encoder.InputBuffer;
import app.encoder.InputBufferQueue;
import app.events.PlaybackListener;
import app.feature.Feature;
import app.featuregroup.FeatureGroup;
import app.flow.CoroutineContext;
import app.function.SuspendTransform;
import app.futures.Completer;
import app.futures.ResultSink;
import app.ids.Uuids;
import app.image.DelegateHandle;
import app.lang.Intrinsics;
import app.layout.ChildLayout;
import app.layout.ChildLayoutParams;
import app.layout.ChildMeasurer;
import app.locus.LocusIdData;
import app.logging.Logger;
import app.messaging.ListenerAction;
import app.messaging.MainThreadAction;
import app.metadata.Metadata;
import app.metrics.Density;
import app.node.DepthNode;
import app.node.DepthSortedSet;
import app.node.NodeComparators;
import app.people.PersonData;
import app.player.EventSource;
import app.player.PlayerEvent;
import app.pool.ConnectionPoolState;
import app.preview.ForwardingSurfaceProvider;
import app.preview.ImplementationMode;
import app.preview.ImplementationSurfaceProvider;
import app.preview.PreviewView;
import app.preview.SurfaceProvider;
import app.preview.SurfaceRequestHolder;
import app.preview.ViewportHolder;
import app.progress.ProgressLambda;
import app.resolution.ResolveResult;
import app.resolution.Resolved;
import app.resolution.Unresolved;
import app.resolver.FeatureGroupInput;
import app.results.ResultHolder;
import app.scheduling.Scheduler;
import app.shortcut.ShortcutData;
import app.tasks.PendingTask;
import app.tasks.ResultProvider;
import app.tasks.TaskQueue;
import app.text.CameraInfoHolder;
import app.text.DefaultFormat;
import app.text.ResultListener;
import app.text.SessionProvider;
import app.text.SurfaceRequestInfo;
import app.text.TaskRunner;
import app.trace.Log2;
import app.trace.Tracer;
import app.transform.UpdateLambda;

import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import co.syvara.kindred.KindredApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/// A multi-purpose adapter: [#type] selects the role, and most calls are forwarded to [#delegate].
public final class DelegatingWrapper implements ChildMeasurer, SessionProvider, ImageSink, CoroutineHost, ResultProvider, ProgressLambda, ResultSink, ImageReaderProxy {
    /**
     * Role code read by onSuccess and toString to pick a branch; the constructors set it to fixed
     * codes such as 0, 3, 17 and 29, or take it from the caller.
     */
    public final int type;
    /**
     * The forwarding target; its runtime class must match the role of whichever method is called,
     * and it stays null after the (int, boolean) constructor.
     */
    public Object delegate;

    /**
     * Stores the role and delegate unchecked, so the caller must pair them so that later casts
     * succeed.
     */
    public DelegatingWrapper(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Returns null for a null config. Otherwise it builds the size from the config's width and
     * height and takes the rotation from its sensor info, so both session-config getters return
     * the same wrapped shape.
     */
    public static ImageProxyImpl wrapConfig(ImageInfo config) {
        if (config == null) {
            return null;
        }
        Size size = new Size(config.getWidth(), config.getHeight());
        Density info = new Density(null, DefaultFormat.DEFAULT, config.getSensorInfo().getRotationDegrees());
        return new ImageProxyImpl(config, size, new ImageInfoWrapper(info));
    }

    @Override
    public void onAcquireFailed(Throwable error) {
        InputBufferQueue queue = (InputBufferQueue) delegate;
        // Forwards the failure to the queue with code 0 and a fixed message, passing the original
        // throwable through unchanged.
        queue.report(0, "Unable to acquire InputBuffer.", error);
    }

    @Override
    public int getMaxImages() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        return delegate.getMaxImages();
    }

    /**
     * Logs the error first, then hands it to the player's playback listener; the listener itself
     * must be non-null because it is dereferenced unconditionally.
     */
    public void onSinkError(Exception error) {
        String tag = "MediaCodecAudioRenderer";
        String message = "Audio sink error";

        Logger.error(tag, message, error);

        PlayerState delegate = (PlayerState) this.delegate;
        PlaybackListener listener = delegate.playbackListener;

        Handler handler = listener.handler;
        // With no handler the error is only logged. Otherwise an ErrorTask with code 8 is posted,
        // so the listener is notified later on the handler's thread rather than inside this call.
        if (handler != null) {
            Runnable task = new ErrorTask(listener, error, 8);
            handler.post(task);
        }
    }

    @Override
    public void close() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        delegate.close();
    }

    @Override
    public int getChildEndOffset(View child) {
        ViewGroup.LayoutParams genericParams = child.getLayoutParams();
        // The child's layout params must be ChildLayoutParams, or the cast throws.
        ChildLayoutParams params = (ChildLayoutParams) genericParams;

        // The right edge is extended by the inset and the margin. For example, right 100, inset
        // right 4 and right margin 8 give 112.
        return child.getRight() + params.insets.right + params.rightMargin;
    }

    @Override
    public void addListener(ResultListener listener, Executor executor) {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        // The caller's listener is not registered directly; a ListenerAction built from code 2,
        // this wrapper and the listener is registered on the given executor instead.
        delegate.addListener(new ListenerAction(2, this, listener), executor);
    }

    @Override
    public ImageInfo getSessionConfig() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        ImageInfo config = delegate.getSessionConfig();
        return wrapConfig(config);
    }

    @Override
    public void onSuccess(Object value) {
        // Role 4 treats the value as a freshly obtained input buffer. Every other role ignores the
        // value and completes the pending task behind the ResultHolder delegate.
        switch (type) {
            case 4: {
                InputBuffer inputBuffer = (InputBuffer) value;

                InputBufferQueue queue = (InputBufferQueue) this.delegate;
                // The pool acquisition is attached before the submitted check, so it happens even
                // when the check then throws.
                inputBuffer.setAcquisition(queue.bufferPool.acquire());

                // A buffer that was already submitted or canceled is rejected with an
                // IllegalStateException before it is touched further.
                boolean isDone = inputBuffer.submitted.get();
                if (isDone) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }

                // Marks the buffer closed before submitting it.
                inputBuffer.closed = true;
                inputBuffer.submit();

                // The buffer's completion is reported to a ResultHolder wrapping this object, and
                // that callback runs on the queue's executor.
                Futures.addCallback(Futures.toFuture(inputBuffer.future), new ResultHolder(this), queue.executor);
                return;
            }
            default: {
                // The value is unused here; the delegate must be a ResultHolder whose owner is a
                // PendingTask, and that task's job is completed.
                Void result = (Void) value;
                ((PendingTask) ((ResultHolder) delegate).owner).job.complete();
                return;
            }
        }
    }

    public void onEventReceived(PlayerEvent event) {}

    /**
     * A fixed step of 1.
     */
    public int getIncrement() {
        return 1;
    }

    @Override
    public String toString() {
        switch (type) {
            case 11:
                // Role 11 is the role whose int constructor builds a DepthSortedSet, so its text
                // comes from that set.
                return ((DepthSortedSet) delegate).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public int getChildStartOffset(View child) {
        ViewGroup.LayoutParams genericParams = child.getLayoutParams();
        ChildLayoutParams params = (ChildLayoutParams) genericParams;

        // Mirrors getChildEndOffset on the left side. For example, left 20, inset left 4 and left
        // margin 8 give 8.
        return child.getLeft() - params.insets.left - params.leftMargin;
    }

    @Override
    public int getChildCount() {
        ChildLayout layout = (ChildLayout) delegate;
        return layout.getChildCount();
    }

    @Override
    public int getAvailableSlots() {
        ChildLayout layout = (ChildLayout) delegate;
        int padding = layout.getPadding();
        // The result is not clamped. For example, itemCount 10 and padding 2 give 8 slots, and
        // padding above itemCount gives a negative count.
        int slots = layout.itemCount - padding;
        return slots;
    }

    @Override
    public Surface getSurface() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        return delegate.getSurface();
    }

    @Override
    public ImageInfo getLatestSessionConfig() {
        // Uses the same wrapping as getSessionConfig, including the null result for a null config.
        DelegateHandle impl = (DelegateHandle) delegate;
        ImageInfo config = impl.getLatestSessionConfig();
        return wrapConfig(config);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineHost delegate = (CoroutineHost) this.delegate;
        return delegate.getCoroutineContext();
    }

    @Override
    public Object update(SuspendTransform transform, ResumeHandle continuation) {
        CoroutineHost delegate = (CoroutineHost) this.delegate;
        // The transform is wrapped in an UpdateLambda with null and 0 before it is forwarded; the
        // continuation and the delegate's return value pass through unchanged.
        return delegate.update(new UpdateLambda(transform, null, 0), continuation);
    }

    public UUID getUniqueId() {
        return Uuids.DEFAULT;
    }

    /// Tries the optional features in order, including each one where possible, and
    /// returns the first combination that the camera supports.
    public ResolveResult resolveFeatureGroup(
        FeatureGroupInput feature,
        ArrayList cameraList,
        int index,
        List cameraFeatures
    ) {
        // The recursion ends once every optional entry has been decided; at that point
        // cameraFeatures holds the optional entries that were chosen.
        boolean isEndOfList = index >= cameraList.size();
        if (isEndOfList) {
            // The required features, merged below with the chosen optional ones.
            Set receiverSet = (Set) feature.features;
            Iterable iterableSet = (Iterable) cameraFeatures;

            Intrinsics.checkNotNullParameter(receiverSet, "<this>");
            Intrinsics.checkNotNullParameter(iterableSet, "elements");

            // The size is known only when the chosen entries form a Collection; otherwise capacity
            // is estimated as twice the required count. For example, 3 required and 2 chosen pass
            // 5 to Capacity.capacityFor.
            Integer elementsCount;
            boolean isCollection = iterableSet instanceof Collection;
            if (isCollection) {
                elementsCount = Integer.valueOf(((Collection) iterableSet).size());
            } else {
                elementsCount = null;
            }

            int capacity;
            if (elementsCount != null) {
                int elementsSize = elementsCount.intValue();
                capacity = receiverSet.size() + elementsSize;
            } else {
                capacity = receiverSet.size() * 2;
            }
            capacity = Capacity.capacityFor(capacity);
            LinkedHashSet result = new LinkedHashSet(capacity);

            // Required features are added first, then the chosen ones, so iteration order and the
            // logged list put required features first, and duplicates collapse.
            result.addAll(receiverSet);
            CollectionUtils.addAllTo(iterableSet, result);

            String msg = "getFeatureListResolvedByPriority: features = " + result + ", useCases = " + (List) feature.useCases;

            String tag = "DefaultFeatureGroupResolver";
            Log2.info(tag, msg);

            CameraInfoHolder camera = ((CameraInfoHolder) delegate);
            FeatureGroup featureGroup = new FeatureGroup(result);

            boolean isFeatureGroupSupported = true;
            // Checks each feature on its own and stops at the first unsupported one, logging its
            // name.
            Iterator iter = result.iterator();
            while (iter.hasNext()) {
                Feature item = (Feature) iter.next();
                isFeatureGroupSupported = item.isSupported(feature, camera);
                if (!isFeatureGroupSupported) {
                    Log2.info(
                        "CameraInfoInternal",
                        item + " is not supported."
                    );
                    break;
                }
            }

            // The group validator runs only when every feature passed individually. An
            // IllegalArgumentException or CameraException from it is logged and counted as
            // unsupported rather than propagated.
            if (isFeatureGroupSupported) {
                try {
                    isFeatureGroupSupported = FeatureGroupValidator.validate(camera, feature, featureGroup);
                } catch (IllegalArgumentException | CameraException e) {
                    Log2.error(
                        "CameraInfoInternal",
                        "CameraInfoInternal.isResolvedFeatureGroupSupported failed",
                        e
                    );
                    isFeatureGroupSupported = false;
                }
            }

            if (!isFeatureGroupSupported) {
                return Unresolved.UNRESOLVED;
            } else {
                featureGroup = new FeatureGroup(result);
                return new Resolved(featureGroup);
            }
        }
        // Tries including the current optional entry first and falls back to excluding it, so
        // earlier entries take priority. With optional [A, B] the order is {A,B}, {A}, {B}, {},
        // and the first supported set wins, giving up to 2^n leaf checks for n entries.
        ResolveResult result = resolveFeatureGroup(feature, cameraList, index + 1, ListOps.plus((Collection) cameraFeatures, cameraList.get(index)));
        boolean isResolved = result instanceof Resolved;
        if (isResolved) {
            return result;
        } else {
            return resolveFeatureGroup(feature, cameraList, index + 1, cameraFeatures);
        }
    }

    @Override
    public int getBufferCapacity() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        return delegate.getBufferCapacity();
    }

    public Metadata getMetadata() {
        // Always returns null.
        return null;
    }

    @Override
    public View getChildAt(int position) {
        ChildLayout layout = (ChildLayout) delegate;
        return layout.getChildAt(position);
    }

    /**
     * Role 0 with a HashMap delegate; each element of the set must be a ProviderHolder.
     */
    public DelegatingWrapper(Set staticHolders) {
        this.type = 0;
        this.delegate = new HashMap();

        Iterator iterator = staticHolders.iterator();

        while (iterator.hasNext()) {
            ProviderHolder holder = (ProviderHolder) iterator.next();

            Map result = (Map) this.delegate;
            // Every entry uses the same key, so each put replaces the last. After the loop the map
            // holds at most one entry, the provider of the last holder the iterator yields, and
            // stays empty for an empty set.
            Class key = StreamUtils.class;
            Object value = holder.provider;

            result.put(key, value);
        }
    }

    @Override
    public Object setFutureResult(Completer completer) {
        FutureChain thisChain = (FutureChain) delegate;

        // The flag is true only when no completer was stored before, and Tracer.check receives it
        // together with the once-only message.
        boolean coinflip = false;
        Completer previousCompleter = thisChain.result;
        boolean isClear = previousCompleter == null;
        if (isClear) {
            coinflip = true;
        }
        Tracer.check("The result can only set once!", coinflip);

        // Stores the completer and returns a label built from the chain's own text.
        thisChain.result = completer;

        return "FutureChain[" + thisChain + ']';
    }

    @Override
    public int getQueueSize() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        return delegate.getQueueSize();
    }

    @Override
    public int getPendingCount() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        return delegate.getPendingCount();
    }

    @Override
    public void flush() {
        DelegateHandle delegate = (DelegateHandle) this.delegate;
        delegate.flush();
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        // When Flags.isEnabled() is false, the request is handed to the main executor as a
        // MainThreadAction with code 29, and nothing else happens in this call.
        boolean offMainThread = !Flags.isEnabled();
        if (offMainThread) {
            // Re-post the request so that it is handled on the main thread.
            Context context = ((PreviewView) delegate).getContext();
            Executor executor = context.getMainExecutor();
            Runnable action = new MainThreadAction(29, this, request);
            executor.execute(action);
        } else {
            String message = "Surface requested by Preview.";
            Log2.info("PreviewView", message);
            SurfaceRequestInfo info = request.requestInfo;
            PreviewView self = (PreviewView) delegate;
            // Stores the surface info on the view before any provider sees the request.
            self.surfaceInfo = info.getSurfaceInfo();
            ViewportHolder holder = self.viewport;
            Rect rect = info.getSurfaceInfo().getCropRect();
            new Rational(rect.width(), rect.height());
            // The crop rect is written under the holder's monitor, so it pairs with any other code
            // that synchronizes on the same holder.
            synchronized (holder) {
                holder.rect = rect;
            }
            Context context = ((PreviewView) delegate).getContext();
            Executor executor = context.getMainExecutor();
            // The request is handed a TaskRunner with code 1 that captures the info and the
            // request, run on the view's main executor.
            request.provideTo(executor, new TaskRunner(this, info, request, 1));

            // Replace the surface provider unless the current one can be reused.
            PreviewView view = (PreviewView) delegate;
            SurfaceProvider currentProvider = view.surfaceProvider;
            ImplementationMode mode = view.implementationMode;
            // An existing ImplementationSurfaceProvider is kept only when the request is not
            // supported in the current mode; in every other case the provider is rebuilt.
            if (!(currentProvider instanceof ImplementationSurfaceProvider) || PreviewView.isSupported(request, mode)) {
                PreviewView target = (PreviewView) delegate;
                SurfaceProvider nextProvider;
                // A supported request gets a ForwardingSurfaceProvider whose released flag and
                // pending-surface reference are reset. Otherwise an ImplementationSurfaceProvider
                // is built, with the view's transform either way.
                if (PreviewView.isSupported(request, target.implementationMode)) {
                    PreviewView owner = (PreviewView) delegate;
                    ForwardingSurfaceProvider forwarder = new ForwardingSurfaceProvider(
                        owner,
                        owner.transform
                    );
                    nextProvider = forwarder;
                    forwarder.released = false;
                    forwarder.pendingSurface = new AtomicReference<>();
                } else {
                    PreviewView owner = (PreviewView) delegate;
                    nextProvider = new ImplementationSurfaceProvider(
                        owner,
                        owner.transform
                    );
                }
                target.surfaceProvider = nextProvider;
            }

            PreviewView current = (PreviewView) delegate;
            // The holder captures whichever provider was chosen above, so it must be built after
            // the replacement step.
            SurfaceRequestHolder request2 = new SurfaceRequestHolder(
                info.getSurfaceInfo(),
                current.streamState,
                current.surfaceProvider
            );
            ((PreviewView) delegate).holderRef.set(request2);
            Context context2 = ((PreviewView) delegate).getContext();
            Executor mainExecutor = context2.getMainExecutor();
            // Registers the new holder for transformation updates on the main executor.
            info.getTransformation().addListener(mainExecutor, request2);
            SurfaceProvider provider = ((PreviewView) delegate).surfaceProvider;
            // The view's provider, read after any replacement, receives the request with a
            // TaskRunner with code 2.
            provider.provide(request, new TaskRunner(this, request2, info, 2));

            PreviewView self2 = (PreviewView) delegate;
            int position = self2.indexOfChild(self2.placeholder);

            // indexOfChild returns -1 when the placeholder is not a child. Adding it only then
            // avoids re-adding a view that already has this parent, which Android rejects.
            boolean isPlaceholderMissing = position == -1;
            if (isPlaceholderMissing) {
                PreviewView parent = (PreviewView) delegate;
                parent.addView(parent.placeholder);
            }
        }
    }

    public void onDetached(PlayerEvent event) {}

    /**
     * An unattached node only triggers a warning; it is still added.
     */
    public void addNode(DepthNode node) {
        boolean isAttached = node.isAttached();
        if (!isAttached) {
            Checks.warn("DepthSortedSet.add called on an unattached node");
        }

        DepthSortedSet delegate = (DepthSortedSet) this.delegate;
        delegate.add(node);
    }

    /**
     * Warns for an unattached node but still forwards and returns the set's removal result.
     */
    public boolean removeNode(DepthNode node) {
        boolean isAttached = node.isAttached();
        if (!isAttached) {
            Checks.warn("DepthSortedSet.remove called on an unattached node");
        }

        DepthSortedSet delegate = (DepthSortedSet) this.delegate;
        return delegate.remove(node);
    }

    public EventSource getDelegateCallback() {
        return (EventSource) this.delegate;
    }

    public boolean hasFeature(String feature) {
        // Always false.
        return false;
    }

    /**
     * Leaves the delegate null, so any forwarding method on such an instance throws a
     * NullPointerException.
     */
    public DelegatingWrapper(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Role 17. The outer argument is only null-checked and is not kept.
     */
    public DelegatingWrapper(DelegatingWrapper outer, ResultHolder holder) {
        this.type = 17;
        this.delegate = holder;
        Objects.requireNonNull(outer);
    }

    /**
     * Role 3; the database must be non-null and is kept as the delegate.
     */
    public DelegatingWrapper(WorkDatabase database) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(database, "workDatabase");
        this.delegate = database;
    }

    /**
     * Builds the delegate from the role: 11 a depth-sorted set, 16 a concurrent map with initial
     * capacity 16, 18 a task queue, 22 a pool state on the shared scheduler, 24 a cache of 12, and
     * any other role a counter starting at 0.
     */
    public DelegatingWrapper(int type) {
        this.type = type;
        switch (type) {
            case 11:
                delegate = new DepthSortedSet(NodeComparators.DEFAULT);
                return;
            case 16:
                delegate = new ConcurrentHashMap<>(16);
                return;
            case 18:
                delegate = new TaskQueue();
                return;
            case 22:
                {
                    Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                    ConnectionPoolState pool = new ConnectionPoolState(Scheduler.SHARED);
                    delegate = pool;
                    return;
                }
            case 24:
                delegate = new BoundedCache(12);
                return;
            default:
                delegate = new AtomicInteger(0);
                return;
        }
    }

    /// Copies the fields of a [ShortcutInfo] into a [ShortcutData].
    public DelegatingWrapper(KindredApp app, ShortcutInfo info) {
        // Role 29, whose delegate is the ShortcutData being filled.
        this.type = 29;
        ShortcutData data = new ShortcutData();
        delegate = data;
        data.context = app;
        data.id = info.getId();
        info.getPackage();
        Intent[] intents = info.getIntents();
        data.intents = Arrays.copyOf(intents, intents.length);
        data.activity = info.getActivity();
        data.shortLabel = info.getShortLabel();
        data.longLabel = info.getLongLabel();
        data.disabledMessage = info.getDisabledMessage();
        info.getDisabledReason();
        data.categories = info.getCategories();
        PersistableBundle extras = info.getExtras();
        LocusIdData locus = null;
        PersonData[] persons;
        // People are read only when the count key exists; otherwise persons stays null rather than
        // an empty array.
        if (extras != null && ((BaseBundle) extras).containsKey("extraPersonCount")) {
            int count = ((BaseBundle) extras).getInt("extraPersonCount");
            persons = new PersonData[count];
            int next;
            for (int index = 0; index < count; index = next) {
                next = index + 1;
                // Bundle keys are 1-based while the array is 0-based. For example, a count of 2
                // reads extraPerson_1 into slot 0 and extraPerson_2 into slot 1, and a missing
                // sub-bundle throws a NullPointerException.
                BaseBundle personBundle = extras.getPersistableBundle("extraPerson_" + next);
                String name = personBundle.getString("name");
                String uri = personBundle.getString("uri");
                String key = personBundle.getString("key");
                boolean bot = personBundle.getBoolean("isBot");
                boolean important = personBundle.getBoolean("isImportant");
                PersonData person = new PersonData();
                person.name = name;
                // The icon is never restored from the bundle, so it is always null.
                person.icon = null;
                person.uri = uri;
                person.key = key;
                person.bot = bot;
                person.important = important;
                persons[index] = person;
            }
        } else {
            persons = null;
        }
        data.persons = persons;
        info.getUserHandle();
        info.getLastChangedTimestamp();
        if (Build.VERSION.SDK_INT >= 30) {
            ShortcutFields.read(info);
        }
        info.isDynamic();
        info.isPinned();
        info.isDeclaredInManifest();
        info.isImmutable();
        info.isEnabled();
        info.hasKeyFieldsOnly();
        ShortcutData target = (ShortcutData) delegate;
        // The locus id is converted only when present; an empty id throws an
        // IllegalArgumentException, and an absent one leaves the locus null.
        if (info.getLocusId() != null) {
            LocusId locusId = info.getLocusId();
            Tracer.checkNotNull(locusId, "locusId cannot be null");
            String id = locusId.getId();
            if (TextUtils.isEmpty(id)) {
                throw new IllegalArgumentException("id cannot be empty");
            }
            locus = new LocusIdData(id);
        }
        target.locusId = locus;
        ((ShortcutData) delegate).rank = info.getRank();
        ((ShortcutData) delegate).extras = info.getExtras();
    }
}
