// Stand-in for an R8-merged androidx.compose.foundation.text lambda class (P name a2.a_2): a Function1 (b = invoke); no first-commit file builds one.
package a2;

public abstract class a_2 implements cf.c_2 {
}
