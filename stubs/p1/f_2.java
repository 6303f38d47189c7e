// Stand-in for androidx.compose.foundation.gestures' bring-into-view request (P name p1.f_2); no first-commit file builds one.
package p1;

public abstract class f_2 {
}
