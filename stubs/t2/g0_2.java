// Stand-in for androidx.compose.runtime.DisposableEffectResult under its P name t2.g0_2: a() = dispose.
package t2;

public interface g0_2 {
    void a();
}
