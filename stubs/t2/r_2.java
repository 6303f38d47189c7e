// Stand-in for androidx.compose.runtime.Composer under the name t2.r_2 (P); every member is on androidx.compose.runtime.Composer, the object is an androidx.compose.runtime.ComposerImpl.
package t2;

public abstract class r_2 extends runtime.GroupComposer {
    protected r_2(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
