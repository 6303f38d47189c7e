/*
 * Unchecked exception holding the feature concerned; getMessage builds "Missing " plus
 * String.valueOf(feature) on each call, so a null feature reads "Missing null".
 */
package common.api;

import androidx.annotation.NonNull;

public final class MissingFeatureException extends UnsupportedOperationException {
  public final eb.c_2 feature;

  public MissingFeatureException(@NonNull eb.c_2 feature) {
    super();
    this.feature = feature;
  }

  @NonNull
  @Override
  public String getMessage() {
    String valueString = String.valueOf(feature);
    return new StringBuilder(9 + valueString.length()).append("Missing ").append(valueString).toString();
  }
}
