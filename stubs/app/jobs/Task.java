// Stand-in for an unidentified library's cancellable task (cancel()).
package app.jobs;

public interface Task {
    void cancel();
}
