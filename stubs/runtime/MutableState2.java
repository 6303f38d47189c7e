// Stand-in for androidx.compose.runtime.MutableState under the R name runtime.MutableState2.
package runtime;

public interface MutableState2 extends State, androidx.compose.runtime.MutableState {
}
