// P naming of com.google.android.gms.cloudmessaging's Metadata: x = the instance-id implementation, y = the Play services version code; both 0, as there is no Play services here.
package db;

public class o_2 {
    public final int x() {
        return 0;
    }

    public final int y() {
        return 0;
    }
}
