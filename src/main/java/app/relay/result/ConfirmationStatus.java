/*
 * Holds a status code and a confirmation flag and writes both into a Parcel as numbered int fields
 * inside a header that is closed once both are written.
 */
package app.relay.result;

import android.os.Parcel;
import android.os.Parcelable;

import bb.CreatorFactory;

import ib.AbstractSafeParcelable;

import vb.ParcelWriter;

public final class ConfirmationStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfirmationStatus> CREATOR =
            new CreatorFactory(26);
    public final int code;
    public final boolean requestConfirmation;

    public ConfirmationStatus(int code, boolean requestConfirmation) {
        this.code = code;
        this.requestConfirmation = requestConfirmation;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int dataPosition = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(code);
        ParcelWriter.writeHeader(dest, 2, 4);
        // The boolean travels as an int, 1 for true and 0 for false.
        dest.writeInt(requestConfirmation ? 1 : 0);

        ParcelWriter.finishHeader(dest, dataPosition);
    }
}
