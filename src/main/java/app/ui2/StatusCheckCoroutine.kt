package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

// Suspends until the camera state reports the given values.
internal suspend fun StatusCheckCoroutine(cameraState: MutableState<Pair<Int, Double?>>, index: Int, value: Double?) {
    // Returns at once when the state already matches, since snapshotFlow emits the current value
    // first.
    snapshotFlow { cameraState.value }.first { it.first == index && it.second == value }
}
