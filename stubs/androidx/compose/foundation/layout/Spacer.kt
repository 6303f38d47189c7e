// Stand-in for androidx.compose.foundation.layout.Spacer as Kotlin files call it (composes on Composer.current()).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Spacer(modifier: Modifier) {
    t1.c_2.b(modifier, Composer.current()!!)
}
