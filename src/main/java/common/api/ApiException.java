package common.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

  @NonNull public final Status status;

  /**
   * Creates an exception whose message is the status code and the status message.
   *
   * @param status containing information about the failure
   */
  public ApiException(@NonNull Status status) {
    // A null W adds nothing after the separator, so the message then ends with ": ".
    super(status.V + ": " + (status.W == null
            ? ""
            : status.W));
    this.status = status;
  }
}
