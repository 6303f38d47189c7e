package common.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/** An exception containing a {@link Status} and no actual cause. */
public final class StatusApiException extends ApiException {

  /**
   * Adds nothing to ApiException; the message is built there from the status.
   */
  public StatusApiException(@NonNull Status status) {
    super(status);
  }
}
