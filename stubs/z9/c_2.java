// Stands in for a merged Play services lambda (P name z9.c_2: kind, a, b). Kind 12 is the module-availability remote call (a = the module install client, b = the request): it sends the request to the connected service.
package z9;

import android.os.Parcel;

@SuppressWarnings("rawtypes")
public final class c_2 implements gb.f_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(Object client, Object taskSource) {
        if (kind != 12) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        lb.d_2 callback = new lb.d_2((lb.e_2) a, (fc.j_2) taskSource, 0);
        sb.a_2 service = (lb.c_2) ((lb.f_2) client).i();
        Parcel parcel = service.a();
        parcel.writeStrongBinder(callback);
        sb.c_2.b(parcel, (lb.a_2) b);
        service.d(parcel, 1);
    }
}
