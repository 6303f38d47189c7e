/*
 * Composable wrapper: h gets the composer and the changed bit mask, and depending on composer.O's
 * answer either invokes the Function2 in second with the composer and 0 or calls composer.R.
 */
package app.content;

/**
 * Composable content chosen by kind. Kind 7 is the app theme's inner content: with the palette
 * already provided around it, it composes the screens' content.
 */
public final class ItemContent implements cf.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        // The changed argument must be an Integer; only its low two bits feed the O call.
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            ((kotlin.jvm.functions.Function2) this.second).invoke(composer, 0);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
