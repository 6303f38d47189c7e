// Stand-in for androidx.compose.runtime.ComposerImpl: the run-time composer object, a subclass of every composer name the files use.
package androidx.compose.runtime;

/**
 * Adds nothing of its own; all composing behaviour comes from the superclass.
 */
public final class ComposerImpl extends t2.r_2 {
    ComposerImpl(Composition composition) {
        super(composition);
    }
}
