/*
 * Keeps one raw HashMap as a registry shared through a static field.
 */
package app.init;

import java.util.HashMap;

public abstract class ComponentRegistry {
    public static final HashMap registry = new HashMap();
}
