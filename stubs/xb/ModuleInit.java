// Stand-in for a static library initialiser that a merged holder's kind 22 runs once (unidentified; nothing to set up here).
package xb;

public final class ModuleInit {
    public static void init() {
    }
}
