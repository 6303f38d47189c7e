/*
 * Holds seven immutable display fields for an item, five strings and two ThumbnailInfo values, and
 * writes them to a Parcel. CREATOR serves as the Parcelable.Creator for reading them back.
 */
package app.audio;

import android.os.Parcel;
import android.os.Parcelable;
import bb.ParcelableBase;

public final class ItemSummary extends ParcelableBase {
    public static final Parcelable.Creator<ItemSummary> CREATOR = new ParcelCreator(3);
    public final ThumbnailInfo cover;
    public final String imageUrl;
    public final String linkUrl;
    public final String subtitle;
    public final String summary;
    public final String title;
    public final ThumbnailInfo thumbnail;

    public ItemSummary(String title2, String subtitle2, String summary2, String imageUrl2, String linkUrl2, ThumbnailInfo thumbnail2, ThumbnailInfo cover2) {
        this.title = title2;
        this.subtitle = subtitle2;
        this.summary = summary2;
        this.imageUrl = imageUrl2;
        this.linkUrl = linkUrl2;
        this.thumbnail = thumbnail2;
        this.cover = cover2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = flags;
        // The token from beginObjectHeader must be passed to finishObjectHeader after every field
        // is written. Fields use ids 1 to 7 in constructor order, so a reader matching by id must
        // use the same numbers.
        int token = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, this.title);
        SafeParcelWriter.writeString(dest, 2, this.subtitle);
        SafeParcelWriter.writeString(dest, 3, this.summary);
        SafeParcelWriter.writeString(dest, 4, this.imageUrl);
        SafeParcelWriter.writeString(dest, 5, this.linkUrl);
        // The incoming flags are passed unchanged to both nested ThumbnailInfo values.
        SafeParcelWriter.writeParcelable(dest, 6, this.thumbnail, i);
        SafeParcelWriter.writeParcelable(dest, 7, this.cover, i);
        SafeParcelWriter.finishObjectHeader(dest, token);
    }
}
