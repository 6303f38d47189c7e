/*
 * Bundles unrelated helpers behind one class whose constructor picks a numeric role and fills two
 * untyped slots, first and second, which each method later casts back to whatever that role
 * stored. Which methods work depends on how the instance was built. With the application object in
 * first and a file store in second, the shortcut helpers chain together: updateShortcuts calls
 * buildShortcut, which uses createIcon, buildPerson and conversationIntent, and createIcon relies
 * on findImage. The role 7 counter maps back the increment, decrement and has methods, and
 * acquireFileLock returns an instance that releaseLock later frees. A method called on an instance
 * built for another role fails at its first cast.
 */
package app.support2

import app.coroutine.l0_2
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaCodec
import android.os.Build
import android.os.SystemClock
import android.text.TextPaint
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import b1.i0_2
import co.syvara.kindred.KindredApp
import co.syvara.kindred.MainActivity
import co.syvara.kindred.R
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Contact
import app.text.b1_2
import app.text.b2_2
import app.text.c1_2
import app.text.c2_2
import app.text.c3_2
import app.text.g2_2
import app.text.j2_2
import app.text.m2
import app.text.p2_2
import app.text.r2_2
import app.text.s2_2
import app.text.u0_2
import app.text.x0_2
import app.text.x_2
import app.text.y0
import app.text.z2_2
import e1.t_2
import hc.j1_2
import i1.e0_2
import i1.j0_2
import l1.u1_2
import app.actions.ContactComparator
import app.state.MessageStatus
import app.storage.FileStorage as FileStore
import t2.w0_2
import app.recording.v0_2
import u6.b0_2
import u6.w_2
import u8.a0_2
import u8.d0_2
import vb.f0_2
import vb.l8_2
import xb.i6_2
import xb.l9_2
import y.a1_2
import y.n0_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds two values whose meaning depends on [role]; each role backs one of
 * the implemented interfaces or helper methods below.
 */
@Suppress("UNCHECKED_CAST")
class MultiRoleHelper : b1_2, gb.f_2<Any?, Any?>, q4.b_2, i0.c_2<Any?>, sa.b_2<Any?>, a0_2 {
    /**
     * Selects the layout the two slots follow. f and w branch on it: 16 takes the camera path and
     * any other value takes the recorder path.
     */
    val role: Int
    /**
     * Its type is fixed by the role, for example a counter map for role 7 or the file channel for
     * role 9.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(role: Int, first: Any?) {
        this.role = role
        this.first = first
        this.second = null
    }

    constructor(role: Int, first: Any?, second: Any?) {
        this.role = role
        this.first = first
        this.second = second
    }

    // Same as above, but the two values are given in reverse order.
    constructor(role: Int, second: Any?, first: Any?, reversed: Boolean) {
        // The reversed flag only tells this overload apart from the three-argument one; its value
        // is never read.
        this.role = role
        this.second = second
        this.first = first
    }

    /**
     * Role 0 keeps the database in first, which dependentWorkIds casts back; second is built from
     * the same database.
     */
    constructor(impl: WorkDatabase_Impl) {
        role = 0
        first = impl
        second = z9.b_2(impl, 0)
    }

    constructor(role: Int) {
        this.role = role
        when (role) {
            // Role 7 starts the two counter maps used by the increment, decrement and has methods.
            7 -> {
                first = HashMap<String, Int>()
                second = HashMap<String, Int>()
            }
            11 -> {
                // Each quirk is cast as nullable, so either slot is null when that lookup returns
                // nothing.
                first = k0.a_2.a.i(ImageCaptureFailedForSpecificCombinationQuirk::class.java) as ImageCaptureFailedForSpecificCombinationQuirk?
                second = k0.a_2.a.i(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
            14 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            19 -> {
                first = j0_2<Any?, Any?>()
                second = j0_2<Any?, Any?>()
            }
            // Role 23 leaves both slots null.
            23 -> {
            }
            25 -> {
                // Role 25 wraps one buffer, starting at 512 bytes, in a data stream, so bytes
                // written through second accumulate in first.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            else -> {
                // Every role not listed above gets a 16-slot reference array and a reference
                // queue.
                first = v2.b_2(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }
        }
    }

    /**
     * Role 3 wraps another provider in first. second stays null unless the quirk list is
     * non-empty, so by default findProfiles defers to the wrapped provider.
     */
    constructor(cameraInfo: e0.d0_2, provider: b1_2, quirks: b2_2) {
        role = 3
        first = provider
        val quirkList = quirks.j(ExtraSupportedQualityQuirk::class.java)
        if (!quirkList.isEmpty()) {
            var map: Map<Int, c1_2>? = null
            i6_2.e(null, quirkList.size == 1)
            // Only one device brand and model can get extra profiles. On any other device with the
            // quirk, second becomes an empty map, which findProfiles treats as holding nothing.
            if ("motorola".equals(Build.BRAND, ignoreCase = true) && "moto c".equals(Build.MODEL, ignoreCase = true)) {
                // Extra profiles are built only for camera id "1" and only when the provider lacks
                // quality 4; otherwise map stays null and second is not set.
                if ("1" == cameraInfo.i() && !provider.p(4)) {
                    val profiles = provider.m(1)
                    // The first entry of the quality 1 profiles is the base to which the target
                    // size and range are applied.
                    val videoProfile: e0.j_2? = if (profiles != null && !profiles.c().isEmpty()) {
                        profiles.c()[0] as e0.j_2
                    } else {
                        null
                    }
                    if (videoProfile != null) {
                        val capabilities: i0_2? = b1.j0_2.a(videoProfile.b)
                        val range = if (capabilities != null) capabilities.c() else v0_2.a
                        val targetSize = m0.a_2.d
                        val adjusted = vb.q_2.a(videoProfile, targetSize, range)
                        val extraProfiles = e0.i.e(profiles!!.d(), profiles.a(), profiles.b(), listOf(adjusted))
                        val added = HashMap<Int, c1_2>()
                        map = added
                        added[4] = extraProfiles
                        // Worked case: a 1280x720 target (921600 pixels) over a 640x480 base
                        // (307200) maps quality 1 as well as 4, while a smaller target adds only
                        // quality 4.
                        val originalSize = videoProfile.a()
                        // Also replace quality 1 when the added size is larger than its own
                        if (targetSize.height * targetSize.width > originalSize.height * originalSize.width) {
                            added[1] = extraProfiles
                        }
                    }
                }
            } else {
                map = emptyMap()
            }
            // map is null only on the device-matching path when no profile was built; second then
            // stays null.
            if (map != null) {
                second = HashMap(map)
            }
        }
    }

    constructor(context: Context?, role: Int) {
        this.role = role
        when (role) {
            6 -> {
                // Role 6 keeps the preferences and a lazy value built from this instance, computed
                // on first access.
                first = context!!.getSharedPreferences("androidx.emoji2.emojipicker.preferences", 0)
                second = lazy(l0_2(12, this))
            }
            26 -> {
                // -1 marks that nothing has been logged yet, so the first logTelemetry call always
                // sends.
                second = AtomicLong(-1L)
                val options = hb.l_2("mlkit:vision")
                first = jb.d_2(context, jb.d_2.k, options, fb.h_2.b)
            }
            else -> {
                // Any other role keeps the application context, or null when no context is given.
                first = context?.applicationContext
            }
        }
    }

    constructor(info: MediaCodec.CryptoInfo) {
        role = 24
        first = info
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(items: j1_2<*>, indices: IntArray) {
        role = 22
        first = hc.o0_2.o(items)
        second = indices
    }

    constructor(source: h0.k_2) {
        role = 17
        second = AtomicBoolean(true)
    }

    constructor(reader: d0_2) {
        role = 21
        second = reader
        // Role 21 pairs the reader with a 4-byte bit buffer that c refills for each program entry.
        first = l8.f_2(4, ByteArray(4))
    }

    companion object {
        // Shortcuts are keyed by the contact id.
        @JvmStatic
        fun Person(contactId: String): String = "person-" + contactId

        /**
         * Takes an exclusive lock on a file shared by all processes of the app.
         *
         * Returns null when the lock could not be taken.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): MultiRoleHelper? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // The lock file lives in the app's files directory, so every process of the app
                // opens the same path.
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // This call blocks, until we can get the lock
                lock = channel.lock()
                // Role 9 puts the channel in first and the lock in second, the order releaseLock
                // casts them back in.
                return MultiRoleHelper(9, channel, lock)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are logged and
                // swallowed; any other throwable is rethrown.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) throw e
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            try {
                // On the failure path, a lock taken before the error is released and the channel
                // closed; further I/O errors here are ignored.
                lock?.release()
            } catch (e: IOException) {
            }
            try {
                channel?.close()
            } catch (e: IOException) {
            }
            return null
        }
    }

    /**
     * The shortcut id and the locus id are the same "person-" string, so updateShortcuts can match
     * published shortcuts against current contacts by id.
     */
    fun buildShortcut(state: AppState, contact: Contact): ShortcutInfoCompat {
        val app = first as KindredApp
        val contactId = contact.id
        return ShortcutInfoCompat.Builder(app, Person(contactId))
            .setShortLabel(contact.displayName())
            .setLongLabel("Talk to " + contact.displayName())
            .setIcon(createIcon(state, contact))
            .setPerson(buildPerson(state, contact))
            .setLongLived(true)
            .setLocusId(LocusIdCompat(Person(contactId)))
            .setCategories(setOf("android.shortcut.conversation"))
            .setIntent(conversationIntent(contactId))
            .build()
    }

    /**
     * Returns normally when the key is absent or its entry holds no items. A non-empty entry
     * throws: NullPointerException when its first item is null, ClassCastException otherwise.
     */
    fun firstValueOf(key: w0_2) {
        val value = (second as j0_2<Any?, Any?>).g(key)
        if (value != null) {
            if (value !is e0_2<*>) {
                throw ClassCastException()
            }
            val items = value.a
            if (value.b > 0) {
                if (items[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    // Logs at most once every 30 minutes.
    @Synchronized
    fun logTelemetry(methodKey: Int, statusCode: Int, startMillis: Long, endMillis: Long) {
        // Elapsed realtime is used so that wall-clock changes do not move the 30-minute window.
        val now = SystemClock.elapsedRealtime()
        val lastLogged = second as AtomicLong
        // Example: last logged at 1,000,000 ms and now 2,900,000 gives 1,900,000 > 1,800,000, so
        // it sends. This method never writes lastLogged itself; now is handed to the callback
        // built with this instance.
        if (lastLogged.get() == -1L || now - lastLogged.get() > TimeUnit.MINUTES.toMillis(30L)) {
            (first as jb.d_2).c(hb.k_2(0, Arrays.asList(hb.h_2(methodKey, statusCode, 0, startMillis, endMillis, null, null, 0, -1))))
                .b(c9.c_2(this, now, 9))
        }
    }

    /**
     * Wraps the task source in a callback, then writes the callback binder and the request into a
     * parcel from the service and sends it with code 1. The order of the writes is the order the
     * receiving side reads them in.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val callbacks = first as lb.e_2
        val source = taskSource as fc.j_2
        val apiClient: com.google.android.gms.common.internal.a_2 = client as lb.f_2
        val callback = lb.d_2(callbacks, source, 0)
        val service: sb.a_2 = apiClient.i() as lb.c_2
        val request = second as lb.a_2
        val parcel = service.a()
        parcel.writeStrongBinder(callback)
        sb.c_2.b(parcel, request)
        service.d(parcel, 1)
    }

    /**
     * Does nothing; all parsing happens in c.
     */
    override fun b(timestamps: b0_2, extractorOutput: n7.p_2, idGenerator: qc.a_2) {}

    // Reads a program association table and registers a reader for each program map.
    override fun c(data: w_2) {
        val reader = second as d0_2
        val readers = reader.g
        val bits = first as l8.f_2
        if (data.w() != 0 || (data.w() and 0x80) == 0) {
            return
        }
        data.J(6)
        // Each entry is read as 4 bytes, so the count uses integer division. For example, 13 gives
        // 3 entries, and the leftover byte is not read.
        val programCount = data.a() / 4
        for (index in 0 until programCount) {
            data.h(bits.b, 0, 4)
            bits.q(0)
            // Following the transport stream association table layout, an entry is a 16-bit
            // program number, 3 reserved bits, then 13 bits. Program 0 carries a network pid
            // rather than a program map pid, so its 13 bits are skipped.
            val programNumber = bits.i(16)
            bits.t(3)
            if (programNumber == 0) {
                bits.t(13)
            } else {
                val pid = bits.i(13)
                // A pid that already has a reader keeps it, so a repeated entry neither replaces
                // the reader nor increments reader.m again.
                if (readers.get(pid) == null) {
                    readers.put(pid, u8.b0_2(a1.b_2(reader, pid)))
                    reader.m++
                }
            }
        }
        readers.remove(0)
    }

    /**
     * The whole text is measured as one left-to-right run, giving the cursor position before
     * offset.
     */
    override fun d(offset: Int): Int {
        val paint: Paint = second as TextPaint
        val text = first as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, Paint.CURSOR_BEFORE)
    }

    /**
     * Same as d, but returns the cursor position after offset.
     */
    override fun e(offset: Int): Int {
        val paint: Paint = second as TextPaint
        val text = first as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, Paint.CURSOR_AFTER)
    }

    override fun f(result: Any?) {
        when (role) {
            16 -> {
                // Role 16 on success: G(11) is called only while G0 is 10 and n0.b() is 2; in any
                // other state nothing happens.
                if ((second as r.w_2).n0.b() == 2 && (second as r.w_2).G0 == 10) {
                    (second as r.w_2).G(11)
                }
            }
            else -> {
                // For other roles, result is the encoder ready to be released; a null encoder is
                // only logged.
                val encoder = result as b1.m_2?
                val recorder = second as androidx.camera.video.c_2
                l9_2.a("Recorder", "VideoEncoder can be released: " + encoder)
                if (encoder != null) {
                    val pending = recorder.a0
                    // cancel(false) does not interrupt. The current encoder is released only if
                    // that cancel succeeds and the recorder still holds this same encoder object.
                    if (pending != null && pending.cancel(false)) {
                        val current = recorder.H
                        if (current != null && current === encoder) {
                            androidx.camera.video.c_2.q(current)
                        }
                    }
                    // first is stored on the recorder before the two follow-up calls, so both run
                    // with it already set.
                    recorder.e0_3 = first as u1_2
                    recorder.A(null)
                    recorder.t(false)
                }
            }
        }
    }

    override fun g(offset: Int): Int {
        val paint: Paint = second as TextPaint
        val text = first as CharSequence
        // Steps forward once and returns that position only if a second forward step from it also
        // succeeds; otherwise returns -1.
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, Paint.CURSOR_AFTER)
        if (cursor == -1 || (second as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, Paint.CURSOR_AFTER) == -1) {
            return -1
        }
        return cursor
    }

    /**
     * Builds a new object on every call from the context in first and the value supplied by
     * second; nothing is cached.
     */
    override fun get(): Any? {
        val context = (first as sa.c_2).V as Context
        val clock = (second as j7.d_2).get()
        return ra.d_2(context, clock as o3.b_2)
    }

    override fun h(offset: Int): Int {
        val paint: Paint = second as TextPaint
        val text = first as CharSequence
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, Paint.CURSOR_BEFORE)
        if (cursor == -1 || (second as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, Paint.CURSOR_BEFORE) == -1) {
            return -1
        }
        return cursor
    }

    /**
     * Attached use cases keep their existing specs and are rebuilt as surface configs. New use
     * cases get merged configs and sorted candidate sizes, then this camera's
     * supported-combination table picks their specs. With no new use cases, the max frame rate is
     * Int.MAX_VALUE.
     */
    fun computeStreamSpecs(
        cameraMode: Int,
        cameraInfoInternal: e0.d0_2,
        newUseCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: x_2,
        targetFrameRate: Range<Int>,
        flag: Boolean
    ): j0.j_2 {
        val surfaceConfigs = ArrayList<e0.e_2>()
        val cameraId = cameraInfoInternal.i()
        val attachedSpecs = LinkedHashMap<a1_2, e0.o_2>()
        val useCaseBySurface = LinkedHashMap<e0.e_2, a1_2>()
        // Each attached use case must already have a stream spec and a resolution; a null in
        // either throws before any config is built.
        for (item in attachedUseCases) {
            val useCase = item as a1_2
            val streamSpec = useCase.h
                ?: throw IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.")
            val combinations = second as r.b0_2? ?: throw IllegalStateException("Required value was null.")
            val format = useCase.g.v()
            val resolution = useCase.h?.a
                ?: throw IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.")
            val captureType: m2 = useCase.g.n()
            val supported = combinations.b[cameraId] as r.a1_2?
            i6_2.a("No such camera id in supported combination list: " + cameraId, supported != null)
            val sizeDefinition = supported!!.l(format)
            val surfaceConfig: r2_2 = f0_2.b(format, resolution, sizeDefinition, cameraMode, p2_2.CAPTURE_SESSION_TABLES, captureType)
            val inputFormat = useCase.g.v()
            val surfaceSize = useCase.h?.a
            val dynamicRange = streamSpec.c
            val captureTypes = r0.d_2.G(useCase)
            val options: u0_2 = streamSpec.f
            val sessionType = useCase.g.c(z2_2.C, 0) as Int
            val config: c2_2 = useCase.g
            // The range falls back to the default e0.o_2.h when the config has none set.
            val range = config.c(z2_2.D, e0.o_2.h) as Range<*>?
                ?: throw IllegalArgumentException("Required value was null.")
            val strictFrameRate = useCase.g.c(z2_2.E, false) as Boolean
            val attached = e0.e_2(surfaceConfig, inputFormat, surfaceSize!!, dynamicRange, captureTypes, options, sessionType, range, strictFrameRate)
            surfaceConfigs.add(attached)
            useCaseBySurface[attached] = useCase
            attachedSpecs[useCase] = streamSpec
        }
        // pair.first keeps the attached specs, and pair.second maps each rebuilt surface back to
        // its use case so that returned specs can be routed.
        val pair = Pair<Map<a1_2, e0.o_2>, Map<e0.e_2, a1_2>>(attachedSpecs, useCaseBySurface)
        val surfaceToUseCase = pair.second
        val useCaseConfigs = j0.g_2.x(newUseCases, cameraConfig.c(x_2.d, c3_2.a) as c3_2, first as r.e0_2, targetFrameRate)
        val newCameraId = cameraInfoInternal.i()
        val newStreamSpecs = LinkedHashMap<a1_2, e0.o_2>()
        val maxFrameRate: Int
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<z2_2, a1_2>()
            val configToSizes = LinkedHashMap<z2_2, List<Size>>()
            var sensorRect: Rect? = null
            // A NullPointerException while reading the sensor rectangle is tolerated; the size
            // sorter then gets null instead of a rectangle.
            try {
                sensorRect = cameraInfoInternal.v()
            } catch (e: NullPointerException) {
            }
            val sorter = z9.m_2(cameraInfoInternal, if (sensorRect != null) g0.i.f(sensorRect) else null)
            var stabilizationOn = false
            for (item in newUseCases) {
                val useCase = item as a1_2
                val configs = useCaseConfigs[useCase] as j0.f_2?
                    ?: throw IllegalArgumentException("Required value was null.")
                val merged = useCase.o(cameraInfoInternal, configs.a, configs.b)
                configToUseCase[merged] = useCase
                configToSizes[merged] = sorter.E(merged)
                // stabilizationOn takes the value from the last matching use case in the list, so
                // a later one overrides an earlier one.
                if (useCase is n0_2 || useCase is r0.d_2) {
                    stabilizationOn = merged.x() == 2
                }
            }
            val combinations = second as r.b0_2? ?: throw IllegalStateException("Required value was null.")
            val attachedSurfaces = ArrayList(surfaceToUseCase.keys)
            var hasVideoCapture = false
            // hasVideoCapture becomes true if any new use case passes j0.g_2.B; the loop stops at
            // the first match.
            for (item in newUseCases) {
                if (j0.g_2.B(item as a1_2)) {
                    hasVideoCapture = true
                    break
                }
            }
            i6_2.a("No new use cases to be bound.", !configToSizes.isEmpty())
            val supported = combinations.b[newCameraId] as r.a1_2?
            i6_2.a("No such camera id in supported combination list: " + newCameraId, supported != null)
            val result: s2_2 = supported!!.j(cameraMode, attachedSurfaces, configToSizes, stabilizationOn, hasVideoCapture, flag)
            val specsByConfig = result.a
            val specsBySurface = result.b
            maxFrameRate = result.c
            // Every new use case must get a spec from the result, or the lookup throws.
            for ((config, useCase) in configToUseCase) {
                newStreamSpecs[useCase] = specsByConfig[config]
                    ?: throw IllegalArgumentException("Required value was null.")
            }
            // Surfaces that belong to attached use cases replace those use cases' specs; surfaces
            // not in the attached map are ignored.
            for ((surface, spec) in specsBySurface) {
                if (surfaceToUseCase.containsKey(surface)) {
                    val useCase = surfaceToUseCase[surface]
                        ?: throw IllegalArgumentException("Required value was null.")
                    newStreamSpecs[useCase] = spec
                }
            }
        } else {
            maxFrameRate = Int.MAX_VALUE
        }
        // For a use case present in both maps, the new spec wins, because the right-hand map's
        // entries overwrite those on the left.
        return j0.j_2(pair.first + newStreamSpecs, maxFrameRate)
    }

    // The contact's own photo, else the file of its latest incoming new or seen message.
    fun findImage(state: AppState, contact: Contact): File? {
        val files = second as FileStore
        val contactId = contact.id
        var ret: File? = files.avatarFile(contactId)
        // When photo is false the file is never checked, and the avatar is dropped.
        if (!contact.photo || !ret!!.exists()) {
            ret = null
        }
        if (ret == null) {
            val messages = state.getMessagesForContact(contactId)
            // Walks back from the last message. Only the first incoming New or Seen message found
            // counts: if its video file is missing, the search stops and null is returned rather
            // than trying older messages.
            for (i in messages.lastIndex downTo 0) {
                val p = messages[i]
                if (!p.outgoing && (p.status == MessageStatus.New || p.status == MessageStatus.Seen)) {
                    val f = files.videoFile(p.id)
                    if (f.exists()) {
                        ret = f
                    }
                    break
                }
            }
        }
        return ret
    }

    fun dependentWorkIds(prerequisiteId: String): ArrayList<String?> {
        // Binds the id to the single placeholder and collects column 0 of each row. The cursor and
        // the query are both released in finally, even when reading throws.
        val query = d9.o_2.g(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        query.m(1, prerequisiteId)
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = database.m(query)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.k()
        }
    }

    // Added profiles win over the wrapped provider's.
    fun findProfiles(quality: Int): c1_2? {
        // With second null or without the key, the lookup falls through to the wrapped provider in
        // first.
        val map = second as HashMap<Int, c1_2>?
        if (map != null && map.containsKey(quality)) {
            return map[quality]
        }
        return (first as b1_2).m(quality)
    }

    override fun m(quality: Int): c1_2? = findProfiles(quality)

    /**
     * A missing key means zero, because decrement removes a key when its count reaches zero. All
     * counter methods synchronize on this, so checks and updates from different threads do not
     * interleave.
     */
    @Synchronized
    fun hasFirstCount(id: String): Boolean {
        val count = (first as HashMap<String, Int>)[id]
        return (count ?: 0) > 0
    }

    @Synchronized
    fun hasSecondCount(id: String): Boolean {
        val count = (second as HashMap<String, Int>)[id]
        return (count ?: 0) > 0
    }

    @Synchronized
    fun incrementFirst(id: String) {
        val map = first as HashMap<String, Int>
        map[id] = (map[id] ?: 0) + 1
    }

    /**
     * A quality counts as supported exactly when findProfiles returns a profile, so added
     * qualities are reported too.
     */
    override fun p(quality: Int): Boolean = findProfiles(quality) != null

    @Synchronized
    fun incrementSecond(id: String) {
        val map = second as HashMap<String, Int>
        map[id] = (map[id] ?: 0) + 1
    }

    fun createIcon(state: AppState, contact: Contact): IconCompat {
        val app = first as KindredApp
        val img = findImage(state, contact)
        val name = contact.displayName()
        val colorIndex = contact.color

        // first letter, upper-cased
        fun getInitials(name: String): String =
            name.trim().take(1).uppercase()

        // base size of avatar, to help with scaling of the canvas drawing later
        val size = 432

        // Always 432x432 ARGB, whichever branch draws into it.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        // A missing or undecodable file gives null, which falls back to drawing the initial.
        val sourceBitmap = img?.let { BitmapFactory.decodeFile(it.path) }

        if (sourceBitmap != null) {
            // This size shadows the outer 432. Example: a 1080x1920 source gives size 1080,
            // srcLeft 0 and srcTop 420, and that centred square is scaled to 432x432.
            val size = minOf(sourceBitmap.width, sourceBitmap.height)

            val srcLeft = (sourceBitmap.width - size) / 2
            val srcTop = (sourceBitmap.height - size) / 2
            val src = Rect(
                srcLeft,
                srcTop,
                srcLeft + size,
                srcTop + size
            )
            val dest = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)

            canvas.drawBitmap(sourceBitmap, src, dest, paint)
        } else {
            val palette = intArrayOf(
                0xFF6A4A3A.toInt(),
                0xFF34505F.toInt(),
                0xFF4B4062.toInt(),
                0xFF3D5A44.toInt()
            )

            // floorMod keeps the index in 0..3 even for a negative color, for example -1 picks the
            // last entry.
            canvas.drawColor(palette[Math.floorMod(colorIndex, 4)])

            val foregroundColor = 0xFFF6EEE3.toInt()

            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = foregroundColor
                // 0.34 of 432 gives a text size of 146.88 px.
                textSize = size * .34f
                textAlign = Paint.Align.CENTER
                typeface = ResourcesCompat.getFont(app, R.font.castoro_regular)
            }
            val centerY = size / 2f

            val centerX = size / 2f
            // ascent is negative, so subtracting half of descent plus ascent centres the glyphs.
            // For example, ascent -110 and descent 30 give textY = 216 + 40 = 256.
            val textY = centerY - (paint.descent() + paint.ascent()) / 2f

            // A blank name yields an empty string, so only the background is drawn.
            val initials = getInitials(name)

            canvas.drawText(initials, centerX, textY, paint)
        }
        return IconCompat.createWithAdaptiveBitmap(bitmap)
    }

    /**
     * Derives a virtual child id under the view's own autofill id.
     */
    fun contentCaptureCreateAutofillId(virtualId: Long): AutofillId =
        (first as ContentCaptureSession).newAutofillId((second as View).autofillId, virtualId)

    /**
     * NEW_TASK allows starting from the application context, and CLEAR_TOP clears activities above
     * an existing instance of the activity.
     */
    fun conversationIntent(contactId: String): Intent =
        Intent(first as KindredApp, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("contact", contactId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    fun buildPerson(state: AppState, contact: Contact): Person {
        val personName = contact.displayName()
        val personKey = contact.id
        // createIcon runs again here, so each shortcut decodes or draws its avatar twice, once for
        // the icon and once for the person.
        val personIcon = createIcon(state, contact)
        return Person.Builder()
            .setName(personName)
            .setIcon(personIcon)
            .setKey(personKey)
            .setImportant(true)
            .build()
    }

    /**
     * Publishes a shortcut for each contact, up to the launcher's limit,
     * and removes the shortcuts of contacts that are gone.
     */
    fun updateShortcuts(state: AppState) {
        val app = first as KindredApp
        val contacts = state.contacts
        // Any exception, including a null ShortcutManager hitting !!, is caught and discarded;
        // shortcuts pushed before it stay published.
        runCatching {
            var count = 0
            for (contact in contacts.sortedWith(ContactComparator(0, state))) {
                // The limit is re-read on every iteration. Contacts past it in ContactComparator
                // order get no push in this pass.
                if (count >= app.getSystemService(ShortcutManager::class.java)!!.maxShortcutCountPerActivity) {
                    break
                }
                ShortcutManagerCompat.pushDynamicShortcut(app, buildShortcut(state, contact))
                count++
            }
            // Stop showing shortcuts for non-contacts
            val wanted = contacts.map { Person(it.id) }.toSet()
            val stale = ShortcutManagerCompat.getDynamicShortcuts(app)
                .map { it.id }
                .filter { !wanted.contains(it) }
            if (stale.isNotEmpty()) {
                ShortcutManagerCompat.removeDynamicShortcuts(app, stale)
            }
        }
    }

    override fun w(t: Throwable) {
        when (role) {
            16 -> {
                // If a session config owns the closed surface and has an error listener, the
                // listener is posted on an executor; in every other surface-closed case the method
                // returns silently.
                if (t is x0_2) {
                    val camera = second as r.w_2
                    val surface: y0 = t.V
                    var sessionConfig: j2_2? = null
                    for (config in camera.V.x() as Collection<j2_2>) {
                        if (config.b().contains(surface)) {
                            sessionConfig = config
                            break
                        }
                    }
                    if (sessionConfig != null) {
                        val owner = second as r.w_2
                        val executor = l8_2.c()
                        val errorListener: g2_2? = sessionConfig.f
                        if (errorListener != null) {
                            owner.w("Posting surface closed", Throwable())
                            executor.execute(t_2(26, errorListener, sessionConfig))
                            return
                        }
                    }
                    return
                }
                // Cancellation is only logged. Other failures leave state 10 via H with an error
                // of code 4, and F() runs only when camera.g0 is the same object held in first.
                if (t is CancellationException) {
                    (second as r.w_2).w("Unable to configure camera cancelled", null)
                } else {
                    if ((second as r.w_2).G0 == 10) {
                        (second as r.w_2).H(10, y.e_2(4, t), true)
                    }
                    l9_2.d("Camera2CameraImpl", "Unable to configure camera " + (second as r.w_2), t)
                    val camera = second as r.w_2
                    if (camera.g0 === first as r.n0_2) {
                        camera.F()
                    }
                }
            }
            else -> l9_2.a("Recorder", "Error in ReadyToReleaseFuture: " + t)
        }
    }

    @Synchronized
    fun decrementFirst(id: String) {
        val map = first as HashMap<String, Int>
        // An absent id gives -1, which stores nothing, so counts never go negative. For example, 2
        // becomes 1 and is kept, while 1 becomes 0 and the key is removed.
        val count = (map[id] ?: 0) - 1
        if (count > 0) {
            map[id] = count
        } else {
            map.remove(id)
        }
    }

    /**
     * The lock is released before the channel is closed; if release throws, close is skipped and
     * the error is only logged.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Synchronized
    fun decrementSecond(id: String) {
        val map = second as HashMap<String, Int>
        // Same rule as decrementFirst, applied to the map in second.
        val count = (map[id] ?: 0) - 1
        if (count > 0) {
            map[id] = count
        } else {
            map.remove(id)
        }
    }
}
