// Stand-in for an unidentified library object released through a static helper taking itself (an R8 static-ized release()); nothing to free here.
package app.release;

public class Releaser {
    public static void release(Releaser releaser) {
    }
}
