/*
 * Maps one input object to a result chosen by the kind fixed at construction. Kinds 0 to 7 read an
 * okhttp Response and turn its status code into a Boolean, a byte array, a ClaimResult, a
 * WriteResult or Unit, and pass any other code to RequestBuilder.throwResponseError. Kind 9 runs a
 * callback, kinds 10 to 14 and 27 convert between Dimension, numbers and Scalar, and kinds 25 and
 * 26 copy rectangle edges. Kinds 15 to 24, 28 and the default pack or unpack two 32-bit halves of
 * a long to or from an Offset. An IOException from reading a body leaves invoke unchanged as an
 * unchecked throw.
 */
package app.relay.client;

import a5.PackedIntSize;
import a5.PackedIntVec2;
import a5.PackedVec2;
import a5.Scalar;

import app.text.RequestBuilder;

import kotlin.jvm.functions.Function0;
import cf.ComposableFunction1;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.Objects;

import l1.Dimension;
import l1.Layer;
import l1.Offset;
import l1.Rect2;

import l2.NoOffset;

import l3.Bounds;
import l3.PackedPoint;
import l3.PackedSize;

import mf.StringUtils;

import pe.Unit;

// adapt endpoint responses into the value the caller expects, and convert packed values to and from vectors
public final class ResponseMapper implements ComposableFunction1 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28 takes the default branch, which packs
     * an Offset into a PackedPoint.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must already have the type the kind expects, otherwise the cast throws
     * ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object o) {
        try {
        switch (kind) {
            case 0:
                {
                    // 201 created, 409 already present
                    Response response = (Response) o;
                    // 201 gives true, 409 gives false, and any other code, such as 500, goes to
                    // throwResponseError.
                    int code = response.code();
                    boolean created;
                    if (code != 201) {
                        if (code != 409) {
                            // If throwResponseError returns instead of throwing, throw null raises
                            // NullPointerException, so an unexpected code never reaches the
                            // return.
                            RequestBuilder.throwResponseError(response);
                            throw null;
                        }
                        created = false;
                    } else {
                        created = true;
                    }
                    return created;
                }
            case 1:
                {
                    // 200 bytes, 404 missing
                    Response response = (Response) o;
                    int code = response.code();
                    byte[] bytes;
                    // A 404 keeps bytes as null, so callers get null for a missing resource rather
                    // than an exception.
                    if (code != 200) {
                        bytes = null;
                        if (code != 404) {
                            RequestBuilder.throwResponseError(response);
                            throw null;
                        }
                    } else {
                        ResponseBody body = response.body();
                        // A 200 without a body fails here with NullPointerException instead of
                        // returning null.
                        Objects.requireNonNull(body);
                        bytes = body.bytes();
                    }
                    return bytes;
                }
            case 2:
                {
                    // 201 created, 409 already present
                    Response response = (Response) o;
                    // Same mapping as kind 0: 201 is true and 409 is false.
                    int code = response.code();
                    boolean created;
                    if (code != 201) {
                        if (code != 409) {
                            RequestBuilder.throwResponseError(response);
                            throw null;
                        }
                        created = false;
                    } else {
                        created = true;
                    }
                    return created;
                }
            case 3:
                {
                    // 200 ok, 404 missing, 409 taken
                    Response response = (Response) o;
                    // 200 becomes Ok, 404 Missing, 409 Taken; for example a 403 goes to
                    // throwResponseError.
                    int code = response.code();
                    ClaimResult result;
                    if (code != 200) {
                        if (code != 404) {
                            if (code != 409) {
                                RequestBuilder.throwResponseError(response);
                                throw null;
                            }
                            result = ClaimResult.Taken;
                        } else {
                            result = ClaimResult.Missing;
                        }
                    } else {
                        result = ClaimResult.Ok;
                    }
                    return result;
                }
            // The argument is neither cast nor read, so any object, even null, yields Unit.
            case 4:
                // any status is success here, nothing is thrown
                return Unit.INSTANCE;
            case 5:
                {
                    // 201 created and 409 already present both mean success
                    Response response = (Response) o;
                    // Only 201 and 409 pass; for example 200 is treated as an error.
                    int code = response.code();
                    if (code != 201 && code != 409) {
                        RequestBuilder.throwResponseError(response);
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // 201 ok, 409 classified by its body
                    Response response = (Response) o;
                    int code = response.code();
                    WriteResult result;
                    if (code != 201) {
                        String text = null;
                        if (code != 409) {
                            RequestBuilder.throwResponseError(response);
                            throw null;
                        }
                        // The body is read only for a 409; a missing body leaves text null, which
                        // is then compared as an empty string.
                        ResponseBody body = response.body();
                        if (body != null) {
                            text = body.string();
                        }
                        // A 409 body containing "duplicate" gives Duplicate; any other 409 body,
                        // or none, gives Stale.
                        result = StringUtils.contains(text == null ? "" : text, "duplicate", false)
                                ? WriteResult.Duplicate : WriteResult.Stale;
                    } else {
                        result = WriteResult.Ok;
                    }
                    return result;
                }
            case 7:
                {
                    // 200 bytes
                    Response response = (Response) o;
                    // Unlike kind 1, a 404 is an error here, so the result is never null.
                    if (response.code() != 200) {
                        RequestBuilder.throwResponseError(response);
                        throw null;
                    }
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    return body.bytes();
                }
            case 8:
                {
                    // The cast only checks that the argument is a Layer; the result is Unit either
                    // way.
                    Layer layer = (Layer) o;
                    return Unit.INSTANCE;
                }
            // The callback runs synchronously, before Unit is returned.
            case 9:
                {
                    ((Function0) o).invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Unboxing a null argument throws NullPointerException.
                    float floatValue = (Float) o;
                    return new Dimension(floatValue);
                }
            case 11:
                {
                    int intValue = (Integer) o;
                    return new Dimension(intValue);
                }
            case 12:
                // The int cast drops any fraction toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return (int) ((Dimension) o).value;
            case 13:
                {
                    Scalar scalar = (Scalar) o;
                    return new Dimension(scalar.value);
                }
            case 14:
                {
                    float value = ((Dimension) o).value;
                    return new Scalar(value);
                }
            case 15:
                {
                    // high 32 bits hold the first float, low 32 bits the second
                    PackedVec2 vec = (PackedVec2) o;
                    // The shift by 32 takes the high half and the cast to int keeps its 32 bits;
                    // the mask takes the low half, and each half is read as raw float bits.
                    return new Offset(Float.intBitsToFloat((int) (vec.packedValue >> 32)),
                            Float.intBitsToFloat((int) (vec.packedValue & 0xffffffffL)));
                }
            case 16:
                {
                    Offset offset = (Offset) o;
                    float x = offset.x;
                    float y = offset.y;
                    long high = Float.floatToRawIntBits(x);
                    // The mask keeps y from filling the high half: -1.0f has bits 0xBF800000,
                    // which widens to 0xFFFFFFFFBF800000 unmasked and would overwrite every bit of
                    // x in the OR.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                    return new PackedVec2(packed);
                }
            case 17:
                {
                    PackedSize size = (PackedSize) o;
                    // Same layout as kind 15, with x in the high half and y in the low half.
                    return new Offset(Float.intBitsToFloat((int) (size.packedValue >> 32)),
                            Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)));
                }
            case 18:
                {
                    Offset offset = (Offset) o;
                    float x = offset.x;
                    float y = offset.y;
                    long high = Float.floatToRawIntBits(x);
                    // Same packing as kind 16, so kinds 17 and 18 undo each other for all float
                    // bit patterns.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                    return new PackedSize(packed);
                }
            case 19:
                {
                    PackedPoint point = (PackedPoint) o;
                    return new Offset(Float.intBitsToFloat((int) (point.packedValue >> 32)),
                            Float.intBitsToFloat((int) (point.packedValue & 0xffffffffL)));
                }
            case 20:
                {
                    Offset offset = (Offset) o;
                    float x = offset.x;
                    float y = offset.y;
                    long high = Float.floatToRawIntBits(x);
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                    return new PackedPoint(packed);
                }
            case 21:
                {
                    PackedIntVec2 vec = (PackedIntVec2) o;
                    long packed = vec.packedValue;
                    // The halves are read as signed ints, so a packed value of 0x00000003FFFFFFFF
                    // gives (3, -1).
                    return new Offset((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
            case 22:
                {
                    Offset offset = (Offset) o;
                    int round = Math.round(offset.x);
                    // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2; the low half is
                    // masked for the same reason as in kind 16.
                    long packed = Math.round(offset.y) & 0xffffffffL | (long) round << 32;
                    return new PackedIntVec2(packed);
                }
            case 23:
                {
                    PackedIntSize size = (PackedIntSize) o;
                    long packed = size.packedValue;
                    return new Offset((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
            case 24:
                {
                    // sizes are clamped to be non-negative
                    Offset offset = (Offset) o;
                    int round = Math.round(offset.x);
                    // Negative results clamp to zero, so (-3.4, 7.6) rounds to (-3, 8) and packs
                    // as width 0 and height 8.
                    int width = round < 0 ? 0 : round;
                    int round1 = Math.round(offset.y);
                    int height = round1 >= 0 ? round1 : 0;
                    return new PackedIntSize((long) width << 32 | height & 0xffffffffL);
                }
            case 25:
                {
                    Bounds bounds = (Bounds) o;
                    // Edges are copied in the same left, top, right, bottom order that kind 26
                    // uses in reverse.
                    return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
                }
            case 26:
                {
                    Rect2 rect = (Rect2) o;
                    return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                }
            case 27:
                // Returns the raw value boxed, with no rounding, unlike kind 12.
                return ((Dimension) o).value;
            case 28:
                {
                    // the unspecified point maps to a fixed vector
                    PackedPoint point = (PackedPoint) o;
                    long packed = point.packedValue;
                    // The mask clears the sign bit of each half before the comparison, so a packed
                    // value that differs from the constant only in those two bits also maps to
                    // NoOffset.unspecified; any other value is decoded as in kind 19.
                    return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                            ? new Offset(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (point.packedValue & 0xffffffffL))) : NoOffset.unspecified;
                }
            // Same packing as kind 20, into a PackedPoint.
            default:
                {
                    Offset offset = (Offset) o;
                    float x = offset.x;
                    float y = offset.y;
                    long high = Float.floatToRawIntBits(x);
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                    return new PackedPoint(packed);
                }
        }
        } catch (java.io.IOException thrown) {
            // Reading a body may fail with IOException, which leaves unwrapped as in Kotlin.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only kind is stored; rest is not kept, so this behaves like the one-argument constructor.
     */
    public ResponseMapper(RequestBuilder rest, int kind) {
        this.kind = kind;
    }

    // rethrows a throwable without declaring its checked type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ended.
        throw (T) thrown;
    }
}
