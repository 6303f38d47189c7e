// Stands in for what the media3 factory creates (invented name PlayerInstance).
package y8;

public interface PlayerInstance {
}
