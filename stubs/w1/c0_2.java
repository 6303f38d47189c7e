// Stand-in for androidx.compose.foundation.lazy.LazyListState (P name w1.c0_2); no first-commit file builds one.
package w1;

public abstract class c0_2 {
}
