/*
 * Wraps a PendingIntent and writes it into a Parcel as field 1, between opening and closing a
 * header.
 */
package app.relay.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import bb.CreatorFactory;

import ib.AbstractSafeParcelable;

import vb.ParcelWriter;

public final class ResolutionIntent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionIntent> CREATOR =
            new CreatorFactory(25);
    public final PendingIntent pendingIntent;

    public ResolutionIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int dataPosition = ParcelWriter.beginHeader(dest, 20293);
        // The caller's flags are forwarded unchanged to the nested write.
        ParcelWriter.writeParcelable(dest, 1, this.pendingIntent, flags);

        ParcelWriter.finishHeader(dest, dataPosition);
    }
}
