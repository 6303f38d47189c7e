// P naming of kotlinx.serialization.internal.LongSerializer: the field a IS the real serializer object.
package cg;

public final class l0_2 {
    public static final kotlinx.serialization.internal.LongSerializer a = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private l0_2() {
    }
}
