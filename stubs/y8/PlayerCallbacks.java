// Stands in for a media3 renderer-factory argument (invented name PlayerCallbacks).
package y8;

public class PlayerCallbacks {
}
