// Stand-in for androidx.compose.foundation.text.input's closeable text input session (P name d2.g_2); no first-commit file builds one.
package d2;

public interface g_2 {
    void close();
}
