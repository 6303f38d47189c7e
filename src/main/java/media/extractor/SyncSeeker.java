/*
 * Finds frames by a 16-bit sync word and reports, for a target sample, whether it lies between two
 * consecutive frames or before or after them, as the SearchResult that RangeSeeker reads.
 * findSyncPosition scans the input using peeks only and leaves the peek position at the frame it
 * found. search calls it twice to bracket the target.
 */
package media.extractor;

import media.seeking.MediaInput;
import media.seeking.PositionBox;
import media.seeking.PositionSeeker;
import media.seeking.SearchResult;
import media.seeking.StreamMetadata;
import media.seeking.StreamReaders;

import media.util.ParsableBytes;

public final class SyncSeeker implements PositionSeeker {
   public final StreamMetadata streamInfo;
   public final int syncWord;
   public final PositionBox positionHolder;

   public SyncSeeker(StreamMetadata streamInfo, int syncWord) {
      this.streamInfo = streamInfo;
      this.syncWord = syncWord;
      this.positionHolder = new PositionBox();
   }

   public final long findSyncPosition(MediaInput input) {
      PositionBox holder;
      StreamMetadata info;
      while(true) {
         long peekPosition = input.peekPosition();
         // Scanning stops within 6 bytes of the end. For a 1,000-byte input, the last candidate
         // start is 993.
         long limit = input.length() - 6L;
         holder = this.positionHolder;
         info = this.streamInfo;
         if (peekPosition >= limit) {
            break;
         }

         long frameStart = input.peekPosition();
         byte[] header = new byte[2];
         int read = 0;
         boolean found = false;
         input.peekFully(header, 0, 2);
         int marker = (header[0] & 255) << 8 | header[1] & 255;
         int expected = this.syncWord;
         if (marker == expected) {
            ParsableBytes buffer = new ParsableBytes(16);
            System.arraycopy(header, 0, buffer.data, 0, 2);
            byte[] data = buffer.data;

            int count;
            // Peeks up to 14 bytes after the sync word into the 16-byte buffer, stopping early at
            // end of input.
            for(; read < 14; read += count) {
               count = input.peek(data, 2 + read, 14 - read);
               if (count == -1) {
                  break;
               }
            }

            buffer.setLimit(read);
            // The peek is rewound to the frame start whether or not the header parses. A match
            // leaves the peek at the frame, and a miss lets the loop step one byte forward.
            input.resetPeek();
            input.advancePeek((int)(frameStart - input.getPosition()));
            found = StreamReaders.readFrameHeader(buffer, info, expected, holder);
         } else {
            input.resetPeek();
            input.advancePeek((int)(frameStart - input.getPosition()));
         }

         if (found) {
            break;
         }

         input.advancePeek(1);
      }

      // Reaching the end moves the peek to the end of input and reports the total sample count as
      // the frame value.
      if (input.peekPosition() >= input.length() - 6L) {
         input.advancePeek((int)(input.length() - input.peekPosition()));
         return info.totalSamples;
      }

      return holder.position;
   }

   @Override
   public final SearchResult search(MediaInput input, long targetSample) {
      long position = input.getPosition();
      long firstSample = this.findSyncPosition(input);
      long firstPeek = input.peekPosition();
      // Steps past the first frame by at least 6 bytes, or by the minimum frame size if larger, so
      // the second scan cannot find the same frame again.
      input.advancePeek(Math.max(6, this.streamInfo.minFrameSize));
      long secondSample = this.findSyncPosition(input);
      long secondPeek = input.peekPosition();
      // If the target falls between the two frames, the result is type 0 at the first frame's
      // offset. If both frames are at or before the target, it is type -2 with the second frame.
      // Otherwise it is type -1 with the first frame and the starting position.
      return firstSample <= targetSample && secondSample > targetSample ? new SearchResult(0, -9223372036854775807L, firstPeek) : (secondSample <= targetSample ? new SearchResult(-2, secondSample, secondPeek) : new SearchResult(-1, firstSample, position));
   }
}
