// Stand-in for the Kotlin top-level androidx.compose.ui.platform.LocalContext: the same local as AndroidCompositionLocals_androidKt.b.
package androidx.compose.ui.platform

val LocalContext: t2.o2
    get() = AndroidCompositionLocals_androidKt.b
