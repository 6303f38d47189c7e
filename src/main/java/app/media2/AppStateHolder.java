/*
 * Holds a single static state flow that the flow factory builds from indexed function 18.
 */
package app.media2;

import app.dispatch.IndexedFunction;

import ob.FlowFactory;

import ye.StateFlow;

public abstract class AppStateHolder {
    public static final StateFlow stateFlow = FlowFactory.create(new IndexedFunction(18));
}
