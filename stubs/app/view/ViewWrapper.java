// Stand-in for androidx.core's SoftwareKeyboardControllerCompat (androidx.core.view): holds its Impl.
package app.view;

public class ViewWrapper {
    public Object delegate;
}
