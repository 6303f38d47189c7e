// P naming of kotlinx.serialization.internal.GeneratedSerializer: a sub-interface, so an implementing $serializer IS a real GeneratedSerializer.
package cg;

public interface z_2<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
