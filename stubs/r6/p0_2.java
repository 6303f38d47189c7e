// Stands in for media3 androidx.media3.common.PlaybackException (P name).
package r6;

/**
 * There is no errorCode here, unlike media3's PlaybackException.
 */
public class p0_2 extends Exception {
}
