// Stands in for com.google.android.gms.common.api.OptionalModuleApi (P name fb.m_2): an API delivered as an optional Play services module.
package fb;

public interface m_2 {
}
