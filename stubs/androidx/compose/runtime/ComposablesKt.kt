// Stand-in for androidx.compose.runtime.ComposablesKt (Kotlin callers): remember { } in the composition composing on this thread.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    // Without a composer, each call recomputes the value.
    val composer = Composer.current() ?: return calculation()
    val value = composer.rememberedValue()
    if (value !== Composer.Empty) return value as T
    val created = calculation()
    composer.updateRememberedValue(created)
    return created
}
