// P naming of kotlin.coroutines.AbstractCoroutineContextElement: the real class under the P name (extended by ErrorLogHandler).
package te;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
