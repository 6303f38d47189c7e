// Stands in for media3 androidx.media3.common.util.ParsableBitArray (P name; b = data, q = setPosition, i = readBits, t = skipBits). R8 merged it with another class, hence the leading kind argument.
package l8;

public class f_2 {
    public final int kind;
    public byte[] b;
    private int byteOffset;
    private int bitOffset;

    public f_2(int kind, byte[] data) {
        this.kind = kind;
        this.b = data;
    }

    /**
     * Unlike media3's setPosition and skipBits, neither checks the position against the data
     * length; a position past the end fails only when i reads, with an array index error.
     */
    public void q(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public int i(int numBits) {
        int value = 0;
        for (int n = 0; n < numBits; n++) {
            int bit = (b[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            t(1);
        }
        return value;
    }

    public void t(int numBits) {
        int total = bitOffset + numBits;
        byteOffset += total / 8;
        bitOffset = total % 8;
    }
}
