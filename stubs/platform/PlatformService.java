// Stand-in for the platform object that rememberNestedScrollInteropConnection reads from a composition local (R name platform.PlatformService): prepare() has nothing to set up here.
package platform;

public class PlatformService {
    public void prepare() {
    }
}
