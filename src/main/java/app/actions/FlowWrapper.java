/*
 * Wraps a state flow. On each collection the downstream collector is wrapped in a MappingCollector
 * whose variant, 1 or 2, follows mode, and the wrapped collector is then handed to the inner flow.
 */
package app.actions;

import sf.h0_2;

import app.coroutine.MappingCollector;

public final class FlowWrapper implements sf.h_2 {
    public final int mode;
    public final sf.h_2 inner;

    public FlowWrapper(h0_2 stateFlow, int i2) {
        this.mode = i2;
        this.inner = stateFlow;
    }

    @Override
    public final Object b(sf.i collector, te.c_2 continuation) {
        switch (this.mode) {
            case 0: {
                MappingCollector it = new MappingCollector(collector, 1);
                Object result = this.inner.b(it, continuation);
                // When the inner collection suspends, the suspension marker is passed up; any
                // other outcome is reported as Unit.
                return result == ue.a_2.COROUTINE_SUSPENDED ? result : pe.y_2.a;
            }
            default: {
                MappingCollector it = new MappingCollector(collector, 2);
                Object result = this.inner.b(it, continuation);
                return result == ue.a_2.COROUTINE_SUSPENDED ? result : pe.y_2.a;
            }
        }
    }
}
