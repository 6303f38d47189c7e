// Stand-in for ML Kit's MlKitContext (com.google.mlkit.common.sdkinternal): one component per class, made with its no-argument constructor on first request.
package components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentContainer {
    private static final ComponentContainer instance = new ComponentContainer();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentContainer() {
    }

    public static ComponentContainer getInstance() {
        // This is available at once, while ML Kit's getInstance throws until MlKitContext is
        // initialized.
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
