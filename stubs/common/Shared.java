// Stand-in for two R8 outlines: Compose's set-composite-key-hash step (remember the hash, apply it to the node) and a float lerp step ((a - b) * t + c).
package common;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Shared {
    public static void setCompositeKeyHash(int hash, Composer composer, int nodeHash, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), setCompositeKeyHash);
    }

    public static float blend(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
