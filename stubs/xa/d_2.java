// P naming of Firebase datatransport's EventStore.
package xa;

public interface d_2 {
}
