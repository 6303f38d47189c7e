/*
 * A suspending two-argument lambda whose type selects one of three jobs. Type 0 starts two child
 * coroutines in the received scope, one built from the gesture callback and one from the state.
 * Type 1 copies a file through an encrypting stream into a chunked output and returns the byte
 * count. Type 2 loads two bitmaps through a shared LRU cache and returns them as a pair. Each
 * invoke builds a fresh copy through create and runs its invokeSuspend once with Unit, and any
 * exception is rethrown as it was thrown.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import app.media2.ChunkedFileOutputStream;
import app.ui.BitmapCacheHolder;
import cipher.CipherStream;
import cipher.EncryptingOutputStream;
import crypto.CryptoUtil;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import ke.w_2;
import ke.x_2;
import ke.z_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l2.u0_2;
import m3.e_2;
import ob.x8_2;
import ob.y8_2;
import x3.u_2;

public final class BitmapLoadJob extends SuspendLambda implements Function2 {
    public final int type;
    /**
     * For type 0 this is the coroutine scope that create stores. For types 1 and 2 it is the first
     * constructor value: the byte array or the first File.
     */
    public Object subject;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Type 0 constructor; subject stays unset until create copies the received scope into it.
     */
    public BitmapLoadJob(u_2 pointerScope, GestureCallback gestureCallback, u0_2 state, Continuation continuation) {
        super(2, continuation);
        this.type = 0;
        this.first = pointerScope;
        this.second = gestureCallback;
        this.third = state;
    }

    /**
     * The cache is checked before the file, so a cached key is returned even if the file is gone.
     * A null key, a missing file or a failed decode gives null, and nothing is cached then, so a
     * later call decodes again.
     */
    public static e_2 loadCachedBitmap(File file, String str) {
        Bitmap bitmapDecodeFile;
        if (str == null) {
            return null;
        }
        LruCache lruCache = BitmapCacheHolder.cache;
        e_2 image = (e_2) lruCache.get(str);
        if (image != null) {
            return image;
        }
        if (file == null || !file.exists()) {
            file = null;
        }
        if (file == null || (bitmapDecodeFile = BitmapFactory.decodeFile(file.getPath())) == null) {
            return null;
        }
        e_2 image2 = new e_2(bitmapDecodeFile);
        lruCache.put(str, image2);
        return image2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                // Only type 0 takes the received object as subject; types 1 and 2 ignore it and
                // copy their own subject across.
                BitmapLoadJob bitmapLoadJob = new BitmapLoadJob((u_2) this.first, (GestureCallback) this.second, (u0_2) this.third, continuation);
                bitmapLoadJob.subject = obj;
                return bitmapLoadJob;
            case 1:
                return new BitmapLoadJob((byte[]) this.subject, (ChunkedFileOutputStream) this.first, (String) this.second, (File) this.third, continuation, 1);
            default:
                return new BitmapLoadJob((File) this.subject, (String) this.first, (File) this.second, (String) this.third, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    ld.a_2.e(obj);
                    w_2 scope = (w_2) this.subject;
                    ChannelHolder channelHolder = new ChannelHolder((u_2) this.first, (GestureCallback) this.second, null, 0);
                    x_2 start = x_2.UNDISPATCHED;
                    // Both children use the UNDISPATCHED start mode, and this branch returns Unit
                    // without waiting for them.
                    z_2.t(scope, null, start, channelHolder, 1);
                    z_2.t(scope, null, start, new CoroutineTask((u_2) this.first, (u0_2) this.third, null, 0), 1);
                    return Unit.INSTANCE;
                case 1:
                    ld.a_2.e(obj);
                    // The subject bytes feed CryptoUtil.createHkdfStream, and the second string's
                    // bytes go to the encrypting stream together with it.
                    CipherStream cipherStream = CryptoUtil.createHkdfStream((byte[]) this.subject);
                    ChunkedFileOutputStream chunkedFileOutputStream = (ChunkedFileOutputStream) this.first;
                    byte[] bytes = ((String) this.second).getBytes(he.a_2.a);
                    zd.j_2.d(bytes, "getBytes(...)");
                    EncryptingOutputStream output = new EncryptingOutputStream(cipherStream, chunkedFileOutputStream, bytes);
                    File file = (File) this.third;
                    // Copies the file into the output; both streams are closed, failures keep their first cause.
                    Long copied;
                    try {
                        FileInputStream stream = new FileInputStream(file);
                        long count;
                        try {
                            // Copies with a 65536-byte buffer size; the returned count becomes the
                            // job's result.
                            count = x8_2.a(stream, output, 65536);
                        } catch (Throwable th) {
                            y8_2.a(stream, th);
                            throw th;
                        }
                        stream.close();
                        copied = new Long(count);
                    } catch (Throwable th2) {
                        y8_2.a(output, th2);
                        throw th2;
                    }
                    // The output is closed only after the input stream, once every copied byte has
                    // been written to it.
                    output.close();
                    return copied;
                default:
                    ld.a_2.e(obj);
                    // The two lookups run one after the other, and either half of the pair may be
                    // null on its own.
                    e_2 firstImage = loadCachedBitmap((File) this.subject, (String) this.first);
                    e_2 secondImage = loadCachedBitmap((File) this.second, (String) this.third);
                    return new Pair(firstImage, secondImage);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        w_2 scope = (w_2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Type 0 throws away the result of invokeSuspend and returns Unit. Types 1 and 2
                // return the result unchanged.
                BitmapLoadJob bitmapLoadJob = (BitmapLoadJob) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                bitmapLoadJob.invokeSuspend(unit);
                return unit;
            case 1:
                return ((BitmapLoadJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapLoadJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Used by create for types 1 and 2, where subject holds the byte array or the first File.
     */
    public BitmapLoadJob(Serializable serializable, Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.subject = serializable;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Lets checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
