// Stands in for media3 androidx.media3.common.util.ParsableByteArray (P name; w = readUnsignedByte, J = skipBytes, a = bytesLeft, h = readBytes).
package u6;

public class w_2 {
    public byte[] data;
    public int position;
    public int limit;

    public w_2(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int w() {
        return data[position++] & 0xFF;
    }

    public void J(int bytes) {
        // Unchecked here; media3's skipBytes throws IllegalArgumentException past the limit.
        position += bytes;
    }

    public int a() {
        return limit - position;
    }

    public void h(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
