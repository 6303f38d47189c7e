// P naming of androidx.activity.compose.ActivityResultRegistryKt: a = rememberLauncherForActivityResult, a launcher for the contract and callback.
package vb;

public final class v_2 {
    private v_2() {
    }

    public static d.f_2 a(g.e_2 contract, cf.c_2 callback, t2.r_2 composer) {
        return new d.f_2(contract, callback);
    }
}
