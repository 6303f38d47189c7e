/*
 * Routes many unrelated callback roles through one class. The integer kind and the two untyped
 * slots, first and second, are filled by whichever constructor built the instance. Each interface
 * method casts first and second to fixed types, so an instance must be built with the constructor
 * that matches the method later called, or the cast throws ClassCastException. Only
 * onResultReceived and onFailure branch on kind; the other methods depend only on what the slots
 * hold. The roles are: reading stored events with their metadata from SQLite, creating an
 * asynchronous MediaCodec, reacting to surface and camera-session results, stepping text-run
 * cursors, and scanning child views against parent bounds.
 */
package app.media3

import app.media.MediaConfigBuilder
import emojipicker.PickerView
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.text.TextPaint
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.widget.PopupWindow
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.work.impl.WorkDatabase_Impl
import app.feed.HttpRequestBuilder
import c3.ComposeScope
import c3.ValueTransformer
import c8.ViewBounds
import d4.AsyncCodec
import e1.TextureViewWrapper
import ec.LongArrayOps
import g.ContextHolder
import h0.MainExecutor
import h0.ObserverHolder
import i0.FutureCallback
import i0.TypefaceRunnable
import i1.ValueBucket
import i1.ValueMap
import j5.LazyProvider
import k0.QuirkRegistry
import la.Transport
import ma.EmojiPickerProvider
import app.audio.TargetNames
import n0.DualSurfaceConfig
import n0.FrameSink
import n0.OutputFrame
import na.ListenerBase
import o3.ViewHolderSource
import ob.Logger
import ob.Preconditions
import p5.FontResult
import p5.ResultRunnable
import q4.ActionListener
import qc.MetadataCursorReader
import app.dispatch3.CameraController
import app.dispatch3.CameraImpl
import app.dispatch3.CaptureStateUtil
import app.dispatch3.OpenSessionHolder
import ra.EventStoreBase
import ra.EventStoreCallback
import ra.EventStoreDelegate
import ra.MetadataEntry
import ra.StoredEvent
import sa.ResultCallback
import t2.EntryList
import w4.ExtraCodecConfig
import x8.OrientationHelper
import xa.SparseDefaults
import y.SurfaceResult
import yd.ComposeFunction1
import yd.ComposeFunction2
import z6.CodecCallback
import z6.CodecInfo
import z6.HandlerThreadSupplier
import z6.ResultHandler
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

class TaggedAdapter : ValueTransformer, FutureCallback, ListenerBase, ActionListener, ResultCallback, EventStoreCallback, ResultHandler {
    /**
     * Selects the branch taken by onResultReceived and onFailure; the shown methods that do not
     * branch on kind trust the slots alone.
     */
    public var kind: Int
    public val first: Any?
    public var second: Any?

    public constructor(database: WorkDatabase_Impl) {
        // Kind 0 stores the database together with a WorkTask built from that same database.
        this.kind = 0
        this.first = database
        this.second = WorkTask(database, 3)
    }

    public constructor(observerHolder: ObserverHolder) {
        // Kind 15 pairs the observer holder with a counter that starts at zero.
        this.kind = 15
        this.first = observerHolder
        this.second = AtomicInteger(0)
    }

    public constructor(context: Context, pickerView: PickerView, view: View) {
        this.kind = 1
        this.first = view
        // The popup is sized -2 by -2 (ViewGroup.LayoutParams.WRAP_CONTENT) and is not focusable,
        // and the anchor view is kept in first.
        this.second = PopupWindow(pickerView, -2, -2, false)
    }

    public constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    public constructor(str: String) {
        // Kind 7 holds only the string, and second stays null.
        this.kind = 7
        this.second = null
        this.first = str
    }

    public constructor(helper: OrientationHelper) {
        // Kind 21 is the layout the scanning methods read: the helper in first and a reusable
        // ViewBounds in second, with its flags reset to zero.
        this.kind = 21
        this.first = helper
        val bounds = ViewBounds()
        bounds.flags = 0
        this.second = bounds
    }

    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 6 creates the storage that combineProducts later fills: first is read as three
            // LongArrays through its first, second and third members, and second is read as one
            // LongArray.
            6 -> {
                this.first = EmojiItemList(14)
                this.second = LongArray(10)
            }
            8 -> {
                // Either lookup result may be null, which is why both casts are to nullable types.
                this.first = QuirkRegistry.instance.lookup(ImageCaptureFailedForSpecificCombinationQuirk::class.java) as ImageCaptureFailedForSpecificCombinationQuirk?
                this.second = QuirkRegistry.instance.lookup(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
            17 -> {
                this.first = ValueMap()
                this.second = ValueMap()
            }
            else -> {
                // Any kind other than 6, 8 and 17 gets an empty SparseIntArray with the shared
                // defaults.
                val defaults = SparseDefaults.DEFAULT
                this.first = SparseIntArray()
                this.second = defaults
            }
        }
    }

    /**
     * Takes second before first. The Boolean parameter keeps this signature distinct from the
     * three-argument constructor.
     */
    public constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Delegates to the kind 6 constructor so the arrays exist before combineProducts fills them
     * from the point.
     */
    public constructor(point: PartialPoint) : this(6) {
        combineProducts(this, point)
    }

    /**
     * Uses the two-argument function in first, while convertValue uses a one-argument function in
     * second. One instance can therefore serve both interfaces when the two slots hold different
     * functions.
     */
    override fun applyFunction(scope: ComposeScope, value: Any?): Any? {
        return (this.first as ComposeFunction2).invoke(scope, value)
    }

    /**
     * Runs inside store.runWithDatabase through listEvents, which builds a kind 16 instance with
     * the store in first and the transport in second. Returns that transport's events with their
     * metadata merged in.
     */
    override fun apply(input: Any?): Any? {
        val store = this.first as EventStoreDelegate
        val transport = this.second as Transport
        val database = input as SQLiteDatabase
        val encoding = EventStoreDelegate.DEFAULT_ENCODING
        val events = ArrayList<StoredEvent>()
        val filterTransportId = EventStoreDelegate.getTransportContextId(database, transport)
        // If the transport has no context id, events stays empty and no events query is made.
        if (filterTransportId != null) {
            // The row count is capped by store.config.queryLimit. The reader is given the events
            // list, and the rest of the method treats that list as the query result.
            EventStoreDelegate.readCursor(database.query("events", arrayOf("_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"), "context_id = ?", arrayOf(filterTransportId.toString()), null, null, null, store.config.queryLimit.toString()), ViewHolderSource(store, events, transport, 13))
        }
        val metadata = HashMap<Long, Set<MetadataEntry>>()
        // For event ids 4, 9 and 12 the clause becomes "event_id IN (4,9,12)", with a comma after
        // every id but the last. With no events it becomes "event_id IN ()", which SQLite accepts
        // and which matches no rows.
        val sb = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            sb.append(events[i].id)
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        // Rows are read into the metadata map, which the loop below looks up by event id.
        EventStoreDelegate.readCursor(database.query("event_metadata", arrayOf("event_id", "name", "value"), sb.toString(), null, null, null, null), MetadataCursorReader(metadata))
        // ListIterator.set replaces each entry in place, so the original order is kept. Events
        // without metadata keep their original object.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next()
            val eventId = event.id
            if (!metadata.containsKey(eventId)) {
                continue
            }
            val builder = event.payload.toBuilder()
            // The lookup is non-null because containsKey was checked just above.
            for (entry in metadata[eventId]!!) {
                builder.addMetadata(entry.name, entry.value)
            }
            val eventTransport = event.transport
            val payload = builder.build()
            listIterator.set(StoredEvent(eventId, eventTransport, payload))
        }
        return events
    }

    override fun convertValue(value: Any?): Any? {
        return (this.second as ComposeFunction1).invoke(value)
    }

    @Throws(IOException::class)
    override fun createCodec(config: CameraController): AsyncCodec {
        val codecName = (config.codecInfo as CodecInfo).name
        var codec: AsyncCodec? = null
        var mediaCodec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            mediaCodec = MediaCodec.createByCodecName(codecName)
            val callback = CodecCallback(mediaCodec, (this.second as HandlerThreadSupplier).get() as HandlerThread)
            codec = AsyncCodec(mediaCodec, (this.first as HandlerThreadSupplier).get() as HandlerThread, callback, config.extraConfig as ExtraCodecConfig)
            Trace.endSection()
            val surface = config.surface as Surface?
            // 8 is MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE
            val flags = if (surface == null && (config.codecInfo as CodecInfo).supportsDetachedSurface && Build.VERSION.SDK_INT >= 35) 8 else 0
            AsyncCodec.configure(codec, config.format as MediaFormat?, surface, config.crypto as MediaCrypto?, flags)
            return codec
        } catch (e: Exception) {
            if (codec == null) {
                mediaCodec?.release()
            } else {
                codec.shutdown()
            }
            throw e
        }
    }

    override fun onResultReceived(result: Any?) {
        when (this.kind) {
            5 -> {
                // Fails with the message above when the result code is 3. Any other code releases
                // the texture and clears the pending surface.
                Preconditions.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", (result as SurfaceResult).resultCode != 3)
                Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (this.first as SurfaceTexture).release()
                val strategy = (this.second as TextureViewWrapper).surfaceStrategy
                if (strategy.pendingSurface != null) {
                    strategy.pendingSurface = null
                }
                return
            }
            10 -> {
                val frame = result as OutputFrame
                ((this.second as HttpRequestBuilder).source as FrameSink).submit(frame)
                return
            }
            else -> {
                // Every kind other than 5 and 10 lands here and is treated as a finished session
                // on the camera in second.
                val camera = this.second as CameraImpl
                camera.pendingSessions.remove(this.first as OpenSessionHolder)
                val state = CaptureStateUtil.normalizeState(camera.state)
                // States 1, 5 and 6 go on to the close check. State 7 goes on only when
                // reopenAttempts is nonzero; for example, state 7 with zero attempts returns
                // without closing anything. Every other state returns at once.
                if (state != 1 && state != 5) {
                    if (state != 6 && (state != 7 || camera.reopenAttempts == 0)) {
                        return
                    }
                    camera.log("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                // The device is closed only after the last pending session has been removed, and
                // the field is cleared so that a second call does not close it again.
                if (camera.pendingSessions.isEmpty()) {
                    if (camera.cameraDevice != null) {
                        camera.log("closing camera", null)
                        camera.cameraDevice?.close()
                        camera.cameraDevice = null
                    }
                }
                return
            }
        }
    }

    override fun get(): Any {
        // Builds a new provider on each call, taking the context from the holder and the items
        // from the lazy provider.
        val context = (this.first as ContextHolder).context as Context
        val items = (this.second as LazyProvider).get()
        return EmojiPickerProvider(context, items as EmojiItemList)
    }

    // Cursor option 0 is Paint.CURSOR_AFTER
    override fun nextRunCursor(offset: Int): Int {
        // Treats the whole text as one left-to-right context, since isRtl is false.
        val paint: Paint = this.second as TextPaint
        val text = this.first as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
    }

    fun applyTypefaceResult(result: FontResult) {
        val callback = this.first as LazyProvider
        val executor = this.second as MainExecutor
        val resultCode = result.resultCode
        // A nonzero code posts the failure runnable and zero posts the typeface. Either way the
        // callback runs on the executor, not on the calling thread.
        if (resultCode != 0) {
            executor.execute(ResultRunnable(resultCode, 0, callback))
        } else {
            executor.execute(TypefaceRunnable(5, callback, result.typeface))
        }
    }

    // Cursor option 2 is Paint.CURSOR_BEFORE
    override fun previousRunCursor(offset: Int): Int {
        val paint: Paint = this.second as TextPaint
        val text = this.first as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
    }

    fun validateEntries(entries: EntryList) {
        // Returns normally when the lookup finds nothing or the bucket is empty. A non-empty
        // bucket always throws: NullPointerException if its first value is null, and
        // ClassCastException otherwise.
        val found = (this.second as ValueMap).lookup(entries)
        if (found != null) {
            val bucket = found as ValueBucket
            val values = bucket.values
            if (bucket.size > 0) {
                if (values[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    override fun listEvents(): Any? {
        val builder = this.first as MediaConfigBuilder
        val transport = this.second as Transport
        val store = (builder.tertiary as EventStoreBase) as EventStoreDelegate
        // Wraps the store and transport in a kind 16 adapter, whose apply performs the database
        // read.
        return store.runWithDatabase(TaggedAdapter(16, store, transport)) as Iterable<*>
    }

    override fun nextRunBoundary(offset: Int): Int {
        val paint: Paint = this.second as TextPaint
        val text = this.first as CharSequence
        // A boundary counts only if one more step from the found cursor is also valid. At the end
        // of the text the first call already gives -1, and -1 is passed back to the caller.
        val textRunCursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
        if (textRunCursor == -1 || (this.second as TextPaint).getTextRunCursor(text, 0, text.length, false, textRunCursor, 0) == -1) {
            return -1
        }
        return textRunCursor
    }

    /**
     * This mirrors nextRunBoundary, moving backwards with cursor option 2.
     */
    override fun previousRunBoundary(offset: Int): Int {
        val paint: Paint = this.second as TextPaint
        val text = this.first as CharSequence
        val textRunCursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
        if (textRunCursor == -1 || (this.second as TextPaint).getTextRunCursor(text, 0, text.length, false, textRunCursor, 2) == -1) {
            return -1
        }
        return textRunCursor
    }

    override fun onFailure(error: Throwable) {
        // Kind 5 turns the failure into an IllegalStateException. Kind 10 only logs it, and any
        // other kind ignores it.
        when (this.kind) {
            5 -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error)
            10 -> {
                val targetFormat = (this.first as DualSurfaceConfig).targetFormat
                // A cancellation for target format 2 is expected enough to log at debug level.
                // Every other case is logged as a warning that names the target.
                if (targetFormat == 2 && error is CancellationException) {
                    Logger.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    Logger.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.nameOf(targetFormat), error)
                }
                return
            }
            else -> return
        }
    }

    private fun ignoreFailure(error: Throwable) {}

    /**
     * Visits indexes from fromIndex toward toIndex, excluding toIndex, in either direction. From 0
     * to 3 it visits 0, 1, 2; from 3 to -1 it visits 3, 2, 1, 0. The first child that matches
     * preferredFlags is returned at once. Otherwise the last child that matches acceptableFlags
     * wins, because later matches overwrite earlier ones. Passing zero for either mask skips that
     * test.
     */
    fun findViewInRange(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val bounds = this.second as ViewBounds
        val helper = this.first as OrientationHelper
        val parentStart = helper.parentStart()
        val parentEnd = helper.parentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableView: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = when (helper.type) {
                0 -> helper.layoutManager.getChildAt(index)
                else -> helper.layoutManager.getChildAt(index)
            }
            val childStart = helper.childStart(child)
            val childEnd = helper.childEnd(child)
            // The single ViewBounds is reused for each child, so all four edges are rewritten
            // before every test.
            bounds.parentStart = parentStart
            bounds.parentEnd = parentEnd
            bounds.childStart = childStart
            bounds.childEnd = childEnd
            if (preferredFlags != 0) {
                bounds.flags = preferredFlags
                if (bounds.boundsMatch()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                bounds.flags = acceptableFlags
                if (bounds.boundsMatch()) {
                    acceptableView = child
                }
            }
            index += step
        }
        return acceptableView
    }

    fun isNavigableView(view: View): Boolean {
        val bounds = this.second as ViewBounds
        val helper = this.first as OrientationHelper
        val parentStart = helper.parentStart()
        val parentEnd = helper.parentEnd()
        val childStart = helper.childStart(view)
        val childEnd = helper.childEnd(view)
        bounds.parentStart = parentStart
        bounds.parentEnd = parentEnd
        bounds.childStart = childStart
        bounds.childEnd = childEnd
        // A fixed mask replaces any flags set by earlier scans before the match.
        bounds.flags = 24579
        return bounds.boundsMatch()
    }

    companion object {
        @JvmStatic
        fun combineProducts(target: TaggedAdapter, source: PartialPoint) {
            val targetPoint = target.first as EmojiItemList
            val targetX = targetPoint.first as LongArray
            val sourcePoint = source.first as EmojiItemList
            val sourceX = sourcePoint.first as LongArray
            val sourceT = source.second as LongArray
            LongArrayOps.multiply(targetX, sourceX, sourceT)
            val targetY = targetPoint.second as LongArray
            val sourceY = sourcePoint.second as LongArray
            val sourceZ = sourcePoint.third as LongArray
            LongArrayOps.multiply(targetY, sourceY, sourceZ)
            LongArrayOps.multiply(targetPoint.third as LongArray, sourceZ, sourceT)
            LongArrayOps.multiply(target.second as LongArray, sourcePoint.first as LongArray, sourcePoint.second as LongArray)
        }
    }
}
