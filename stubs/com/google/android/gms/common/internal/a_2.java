// P naming of com.google.android.gms.common.internal.BaseGmsClient (Play services is not served here): i = getService, the connected service interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class a_2 {
    public abstract IInterface i();
}
