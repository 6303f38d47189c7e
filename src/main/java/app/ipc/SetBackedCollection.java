/*
 * A Collection that also exposes a backing Set.
 */
package app.ipc;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {

    Set getSet();
}
