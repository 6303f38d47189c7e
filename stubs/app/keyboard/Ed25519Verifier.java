// Stand-in for Compose's InputMethodManagerImpl (androidx.compose.ui.text.input), despite its invented name: the view, its lazy InputMethodManager and keyboard controller.
package app.keyboard;

public class Ed25519Verifier {
    public Object view;
    public Object inputMethodManager;
    public Object wrapper;
}
