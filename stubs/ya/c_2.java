// P naming of Firebase datatransport's SynchronizationGuard: o = runCriticalSection, which runs the section under the guard and returns its value.
package ya;

public interface c_2 {
    Object o(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
