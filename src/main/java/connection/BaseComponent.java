/*
 * Abstract base that extends BinderBase with fixed constructor arguments and implements
 * RemoteInterface.
 */
package connection;

import binder.BinderBase;

public abstract class BaseComponent extends BinderBase implements RemoteInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseComponent() {
        super(0, null);
    }
}
