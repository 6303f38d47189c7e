// Stands in for com.google.android.gms.common.api.Api.ApiOptions (P name fb.a_2).
package fb;

public interface a_2 {
}
