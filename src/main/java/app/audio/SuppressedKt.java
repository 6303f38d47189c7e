/*
 * Attaches a lazily built list of extra errors to a throwable as a single SuppressedException and
 * reports whether anything was attached.
 */
package app.audio;

import e3.SuppressedException;
import ld.ResultKt;
import md.ArrayUtils;
import md.EmptyLists;
import td.Reflection;
import ud.VersionInfo;
import yd.ComposeFunction0;
import zd.Intrinsics;

import java.lang.reflect.Method;
import java.util.List;

public abstract class SuppressedKt {
    // Attaches one SuppressedException with the provided list, unless one is already attached
    public static final boolean addSuppressed(Throwable throwable, ComposeFunction0 provider) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Integer sdkInt = VersionInfo.SDK_INT;
            Throwable suppression = null;
            List suppressed;
            // below API 19 getSuppressed is looked up by reflection
            if (sdkInt != null && sdkInt.intValue() < 19) {
                Method getSuppressed = Reflection.getSuppressedMethod;
                if (getSuppressed != null) {
                    Object result = getSuppressed.invoke(throwable, null);
                    if (result != null) {
                        suppressed = ArrayUtils.asList((Throwable[]) result);
                    } else {
                        suppressed = EmptyLists.INSTANCE;
                    }
                } else {
                    suppressed = EmptyLists.INSTANCE;
                }
            } else {
                Throwable[] array = throwable.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(array, "getSuppressed(...)");
                suppressed = ArrayUtils.asList(array);
            }
            for (Object existing : suppressed) {
                if (existing instanceof SuppressedException) {
                    return false;
                }
            }
            boolean added = false;
            try {
                // A non-empty list attaches a SuppressedException and returns true. An empty list
                // attaches nothing and returns false. If the provider throws, that throwable is
                // attached instead and the result is false.
                List extra = (List) provider.invoke();
                boolean empty = extra.isEmpty();
                added = !empty;
                if (!empty) {
                    suppression = new SuppressedException(extra);
                }
            } catch (Throwable t) {
                suppression = t;
            }
            if (suppression != null) {
                ResultKt.addSuppressed(throwable, suppression);
            }
            return added;
        } catch (Throwable undeclared) {
            // Reflection failures and any other throwables leave unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
