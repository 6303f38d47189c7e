// Stand-in for a androidx.compose.foundation.gestures velocity/size value (P name p1.m_2): a = the packed value.
package p1;

public final class m_2 {
    public final long a;

    public m_2(long value) {
        this.a = value;
    }
}
