/*
 * Parcelable request that names a list of modules together with a completion flag, a title and a
 * subtitle. combine gathers the features of several providers into one sorted list without
 * duplicates. That list forms a request with no title or subtitle. equals and hashCode cover the
 * same four fields. writeToParcel writes them as numbered fields 1 to 4 between a begin and a
 * finish call.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Validation;

import common.api.FeatureProvider;

import compare.Orderings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import parcel.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import shared.ParcelWriter;

public final class ModuleAvailabilityRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleAvailabilityRequest> CREATOR = new ParcelCreator(27);
    public final boolean isComplete;
    /**
     * Holds the list passed in, not a copy.
     */
    public final List modules;
    public final String subtitle;
    public final String title;

    public ModuleAvailabilityRequest(ArrayList arrayList, boolean z, String str, String str2) {
        Validation.checkNotNull(arrayList);
        this.modules = arrayList;
        this.isComplete = z;
        this.title = str;
        this.subtitle = str2;
    }

    public static ModuleAvailabilityRequest combine(List list, boolean z) {
        // The comparator both sorts and removes duplicates: features that compare equal keep only
        // one entry. Providers offering [A, B] and [B, C] yield [A, B, C].
        TreeSet treeSet = new TreeSet(Orderings.FEATURES);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be a FeatureProvider, or the cast throws; all of its features are
            // added at once.
            Collections.addAll(treeSet, ((FeatureProvider) it.next()).getFeatures());
        }
        // Requests built this way carry no title or subtitle.
        return new ModuleAvailabilityRequest(new ArrayList(treeSet), z, null, null);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleAvailabilityRequest)) {
            return false;
        }
        ModuleAvailabilityRequest moduleAvailabilityRequest = (ModuleAvailabilityRequest) obj;
        return this.isComplete == moduleAvailabilityRequest.isComplete && Validation.equal(this.modules, moduleAvailabilityRequest.modules) && Validation.equal(this.title, moduleAvailabilityRequest.title) && Validation.equal(this.subtitle, moduleAvailabilityRequest.subtitle);
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests get equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isComplete), this.modules, this.title, this.subtitle});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from begin is handed to finish at the end; every field write must happen
        // between the two calls.
        int header = ParcelWriter.begin(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.modules);
        // The flag has no helper: a header for field 2 with size 4 is written, then the int 1 or
        // 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.isComplete ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.finish(parcel, header);
    }
}
