// Stand-in for androidx.compose.foundation.layout.SizeKt's Modifier.height as Kotlin files import it (the Java SizeKt holds the rest).
@file:JvmName("SizeModifiersKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.height(height: Dp): Modifier = c_2.b(this, height.value)
