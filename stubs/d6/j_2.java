// Stand-in for DataStore's SharedPreferencesMigration MIGRATE_ALL_KEYS sentinel (androidx.datastore.migrations): a set compared by identity.
package d6;

import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {
    public static final Set<String> a = new LinkedHashSet<>();
}
