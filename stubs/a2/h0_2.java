// Stand-in for an androidx.compose.foundation.text callback (P name a2.h0_2): a Function0 (a = invoke); no first-commit file builds one.
package a2;

public abstract class h0_2 implements cf.a_2 {
}
