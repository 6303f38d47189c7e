// Stand-in for androidx.core.content.res.ResourcesCompat (androidx.core is not served here): getFont reads the font resource.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
