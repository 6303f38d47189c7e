/*
 * Holds iconIds, a fixed pair of resource ids shared as a static array.
 */
package emojipicker;

public abstract class PickerResources {
    public static final int[] iconIds = {2130968716, 2130968717};
}
