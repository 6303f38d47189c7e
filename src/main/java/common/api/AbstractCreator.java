/*
 * Member-less abstract raw Parcelable.Creator; subclasses must supply createFromParcel and
 * newArray.
 */
package common.api;

import android.os.Parcelable;

public abstract class AbstractCreator implements Parcelable.Creator {
}
