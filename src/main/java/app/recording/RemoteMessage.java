/*
 * One class serves many unrelated callback roles: kind picks the role and target holds the object
 * that role works on. Methods cast target to the type their role expects, so calling a method
 * under the wrong kind fails with ClassCastException. With Resources as target, it builds
 * human-readable track names from media formats by joining language, role flags, resolution,
 * channel count and bitrate into a list string. Other roles launch a barcode scanning activity,
 * report free storage for a recording file, build item lists from a catalog snapshot, and forward
 * playback controls and encoder results to executors or recorders.
 */
package app.recording;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import co.syvara.kindred.R;

import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import delegates.Delegate;
import delegates.DelegateProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import encoding.ResultHolder;

import media.Completion;
import media.Task;

import runtime.MutableState;
import runtime.State;

import taskutil.Tasks;

import logging.Log2;
import logging.Tracer;

import playback.GlRelease;

public class RemoteMessage implements callbacks.ScannerLauncher, DelegateProvider, listeners.CompletionListener, Task, transform.SizeListener, tasks.ControlListener {
    /**
     * Chooses the role: onSuccess and onError branch on it, and some constructors fix it (7 for
     * file output, 13 for item collections, 16 for Resources).
     */
    public final int kind;
    /**
     * The object the active role works on; it is cast on each use to the type that role needs.
     */
    public Object target;

    public RemoteMessage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public RemoteMessage(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Used by the storage role, where getAvailableStorageBytes later reads the output file from
     * these options.
     */
    public RemoteMessage(FileOutputOptions fileOutputOptions) {
        this.kind = 7;
        lang.Intrinsics.checkNotNullParameter(fileOutputOptions, "outputOptions");
        this.target = fileOutputOptions;
    }

    @Override
    public tasks.ScanTask openScanner(Object obj) {
        scanner.BarcodeScanner barcodeScanner = (scanner.BarcodeScanner) this.target;
        boolean canLaunch = false;
        // The scanner UI is launched only when the modules are available and Play services handles the scan action.
        if (((app.relay.result.ResolutionStatus) obj).enabled) {
            PackageManager packageManager = barcodeScanner.host.getApplicationContext().getPackageManager();
            if (new Intent().setPackage("com.google.android.gms")
                    .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE").resolveActivity(packageManager)
                    != null) {
                canLaunch = true;
            }
        }
        // The shared static lock guards the static pending pair and the moduleRequested flag
        // across all scanner instances.
        synchronized (scanner.BarcodeScanner.LOCK) {
            // Both clocks are read before branching, so the callback and endScan both receive the
            // time the request started.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long currentTimeMillis = System.currentTimeMillis();

            if (canLaunch) {
                AtomicReference atomicReference = scanner.BarcodeScanner.PENDING;
                // Only one scan is kept pending: any earlier handle is taken out and cancelled
                // before the new pair is stored.
                Pair pair = (Pair) atomicReference.getAndSet(null);
                if (pair != null) {
                    ((tasks.ScanHandle) pair.second).cancel();
                }
                tasks.ScanHandle scanHandle = new tasks.ScanHandle();
                tasks.ScanResult scanResult = new tasks.ScanResult(scanHandle.task);

                // The pair is stored under the lock, so a later call can take it with getAndSet
                // and cancel it.
                atomicReference.set(new Pair<>(scanResult, scanHandle));

                Intent intent = new Intent(barcodeScanner.host, GmsBarcodeScanningDelegateActivity.class);

                // Each getClass call throws NullPointerException if options is null; manual input
                // and auto zoom are always passed as false, whatever the options hold.
                intent.putExtra("extra_supported_formats", barcodeScanner.options.formats);

                barcodeScanner.options.getClass();

                intent.putExtra("extra_allow_manual_input", false);

                barcodeScanner.options.getClass();

                intent.putExtra("extra_enable_auto_zoom", false);

                intent.setFlags(268435456);

                barcodeScanner.host.startActivity(intent);

                tasks.ScanTask scanTask = scanResult.task;
                // The callback is registered on the main executor before the task starts, and
                // receives the request timestamps.
                scanning.ScanCallback scanCallback = new scanning.ScanCallback(barcodeScanner, elapsedRealtime, currentTimeMillis);
                executors.MainThreadExecutor mainExecutor = tasks.MainExecutors.MAIN;
                tasks.ListenerEntry listenerEntry = new tasks.ListenerEntry(mainExecutor, scanCallback);
                scanTask.listeners.add(listenerEntry);

                scanTask.start();

                return scanTask;
            }
            // Only the first failed launch records the analytics event; later ones skip it while
            // the static flag stays true.
            if (!scanner.BarcodeScanner.moduleRequested) {
                analytics.Analytics.record(barcodeScanner.host, "barcode_ui");
                scanner.BarcodeScanner.moduleRequested = true;
            }
            // The scan is ended with the same status 200 that the returned failed task carries.
            barcodeScanner.endScan(200, elapsedRealtime, currentTimeMillis);
            return Tasks.failed(new errors.ModuleStatus(200, "Waiting for the Barcode UI module to be downloaded."));
        }
    }

    /**
     * For kinds 4 and 5, target is the registered extra-surface-combinations or extra-cropping
     * quirk; any other kind gets the small-display-size quirk.
     */
    public RemoteMessage(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) quirks.QuirkRegistry.INSTANCE.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 5:
                this.target = (ExtraCroppingQuirk) quirks.QuirkRegistry.INSTANCE.get(ExtraCroppingQuirk.class);
                break;
            default:
                this.target = (SmallDisplaySizeQuirk) quirks.QuirkRegistry.INSTANCE.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    public RemoteMessage(Resources resources) {
        this.kind = 16;
        resources.getClass();
        this.target = resources;
    }

    /**
     * Both collection constructors wrap the items in an ArrayCollector built with argument 4 and
     * store it as target.
     */
    public RemoteMessage(imaging.Item[] itemArr) {
        this.kind = 13;
        collect.ItemCollector arrayCollector = new collect.ArrayCollector(4);
        arrayCollector.addArray(itemArr);
        this.target = arrayCollector;
    }

    public RemoteMessage(ArrayList arrayList) {
        this.kind = 13;
        collect.ItemCollector arrayCollector = new collect.ArrayCollector(4);
        arrayCollector.addAll(arrayList);
        this.target = arrayCollector;
    }

    /**
     * Builds a label from the language's display name and the role flags, and falls back to the
     * format's own label only when both are empty. For example, language fr under an English
     * display locale gives French, joined with any role labels.
     */
    public String getTrackLabel(media.MediaFormat format) {
        String language = format.language;
        String trackLabel = format.label;
        String str = "";
        String trackName;
        // The tag und is treated like a missing language, so no display name is produced for it.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            String emptyTag = util.Tag.EMPTY;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            String displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uses a code-point offset so that a first character outside the BMP is
                    // uppercased whole rather than split.
                    int offset = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offset).toUpperCase(displayLocale) + displayName.substring(offset);
                } catch (IndexOutOfBoundsException ignored) {
                    // The name is kept as it is.
                }
            } else {
                displayName = "";
            }
            trackName = displayName;
        } else {
            trackName = str;
        }
        String trackRoleFlagsLabel = getRoleFlagsLabel(format);
        String roleFlagsLabel = joinNonEmpty(trackName, trackRoleFlagsLabel);
        if (TextUtils.isEmpty(roleFlagsLabel)) {
            roleFlagsLabel = TextUtils.isEmpty(trackLabel) ? str : trackLabel;
        }
        return roleFlagsLabel;
    }

    /**
     * Each set bit adds a role name through joinNonEmpty in a fixed order: alternate,
     * supplementary, commentary, closed captions. For example, bits 2 and 8 give the alternate and
     * commentary strings joined by the item-list format.
     */
    public String getRoleFlagsLabel(media.MediaFormat format) {
        Resources resources = (Resources) this.target;
        String roleLabel = "";
        if ((format.roleFlags & 2) != 0) {
            roleLabel = resources.getString(R.string.exo_track_role_alternate);
        }

        if ((format.roleFlags & 4) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_supplementary));
        }

        if ((format.roleFlags & 8) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_commentary));
        }

        // Any bit of this mask adds the closed-captions label.
        if ((format.roleFlags & 1088) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return roleLabel;
    }

    /**
     * Returns the free bytes on the volume that holds the output file's folder, or Long.MAX_VALUE
     * when the lookup throws, so a failed lookup counts as unlimited space rather than none.
     */
    public long getAvailableStorageBytes() {
        FileOutputOptions fileOutputOptions = (FileOutputOptions) this.target;
        try {
            if (!(fileOutputOptions instanceof FileOutputOptions)) {
                throw new AssertionError("Unknown OutputOptions: " + fileOutputOptions);
            }
            File parentFile = fileOutputOptions.sink.file.getParentFile();
            lang.Intrinsics.checkNotNull(parentFile);
            String path = parentFile.getPath();
            lang.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            return new StatFs(path).getAvailableBytes();
        } catch (RuntimeException exception) {
            Log2.error("OutputStorageImpl", "Fail to access the available bytes.", exception);
            return Long.MAX_VALUE;
        }
    }

    /**
     * Returns an already-true state when the module status is 1. Otherwise it starts an install
     * request and returns a false state, which is handed to the callback along with this object.
     */
    public State ensureModuleReady() {
        moduleinstall.ModuleManager moduleInstallClient = moduleinstall.ModuleManager.getInstance();
        if (moduleInstallClient.getStatus() == 1) {
            return new states.ConstantState(true);
        }
        MutableState isInstalled = runtime.ComposeRuntime.mutableStateOf(Boolean.FALSE);
        moduleInstallClient.requestInstall(new moduleinit.ModuleCallback(1, isInstalled, this));
        return isInstalled;
    }

    /**
     * Classifies the track as video (2), audio (1) or unknown (-1) and builds a label for that
     * type. When the result is empty, it falls back to the unknown-name strings.
     */
    public String getTrackName(media.MediaFormat format) {
        Resources resources = (Resources) this.target;
        String sampleMimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        int trackType = media.MimeTypes.getTrackType(sampleMimeType);
        // Without a known MIME type, the type is taken from the codecs, then from the video or audio fields.
        if (trackType == -1) {
            String videoMimeType = null;
            if (codecs != null) {
                String[] split = util.Tag.splitList(codecs);
                for (String codec : split) {
                    String codecMimeType = media.MimeTypes.getCodecMimeType(codec);
                    if (codecMimeType != null && media.MimeTypes.isVideo(codecMimeType)) {
                        videoMimeType = codecMimeType;
                        break;
                    }
                }
            }
            // Audio codecs are checked only after no video codec is found, so a codecs list
            // holding both counts as video.
            if (videoMimeType == null) {
                String audioMimeType = null;
                if (codecs != null) {
                    String[] split2 = util.Tag.splitList(codecs);
                    int length2 = split2.length;
                    for (int i = 0; i < length2; i++) {
                        String codecMimeType = media.MimeTypes.getCodecMimeType(split2[i]);
                        if (codecMimeType != null && media.MimeTypes.isAudio(codecMimeType)) {
                            audioMimeType = codecMimeType;
                            break;
                        }
                    }
                }
                if (audioMimeType == null) {
                    // Any known dimension means video; otherwise any known channel count or sample
                    // rate means audio, and with neither the type stays unknown.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String str;
        if (trackType == 2) {
            // For example, width 1920, height 1080 and bitrate 2500000 give the resolution string
            // with 1920 and 1080 and the bitrate string with 2.5, joined after any role label.
            str = joinNonEmpty(getRoleFlagsLabel(format),
                    width != -1 && height != -1
                    ? resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "",
                    bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f)) : "");
        } else if (trackType == 1) {
            String trackLabel = getTrackLabel(format);
            String channelLabel;
            // Zero or negative counts give no channel label; 6 and 7 both map to 5.1, 8 maps to
            // 7.1, and any other count above 2 uses the generic surround label.
            if (channelCount == -1 || channelCount < 1) {
                channelLabel = "";
            } else if (channelCount == 1) {
                channelLabel = resources.getString(R.string.exo_track_mono);
            } else if (channelCount == 2) {
                channelLabel = resources.getString(R.string.exo_track_stereo);
            } else if (channelCount == 6 || channelCount == 7) {
                channelLabel = resources.getString(R.string.exo_track_surround_5_point_1);
            } else if (channelCount == 8) {
                channelLabel = resources.getString(R.string.exo_track_surround_7_point_1);
            } else {
                channelLabel = resources.getString(R.string.exo_track_surround);
            }

            str = joinNonEmpty(trackLabel, channelLabel,
                    bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f)) : "");
        } else {
            str = getTrackLabel(format);
        }
        // An empty label falls back to the language-specific unknown name when the language is
        // non-blank, and to the generic unknown string otherwise.
        if (!str.isEmpty()) {
            return str;
        }
        String language = format.language;
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language);
        }
        return resources.getString(R.string.exo_track_unknown);
    }

    /**
     * Joins the non-empty parts left to right with the item-list resource format, so parts a, b, c
     * become format(format(a, b), c). Empty parts are skipped, and no parts give an empty string.
     */
    public String joinNonEmpty(String... strArr) {
        String trackRoleFlagsLabel = "";
        for (String trackName : strArr) {
            if (!trackName.isEmpty()) {
                if (TextUtils.isEmpty(trackRoleFlagsLabel)) {
                    trackRoleFlagsLabel = trackName;
                } else {
                    trackRoleFlagsLabel = ((Resources) this.target).getString(R.string.exo_item_list, trackRoleFlagsLabel, trackName);
                }
            }
        }
        return trackRoleFlagsLabel;
    }

    /**
     * Builds one item per entry stored under key in the catalog's current snapshot, or in its
     * frozen snapshot when frozen; with no snapshot the list is empty.
     */
    public ArrayList buildItemList(int key) {
        ArrayList list = new ArrayList();

        catalogs.Catalog catalog = (catalogs.Catalog) this.target;
        // The scope begun here is restored in finally, even if creating an item throws.
        snapshots.ContextState scopeFixedSet = scopes.Scopes.begin();
        functions.ComposableFunction1 valueFunction = scopeFixedSet != null ? scopeFixedSet.getComposable() : null;
        snapshots.ContextState restoredScope = scopes.Scopes.attach(scopeFixedSet);
        try {
            catalogs.Snapshot snapshot = catalog.frozen ? catalog.frozenSnapshot : (catalogs.Snapshot) catalog.currentSnapshot.getValue();
            if (snapshot != null) {
                lang.InviteFlag inviteFlag = new lang.InviteFlag();
                // One flag object, set to 1, is shared by every item built in this call.
                inviteFlag.value = 1;

                List currentKeyPairs = (List) snapshot.lookups.get(key);
                int size = ((Collection) currentKeyPairs).size();
                for (int m = 0; m < size; m++) {
                    pairs.Entry entry = (pairs.Entry) currentKeyPairs.get(m);

                    items.ItemFactory itemFactory = catalog.itemFactory;
                    // Each entry's key gives the entity number, and its value gives a timestamp
                    // whose micros become the slot.
                    int entity = ((Number) entry.key).intValue();
                    long invite_slot = ((time.Timestamp) entry.value).micros;
                    app.support2.InviteKeyPair invite_key_pair = catalogs.Catalog.INVITE_KEY_PAIR;
                    // Every ItemState receives the whole entry list, the key and the snapshot, not
                    // only its own entry.
                    list.add(itemFactory.create(entity, invite_slot, new ui.ItemState(null, inviteFlag, currentKeyPairs, key, snapshot)));
                }
            }
        } finally {
            scopes.Scopes.restore(scopeFixedSet, restoredScope, valueFunction);
        }

        return list;
    }

    @Override
    public void onFinished(Completion completion) {
        GlRelease glRelease = (GlRelease) this.target;
        glRelease.executor.execute(new playback.GlTask(2, glRelease, completion));
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                Log2.info("Recorder", "Encodings end successfully.");
                androidx.camera.video.c_2 recorder = (androidx.camera.video.c_2) this.target;
                recorder.i(recorder.V);
                break;
            }
            case 1: {
                sources.RecordingSource source = (sources.RecordingSource) obj;
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                imaging.ImageSink listener = (imaging.ImageSink) this.target;

                // The sink's JPEG quality is reset to 50 for each bitmap received.
                listener.jpegQuality = 50;
                media.MediaFormatBuilder builder = new media.MediaFormatBuilder();

                builder.height = bitmap.getHeight();
                builder.width = bitmap.getWidth();

                builder.sampleMimeType = media.MimeTypes.normalize("image/raw");

                builder.colorInfo = media.ColorInfo.DEFAULT;

                media.MediaFormat finalFormat = new media.MediaFormat(builder);

                media.MediaFormat useFormat;
                // Only the format passed to the task switches to image/jpeg_r for gain-map
                // bitmaps, and the event still reports the raw format. hasGainmap needs API 34,
                // hence the SDK check.
                if (listener.gainmapEnabled && Build.VERSION.SDK_INT >= 34 && bitmap.hasGainmap()) {
                    media.MediaFormatBuilder gainmapBuilder = finalFormat.toBuilder();
                    gainmapBuilder.sampleMimeType = media.MimeTypes.normalize("image/jpeg_r");
                    useFormat = new media.MediaFormat(gainmapBuilder);
                } else {
                    useFormat = finalFormat;
                }

                // A RuntimeException from the event or the submit is reported as error 1000
                // instead of being thrown.
                try {
                    listener.listener.onEvent(2, finalFormat);

                    listener.executor.submit(new bitmaps.BitmapTask(this, bitmap, useFormat, 28));
                } catch (RuntimeException exception) {
                    listener.listener.onError(imaging.Errors.create(1000, exception));
                }

                break;
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        GlRelease release = (GlRelease) this.target;
        release.executor.execute(new resize.ResizeTask(this, width, height, 1));
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((inject.ContextProvider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void seekTo(long value, boolean flag) {
        if (value == 0) {
            ((GlRelease) this.target).pendingStart = true;
        }

        GlRelease release = (GlRelease) this.target;
        release.positionUs = value;
        release.executor.execute(new playback.SeekTask(this, value, flag, 0));
    }

    @Override
    public void setVolume(float volume) {
        GlRelease glRelease = (GlRelease) this.target;
        glRelease.executor.execute(new playback.VolumeTask(this, volume, 0));
    }

    @Override
    public void onStopped() {
        ((GlRelease) this.target).release();
    }

    @Override
    public Delegate getDelegate() {
        return (Delegate) this.target;
    }

    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 0: {
                androidx.camera.video.c_2 recorder = (androidx.camera.video.c_2) this.target;
                Tracer.check("In-progress recording shouldn't be null", recorder.s != null);
                recorder.s.getClass();
                Log2.info("Recorder", "Encodings end with error: " + error);
                recorder.i(recorder.E == null ? 8 : 6);
                break;
            }
            case 1:
                Log2.error("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                ((ResultHolder) this.target).close();
                break;
            default: {
                imaging.ImageSink listener = (imaging.ImageSink) this.target;
                listener.listener.onError(imaging.Errors.create(2000, error));
                break;
            }
        }
    }

    @Override
    public void onFlush() {
        GlRelease release = (GlRelease) this.target;
        release.executor.execute(new app.dispatch.DispatchTask(26, this));
    }

}
