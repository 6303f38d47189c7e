// Stands in for media3 androidx.media3.decoder.CryptoInfo (the platform MediaCodec.CryptoInfo it fills).
package x6;

import android.media.MediaCodec;

public final class SampleCrypto {
    public final MediaCodec.CryptoInfo platformInfo = new MediaCodec.CryptoInfo();
}
