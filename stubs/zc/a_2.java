// L naming of ML Kit's Detector: f = process(image), a task with the detection result.
package zc;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Task f(wc.a_2 image);
}
