// P naming of kotlinx.coroutines.Job's context key holder: W IS the real Job.Key.
package pf;

import kotlinx.coroutines.Job;

public final class v_2 {
    public static final Job.Key W = Job.Key;

    private v_2() {
    }
}
