// P naming of Play services' binder proxy base (zza): a = a parcel with the interface token, d = a one-way transact; no remote service exists here, so the parcel is only recycled.
package sb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class a_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public a_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void d(Parcel parcel, int code) {
        // Only recycles here; the real proxy first transacts the parcel to the remote binder.
        parcel.recycle();
    }
}
