package app.ui2;

/**
 * Click handler. Variant 0 opens the settings route; any other value navigates to a GroupRoute (the join route)
 * built with null.
 */
public final class NavigateLambda implements cf.a_2 {
    public final int variant;
    public final d3.u_2 $navController;

    public NavigateLambda(d3.u_2 $navController, int variant) {
        this.variant = variant;
        this.$navController = $navController;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                CallUiHelpers.replaceEntryByKey(this.$navController, SettingsRoute.INSTANCE);
                break;
            default:
                {
                    // A new route object is built on every click.
                    GroupRoute route = new GroupRoute(null);
                    CallUiHelpers.replaceEntryByKey(this.$navController, route);
                    break;
                }
        }
        return pe.y_2.a;
    }
}
