// P naming of androidx.activity.EdgeToEdge's scrim constants: a = the default light scrim.
package c;

import android.graphics.Color;

public final class o_2 {
    public static final int a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private o_2() {
    }
}
