// P naming of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: a subclass of the real descriptor; l = addElement.
package cg;

public class s0_2 extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public s0_2(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
