// P naming of Firebase datatransport's EncodedPayload: a = the encoding, b = the bytes.
package qa;

public final class l_2 {
    public final na.c_2 a;
    public final byte[] b;

    public l_2(na.c_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
