// Stand-in for the map-backed holder ServiceFactory kind 1 makes over a fresh map (R name storage.MapHolder; Compose's SaveableStateHolderImpl over its saved states); it holds the map only.
package storage;

import java.util.Map;

public final class MapHolder {
    public final Map savedStates;

    public MapHolder(Map savedStates) {
        this.savedStates = savedStates;
    }
}
