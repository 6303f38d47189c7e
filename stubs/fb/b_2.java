// Stands in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions (P name fb.b_2): a = NO_OPTIONS.
package fb;

public final class b_2 implements a_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
