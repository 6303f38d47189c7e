// Stand-in for androidx.compose.runtime.MutableState under the R name app.state.MutableValue; t2.x0_2 (every state object) extends it.
package app.state;

public interface MutableValue extends androidx.compose.runtime.MutableState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
