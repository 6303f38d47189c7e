// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (P name t1.f_2): a = spacing (dp).
package t1;

public interface f_2 extends b_2, d_2 {
    float a();
}
