// Stand-in for Firebase messaging's WithinAppServiceConnection.BindRequest: the task source it finishes with null (b.d).
package app.sync2;

public class h0_2 {
    public fc.j_2 b;
}
