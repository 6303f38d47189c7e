/*
 * Contract for returning a non-null array of eb.c_2 values.
 */
package common.api;

import androidx.annotation.NonNull;

public interface FeatureProvider {
  @NonNull
  eb.c_2[] getFeatures();
}
