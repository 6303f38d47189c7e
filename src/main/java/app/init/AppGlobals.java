/*
 * Shared static slots for a VisionConfig and a Scheduler, both initially null.
 */
package app.init;

import app.scheduling.Scheduler;
import app.vision.VisionConfig;

public abstract class AppGlobals {
    public static VisionConfig sharedConfig;
    public static Scheduler sharedScheduler;
}
