// Stand-in for androidx.compose.ui.node.NodeCoordinator (P name d4.f1_2); no first-commit file builds one.
package d4;

public abstract class f1_2 {
}
