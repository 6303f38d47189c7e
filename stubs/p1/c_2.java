// Stand-in for androidx.compose.foundation.gestures' scrollable modifier node (P name p1.c_2); no first-commit file builds one.
package p1;

public abstract class c_2 {
}
