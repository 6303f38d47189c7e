/*
 * Bundles many unrelated helpers into one class whose integer kind decides what the two untyped
 * slots primary and secondary hold and which methods make sense. Each constructor fixes the kind
 * and fills the slots, and later calls cast them back to the types that constructor stored, so a
 * method called on a holder of the wrong kind fails with a ClassCastException or a
 * NullPointerException. The helpers cover camera stream configs and camera state, saved-state
 * restoration, EGL context handling, conversation shortcuts with rendered avatars, work-dependency
 * queries, extension loading and listener notification. Shared mutable state lives only in the two
 * slots, and some methods fill or replace them lazily.
 */
package app.media3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.WindowInsetsAnimation;

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k_2;
import androidx.work.impl.WorkDatabase_Impl;

import encoder.VideoSpec;
import encoder.VideoSpecs;

import extensions.ElementsBuffer;
import extensions.ElementsConsumer;
import extensions.ExtensionLoader;

import app.savedstate.RestartClassesProvider;
import savedstate.StateProvider;

import co.syvara.kindred.KindredApp;
import co.syvara.kindred.MainActivity;
import co.syvara.kindred.R;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import com.google.android.gms.common.api.Status;

import camera.CameraCapabilities;
import camera.CameraEntry;
import camera.CameraInfoSource;
import camera.CameraRegistry;
import camera.InternalCameraState;
import camera.StreamConfig;
import camera.StreamGroup;
import camera.StreamProfile;

import futures.FutureListener;

import containers.CategorySet;
import containers.CountMap;
import containers.CountMaps;
import containers.KeySet;

import app.restore.SavedStateRestorer;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import predicates.CaptureStateUtil;

import gl.ResultHolder;
import gl.ResultListener;

import helpers.BundleUtils;
import helpers.ProfileResolver;
import helpers.TargetNames;

import collections.CollectionUtils;
import collections.ListUtils;
import collections.SetUtils;

import diagnostics.DebugLog;
import diagnostics.Requirements;

import app.dispatch3.Executor2;

import quality.DefaultRanges;
import quality.FallbackStrategy;

import groups.GroupFactory;
import groups.SourceGroup;

import features.FeatureSet;
import app.platform.ObjectWrapper;
import egl.EglException;
import app.dispatch2.ViewHelper;
import app.state.MessageStatus;
import shortcuts.ShortcutInfoBuilder;
import shortcuts.ShortcutPublisher;
import person.PersonCompat;
import shortcutids.ShortcutIntentHolder;
import fonts.FontLoader;
import insets.BoundsConverter;
import text.TextOps;
import outcome.Failures;
import checks.NullChecks;
import requests.RequestHandle;
import requests.RequestImpl;
import requests.RequestSource;
import config.RequestConfig;
import binding.ListenerBinder;
import tracking.ResourceTracker;
import factories.ContextFactory;
import sizes.Sizes;
import processing.FrameData;
import processing.FrameSink;
import processing.ProcessorNode;
import work.WorkProcessor;
import work.WorkSpecId;
import commands.StartCommand;
import placement.PlacementInfo;
import camerastate.CameraError;
import camerastate.PublicCameraState;
import counters.Counter;
import sql.RoomStatement;
import results.StatusResult;
import results.ThreadPools;
import tasks.EncoderWrapper;
import client.TaskClient;
import options.ClientOptions;
import extractor.ContainerExtractor;

public final class TypedHolder
	implements
	CameraInfoSource,
	FutureListener,
	RequestSource,
	ResultListener,
	ElementsConsumer {
	/**
	 * Chosen once at construction; toString and the constructors branch on it, but the other
	 * methods trust the caller to pick one that matches.
	 */
	public final int kind;
	/**
	 * Untyped per-kind storage; most methods cast these, and some (createContext,
	 * registerRestorableClass) overwrite secondary after construction.
	 */
	public Object primary, secondary;

	/** Stores the given kind with both references as they are. */ public TypedHolder(final int kind, final Object primary, final Object secondary) {
		// Neither reference is checked or cast here, so a mismatch only shows up in the method
		// that later casts it.
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	/** kind = 0: Queries work dependencies through the given database. */ public TypedHolder(final WorkDatabase_Impl db) {
		kind = 0;
		primary = db;
		// getDependentWorkIds only reads primary; the helper in secondary shares the same
		// database.
		secondary = new DatabaseHelper(db, 0);
	}

	/** Stores only the kind; the flag is ignored. */ public TypedHolder(final int kind, final boolean flag) {
		// primary and secondary keep their default null, so any method that casts them fails on a
		// holder built this way.
		this.kind = kind;
	}

	/** kind = 17: Request source on the application context; any other kind: vision task client. */ public TypedHolder(final Context context, final int kind) {
		// Kind 17 is the only value with its own branch; every other kind builds a task client.
		this.kind = kind;
		switch (kind) {
			case 17: {
				// createRequest builds a fresh request config from this on each call, so the same
				// template serves every request.
				final RequestConfig config = new RequestConfig(5);
				// The application context is stored rather than the given one, so the holder does
				// not keep a shorter-lived context alive.
				primary = context.getApplicationContext();
				secondary = config;
				return;
			}
			default: {
				// Starts at -1; nothing in this class reads or updates it.
				secondary = new AtomicLong(-1L);
				final ClientOptions options = new ClientOptions("mlkit:vision");
				primary = new TaskClient(context, TaskClient.API, options, ThreadPools.DEFAULT);
				return;
			}
		}
	}

	/** kind = 2: Holds a log tag of at most 23 characters. */ public TypedHolder(final String tag) {
		kind = 2;
		primary = tag;
		secondary = null;
		final var length = tag.length();
		// Tags longer than 23 characters are rejected.
		if (length > 23)
			throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
	}

	/** kind = 3: Wraps a saved state registry. */ public TypedHolder(final SavedStateRestorer lifecycleOwner) {
		kind = 3;
		primary = lifecycleOwner;
	}

	/** kind = 4: Adds extra stream configs for the Moto C when they are missing. */ public TypedHolder(
		final FeatureSet featureSet,
		final CameraCapabilities capabilities,
		final CameraInfoSource cameraInfo
	) {
		kind = 4;
		primary = cameraInfo;
		// Only the count of quirks matters below; when none is present secondary stays null and
		// getCameraConfig always defers to cameraInfo.
		final ArrayList cameraIdQuirks = featureSet.quirksOf(ExtraSupportedQualityQuirk.class);

		if (!cameraIdQuirks.isEmpty()) {
			// Requires exactly one instance of the quirk when any is present.
			Requirements.requireState(null, cameraIdQuirks.size() == 1);
			Map groupMap = null;
			((ExtraSupportedQualityQuirk) cameraIdQuirks.get(0)).getClass();

			// Device matching is case-insensitive on both the brand and the model string.
			if ("motorola".equalsIgnoreCase(Build.BRAND) &&
				"moto c".equalsIgnoreCase(Build.MODEL)
			) {
				// Acts only for camera id "1" and only when quality 4 is not already reported, so
				// a camera that has it is left untouched.
				if ("1".equals(capabilities.getId()) && !cameraInfo.hasConfig(4)) {
					final StreamConfig config = cameraInfo.getStreamConfig(1);

					final StreamProfile profile;
					// A missing config or one without video profiles leaves groupMap null, so no
					// override map is stored.
					if (config == null || config.getVideoProfiles().isEmpty())
						profile = null;
					else {
						profile = (StreamProfile) config.getVideoProfiles().get(0);
					}

					if (profile != null) {
						final VideoSpec videoSpec = VideoSpecs.find(profile.codec);
						// Uses the codec's own range when the codec is known, else the shared
						// fallback range.
						final Range range = videoSpec != null ? videoSpec.getRange() : DefaultRanges.FALLBACK;

						// Derive a profile with the preview size.
						final Size previewSize = Sizes.PREVIEW;
						final StreamProfile newVideo =
							ProfileResolver.resolve(profile, previewSize, range);

						// Keeps the original duration, format and audio profiles and swaps in only
						// the resized video profile.
						final StreamGroup sdGroup = StreamGroup.of(config.getDuration(), config.getFormat(), config.getAudioProfiles(), Collections.singletonList(newVideo));
						final HashMap newGroupMap = new HashMap<>();
						groupMap = newGroupMap;
						newGroupMap.put(4, sdGroup);

						final Size profileSize = profile.getSize();
						// Quality 1 is also redirected when the preview area is larger; e.g. a
						// 640x480 preview (307200 pixels) against a 352x288 profile (101376
						// pixels) maps both 1 and 4 to the new group.
						if (previewSize.getHeight() * previewSize.getWidth() >
							profileSize.getHeight() * profileSize.getWidth())
							newGroupMap.put(1, sdGroup);
					}
				}
			} else {
				// On every other device an empty override map is stored, so every lookup falls
				// through to cameraInfo.
				groupMap = Collections.EMPTY_MAP;
			}
			if (groupMap != null) {
				// Copies into a HashMap because getCameraConfig casts secondary to HashMap.
				secondary = new HashMap<>(groupMap);
			}
		}
	}

	/** kind = 6: Holds an invite id with its bytes. */ public TypedHolder(final String inviteId, final byte[] infoHash) {
		kind = 6;
		// Only the id is null-checked; the byte array may be null.
		NullChecks.requireParam(inviteId, "inviteId");
		primary = inviteId;
		secondary = infoHash;
	}

	/** kind = 8: Loads the extension constructor on first use. */ public TypedHolder(final ExtensionLoader extension) {
		kind = 8;
		primary = extension;
		// Becomes true after the extension class is found missing, which makes later
		// createExtractor calls return null without retrying.
		secondary = new AtomicBoolean(false);
	}

	/** kind = 9: Creates a new gradient with the given color anchors and positions. */ public TypedHolder(
		final ArrayList<Integer> colors,
		final ArrayList<Float> positions
	) {
		kind = 9;
		// positions is read at the same indices, so it needs at least as many elements as colors
		// or get throws IndexOutOfBoundsException.
		final int count = colors.size();
		primary = new int[count];
		secondary = new float[count];
		// Integer and Float values are unboxed here, so a null element throws a
		// NullPointerException.
		for (int i = 0; i < count; i++) {
			((int[]) primary)[i] = colors.get(i);
			((float[]) secondary)[i] = positions.get(i);
		}
	}

	/** kind = 9: Creates a gradient between two colors. */ public TypedHolder(final int startColor, final int endColor) {
		kind = 9;
		primary = new int[]{startColor, endColor};
		// Stops at the two ends, 0 and 1.
		secondary = new float[]{0.0F, 1.0F};
	}

	/** kind = 9: Creates a gradient through three colors. */ public TypedHolder(final int startColor, final int centerColor, final int endColor) {
		kind = 9;
		primary = new int[]{startColor, centerColor, endColor};
		// Puts the center color exactly halfway: stops 0, 0.5 and 1.
		secondary = new float[]{0.0F, 0.5F, 1.0F};
	}

	/** kind = 10: Starts work through the given processor and executor. */ public TypedHolder(final WorkProcessor processor, final WorkTaskExecutor executor) {
		// Both arguments are checked before they are stored; enqueueStart later uses them
		// together.
		kind = 10;
		NullChecks.requireParam(processor, "processor");
		NullChecks.requireParam(executor, "workTaskExecutor");
		this.primary = processor;
		this.secondary = executor;
	}

	/** kind = 11: Forwards frames for the given processor node. */ public TypedHolder(final EmojiItemList itemList, final ProcessorNode node) {
		// release pushes frames into the sink of this item list, and onError reads the node's
		// mode.
		kind = 11;
		this.secondary = itemList;
		primary = node;
	}

	/** Builds the state that belongs to the given kind. */ public TypedHolder(final int kind) {
		this.kind = kind;
		switch (kind) {
			// Two independent counters that start at zero.
			case 12:
				primary = new Counter(0);
				secondary = new Counter(0);
				return;
			// createSurface, createContext, createPbuffer and makeCurrent cast primary to this
			// wrapper; secondary stays null until createContext fills it.
			case 19:
				primary = new ObjectWrapper(19);
				return;
			case 25:
				// Weak keys let an entry drop out once its key is no longer referenced elsewhere;
				// notifyListeners copies both maps under their own locks.
				primary = Collections.synchronizedMap(new WeakHashMap<>());
				secondary = Collections.synchronizedMap(new WeakHashMap<>());
				return;
			// Only primary and secondary are kept; the other objects built here are not stored in
			// any field.
			default: {
				primary = new ArrayList<>();
				new ContextFactory();
				new ListenerBinder(this);
				secondary = new AtomicInteger();
				Collections.synchronizedMap(new HashMap<>());
				Collections.synchronizedMap(new HashMap<>());
				Collections.synchronizedMap(new HashMap<>());
				new ResourceTracker(this);
				new CopyOnWriteArrayList<>();
				new ArrayDeque<>();
				new androidx.lifecycle.y_2(5, this);
				return;
			}
		}
	}

	/** kind = 14: Wraps a source group with the given modes. */ public TypedHolder(final SourceGroup createAdapters, final int[] flashModes) {
		kind = 14;
		// The factory's result is stored, not the group passed in.
		primary = GroupFactory.create(createAdapters);
		secondary = flashModes;
	}

	/** kind = 16: Creates a new {@code CameraStateMachine} instance. */ public TypedHolder(final CameraRegistry registry) {
		kind = 16;
		primary = registry;
		// Holds the last published public state that publishCameraState compares against.
		final c0_2 pcsLiveData = new c0_2();
		secondary = pcsLiveData;
		// Starts at public state code 5 with no error, the same code published for internal
		// ordinals 0 and 2 and for error code 8.
		pcsLiveData.i(new PublicCameraState(5, null));
	}

	/** kind = 18: Converts window insets animation bounds. */ public TypedHolder(final WindowInsetsAnimation.Bounds bounds) {
		// Both bounds are converted the same way; toString prints them as lower and upper.
		kind = 18;
		primary = BoundsConverter.from(bounds.getLowerBound());
		secondary = BoundsConverter.from(bounds.getUpperBound());
	}

	/** kind = 20: Holds the preferred qualities and a fallback strategy. */ public TypedHolder(
		final List preferredQualities,
		final FallbackStrategy fallbackStrategy
	) {
		kind = 20;
		// Passes if either a preferred quality or a non-NONE fallback strategy is given; an empty
		// list with NONE is rejected.
		Requirements.requireArgument("No preferred quality and fallback strategy.",
			!preferredQualities.isEmpty() || fallbackStrategy != FallbackStrategy.NONE
		);
		// The copy is wrapped as unmodifiable, so later edits to the caller's list do not reach
		// this selector.
		primary = Collections.unmodifiableList(new ArrayList<>(preferredQualities));
		secondary = fallbackStrategy;
	}


	/** kind = 22: Counts how often each placement key occurs. */ public TypedHolder(final PlacementInfo requestedStreams) {
		kind = 22;
		primary = requestedStreams;
		CountMap sharedCountMap = CountMaps.instance;
		// Each holder gets its own counts, which process clears and refills on each pass.
		secondary = new CountMap();
	}

	public static String toPersonShortcutId(final String contactId) {
		NullChecks.requireParam(contactId, "contactId");
		// Used both when publishing and when computing the ids to keep, so both sides compare the
		// same form; "abc" becomes "person-abc".
		return "person-" + contactId;
	}

	/**
	 * Always checks the fixed "FragmentManager" tag, whatever the holder's kind.
	 */
	public static final boolean
	isLoggable(final int level) { return Log.isLoggable("FragmentManager", level); }

	public void throwNotAttached() { throw new IllegalStateException("FragmentManager has not been attached to a host."); }

	/**
	 * After this, every method that casts either slot fails, and createContext would create a new
	 * context because secondary is null again.
	 */
	public final void clearReferences() {
		primary = null;
		secondary = null;
	}

	/**
	 * Delegates entirely to the wrapper in primary, so only a kind 19 holder supports it.
	 */
	@Override
	public EGLSurface createSurface(
		android.opengl.EGLDisplay display,
		Object eglConfig,
		int widthOrSurface,
		boolean isSurface
	) throws EglException { return ((ObjectWrapper) primary).createSurface(display, eglConfig, widthOrSurface, isSurface); }

	/**
	 * Goes through the override map first, the same way hasConfig does.
	 */
	@Override
	public final StreamConfig getStreamConfig(final int i) { return getCameraConfig(i); }

	/**
	 * Keeps at most seven items per placement key and removes the rest from the buffer, walking
	 * the key set in its linked order.
	 */
	@Override
	public final void process(final ElementsBuffer buffer) {
		CountMap exceeds = (CountMap) secondary;
		// Counts are cleared on each pass, so limits are not carried over between calls.
		exceeds.clear();
		KeySet keySet = ((KeySet) buffer.items);
		Object[] keys = keySet.keys;
		long[] meta = keySet.meta;
		int index = keySet.head;
		// Integer.MAX_VALUE marks the end of the linked chain; an empty set has head equal to it
		// and skips the loop.
		while (index != Integer.MAX_VALUE) {
			// The next index is packed into bits 31..61 of the metadata word.
			int nextIndex = (int) ((meta[index] >> 31) & 0x7fffffffL);
			Object key = keys[index];
			// Items are grouped by the key that the placement info derives, not by their own
			// equality.
			Object item = ((PlacementInfo) primary).keyOf(key);
			int idx = exceeds.indexOf(item);
			int exceedsCount = (((idx) >= 0) ? (exceeds.counts[idx]) : 0);
			// A removed item does not raise the count, so once seven are kept for a key, every
			// later item for that key is removed; the eighth sees 7 and goes.
			if (exceedsCount == 7) buffer.remove(key);
			else exceeds.set(exceedsCount + 1, item);
			index = nextIndex;
		}
	}

	/**
	 * Two items count as the same when their derived placement keys are equal.
	 */
	@Override
	public boolean isSameItem(Object item1, Object item2) {
		var pi = (PlacementInfo) primary;
		return NullChecks.areEqual(pi.keyOf(item1), pi.keyOf(item2));
	}

	@Override
	public final EGLContext createContext(final android.opengl.EGLDisplay display, final int configObj, final int[] options) {
		// The context is created only on the first call and reused after that; releaseContext
		// reads the same cached value.
		if (secondary == null)
			secondary = ((ObjectWrapper) primary).createContext(display, configObj, options);
		return (EGLContext) secondary;
	}

	/**
	 * Pure delegation to the wrapper in primary.
	 */
	@Override
	public final ResultHolder createPbuffer(final int eglConfig, final int width, final int height) { return ((ObjectWrapper) primary).createPbuffer(eglConfig, width, height); }

	@Override
	public void onError(Throwable throwable) {
		int nodeType = ((ProcessorNode) primary).mode;
		// Only a cancellation on a mode 2 node is logged at debug level; any other error, or any
		// other mode, is logged as a warning with the throwable.
		if ((nodeType == 2) && (throwable instanceof CancellationException)) {
			DebugLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
		} else DebugLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.nameOf(nodeType), throwable);
	}

	@Override
	public final EGLSurface makeCurrent(final EGLContext context, final EGLDisplay display) {
		((ObjectWrapper) primary).getClass();
		// getClass on primary throws a NullPointerException when it is null; the current context
		// is then made through ViewHelper, not through the wrapper.
		return ViewHelper.makeCurrent(context, display);
	}

	/**
	 * The frame is null-checked through getClass, then handed to the sink of the item list in
	 * secondary.
	 */
	@Override
	public final void release(final Object obj) {
		((FrameData) obj).getClass();
		((FrameSink) ((EmojiItemList) secondary).sink).push((FrameData) obj);
	}

	/**
	 * True when either the override map or the camera info yields a non-null config.
	 */
	@Override
	public final boolean hasConfig(final int i) { return (getCameraConfig(i) != null); }

	@Override
	public final void releaseContext(final EGLDisplay display) {
		android.opengl.EGLContext context = (android.opengl.EGLContext) secondary;
		// A null check keeps this from failing when createContext was never called.
		if (context != null) ViewHelper.releaseCurrent(context, display);
	}

	/**
	 * Each call builds a new request from the stored application context and a newly built config.
	 */
	@Override
	public final RequestHandle createRequest() {
		return new RequestImpl(
			(android.content.Context) primary,
			((RequestConfig) secondary).build()
		);
	}

	public final StreamConfig
	getCameraConfig(final int i) {
		final HashMap map = (HashMap) secondary;
		// An override entry wins over the camera's own config; with no map, or a map without the
		// key, primary's getStreamConfig answers.
		return map != null && map.containsKey(i) ? (StreamConfig) map.get(i) : ((CameraInfoSource) primary).getStreamConfig(i);
	}

	/**
	 * Maps an internal camera state plus an optional error onto a public state and publishes it
	 * only when it differs from the one last seen.
	 */
	public final void publishCameraState(final InternalCameraState state, final CameraError error) {
		final String TAG = "CameraStateMachine";
		PublicCameraState finalState;
		// Error code 8 always publishes state 5, whatever the internal state is.
		if ((error != null) && (error.code == 8)) {
			finalState = new PublicCameraState(5, error);
		} else {
			switch (state.ordinal()) {
				// Internal ordinals 0 and 2 map to 5, ordinals 1 and 4 to 4, each keeping the
				// given error.
				case 0, 2 -> finalState = new PublicCameraState(5, error);
				case 1, 4 -> finalState = new PublicCameraState(4, error);
				// Ordinal 3 depends on the other cameras: any entry in CLOSING gives 2, otherwise
				// 1, and in both cases the error is dropped.
				case 3 -> {
					final CameraRegistry registry = (CameraRegistry) primary;
					boolean anyClosing = false;
					// Holds the registry lock while scanning so the camera map is not changed
					// during iteration.
					synchronized (registry.lock) {
						for (final Object cameraEntry : registry.cameras.entrySet()) {
							if (((CameraEntry) ((Map.Entry) cameraEntry).getValue()).state == InternalCameraState.CLOSING) {
								anyClosing = true;
								break;
							}
						}
					}
					// For example, one camera in CLOSING among several open ones is enough to
					// publish 2.
					finalState = anyClosing ? new PublicCameraState(2, null) : new PublicCameraState(1, null);
				}
				case 5 -> finalState = new PublicCameraState(2, error);
				// Ordinal 5 maps to 2 and ordinals 6 and 7 to 3, each keeping the error; any other
				// ordinal throws.
				case 6, 7 -> finalState = new PublicCameraState(3, error);
				default -> throw new IllegalStateException("Unknown internal camera state: " + state);
			}
		}

		DebugLog.debug(TAG, "New public camera state " + finalState + " from " + state + " and " + error);
		// When c() returns a value equal to the new state, nothing is passed to i(), so repeats do
		// not republish.
		if (Objects.equals(((c0_2) secondary).c(), finalState)) return;

		DebugLog.debug(TAG, "Publishing new public camera state " + finalState);
		((c0_2) secondary)
			.i(finalState);
	}

	/**
	 * Works on the two weak maps of a kind 25 holder, taking a snapshot of each under its own lock
	 * and iterating outside the lock.
	 */
	public void notifyListeners(final boolean includeObsolete, final Status status) {
		final Map weakListenerMap;
		synchronized (((Map) primary)) {
			// Copying under the lock means callbacks run without holding it, and changes made
			// during delivery do not affect this pass.
			weakListenerMap = new HashMap<>((Map) primary);
		}
		final Map weakQueryOnceMap;
		synchronized (((Map) secondary)) {
			weakQueryOnceMap = new HashMap<>((Map) secondary);
		}
		for (final Object listenerEntry : weakListenerMap.entrySet()) {
			final Map.Entry weakListenerEntry = (Map.Entry) listenerEntry;
			if (includeObsolete || (Boolean) weakListenerEntry.getValue()) {
				weakListenerEntry.getKey().getClass();
				throw new ClassCastException();
			}
		}
		// An entry is served when includeObsolete is set or its Boolean value is true; with
		// includeObsolete false, entries marked false are skipped.
		for (final Object queryEntry : weakQueryOnceMap.entrySet()) {
			final Map.Entry weakTemporalBlockerEntry = (Map.Entry) queryEntry;
			if (!(includeObsolete || (Boolean) weakTemporalBlockerEntry.getValue())) continue;
			((EncoderWrapper) weakTemporalBlockerEntry.getKey()).deliver(new StatusResult(status));
		}
	}

	/**
	 * Returns the saved bundle for a key once, then forgets it.
	 */
	public final Bundle consumeRestoredState(final String key) {
		NullChecks.requireParam(key, "key");
		var me = (SavedStateRestorer) primary;
		// Calling before restoration has finished throws the error below instead of returning
		// null.
		if (me.restored) {
			var restoredState = me.restoredState;
			if (restoredState == null)
				return null;
			// A missing key yields null, but the remove below still runs.
			var result = restoredState.containsKey(key) ? BundleUtils.extract(key, restoredState) : null;
			restoredState.remove(key);
			// Dropping the emptied bundle makes later calls return null straight away.
			if (restoredState.isEmpty())
				me.restoredState = null;
			return result;
		}
		throw new IllegalStateException(
			"You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
	}

	/**
	 * Adds the name of class k_2 to the provider's list after checking that k_2 has a no-argument
	 * constructor.
	 */
	public void registerRestorableClass() {
		var me = (SavedStateRestorer) primary;
		// Rejected after state has been saved, when restoreEnabled is false.
		if (!me.restoreEnabled) {
			throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
		}
		var mSavedStateProvider = ((RestartClassesProvider) secondary);
		// The provider is created only once and reused on later calls.
		secondary = mSavedStateProvider == null ? new RestartClassesProvider(this) : mSavedStateProvider;

		// Only checks that the constructor exists; no instance is made here.
		try {
			k_2.class.getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Class " + k_2.class.getSimpleName() +
				" must have default constructor in order to be automatically recreated", e
			);
		}

		mSavedStateProvider = ((RestartClassesProvider) secondary);
		if (mSavedStateProvider != null) {
			var className = k_2.class.getName();
			mSavedStateProvider.classes.add(className);
		}
	}

	/**
	 * Returns the contact's own photo, or else the media file of the newest incoming message that
	 * is New or Seen, or null when neither file exists.
	 */
	public final File getAvatarFile(final AppState state, final Contact contact) {
		NullChecks.requireParam(state, "state");
		NullChecks.requireParam(contact, "contact");
		Executor2 resolver = (Executor2) secondary;
		String id = contact.id;
		// Prefer the contact's own photo file when it exists.
		File profilePhoto = resolver.avatarFile(id);
		// The photo flag alone is not enough; the file must also exist on disk.
		File pseudoProfilePhoto = ((contact.photo && profilePhoto.exists()) ? profilePhoto : null);
		if (pseudoProfilePhoto != null) return pseudoProfilePhoto;

		// Otherwise use the file of the latest incoming message that is New or Seen.
		List<Message> messagesFor = state.messagesFor(id);
		// Starts past the last message and walks backwards, so the newest matching message wins.
		ListIterator<Message> listIterator = messagesFor.listIterator(messagesFor.size());

		Object latest;
		while (true) {
			if (listIterator.hasPrevious()) {
				latest = listIterator.previous();
				Message message = (Message) latest;
				// Outgoing messages and incoming ones in any other status are skipped.
				if ((!message.outgoing) &&
					((message.status == MessageStatus.New) || (message.status == MessageStatus.Seen))) break;
			} else {
				latest = null;
				break;
			}
		}

		Message latestMessage = (Message) latest;
		File latestMessageAvatar;
		// A matching message whose media file is missing gives null; the search does not go on to
		// older messages.
		if ((latestMessage == null) ||
			(!(latestMessageAvatar = resolver.mediaFile(latestMessage.id)).exists())
		) return null;
		else
			return latestMessageAvatar;
	}

	/**
	 * Renders a 432x432 square avatar, either from the image file or as a lettered tile, and wraps
	 * it in an icon.
	 */
	public IconCompat buildAvatarIcon(final AppState state, final Contact contact) {
		NullChecks.requireParam(state, "state");
		NullChecks.requireParam(contact, "contact");
		long size = 432;
		// Any file found goes through decodeFile below; a file it cannot decode also leads to the
		// lettered tile.
		File image = getAvatarFile(state, contact);
		String displayName = contact.displayName();
		int tint = contact.color;
		// Render the avatar image to a bitmap of the required size.
		Bitmap bitmap = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888);
		NullChecks.requireValue(bitmap, "createBitmap(...)");
		Canvas canvas = new Canvas(bitmap);

		Bitmap image_ = (image != null) ? BitmapFactory.decodeFile(image.getPath()) : null;
		if (image_ != null) {
			// Takes the largest centered square; a 600x400 image gives crop 400, left 100, top 0,
			// which is then scaled to fill the whole bitmap.
			int crop = Math.min(image_.getWidth(), image_.getHeight());
			int left = (image_.getWidth() - crop) / 2;
			int top = (image_.getHeight() - crop) / 2;
			canvas.drawBitmap(
				image_,
				new Rect(left, top, left + crop, top + crop),
				new RectF(0, 0, (float) size, (float) size),
				new Paint(Paint.FILTER_BITMAP_FLAG)
			);
		} else {
			// No image: draw the first letter of the name on a colored background.
			int[] palette = new int[]{
				0xFF6A4A3A,
				0xFF34505F,
				0xFF4B4062,
				0xFF3D5A44
			};
			// floorMod keeps the index in 0..3 even for a negative tint; tint -1 selects the last
			// color, tint 5 the second.
			int color = palette[Math.floorMod(tint, palette.length)];
			canvas.drawColor(color);
			Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setColor(0xFFF6EEE3);
			// 0.34 of 432 gives a text size of about 146.9 pixels.
			textPaint.setTextSize((float) size * 0.34f);
			textPaint.setTextAlign(Paint.Align.CENTER);
			textPaint.setTypeface(FontLoader.load((KindredApp) primary, R.font.castoro_regular));

			float centerX = (float) size / 2f;
			// ascent is negative, so subtracting half of descent plus ascent moves the baseline
			// down until the glyph is vertically centered.
			float centerY = centerX - ((textPaint.descent() + textPaint.ascent()) / 2f);
			// Takes the first character of the trimmed name in upper case; an empty name draws an
			// empty string on the color.
			String letter = TextOps.prefix(1, TextOps.trimmed(displayName).toString()).toUpperCase(Locale.ROOT);
			NullChecks.requireValue(letter, "toUpperCase(...)");
			canvas.drawText(letter, centerX, centerY, textPaint);
		}

		// The rendered bitmap is handed to the icon without a copy.
		IconCompat result = new IconCompat(5);
		result.b = bitmap;
		return result;
	}

	public Intent buildOpenIntent(final String contactId) {
		NullChecks.requireParam(contactId, "contactId");
		// Opens the main activity on this contact.
		Intent intent = new Intent((KindredApp) primary, MainActivity.class)
			.setAction("android.intent.action.VIEW")
			.putExtra("contact", contactId)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// NEW_TASK allows starting from a non-activity context, and CLEAR_TOP reuses an existing
		// main activity rather than stacking another.
		NullChecks.requireValue(intent, "addFlags(...)");
		return intent;
	}

	public PersonCompat buildPerson(final AppState state, final Contact contact) {
		NullChecks.requireParam(state, "state");
		NullChecks.requireParam(contact, "contact");
		String name = contact.displayName();
		String key = contact.id;
		// Renders the avatar again on each call; nothing is cached between people or shortcuts.
		IconCompat icon = buildAvatarIcon(state, contact);
		PersonCompat person = new PersonCompat();
		person.name = name;
		person.icon = icon;
		person.uri = null;
		person.key = key;
		person.bot = false;
		// The contact id serves as the person key; the person is marked important and not a bot.
		person.important = true;
		return person;
	}

	/**
	 * Fills a long-lived conversation shortcut for a contact and checks that it has a label and an
	 * intent before returning it.
	 */
	public ShortcutInfoBuilder buildShortcut(final AppState state, final Contact contact) {
		NullChecks.requireParam(state, "state");
		NullChecks.requireParam(contact, "contact");
		String id = contact.id;
		// The same id is put into the intent holder below, so both refer to one shortcut.
		String publishedId = toPersonShortcutId(id);
		KindredApp shortcutContext = (KindredApp) primary;
		ShortcutInfoBuilder builder = new ShortcutInfoBuilder();
		builder.context = shortcutContext;
		builder.id = publishedId;
		builder.shortLabel = contact.displayName();
		builder.longLabel = "Talk to " + contact.displayName();
		builder.icon = buildAvatarIcon(state, contact);
		builder.longLived = true;

			builder.persons = new PersonCompat[]{buildPerson(state, contact)};

			builder.intentHolder = new ShortcutIntentHolder(toPersonShortcutId(id));
		{
			// The conversation category is what marks it as a conversation shortcut for the
			// platform.
			Set categories = SetUtils.setOf("android.shortcut.conversation");
			CategorySet categorySet = new CategorySet(null);
			categorySet.addAll(categories);
			builder.categories = categorySet;
		}
			builder.intents = new Intent[]{buildOpenIntent(id)};

		// A contact whose display name is empty makes building fail here.
		if (TextUtils.isEmpty(builder.shortLabel)) {
			throw new IllegalArgumentException("Shortcut must have a non-empty label");
		}
		Intent[] intents = builder.intents;
		if (intents == null || intents.length == 0) {
			throw new IllegalArgumentException("Shortcut must have an intent");
		}

		return builder;
	}

	/**
	 * Publishes shortcuts for the filtered contacts up to the platform limit, then removes dynamic
	 * shortcuts that match no contact at all.
	 */
	public void publishShortcuts(final AppState state) {
		KindredApp context = (KindredApp) primary;
		NullChecks.requireParam(state, "state");
		List<Contact> contacts = state.contacts;
		// Best-effort publication of dynamic shortcuts for the filtered contacts.
		try {
			// The filter gets state, so which contacts pass depends on it, not only on the list.
			Iterable<Contact> fltr = (Iterable<Contact>) ListUtils.filter(contacts, new CaptureStateUtil(
				3,
				state
			));

			int count = 0;
			for (Contact contact : fltr) {
				// The post-increment compares before counting; with a limit of 5, contacts 0 to 4
				// are published and the sixth stops the loop.
				if (count++ >= ((ShortcutManager) ((KindredApp) primary).getSystemService(ShortcutManager.class))
					.getMaxShortcutCountPerActivity()) break;
				ShortcutInfoBuilder shortcut = this.buildShortcut(state, contact);
				ShortcutPublisher.pushDynamicShortcut(context, shortcut);
			}

			// The ids to keep come from every contact, not just the filtered ones, so a contact
			// beyond the limit keeps any shortcut it already has.
			ArrayList<String> shortcutIds = new ArrayList<>(CollectionUtils.sizeOrDefault(
				contacts, 10));
			for (Contact contact : contacts) {
				shortcutIds.add(toPersonShortcutId(contact.id));
			}
			// Turned into a set so each contains check below is a single lookup.
			Set intendedIds = ListUtils.toSet(shortcutIds);

			// Remove dynamic shortcuts whose ids no longer belong to a contact.
			ArrayList targets = ShortcutPublisher.getDynamicShortcuts(context);
			ArrayList<String> targetIds = new ArrayList<>(CollectionUtils.sizeOrDefault(targets, 10));
			for (Object target : targets) {
				targetIds.add(((ShortcutInfoBuilder) target).id);
			}
			List<String> obsoleteIds = new ArrayList<>();
			for (String targetId : targetIds) {
				if (!intendedIds.contains(targetId)) {
					obsoleteIds.add(targetId);
				}
			}
			// Skips the remove call when nothing is obsolete.
			if (!obsoleteIds.isEmpty()) {
				ShortcutPublisher.removeDynamicShortcuts(context, obsoleteIds);
			}
		} catch (Throwable throwable) {
			// Any failure, including one from a single shortcut, ends the pass and is handed to
			// Failures.create instead of being rethrown.
			Failures.create(throwable);
		}
	}

	/**
	 * Registers a provider under a key and throws when that key is already taken, so a provider is
	 * never silently replaced.
	 */
	public void registerSavedStateProvider(final String key, final StateProvider provider) {
		NullChecks.requireParam(provider, "provider");
		var me = (SavedStateRestorer) primary;
		synchronized (me.components) {
			if (me.savedComponents.containsKey(key)) {
				throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
			}
			me.savedComponents.put(key, provider);
		}
	}

	/**
	 * Returns the provider registered under the fixed saved-state-handles key, or null when none
	 * is.
	 */
	public final StateProvider findSavedStateProvider() {
		var me = (SavedStateRestorer) primary;
		// Holds the same lock that registerSavedStateProvider uses, so the scan cannot overlap a
		// registration.
		synchronized (me.components) {
			Iterator components = me.savedComponents.entrySet().iterator();
			StateProvider result = null;
			while (components.hasNext()) {
				Map.Entry entry = (Map.Entry) components.next();
				if (NullChecks.areEqual((String) entry.getKey(), "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
					result = (StateProvider) entry.getValue();
					break;
				}
			}
			return result;
		}
	}

	/**
	 * Lists the ids of work specs whose prerequisite is the given id, read from the dependency
	 * table.
	 */
	public ArrayList getDependentWorkIds(final String id) {
		// One placeholder, bound below at position 1.
		RoomStatement acquire = RoomStatement.acquire(1,
			"SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
		acquire.bindString(1, id);
		{
			((WorkDatabase_Impl) primary).b();
			Cursor cursor = ((WorkDatabase_Impl) primary).m(acquire);
			// Closing the cursor and releasing the statement in finally runs even when reading
			// throws.
			try {
				// Sized from the row count up front; with no rows an empty list is returned.
				var result = new ArrayList<String>(cursor.getCount());
				while (cursor.moveToNext()) {
					result.add(cursor.getString(0));
				}
				return result;
			} finally {
				cursor.close();
				acquire.release();
			}
		}
	}

	/**
	 * Creates an extractor through a loaded extension constructor, or returns null when the
	 * extension class is absent.
	 */
	public ContainerExtractor createExtractor(final Object... args) {
		Constructor constructor = null;
		// Locking on the flag serializes loading, so a missing class is recorded once and seen by
		// every later caller.
		synchronized (((AtomicBoolean) secondary)) {
			if (!((AtomicBoolean) secondary).get()) {
				try {
					// The constructor is not cached, so each call while the flag is false loads it
					// again.
					constructor = ((ExtensionLoader) primary).loadConstructor();
				} catch (ClassNotFoundException e) {
					((AtomicBoolean) secondary).set(true);
				} catch (Exception e) {
					// Any other loading failure is wrapped and thrown, and the flag stays false,
					// so a later call tries again.
					throw new RuntimeException("Error instantiating extension", e);
				}
			}
		}
		if (constructor == null) {
			return null;
		}
		try {
			// args go to the constructor unchanged; a mismatch in count or types surfaces as the
			// IllegalStateException below.
			return (ContainerExtractor) constructor.newInstance(args);
		} catch (Exception e) {
			throw new IllegalStateException("Unexpected error creating extractor", e);
		}
	}

	/**
	 * Hands a start command carrying the processor, the id, the flag false and the given start id
	 * to the work executor.
	 */
	public final void enqueueStart(final WorkSpecId id, final int startId) {
		NullChecks.requireParam(id, "workSpecId");
		((WorkTaskExecutor) secondary).execute(
			new StartCommand((WorkProcessor) primary, id, false, startId));
	}

	@Override
	public String toString() {
		// Only kinds 7, 18 and 20 have their own text; every other kind uses Object's.
		switch (kind) {
			// Prints the identity hash in hex, a fixed "null" host and two closing braces.
			case 7 -> {
				StringBuilder sb = new StringBuilder(128);
				sb.append("FragmentManager");
				sb.append("{");
				sb.append(Integer.toHexString(System.identityHashCode(this)));
				sb.append(" in ");
				//noinspection ConstantConditions
				sb.append("null");
				sb.append("}}");
				return sb.toString();
			}
			// Shows both converted bounds separated by a space.
			case 18 -> {
				StringBuilder sb = new StringBuilder("Bounds{");
				sb.append("lower=").append(primary).append(" ");
				sb.append("upper=").append(secondary);
				sb.append("}");
				return sb.toString();
			}
			// Shows the copied quality list and the fallback strategy.
			case 20 -> {
				StringBuilder sb = new StringBuilder("QualitySelector{");
				sb.append("preferredQualities=").append(primary);
				sb.append(", fallbackStrategy=").append(secondary);
				sb.append("}");
				return sb.toString();
			}
		}
		return super.toString();
	}
}
