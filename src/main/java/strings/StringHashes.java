/*
 * A subclass of helpers.HashHelper that adds nothing; its private constructor stops other code
 * from creating one.
 */
package strings;

/** Steps of a data-class hashCode fold (mixString, mixInt): the same steps as {@link helpers.HashHelper}. */
public final class StringHashes extends helpers.HashHelper {
    private StringHashes() {
    }
}
