package app.feed

/** One download's backoff: attempts so far, failures counted against it, and when it may run next. */
class RetryCounter(@JvmField val count: Int, @JvmField val broken: Int, @JvmField val nextAttemptAt: Long)
