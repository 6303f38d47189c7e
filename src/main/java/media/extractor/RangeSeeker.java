/*
 * Binary-searches a byte range of a media input for the position of a target time, narrowing the
 * floor and ceiling after each probe the PositionSeeker reports. startSearch must run first to
 * create the SeekParams state. search then loops until the range is small enough or the target is
 * found. It returns 0 when the input is already at the wanted position, and 1 when the caller must
 * seek to the position stored in the PositionBox.
 */
package media.extractor;

import media.seeking.MediaInput;
import media.seeking.PositionBox;
import media.seeking.PositionSeeker;
import media.seeking.ProgressLambda;
import media.seeking.SearchResult;
import media.seeking.SeekParams;
import media.seeking.TimestampConverter;

import media.util.Asserts;

public final class RangeSeeker {
   public final PositionSeeker seeker;
   public final ProgressLambda timeline;
   /**
    * Once ceiling minus floor is at most this many bytes, the search stops at the floor.
    */
   public final int minSegmentSize;
   public SeekParams state;

   public RangeSeeker(TimestampConverter converter, PositionSeeker seeker, long durationUs, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int minSegmentSize) {
      this.seeker = seeker;
      this.minSegmentSize = minSegmentSize;
      this.timeline = new ProgressLambda(converter, durationUs, floorTime, ceilingTime, floorPosition, ceilingPosition);
   }

   public static int readBigEndianInt(int offset, byte[] data) {
      // Bytes 0x01 0x02 0x03 0x04 give 16,909,060. Only the top byte is left unmasked, and
      // shifting it by 24 puts its high bit in the sign of the result.
      return data[offset] << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | data[offset + 3] & 255;
   }

   public static int seekToPosition(MediaInput input, long position, PositionBox holder) {
      if (position == input.getPosition()) {
         return 0;
      } else {
         holder.position = position;
         return 1;
      }
   }

   public final int search(MediaInput input, PositionBox holder) {
      while(true) {
         SeekParams params = this.state;
         Asserts.stateNotNull(params);
         long floorPosition = params.floorPosition;
         long ceilingPosition = params.ceilingPosition;
         long nextPosition = params.nextPosition;
         long range = ceilingPosition - floorPosition;
         long minRange = (long)this.minSegmentSize;
         PositionSeeker currentSeeker = this.seeker;
         if (range <= minRange) {
            this.state = null;
            currentSeeker.onSeekFinished();
            return seekToPosition(input, floorPosition, holder);
         }

         long skip = nextPosition - input.getPosition();
         // Forward gaps of up to 262,144 bytes are skipped by reading. Backward or larger gaps are
         // returned to the caller as a seek to nextPosition, and search picks up from there on the
         // next call.
         if (skip < 0L || skip > 262144L) {
            return seekToPosition(input, nextPosition, holder);
         }

         input.skip((int)skip);
         input.resetPeek();
         SearchResult result = currentSeeker.search(input, params.targetTime);
         int type = result.type;
         long resultTime = result.time;
         long resultPosition = result.position;
         // Type -3 means no usable result in this region, so the search ends and the caller moves
         // to nextPosition.
         if (type == -3) {
            this.state = null;
            currentSeeker.onSeekFinished();
            return seekToPosition(input, nextPosition, holder);
         }

         if (type != -2) {
            if (type != -1) {
               if (type != 0) {
                  throw new IllegalStateException("Invalid case");
               }

               // The target was found at resultPosition. Skip to it directly when it is a short
               // forward step, then finish.
               long remaining = resultPosition - input.getPosition();
               if (remaining >= 0L && remaining <= 262144L) {
                  input.skip((int)remaining);
               }

               this.state = null;
               currentSeeker.onSeekFinished();
               return seekToPosition(input, resultPosition, holder);
            }

            // Type -1 means the target lies before the probe, so the ceiling drops. Type -2, in
            // the else branch, means it lies after, so the floor rises.
            params.ceilingTime = resultTime;
            params.ceilingPosition = resultPosition;
         } else {
            params.floorTime = resultTime;
            params.floorPosition = resultPosition;
         }

         // The next probe position is recomputed from the narrowed bounds before the loop runs
         // again.
         params.nextPosition = SeekParams.nextSearchPosition(params.targetTime, params.floorTime, params.ceilingTime, params.floorPosition, params.ceilingPosition, params.bytesPerFrame);
      }
   }

   public final void startSearch(long seekTime) {
      SeekParams current = this.state;
      // The existing state is kept when the same seek time is asked for again, so a search paused
      // for a seek resumes where it left off.
      if (current == null || current.seekTime != seekTime) {
         ProgressLambda bounds = this.timeline;
         this.state = new SeekParams(seekTime, bounds.converter.toTargetTime(seekTime), bounds.floorTime, bounds.ceilingTime, bounds.floorPosition, bounds.ceilingPosition);
      }
   }
}
