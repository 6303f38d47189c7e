// P naming of kotlinx.serialization.internal.IntSerializer: the field a IS the real serializer object.
package cg;

public final class f0_2 {
    public static final kotlinx.serialization.internal.IntSerializer a = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private f0_2() {
    }
}
