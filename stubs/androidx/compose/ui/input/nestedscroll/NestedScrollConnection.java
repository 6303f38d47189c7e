// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection: no scrolling is delivered here, so it has no members.
package androidx.compose.ui.input.nestedscroll;

public interface NestedScrollConnection {
}
