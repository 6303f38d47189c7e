/*
 * Parcelable value pairing nullable compliance options with an enabled flag. writeToParcel emits a
 * marker int, then field 1 (options) and field 2 (flag) between h9_2.g and h9_2.h calls.
 * MultiCreator kind 0 reads this back and yields DEFAULT when the marker is missing. Setting
 * skipWrite makes writeToParcel shrink the parcel instead of writing.
 */
package common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hb.t_2;

import ib.a_2;

import vb.h9_2;

public final class ApiMetadata extends a_2 {
  /**
   * Mutable and false unless set; equals and hashCode include it, so two instances that differ
   * only here are unequal.
   */
  public boolean skipWrite;

  public final ComplianceOptions complianceOptions;
  public final boolean enabled;


  public ApiMetadata(@Nullable ComplianceOptions complianceOptions, boolean enabled) {
    this.complianceOptions = complianceOptions;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ApiMetadata) {
      ApiMetadata other = (ApiMetadata) o;
      return t_2.i(complianceOptions, other.complianceOptions)
              && skipWrite == other.skipWrite
              && enabled == other.enabled;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(complianceOptions, skipWrite, enabled);
  }

  @NonNull @Override public String toString() {
    return "ApiMetadata"
            + "(complianceOptions="
            + complianceOptions
            + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    if (skipWrite) {
      // Removes the last four bytes instead of writing this object
      parcel.setDataPosition(parcel.dataPosition() - 4);
      parcel.setDataSize(parcel.dataSize() - 4);
    } else {
      parcel.writeInt(-204102970);

      int size = h9_2.g(parcel, 20293);
      h9_2.b(parcel, 1, complianceOptions, i);
      h9_2.f(parcel, 2, 4); // enabled
      parcel.writeInt(enabled ? 1 : 0);
      h9_2.h(parcel, size);
    }
  }

  /**
   * MultiCreator returns this same shared object whenever it finds no marker, which gives null
   * options and enabled false.
   */
  public static final @NonNull ApiMetadata DEFAULT = new ApiMetadata(null, false);

  static {
    DEFAULT.skipWrite = false;
  }

  public static final @NonNull Parcelable.Creator<ApiMetadata> CREATOR = MultiCreator.METADATA_CREATOR;
}
