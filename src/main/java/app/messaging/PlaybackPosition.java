/*
 * Holds a playback position for one key: a window index, plus an event time and, for ad periods
 * only, the period id. shouldReplace decides whether a newer range supersedes it.
 * updatePeriodIndex remaps the window index when the timeline changes, reusing the holder's window
 * and period objects as scratch.
 */
package app.messaging;

import app.source.MediaPeriodId;
import app.timeline.Timeline;
import app.timeline.Window;

public final class PlaybackPosition {
    public boolean isPrepared;
    public boolean isReady;
    public final TimelineHolder holder;
    public final String key;
    public MediaPeriodId periodId;
    public int windowIndex;
    public long cutoffTime;

    public PlaybackPosition(TimelineHolder timelineHolder, String string, int n, MediaPeriodId mediaPeriodId) {
        this.holder = timelineHolder;
        this.key = string;
        this.windowIndex = n;
        // A null period id stores -1 as the cutoff. That makes shouldReplace return false whenever
        // the range has a start marker. Non-ad period ids are not kept.
        long l2 = mediaPeriodId == null ? -1L : mediaPeriodId.eventTime;
        this.cutoffTime = l2;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.periodId = mediaPeriodId;
        }
    }

    /**
     * With no start marker, only the window index is compared. Otherwise a later event time wins
     * outright. At an equal or earlier time a stored ad period is needed, and periods are then
     * compared by index in the range's timeline, then by ad group and ad index.
     */
    public final boolean shouldReplace(RangeKey rangeKey) {
        MediaPeriodId mediaPeriodId;
        MediaPeriodId mediaPeriodId2 = rangeKey.startMarker;
        Timeline timeline = rangeKey.startRange;
        if (mediaPeriodId2 == null) {
            int n = rangeKey.startIndex;
            return this.windowIndex != n;
        }
        long l2 = this.cutoffTime;
        long l3 = -1L;
        boolean bl2 = l2 == l3;
        if (bl2) {
            return false;
        }
        long l4 = mediaPeriodId2.eventTime;
        boolean bl3 = l4 > l2;
        if (!bl3) {
            mediaPeriodId = this.periodId;
            if (mediaPeriodId == null) {
                return false;
            }
            int n = mediaPeriodId.adGroupIndex;
            int n3 = timeline.getIndexOfPeriod(mediaPeriodId2.periodUid);
            int n5 = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            long l5 = mediaPeriodId2.eventTime;
            long l6 = mediaPeriodId.eventTime;
            boolean bl4 = l5 < l6;
            if (bl4) {
                return false;
            }
            if (n3 < n5) {
                return false;
            }
            if (n3 > n5) return true;
            bl2 = mediaPeriodId2.isAd();
            if (!bl2) {
                int n6 = mediaPeriodId2.nextAdGroupIndex;
                if (n6 == l3) return true;
                // For a content period, a next ad group of -1 accepts. Otherwise that group must
                // lie past the stored one; for example, stored group 1 against next group 2 gives
                // true.
                if (n6 <= n) {
                    return false;
                }
                return true;
            }
            int n7 = mediaPeriodId2.adGroupIndex;
            int n8 = mediaPeriodId2.adIndex;
            // Ad against ad compares group first and ad index second. A stored group 1 ad 0 loses
            // to group 1 ad 2, but not to any group 0 ad.
            if (n7 > n) return true;
            if (n7 != n) return false;
            if (n8 <= mediaPeriodId.adIndex) return false;
            return true;
        }
        return true;
    }

    public final boolean updatePeriodIndex(Timeline timeline, Timeline timeline2) {
        int n = -1;
        int n2 = this.windowIndex;
        found: {
            // A window the old timeline has is mapped through its periods: the first period whose
            // uid the new timeline knows gives the new window index, or -1 if none does. An index
            // past the old timeline keeps its value only if the new timeline has that many
            // windows.
            if (n2 < timeline.getWindowCount()) {
                TimelineHolder timelineHolder = this.holder;
                Window window = timelineHolder.window;
                timeline.getWindow(n2, window);
                for (int n4 = window.firstPeriodIndex; n4 <= window.lastPeriodIndex; n4++) {
                    int n3 = timeline2.getIndexOfPeriod(timeline.getUidOfPeriod(n4));
                    if (n3 != n) {
                        n2 = timeline2.getPeriod(n3, timelineHolder.period, false).windowIndex;
                        break found;
                    }
                }
                n2 = n;
            } else if (n2 >= timeline2.getWindowCount()) {
                n2 = n;
            }
        }
        this.windowIndex = n2;
        // Returns true only for a valid window whose stored ad period, if there is one, still
        // exists in the new timeline.
        if (n2 != n) {
            MediaPeriodId mediaPeriodId = this.periodId;
            if (mediaPeriodId == null || timeline2.getIndexOfPeriod(mediaPeriodId.periodUid) != n) {
                return true;
            }
        }
        return false;
    }
}
