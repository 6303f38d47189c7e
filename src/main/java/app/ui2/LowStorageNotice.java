package app.ui2;

/**
 * The conversation's low-storage notice (ScreenActionsKt.lowStorageNotice), shown under the status
 * text while a recording was refused for lack of space. Its body is not in the tree; this one is
 * written small, in the look of the status text (ComposeLambda kind 1).
 */
public final class LowStorageNotice implements cf.f_2 {
    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            material.Texts.text("Not enough free space to record.", null, BrandColors.colorPrimary, 0L, 0L, z4.k_2.a(), 0L, 0,
                    false, 0, 0, TextStyles.body, composer, 6, 0, 130554);
        } else {
            composer.R();
        }
        return pe.y_2.a;
    }
}
