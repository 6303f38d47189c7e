/*
 * Parcelable holding an int code, two float offsets and an int extra, each written as a tagged
 * field.
 */
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import base.ParcelableBase;

import parcel.ParcelWriter;

public final class ViewportInfo extends ParcelableBase {

	public static final Parcelable.Creator<ViewportInfo> CREATOR = new DatabaseMigrator(3);
	public final int code;
	public final float offsetX;
	public final float offsetY;
	public final int extra;

	public ViewportInfo(int code, float offsetX, float offsetY, int extra) {
		this.code = code;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.extra = extra;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The returned start position must reach finishObject, which completes the object header
		// after the fields.
		int headerStart = ParcelWriter.beginObject(dest, 20293);
		// Field ids 1 to 4 follow the declaration order; each header declares 4 bytes, the size of
		// one int or float.
		ParcelWriter.writeHeader(dest, 1, 4);
		dest.writeInt(this.code);
		ParcelWriter.writeHeader(dest, 2, 4);
		dest.writeFloat(this.offsetX);
		ParcelWriter.writeHeader(dest, 3, 4);
		dest.writeFloat(this.offsetY);
		ParcelWriter.writeHeader(dest, 4, 4);
		dest.writeInt(this.extra);
		ParcelWriter.finishObject(dest, headerStart);
	}
}
