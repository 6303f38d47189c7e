// Stand-in for Play services' ToStringHelper value node (com.google.android.gms.internal, like Guava MoreObjects.ToStringHelper.ValueHolder).
package zb;

public class NameValueNode {
    public String name;
    public Object value;
    public NameValueNode next;
}
