// Stand-in for the foundation text field's drag observer (P name a2.u1_2, TextDragObserver); no first-commit file builds one.
package a2;

public abstract class u1_2 {
}
