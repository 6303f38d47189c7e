// Stand-in for Compose's TextInputServiceAndroid (androidx.compose.ui.text.input): view, input method manager, queued commands.
package app.input;

import android.view.View;

import app.collections.Queue;
import app.keyboard.Ed25519Verifier;

public class InputBinding {
    public View anchor;
    public Ed25519Verifier verifier;
    public Object pendingRequest;
    public final Queue queue = new Queue();
}
