/*
 * Abstract class with no members; loading it builds a weak-keyed set from a WeakHashMap.
 */
package common.api;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {
  static {
    Collections.newSetFromMap(new WeakHashMap<>());
  }
}
