// R naming of androidx.compose.foundation.MutatePriority under app.motion.ScrollPriority: the P stand-in n1.p0_2 itself.
package app.motion

typealias ScrollPriority = n1.p0_2
