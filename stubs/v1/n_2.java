// Stand-in for a androidx.compose.foundation.lazy layout state/info type (P name v1.n_2); no first-commit file builds one.
package v1;

public abstract class n_2 {
}
