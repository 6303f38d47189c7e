/*
 * Parcelable carrier for a configuration, two flags, two optional int arrays and an int.
 * writeToParcel writes them as fields numbered 1 to 6 between an outer beginHeader and
 * finishHeader. CREATOR comes from a ParcelCreator built with argument 6.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import audio.ParcelWriter;

import parcel.Logger;

public final class ParcelableParams extends Logger {
    public static final Parcelable.Creator<ParcelableParams> CREATOR = new ParcelCreator(6);
    public final RootConfiguration config;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int[] firstIds;
    public final int[] secondIds;
    public final int value;

    public ParcelableParams(RootConfiguration config, boolean flagOne, boolean flagTwo, int[] firstIds, int value, int[] secondIds) {
        this.config = config;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.firstIds = firstIds;
        this.value = value;
        this.secondIds = secondIds;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to the matching finishHeader after the last
        // field.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.config, flags);
        // Each boolean is written as an int of 1 or 0 after a field header of size 4.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flagOne ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        int[] ids = this.firstIds;
        // A null array writes nothing, not even its header, so field 4 is simply absent from the
        // parcel.
        if (ids != null) {
            int idsStart = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeIntArray(ids);
            ParcelWriter.finishHeader(parcel, idsStart);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.value);
        int[] ids2 = this.secondIds;
        if (ids2 != null) {
            // Field 6 follows the same rule as field 4: it is written only when the array is
            // non-null.
            int ids2Start = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeIntArray(ids2);
            ParcelWriter.finishHeader(parcel, ids2Start);
        }
        ParcelWriter.finishHeader(parcel, start);
    }
}
