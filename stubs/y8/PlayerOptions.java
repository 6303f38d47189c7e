// Stands in for a media3 renderer-factory argument (invented name PlayerOptions).
package y8;

public class PlayerOptions {
}
