// P naming of androidx.work.ListenableWorker.Result (r_2) and its Success (q_2) and Failure (p_2) results; Kotlin, because only Kotlin files use them and r_2 is an alias of the stand-in.
package q9

import androidx.work.ListenableWorker

typealias r_2 = ListenableWorker.Result

fun q_2(): r_2 = ListenableWorker.Result.Success()

fun p_2(): r_2 = ListenableWorker.Result.Failure()
