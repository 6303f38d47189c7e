// P naming of kotlinx.serialization.internal.StringSerializer: the field a IS the real serializer object.
package cg;

public final class c1_2 {
    public static final kotlinx.serialization.internal.StringSerializer a = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private c1_2() {
    }
}
