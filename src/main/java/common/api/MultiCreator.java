/*
 * One Parcelable.Creator class serves four types, chosen by the kind field: 0 ApiMetadata, 1
 * ComplianceOptions, 2 Scope, and any other value Status. createFromParcel and newArray switch on
 * the same kind, so an instance must be built with the kind of the type it is registered for. Each
 * branch loops over the block, reading an int field header and switching on its low 16 bits. Known
 * fields are assigned, and unknown ones are handed to g9_2.l. Fields that never appear keep their
 * initial defaults.
 */
package common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import vb.g9_2;

public final class MultiCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                // Saved before the marker read. For a start of 100, the read reaches 104, and a
                // missing marker resets the position to 96.
                int dataPosition = parcel.dataPosition();
                ApiMetadata apiMetadata = null;

                // -204102970 marks a written, non-default instance
                if (parcel.readInt() == -204102970) {
                    // Serves as the loop's end position and is handed back to g9_2.f once the loop
                    // ends.
                    int szInt = g9_2.m(parcel);
                    ComplianceOptions complianceOptions = null;
                    boolean bool = false;

                    while (parcel.dataPosition() < szInt) {
                        int field = parcel.readInt();
                        // The char cast keeps only the header's low 16 bits, so only they choose
                        // the field; the other three loops do the same.
                        switch ((char) field) {
                            case 1:
                                complianceOptions = (ComplianceOptions) g9_2.b(
                                        parcel, field, ComplianceOptions.CREATOR);
                                break;
                            case 2:
                                bool = g9_2.g(parcel, field);
                                break;
                            default:
                                // Unknown field numbers go to g9_2.l rather than ending the read,
                                // so extra fields do not stop parsing.
                                g9_2.l(parcel, field);
                        }
                    }

                    g9_2.f(parcel, szInt);
                    // Fields absent from the block leave null options and a false flag.
                    apiMetadata = new ApiMetadata(complianceOptions, bool);
                } else {
                    parcel.setDataPosition(dataPosition - 4);
                    apiMetadata = ApiMetadata.DEFAULT;
                }

                return apiMetadata;

            case 1:
                int szInt2 = g9_2.m(parcel);
                int callerProductId = 0;
                int dataOwnerProductId = 0;
                int processingReason = 0;
                // Unlike the int fields, which default to 0, this defaults to true when field 4
                // never appears.
                boolean isUserData = true;

                while (parcel.dataPosition() < szInt2) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            callerProductId = g9_2.i(parcel, field);
                            break;
                        case 2:
                            dataOwnerProductId = g9_2.i(parcel, field);
                            break;
                        case 3:
                            processingReason = g9_2.i(parcel, field);
                            break;
                        case 4:
                            isUserData = g9_2.g(parcel, field);
                            break;
                        default:
                            g9_2.l(parcel, field);
                    }
                }

                g9_2.f(parcel, szInt2);
                return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, isUserData);

            case 2:
                int szInt3 = g9_2.m(parcel);
                int scopeCode = 0;
                // A block without field 2 gives a Scope with a null name, and one without field 1
                // gives code 0.
                String scopeName = null;

                while (parcel.dataPosition() < szInt3) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            scopeCode = g9_2.i(parcel, field);
                            break;
                        case 2:
                            scopeName = g9_2.c(parcel, field);
                            break;
                        default:
                            g9_2.l(parcel, field);
                    }
                }

                g9_2.f(parcel, szInt3);
                return new Scope(scopeCode, scopeName);

            // Every kind other than 0, 1 and 2 arrives here, so kinds 3 and -1 both build a
            // Status.
            default:
                int szInt4 = g9_2.m(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                // Fields 3 and 4 are nested parcelables read through their own CREATORs; either
                // one stays null if absent.
                eb.a_2 connectionResult = null;

                while (parcel.dataPosition() < szInt4) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            statusCode = g9_2.i(parcel, field);
                            break;
                        case 2:
                            statusMessage = g9_2.c(parcel, field);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) g9_2.b(parcel, field, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = (eb.a_2) g9_2.b(parcel, field, eb.a_2.CREATOR);
                            break;
                        default:
                            g9_2.l(parcel, field);
                    }
                }

                g9_2.f(parcel, szInt4);
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
        }
    }

    /**
     * Fixed at construction and read by both createFromParcel and newArray, so one value selects
     * both the parsed type and the array type.
     */
    public final int kind;

    public MultiCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The single kind-0 instance that ApiMetadata.CREATOR refers to.
     */
    public static final MultiCreator METADATA_CREATOR = new MultiCreator(0);

    /**
     * For kind 2 and length 3 this returns new Scope[3]; unknown kinds give Status arrays,
     * matching the default parsing branch.
     */
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new ApiMetadata[i];
            case 1:
                return new ComplianceOptions[i];
            case 2:
                return new Scope[i];
            default:
                return new Status[i];
        }
    }
}
