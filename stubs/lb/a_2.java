// P naming of a Play services API request (a SafeParcelable); it carries no fields here.
package lb;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to the parcel, unlike the real request, which writes its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /** The requested module APIs (the stand-in keeps the modules, not the features they list). */
    public java.util.List V = new java.util.ArrayList();

    /** ApiFeatureRequest.fromModules(apis, urgent). */
    @SuppressWarnings("unchecked")
    public static a_2 a(java.util.List apis, boolean urgent) {
        a_2 request = new a_2();
        request.V = new java.util.ArrayList(apis);
        return request;
    }
}
