/*
 * An immutable value holder. The constructor only stores its five arguments, so it does no range
 * checking or clamping, and any float, even a negative one, is kept as given.
 */
package bubble;

/**
 * The tint targets of a contact bubble: how much grey, warmth, coolness and darkening it takes,
 * and whether it glows gold.
 */
public final class BubbleTint {
    public final float grey;
    public final float warm;
    public final float cool;
    public final float darker;
    public final boolean gold;

    public BubbleTint(float grey, float warm, float cool, float darker, boolean gold) {
        this.grey = grey;
        this.warm = warm;
        this.cool = cool;
        this.darker = darker;
        this.gold = gold;
    }
}
