/*
 * Adds nothing of its own; the private constructor leaves only the inherited static steps usable.
 */
package hashing;

/** Steps of a data-class hashCode fold (mixLong, mixFloat): the same steps as {@link HashCombiner}. */
public final class HashMixer extends HashCombiner {
    private HashMixer() {
    }
}
