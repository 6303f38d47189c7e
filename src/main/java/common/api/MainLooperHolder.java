/*
 * Wraps a handler object in a final field; a static instance is created at class load with the
 * main Looper.
 */
package common.api;

import android.os.Looper;

public final class MainLooperHolder {
  public static final MainLooperHolder mainHandler = new MainLooperHolder(new eb.g_2(9), Looper.getMainLooper());

  public final eb.g_2 handler;

  public MainLooperHolder(eb.g_2 handler, Looper looper) {
    this.handler = handler;
  }
}
