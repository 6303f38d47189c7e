// Stand-in for androidx.compose.runtime's movable-content item mapper (P name u2.k0_2): c(index) = the items above index; no first-commit file builds one.
package u2;

import java.util.List;

public abstract class k0_2 {
    public abstract List c(Integer index);
}
