// P naming of androidx.activity.SystemBarStyle, in its auto form: transparent scrims, dark or light as the given function reads the resources.
package c;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class e0_2 {
    public final Function1<Resources, Boolean> detectDarkMode;

    public e0_2(Function1<Resources, Boolean> detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }
}
