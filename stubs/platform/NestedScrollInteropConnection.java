// Stand-in for androidx.compose.ui.platform.NestedScrollInteropConnection (rememberNestedScrollInteropConnection's object) under the R name platform.NestedScrollInteropConnection: the host view it would pass nested scrolling to.
package platform;

/**
 * Has no scroll callbacks, so unlike Compose's connection it passes no nested scrolling on to the
 * view.
 */
public final class NestedScrollInteropConnection implements nestedscroll.NestedScrollConnection {
    public final android.view.View view;

    public NestedScrollInteropConnection(android.view.View view) {
        this.view = view;
    }
}
