// Stand-in for media3's BinarySearchSeeker.SeekTimestampConverter (androidx.media3.extractor).
package media.seeking;

public interface TimestampConverter {
    long toTargetTime(long timeUs);
}
