@file:JvmName("EntryOf")

package co.syvara.kindred.messaging

import co.syvara.kindred.data.MediaRef

/** Builds an Entry by its serial names, each left at the default the serializer leaves out. */
fun Entry(
    t: String,
    id: String = "",
    media: MediaRef? = null,
    dur: Long = 0L,
    w: Int = 0,
    h: Int = 0,
    fps: Float = 0f,
    at: Long = 0L,
    ids: List<String> = emptyList(),
    name: String = "",
    color: Int = 0,
    photo: String? = null,
    voice: MediaRef? = null,
    e: String? = "",
    ms: Long = 0L,
): Entry = Entry(t, id, media, dur, w, h, fps, at, ids, name, color, photo, voice, e ?: "", ms, 0)
