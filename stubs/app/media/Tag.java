// Stand-in for a media3 static string constant read (and left unused) by the bandwidth meter's network-type change.
package app.media;

public final class Tag {
    public static String DEFAULT;
}
