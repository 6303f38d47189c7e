// R naming of a Tink Ed25519 constant: INSTANCE = the base holder whose point (data) and field element (extra, 10 limbs) a kind-12 holder copies.
package pc;

import app.support2.TaggedHolder;

import java.util.ArrayList;

public final class Ed25519Util {
    public static final TaggedHolder INSTANCE = new TaggedHolder(12, new o3.Ed25519Verifier(new ArrayList()), new long[10]);

    private Ed25519Util() {
    }
}
