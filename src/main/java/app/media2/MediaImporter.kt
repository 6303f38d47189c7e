/*
 * Runs one of three suspendable jobs chosen by kind, as a resumable state machine. Kind 0 imports
 * a file into a new storage folder under a fresh random 32-byte key and returns a MediaRef. Kind 1
 * plays a contact-confirm sequence on a ContactScreenModel. The remaining kind builds a p1.v_2
 * handler and runs it through ob.w_2.b. The untyped fields are shared slots whose meaning depends
 * on kind, and step records where p must resume; m copies the slots into a new instance bound to a
 * scope, and f runs that copy's p with the unit value.
 */
package app.media2

import android.view.View

import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.MediaRef

import crypto.Crypto

import java.io.File
import java.util.concurrent.CancellationException

import jobs.WriterJob

import ke.w_2
import ke.z_2

import l1.q0_2

import ld.y_2

import model.ContactRepository

import q2.u1_2

import screen.ContactScreenModel

import t2.x0_2

import tasks.EncryptTask

import ui.Haptics
import ui.ScreenTask

class MediaImporter : rd.i, yd.e_2 {
    /**
     * Index of the next resume point; p sets it just before each call that can return the
     * suspension marker, and any value its branch does not expect makes p throw.
     */
    var step: Int = 0
    var scope: Any? = null
    val kind: Int
    /**
     * Kind 0 keeps the MediaRepository here, kind 1 the x0_2 that receives the loaded Contact, and
     * the other kind an a2.v_2.
     */
    val importer: Any?
    val sourceFile: Any?
    var fileName: Any? = null
    var key: Any? = null
    var targetDir: Any? = null
    var cacheFile: Any? = null
    /**
     * Kind 0 parks the writer job's handle here only between its first and second suspension, then
     * clears it.
     */
    var pending: Any? = null

    constructor(repository: MediaRepository, file: File, completion: pd.c_2) : super(2, completion) {
        kind = 0
        importer = repository
        sourceFile = file
    }

    override fun f(o: Any?, o1: Any?): Any? = (m(o as w_2, o1 as pd.c_2) as MediaImporter).p(y_2.a)

    /**
     * Rebuilds the instance for the current kind from the captured slots, so each invocation gets
     * its own state starting at step 0; only scope is new.
     */
    override fun m(scope: Any?, completion: pd.c_2): pd.c_2 {
        val copy = when (kind) {
            0 -> MediaImporter(importer as MediaRepository, sourceFile as File, completion)
            1 -> MediaImporter(
                fileName as ContactScreenModel?, key as View?, targetDir as l1.c_2?, sourceFile as u1_2?,
                cacheFile as yd.a_2?, pending as x0_2?, importer as x0_2?, completion, 1,
            )
            else -> MediaImporter(
                fileName as x3.u_2?, key as p1.f0_2?, targetDir as ha.c_2?, sourceFile as a2.m_2?,
                cacheFile as p1.a0_2?, pending as p1.a0_2?, importer as a2.v_2?, completion, 2,
            )
        }
        copy.scope = scope
        return copy
    }

    // Each branch resumes at the step saved before its last suspension.
    override fun p(o: Any?): Any? {
        val unit = y_2.a
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val file = sourceFile as File
                val repo = importer as MediaRepository
                val scope0 = scope as w_2?
                val label = step
                val writer: ChunkWriter
                val dir: File
                val bytes: ByteArray
                val name: String
                // Label 2 means both encryption and the writer job have finished, so the saved
                // locals are restored and control goes straight to building the result.
                if (label == 2) {
                    writer = cacheFile as ChunkWriter
                    dir = targetDir as File
                    bytes = key as ByteArray
                    name = fileName as String
                    ld.a_2.e(o)
                } else {
                    val deferred: ke.d0_2
                    // Label 1 resumes after encryption: the job handle and locals come back from
                    // the fields, then control falls through to waiting on that job.
                    if (label == 1) {
                        deferred = pending as ke.d0_2
                        writer = cacheFile as ChunkWriter
                        dir = targetDir as File
                        bytes = key as ByteArray
                        name = fileName as String
                        ld.a_2.e(o)
                    } else if (label == 0) {
                        ld.a_2.e(o)
                        // One fresh id names both the folder under the repository's storage dir
                        // and the WriterJob, and 32 random bytes form the key.
                        name = Crypto.newId()
                        bytes = ByteArray(32)
                        Crypto.random.nextBytes(bytes)
                        dir = File(repo.storage.dir as File, name)
                        dir.mkdirs()
                        writer = ChunkWriter(dir)
                        val io = re.d_2.W
                        // The WriterJob started here and the EncryptTask below share one
                        // ChunkWriter; the job's handle is kept so it can be awaited once
                        // encryption is done.
                        deferred = z_2.c(scope0, io, WriterJob(writer, repo, name, null, 3), 2)
                        val encrypt = EncryptTask(bytes, writer, name, file, null, 1)
                        // Every local needed after the suspension is copied into fields first,
                        // because on resume p starts again from the top with only the fields
                        // intact.
                        scope = null
                        fileName = name
                        key = bytes
                        targetDir = dir
                        cacheFile = writer
                        pending = deferred
                        step = 1
                        if (z_2.B(io, encrypt, this) === suspended) return suspended
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached either straight from label 0 when encryption did not suspend or
                    // after resuming at label 1; pending is cleared because the handle is already
                    // held in a local.
                    scope = null
                    fileName = name
                    key = bytes
                    targetDir = dir
                    cacheFile = writer
                    pending = null
                    step = 2
                    if (deferred.i0(this) === suspended) return suspended
                }
                // Once both steps are done, wd.i.a is applied to the folder, and the result
                // records the writer's chunk count, the encoded key, the source length and an
                // encoded digest of the source file, with 0L as its third field.
                wd.i.a(dir)
                val count = writer.count
                val encodedKey = Crypto.encode(bytes)
                val length = file.length()
                val checksum = Crypto.encode(Crypto.digest(file))
                return MediaRef(name, count, 0L, encodedKey, length, checksum)
            }
            1 -> {
                // The three label-bounded blocks below fall through, so resuming at step 2 skips
                // the contact load and animation, step 3 also skips the wait, and step 4 runs only
                // the final a() call.
                val model = fileName as ContactScreenModel
                val scope1 = scope as w_2?
                val label = step
                if (label < 0 || label > 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ld.a_2.e(o)
                if (label <= 1) {
                    val loaded: Any?
                    if (label == 0) {
                        // When the pending x0_2 holds no string, nothing else runs and the job
                        // ends at once with unit.
                        if ((pending as x0_2).value as String? == null) {
                            return unit
                        }
                        z_2.t(scope1, null, null, ScreenTask(model, null, 0), 3)
                        val flow = (model.repository as ContactRepository).contact
                        scope = null
                        step = 1
                        loaded = ne.g0_2.j(flow, this)
                        if (loaded === suspended) return suspended
                    } else {
                        // On resume at step 1, o is the value the suspended read produced, which
                        // is then cast to Contact.
                        loaded = o
                    }
                    val contact = loaded as Contact
                    (importer as x0_2).value = contact
                    Haptics.confirm(key as View)
                    val animatable = targetDir as l1.c_2
                    // After the haptic confirm on the key view, targetDir is animated to 1.0 with
                    // a spec built from 1.0f and 170.0f.
                    val spec: q0_2 = l1.d_2.m(1.0f, 170.0f, null, 4)
                    scope = null
                    step = 2
                    if (l1.c_2.c(animatable, 1.0f, spec, null, this, 12) === suspended) return suspended
                }
                // The remaining calls run in a fixed order: z_2.h with 1400L, then sourceFile's c,
                // and only then the cacheFile callback, each saving its step first so a suspension
                // resumes past it.
                if (label <= 2) {
                    scope = null
                    step = 3
                    if (z_2.h(1400L, this) === suspended) return suspended
                }
                if (label <= 3) {
                    scope = null
                    step = 4
                    if ((sourceFile as u1_2).c(this) === suspended) return suspended
                }
                (cacheFile as yd.a_2).a()
                return unit
            }
            else -> {
                // Step 0 builds the handler from the slots and runs it, and step 1 resumes after
                // it; both return unit normally, while a CancellationException from either is
                // caught and handled after this block.
                val node = key as p1.f0_2
                val label = step
                val scope2: w_2?
                val cancellation: CancellationException = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope2 = scope as w_2?
                    try {
                        ld.a_2.e(o)
                        return unit
                    } catch (e: CancellationException) {
                        e
                    }
                } else {
                    ld.a_2.e(o)
                    scope2 = scope as w_2?
                    try {
                        val pointerScope = fileName as x3.u_2
                        val handler = p1.v_2(
                            pending as p1.a0_2, zd.t_2(), node.k0, targetDir as ha.c_2,
                            importer as a2.v_2, cacheFile as p1.a0_2, sourceFile as a2.m_2, null,
                        )
                        // scope is kept across this suspension because the cancellation path below
                        // reads it.
                        scope = scope2
                        step = 1
                        val outcome = ob.w_2.b(pointerScope, handler, this)
                        return if (outcome === suspended) suspended else unit
                    } catch (e: CancellationException) {
                        e
                    }
                }
                // On cancellation, p1.m_2.a is passed to node.o0 when that is set, and the
                // exception is rethrown only when z_2.r reports false for the saved scope;
                // otherwise unit is returned.
                val channel = node.o0
                if (channel != null) {
                    channel.m(p1.m_2.a)
                }
                if (!z_2.r(scope2)) {
                    throw cancellation
                }
                return unit
            }
        }
    }

    /**
     * Used for kinds 1 and 2; the kind-0 constructor above takes only the repository and the file
     * and leaves the other slots null.
     */
    constructor(
        fileName: Any?,
        key: Any?,
        targetDir: Any?,
        sourceFile: Any?,
        cacheFile: yd.a_2?,
        pending: Any?,
        importer: Any?,
        completion: pd.c_2,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.fileName = fileName
        this.key = key
        this.targetDir = targetDir
        this.sourceFile = sourceFile
        this.cacheFile = cacheFile
        this.pending = pending
        this.importer = importer
    }
}
