// Stands in for media3 androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (P name).
package app.messaging;

/**
 * Empty here; media3's EventTime holds the event's realtime, timeline, window and playback
 * position.
 */
public class a_2 {
}
