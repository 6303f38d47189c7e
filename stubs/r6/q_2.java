// Stands in for media3 androidx.media3.common.FlagSet (P name).
package r6;

/**
 * Holds no flags, while media3's FlagSet stores int flags behind contains and size.
 */
public class q_2 {
}
