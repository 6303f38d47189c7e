// Stand-in for androidx.compose.runtime.ProduceStateScope under the R name app.state.ProducingScope (a MutableState and a CoroutineScope); the object is an androidx.compose.runtime.ProduceStateScopeImpl.
package app.state;

public interface ProducingScope extends MutableValue, kotlinx.coroutines.CoroutineScope {
}
