// P naming of Play services' parcel helper (zzc): b = writes a non-null Parcelable with its presence flag.
package sb;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    private c_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        // Null fails here; Play services writes 0.
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
