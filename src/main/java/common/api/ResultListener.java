/*
 * Callback contract receiving one non-null eb.a_2 result per call.
 */
package common.api;

import androidx.annotation.NonNull;

public interface ResultListener {
  void onResult(@NonNull eb.a_2 result);
}
