// Stands in for a media3 renderer-factory argument (invented name PlayerEvents; config = the configuration it carries).
package y8;

public class PlayerEvents {
    public Object config;
}
