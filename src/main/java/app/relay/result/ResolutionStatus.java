/*
 * Holds an enabled flag and a status code and writes both into a Parcel as int fields inside a
 * header that is closed at the end.
 */
package app.relay.result;

import android.os.Parcel;
import android.os.Parcelable;

import bb.CreatorFactory;

import ib.AbstractSafeParcelable;

import vb.ParcelWriter;

public final class ResolutionStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionStatus> CREATOR =
            new CreatorFactory(24);
    public final boolean enabled;
    public final int code;

    public ResolutionStatus(int code, boolean enabled) {
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int dataPosition = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        // enabled is field 1 and code is field 2, the reverse of ConfirmationStatus, where code is
        // field 1; the constructor's parameter order does not decide this.
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(code);

        ParcelWriter.finishHeader(dest, dataPosition);
    }
}
