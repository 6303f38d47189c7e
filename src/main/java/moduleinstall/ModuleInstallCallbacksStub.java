/*
 * Receives binder callbacks for module install calls and completes a pending task.
 * dispatchTransaction reads a Status and a payload from the incoming parcel, then calls one of the
 * two callback methods. Each instance accepts only one of them, chosen by variant. Transaction
 * codes 3 and 4 are read but have no handler, and other codes are reported as not handled.
 */
package moduleinstall;

import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelReader;

import com.google.android.gms.common.api.Status;

import app.relay.result.ConfirmationStatus;
import responses.InstallIntentStatus;
import app.relay.result.ResolutionStatus;

import shared.TaskResults;

import tasks.TaskSource;

public final class ModuleInstallCallbacksStub extends BinderStub implements ModuleInstallCallbacks {
    /**
     * 0 accepts only availability results and 1 only install results; the other callback throws.
     */
    public final int variant;
    public final TaskSource client;

    public ModuleInstallCallbacksStub(ModuleInstallClient moduleInstallClient, TaskSource taskSource, int i) {
        // The descriptor string names the callback interface this stub serves.
        super(0, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        this.variant = i;
        this.client = taskSource;
    }

    @Override
    public void onAvailabilityResult(Status status, ResolutionStatus resolutionStatus) {
        switch (this.variant) {
            case 0:
                // Hands the status, the result and the pending task source to
                // TaskResults.setResult.
                TaskResults.setResult(status, resolutionStatus, (TaskSource) this.client);
                return;
            default:
                // A stub built for install results cannot take an availability result.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onInstallResult(Status status, ConfirmationStatus confirmationStatus) {
        switch (this.variant) {
            case 1:
                TaskResults.setResult(status, confirmationStatus, (TaskSource) this.client);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        ResolutionStatus resolutionStatus;
        ConfirmationStatus confirmationStatus;
        // Code 1 carries a Status and then a ResolutionStatus, read in that order before checkEnd
        // is called.
        if (i == 1) {
            Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
            resolutionStatus = (ResolutionStatus) ParcelReader.readParcelable(parcel, ResolutionStatus.CREATOR);
            ParcelReader.checkEnd(parcel);
            onAvailabilityResult(status3, resolutionStatus);
            // Returning true reports the transaction as handled.
            return true;
        }
        if (i == 2) {
            Status status4 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
            confirmationStatus = (ConfirmationStatus) ParcelReader.readParcelable(parcel, ConfirmationStatus.CREATOR);
            ParcelReader.checkEnd(parcel);
            onInstallResult(status4, confirmationStatus);
            return true;
        }
        // Codes 3 and 4 are read in full, but both end in the UnsupportedOperationException at the
        // bottom.
        if (i == 3) {
            Status status5 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
            InstallIntentStatus intentStatus = (InstallIntentStatus) ParcelReader.readParcelable(parcel, InstallIntentStatus.CREATOR);
            ParcelReader.checkEnd(parcel);
        } else {
            if (i != 4) {
                // Unknown codes return false, so the transaction is reported as not handled.
                return false;
            }
            Status status6 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
            ParcelReader.checkEnd(parcel);
        }
        throw new UnsupportedOperationException();
    }
}
