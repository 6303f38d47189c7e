// P naming of com.google.crypto.tink.internal.Util: a = isPrefix(prefix, complete).
package pc;

import com.google.crypto.tink.internal.Util;

public final class f_2 {
    private f_2() {
    }

    public static boolean a(byte[] prefix, byte[] complete) {
        return Util.isPrefix(prefix, complete);
    }
}
