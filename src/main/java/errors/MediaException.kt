package errors

import java.io.IOException

/** A media part that could not be opened or checked; [code] says which step failed. */
class MediaException(val code: Int, message: String?, cause: Throwable?) : IOException(message, cause)
