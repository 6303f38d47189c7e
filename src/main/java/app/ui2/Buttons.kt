/*
 * Lets Kotlin callers pass plain lambdas to two ScreenActionsKt composables. Each call wraps the
 * lambda as a cf.a_2 and takes the composer from Composer.current().
 */
package app.ui2

import androidx.compose.runtime.Composer

/**
 * Kotlin-syntax calls (ComposeLambda) of the app's two small buttons, composing on
 * Composer.current() like the library stand-ins: they hand on to ScreenActionsKt's composables.
 */
internal fun PaddedButton(text: String, onClick: () -> Unit) {
    // The changed argument is always 0, and no defaults mask is passed here.
    ScreenActionsKt.PaddedButton(text, cf.a_2 { onClick() }, Composer.current() as t2.r_2, 0)
}

internal fun LabeledButton(text: String, onClick: () -> Unit, color: Long) {
    // Bit 4 of defaults: no modifier given.
    ScreenActionsKt.LabeledButton(text, cf.a_2 { onClick() }, null, color, Composer.current() as t2.r_2, 0, 4)
}
