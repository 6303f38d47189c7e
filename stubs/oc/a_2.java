// P naming of com.google.crypto.tink.config.internal.TinkFipsUtil's FIPS-only flag: a.get() = useOnlyFips().
package oc;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.function.Supplier;

public final class a_2 {
    public static final Supplier<Boolean> a = TinkFipsUtil::useOnlyFips;

    private a_2() {
    }
}
