/*
 * Immutable Parcelable value holding three int fields and a user-data flag, with equality and
 * hashing over all four. writeToParcel emits them as numbered fields 1 to 4 between h9_2.g and
 * h9_2.h calls, each field number followed by a writeInt. MultiCreator kind 1 parses the same
 * numbers back.
 */
package common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ib.a_2;

import java.util.Arrays;

import vb.h9_2;

public final class ComplianceOptions extends a_2 {

  public final int callerProductId;
  public final int dataOwnerProductId;
  public final int processingReason;
  public final boolean isUserData;

  public ComplianceOptions(
          int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
    this.callerProductId = callerProductId;
    this.dataOwnerProductId = dataOwnerProductId;
    this.processingReason = processingReason;
    this.isUserData = isUserData;
  }


  @Override
  public boolean equals(Object o) {
    // Null or any other type compares unequal, because instanceof fails for them.
    if (!(o instanceof ComplianceOptions)) {
      return false;
    }
    ComplianceOptions that = (ComplianceOptions) o;
    return callerProductId == that.callerProductId
            && dataOwnerProductId == that.dataOwnerProductId
            && processingReason == that.processingReason
            && isUserData == that.isUserData;
  }


  @Override
  public int hashCode() {
    // Boxes the same four fields that equals compares, so equal objects hash alike.
    return Arrays.hashCode(
            new Object[] {callerProductId, dataOwnerProductId, processingReason, isUserData});
  }

  @Override
  @NonNull
  public String toString() {
    return "ComplianceOptions{"
            + "callerProductId="
            + callerProductId
            + ", dataOwnerProductId="
            + dataOwnerProductId
            + ", processingReason="
            + processingReason
            + ", isUserData="
            + isUserData
            + "}";
  }

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int flags) {
    int size = h9_2.g(parcel, 20293);
    h9_2.f(parcel, 1, 4);
    parcel.writeInt(callerProductId);
    h9_2.f(parcel, 2, 4);
    parcel.writeInt(dataOwnerProductId);
    h9_2.f(parcel, 3, 4);
    parcel.writeInt(processingReason);
    h9_2.f(parcel, 4, 4);
    // Stored as 1 or 0; the reader turns it back into a boolean and uses true when field 4 is
    // absent.
    parcel.writeInt(isUserData ? 1 : 0);
    h9_2.h(parcel, size);
  }

  /**
   * Kind 1 picks the ComplianceOptions branch in both createFromParcel and newArray.
   */
  public static final @NonNull Parcelable.Creator<ComplianceOptions> CREATOR =
      new MultiCreator(1);
}
