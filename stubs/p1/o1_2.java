// Stand-in for androidx.compose.foundation.gestures' smooth-scroll callback (P name p1.o1_2): a(kind, size); no first-commit file builds one.
package p1;

public interface o1_2 {
    void a(int kind, long size);
}
