/*
 * Keeps the app state in a StateFlow that is read from disk when the store is built and written
 * back after each change. update lets one caller in at a time through the mutex. It builds the
 * next state from the current one and publishes it to collectors. It then waits for the
 * IO-dispatcher write (ActionLambda kind 3) before it releases the lock, so saves reach the file
 * in the same order as the published states.
 */
package app.state

import app.coroutine.ActionLambda
import co.syvara.kindred.data.AppState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The single source of truth: the AppState, loaded from state.json in [dir] when the store is
 * built and saved there after every change. Changes go through [update] only, one at a time.
 */
class AppStateStore(@JvmField val dir: File, @JvmField val json: Json) {
    @JvmField val stateFile = File(dir, "state.json")
    private val mutex = Mutex()
    /**
     * stateFile is declared above this line, so it already exists when load() reads it during
     * construction.
     */
    private val flow = MutableStateFlow(load())
    @JvmField val state: StateFlow<AppState> = flow

    // A missing or unreadable file gives a fresh state.
    private fun load(): AppState = try {
        json.decodeFromString(AppState.Companion.serializer(), stateFile.readText()) as AppState
    } catch (e: Exception) {
        AppState()
    }

    /** Applies [fn] to the current state, publishes the result and saves it (ActionLambda kind 3). */
    @Suppress("UNCHECKED_CAST")
    suspend fun update(fn: (AppState) -> Any?): AppState = mutex.withLock {
        // The result is cast to AppState. A function that returns anything else throws here,
        // before the flow or the file changes.
        val next = fn(flow.value) as AppState
        flow.value = next
        // The write is awaited while the lock is still held, so the next update cannot publish
        // until this state has been saved.
        withContext(Dispatchers.IO, ActionLambda(this, next, null, 3) as suspend CoroutineScope.() -> Unit)
        next
    }
}
