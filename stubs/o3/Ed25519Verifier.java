// R naming (an invented name) of a merged class: media3's WebvttSubtitle (made from its cue list) and a Tink Ed25519 point value (made as a copy of another).
package o3;

import java.util.ArrayList;
import java.util.List;

public final class Ed25519Verifier {
    public final List cues;

    public Ed25519Verifier(List cues) {
        this.cues = cues;
    }

    @SuppressWarnings("unchecked")
    public Ed25519Verifier(Ed25519Verifier other) {
        this.cues = new ArrayList(other.cues);
    }
}
