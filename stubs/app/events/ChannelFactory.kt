// Thin facade for kotlinx.coroutines MutableSharedFlow(extraBufferCapacity = n) as R8 left the call (MutableSharedFlow$default with mask 5); ContactChannel names its Contact type.
package app.events

import co.syvara.kindred.data.Contact
import kotlinx.coroutines.flow.MutableSharedFlow

typealias ContactChannel = MutableSharedFlow<Contact>

object ChannelFactory {
    @JvmStatic
    fun create(extraBufferCapacity: Int, defaultsMask: Int, marker: Any?): ContactChannel =
        MutableSharedFlow(extraBufferCapacity = extraBufferCapacity)
}
