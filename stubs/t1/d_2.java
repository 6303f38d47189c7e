// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (P name t1.d_2).
package t1;

public interface d_2 {
}
