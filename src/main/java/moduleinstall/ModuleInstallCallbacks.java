/*
 * Binder callback interface that returns a service Status along with either an availability result
 * or an install result.
 */
package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import app.relay.result.ConfirmationStatus;
import app.relay.result.ResolutionStatus;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailabilityResult(Status status, ResolutionStatus resolutionStatus);

    void onInstallResult(Status status, ConfirmationStatus confirmationStatus);
}
