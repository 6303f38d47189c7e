// Stand-in for material3's sheet NestedScrollConnection (P name r2.n_2): a = the sheet's anchored-draggable state; no first-commit file builds one.
package r2;

public abstract class n_2 {
    public o_2 a;
}
