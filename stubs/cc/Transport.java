// R naming of com.google.android.datatransport.Transport (Firebase datatransport is not served here): where events would be sent.
package cc;

public interface Transport {
}
