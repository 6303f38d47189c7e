// Stand-in for androidx.compose.runtime.MutableState under its P name t2.x0_2: extends every mutable-state name, so one object serves all files.
package t2;

public interface x0_2 extends n2, androidx.compose.runtime.MutableState, runtime.MutableState2, runtime.MutableValueState, reactive.StateCell {
}
