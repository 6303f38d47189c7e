package app.feed

import kotlinx.serialization.json.Json

/** The codec of the entries inside feed ciphertexts: defaults are left out, unknown keys ignored. */
val entryJson = Json { ignoreUnknownKeys = true }
