// Stand-in for the composition local that rememberNestedScrollInteropConnection reads (R name platform.PlatformLocals.SERVICE); its default is a PlatformService.
package platform;

public final class PlatformLocals {
    public static final t2.o2 SERVICE = new t2.o2(PlatformService::new);

    private PlatformLocals() {
    }
}
