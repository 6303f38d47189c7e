// P naming of androidx.activity.result.PickVisualMediaRequest: a = the media type, b = the picker option.
package f;

public final class i {
    public Object a;
    public Object b;

    public i() {
    }
}
