/*
 * Exposes a fixed list of caption track formats as timed cues with exactly one event, at time 0.
 * Queries before 0 point at that event and return no cues, and queries at or after 0 return the
 * stored list. parseCaptions walks the tag-length descriptors in a sample's byte array. It builds
 * one format per service listed in a tag 134 descriptor, and it falls back to the constructor's
 * list when no such descriptor appears.
 */
package captions;

import extractor.Sample;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.FormatBuilder;
import media.MimeTypeUtil;
import media.TrackFormat;

import text.TimedCues;

import util.ByteParser;
import util.Checks;
import util.CodecSpecificData;

public final class CeaTrackExtractor implements TimedCues {
  public final List<TrackFormat> tracks;

  public CeaTrackExtractor(List<TrackFormat> list) {
    tracks = list;
  }

  @Override
  public int nextEventIndex(long j) {
    // A negative time points at event 0, the only event; from time 0 on there is no later event,
    // so -1.
    return j < 0 ? 0 : -1;
  }

  @Override
  public long eventTime(int i) {
    // eventCount is 1, so 0 is the only index this accepts.
    Checks.checkArgument(i == 0);
    return 0;
  }

  /** Reads the caption service descriptors (tag 134) and builds one format per announced service. */
  public List<TrackFormat> parseCaptions(Sample sample) {
    // The sample's data must be a byte array; any other type fails this cast with
    // ClassCastException.
    ByteParser parser = new ByteParser((byte[]) sample.data);
    // With no tag 134 descriptor in the sample, the constructor's list is returned as is.
    List<TrackFormat> formats = tracks;
    while (parser.bytesLeft() > 0) {
      int tag = parser.readUnsignedByte();
      int length = parser.readUnsignedByte();
      // The end of the descriptor is fixed before its body is read, so unknown tags are skipped
      // and a partly read body still ends at the right place.
      int nextPosition = parser.position + length;
      if (tag == 134) {
        // Each tag 134 descriptor starts a fresh list, so when several appear the last one wins.
        ArrayList<TrackFormat> captionFormats = new ArrayList<>();
        formats = captionFormats;
        // Only the low five bits count services, 0 to 31; for example 0xE2 gives 2.
        int serviceCount = parser.readUnsignedByte() & 0x1f;
        for (int n = 0; n < serviceCount; n++) {
          String language = parser.readString(3, StandardCharsets.UTF_8);
          int typeByte = parser.readUnsignedByte();
          // The high bit of the type byte selects CEA-708; otherwise the service is CEA-608.
          boolean isCea708 = (typeByte & 0x80) != 0;
          int channel;
          String mimeType;
          if (isCea708) {
            // For 708 the low six bits give the service number, so 0x81 gives channel 1; for 608
            // the channel is always 1, whatever the low bits hold.
            channel = typeByte & 0x3f;
            mimeType = "application/cea-708";
          } else {
            mimeType = "application/cea-608";
            channel = 1;
          }
          byte flags = (byte) parser.readUnsignedByte();
          // Each service uses six bytes: three of language, the type byte, the flags byte and this
          // skipped byte.
          parser.skipBytes(1);
          List<byte[]> initializationData;
          if (isCea708) {
            boolean wideAspect = (flags & 0x40) != 0;
            byte[] prefix = CodecSpecificData.PREFIX;
            // A 708 service gets a single byte of initialization data: 1 when flag bit 0x40 is
            // set, else 0.
            initializationData = Collections.singletonList(wideAspect ? new byte[]{1} : new byte[]{0});
          } else {
            initializationData = null;
          }
          FormatBuilder builder = new FormatBuilder();
          builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
          builder.language = language;
          builder.accessibilityChannel = channel;
          builder.initializationData = initializationData;
          captionFormats.add(new TrackFormat(builder));
        }
      }
      // Jumps to the end computed above, whatever the body consumed.
      parser.setPosition(nextPosition);
    }
    return formats;
  }

  @Override
  public List<TrackFormat> cuesAt(long j) {
    // No cues exist before time 0.
    return j >= 0 ? this.tracks : Collections.emptyList();
  }

  @Override
  public int eventCount() {
    return 1;
  }
}
