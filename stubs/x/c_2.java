// Stands in for a library class (P name) whose f runs a task, here the player's release task; the flag asks it to wait.
package x;

public class c_2 {
    public void f(Runnable task, boolean waitForCompletion) {
        task.run();
    }
}
