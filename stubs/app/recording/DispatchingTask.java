// Stands in for a merged library lambda that captured one target object (target).
package app.recording;

public class DispatchingTask {
    public Object target;
}
