// Stand-in for the composition local whose default factory is ServiceFactory kind 0 (R name app.ui.AppGraph.local, compositionLocalOf { null }); not the app graph.
package app.ui;

public final class AppGraph {
    public static final runtime.CompositionLocal local = new t2.o2(new ServiceFactory(0));

    private AppGraph() {
    }
}
