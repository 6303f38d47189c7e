/*
 * Each call reads System.currentTimeMillis anew, never a cached value.
 */
package app.feed

/** The backoff's clock: the wall-clock time in milliseconds. */
object CurrentTimeFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
