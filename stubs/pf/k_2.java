// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (P name pf.k_2): l = resume, handed on to the real resumeWith. No first-commit file builds one.
package pf;

public abstract class k_2 implements kotlinx.coroutines.CancellableContinuation {
    public final void l(Object value) {
        resumeWith(value);
    }
}
