// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl (androidx.core.view); the base Impl shows and hides nothing.
package app.jobs;

public class Keyboard {
    public void show() {
    }

    public void hide() {
    }
}
