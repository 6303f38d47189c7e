// R naming of kotlinx.serialization.internal.GeneratedSerializer: a sub-interface, so an implementing $serializer IS a real GeneratedSerializer.
package cg;

public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
