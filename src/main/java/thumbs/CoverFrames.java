/*
 * Picks a cover frame from a video and writes it, with a mask and a contact sheet, beside a target
 * file. pickFrame samples several times across the video, rotates and shrinks each frame, and
 * scores it with detectFace, which uses the lazily built face model and falls back to the platform
 * FaceDetector when that model fails. The best frame goes to a ".next.jpg" staging file, saveBoard
 * and writeStoryboard write side files under the staging names, and the three files are then
 * renamed onto the target's names. detectFace resets and sets the static lastRoll, and pickFrame
 * reads it right after each call, so the roll it keeps comes from the detectFace call that
 * produced the winning score.
 */
package thumbs;

import app.dispatch.q_2;

import media.MediaHandle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.Log;

import he.r_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import ld.k_2;
import kotlin.Lazy;
import kotlin.Triple;
import ld.y_2;

import app.audio.mb_2;
import app.audio.t7_2;

import md.l_2;
import md.s_2;

import ob.e8_2;
import ob.y8_2;

import wd.i;

public abstract class CoverFrames {
    /**
     * Built on the first getValue call; saveBoard casts its value to cd.b_2, while faceModel's
     * value is cast to yc.c_2 in detectFace.
     */
    public static final Lazy boardModel;
    public static final Lazy faceModel;
    /**
     * Set to null at the start of every detectFace call, and given a value only when the model
     * path picks a face: the detector's roll divided by 45, passed to t7_2.b with bounds -1 and 1.
     */
    public static Float lastRoll;

    static {
        faceModel = ld.a_2.d(new q_2(13));
        boardModel = ld.a_2.d(new q_2(14));
    }

    /**
     * The name is built from i.b(file), so pickFrame gets different names for the staging file and
     * the target, which lets it write side files first and move them afterwards.
     */
    public static File boardFile(File file) {
        return new File(file.getParentFile(), i.b(file).concat(".board.jpg"));
    }

    public static File maskFile(File file) {
        return new File(file.getParentFile(), i.b(file).concat(".mask.png"));
    }

    /**
     * Runs the board model on the bitmap and writes its per-pixel float mask as a white PNG whose
     * alpha carries the mask. Any throwable is caught into result, and when k_2.a yields a failure
     * the warning is logged and the file deleted.
     */
    public static void saveBoard(Bitmap bitmap, File file) {
        Object result;
        boolean lighter;
        try {
            cd.b_2 model = (cd.b_2) boardModel.getValue();
            long now = SystemClock.elapsedRealtime();
            wc.a_2 image = new wc.a_2(bitmap);
            wc.a_2.a(-1, 1, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), now);
            cd.a_2 mask = (cd.a_2) e8_2.a(((zc.a_2) model).f(image));
            ByteBuffer byteBuffer = mask.a;
            ((Buffer) byteBuffer).rewind();
            FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
            int width = mask.b;
            int height = mask.c;
            // One float is read per pixel, row after row, so the buffer must hold at least width ×
            // height floats.
            int pixelCount = width * height;
            int[] rgba = new int[pixelCount];
            int kept = 0;
            // White pixels whose alpha is the mask value stretched from 0.25..0.75 to 0..1
            for (int j = 0; j < pixelCount; j++) {
                // (v - 0.25) / 0.5 maps 0.25 to 0 and 0.75 to 1, so a raw 0.7 gives 0.9 and a raw
                // 0.9 gives 1.3 before t7_2.b.
                float v = (floatBuffer.get() - 0.25f) / 0.5f;
                float alpha = t7_2.b(v, 0.0f, 1.0f);
                // A pixel is counted when its alpha is above 0.5, which here means a raw mask
                // value above 0.5.
                if (alpha > 0.5f) {
                    kept++;
                }
                // 16777215 is 0xFFFFFF, white in the low 24 bits; the alpha goes in the top byte,
                // so 0.9 becomes 229 there.
                rgba[j] = (((int) (alpha * 255)) << 24) | 16777215;
            }
            // Too little foreground to be worth a cutout
            if (kept < pixelCount / 50) {
                file.delete();
                return;
            }
            Bitmap createBitmap = Bitmap.createBitmap(rgba, width, height, Bitmap.Config.ARGB_8888);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // If compress throws, the stream and the cause go to y8_2.a before the throwable is
            // rethrown to the outer catch. close is only reached on the normal path.
            try {
                lighter = createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable cause) {
                try {
                    throw cause;
                } catch (Throwable rethrown) {
                    y8_2.a(fileOutputStream, cause);
                    throw rethrown;
                }
            }
            fileOutputStream.close();
            result = lighter;
        } catch (Throwable error) {
            result = ld.a_2.b(error);
        }
        Throwable failure = k_2.a(result);
        if (failure != null) {
            Log.w("kindred", "couldn't cut out " + file.getName(), failure);
            file.delete();
        }
    }

    // Scores a normalized face box (x, y, width, height) by placement and size
    public static float faceScore(List list) {
        // The list must hold at least four numbers; fewer makes the get calls below throw.
        List rect = new ArrayList(md.m_2.l(list, 10));
        for (Number number : (Iterable<Number>) list) {
            rect.add(Float.valueOf((float) number.doubleValue()));
        }
        float x = ((Number) rect.get(0)).floatValue();
        float y = ((Number) rect.get(1)).floatValue();
        float w = ((Number) rect.get(2)).floatValue();
        float h = ((Number) rect.get(3)).floatValue();
        float edgeFactor;
        // Full weight only when the box keeps a 2% margin from the left, right and bottom edges
        // and its top sits lower than 0.35 of its own height; otherwise the score is quartered.
        if (x > 0.02f && y > h * 0.35f && x + w < 0.98f && y + h < 0.98f) {
            edgeFactor = 1.0f;
        } else {
            edgeFactor = 0.25f;
        }
        // cy is the vertical centre of the box.
        float cy = h / 2 + y;
        // Horizontal distance of the box centre from the middle, scaled by 1.6.
        float centeredness = Math.abs(w / 2 + x - 0.5f) * 1.6f;
        // Adds a cost for a centre below the middle; the term inside the return adds one for a
        // centre above 0.22.
        float penalty = Math.max(0.0f, cy - 0.5f) * 1.6f + centeredness;
        // Box (0.4, 0.2, 0.2, 0.2) passes the edge test, has cy = 0.3 and a horizontal offset of
        // 0, so every cost is 0 and the first t7_2.b receives 1.0. The size term receives 0.2 /
        // 0.22 ≈ 0.909.
        return (t7_2.b(1.0f - (Math.max(0.0f, 0.22f - cy) * 1.6f + penalty), 0.0f, 1.0f) * 0.65f + 0.35f)
                * edgeFactor * t7_2.b(h / 0.22f, 0.3f, 1.0f);
    }

    /**
     * Returns the colours of the frame as packed 0xRRGGBB longs. With a face box, pixels near the
     * face are ignored. Three or more remaining pixels are reduced to three cluster centres; with
     * fewer, the raw pixels themselves are returned, so the list can hold 0 to 3 entries.
     */
    public static ArrayList dominantColors(Bitmap bitmap, List list) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 24, 32, true);
        ArrayList pixels = new ArrayList();
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 24; x++) {
                // u and v are the normalised centres of each sample, so x = 0 gives u = 0.5 / 24 ≈
                // 0.021.
                double u = (x + 0.5) / 24;
                double v = (y + 0.5) / 32;
                // Skip pixels around the face box
                if (list == null || !(u <= (((Number) list.get(2)).doubleValue() * 1.3d) + ((Number) list.get(0)).doubleValue() && ((Number) list.get(0)).doubleValue() - (((Number) list.get(2)).doubleValue() * 0.3d) <= u && v <= (((Number) list.get(3)).doubleValue() * 1.3d) + ((Number) list.get(1)).doubleValue() && ((Number) list.get(1)).doubleValue() - (0.3d * ((Number) list.get(3)).doubleValue()) <= v)) {
                    int argb = scaled.getPixel(x, y);
                    // Alpha is dropped; only the red, green and blue channels are clustered.
                    pixels.add(new double[]{(argb >> 16) & 255, (argb >> 8) & 255, argb & 255});
                }
            }
        }
        // Three k-means clusters seeded from evenly spaced pixels, refined over eight rounds
        if (pixels.size() >= 3) {
            ArrayList centers = new ArrayList(3);
            for (int i = 0; i < 3; i++) {
                // Seeds are taken at indices 0, n/3 and 2n/3; 300 pixels give 0, 100 and 200. If
                // those pixels match, the clusters start out identical.
                double[] seed = (double[]) pixels.get((pixels.size() * i) / 3);
                double[] copy = Arrays.copyOf(seed, seed.length);
                centers.add(copy);
            }
            for (int round = 0; round < 8; round++) {
                List sums = new ArrayList(3);
                for (int k = 0; k < 3; k++) {
                    sums.add(new double[3]);
                }
                int[] count = new int[3];
                Iterator it = pixels.iterator();
                while (it.hasNext()) {
                    double[] px = (double[]) it.next();
                    // The strict < below sends a pixel at equal distance to the lower-indexed
                    // centre.
                    int best = 0;
                    double bestD = Double.MAX_VALUE;
                    int index = 0;
                    for (Object center : centers) {
                        int next = index + 1;
                        double[] cen = (double[]) center;
                        double dr = px[0] - cen[0];
                        double dg = px[1] - cen[1];
                        double dd = (dr * dr) + (dg * dg) + ((px[2] - cen[2]) * (px[2] - cen[2]));
                        if (dd < bestD) {
                            bestD = dd;
                            best = index;
                        }
                        index = next;
                    }
                    for (int d = 0; d < 3; d++) {
                        ((double[]) sums.get(best))[d] = ((double[]) sums.get(best))[d] + px[d];
                    }
                    count[best] = count[best] + 1;
                }
                for (int j = 0; j < 3; j++) {
                    // A cluster that got no pixels keeps its previous centre, which avoids
                    // dividing by zero.
                    if (count[j] > 0) {
                        double[] m = new double[3];
                        for (int d2 = 0; d2 < 3; d2++) {
                            m[d2] = ((double[]) sums.get(j))[d2] / count[j];
                        }
                        centers.set(j, m);
                    }
                }
            }
            // From here pixels holds either the three centres or the fewer than three raw pixels,
            // and both are sorted with the ad.c_2(2) comparator.
            pixels = centers;
        }
        Iterable sorted = (Iterable) l_2.F(pixels, new ad.c_2(2));
        ArrayList colors = new ArrayList(md.m_2.l(sorted, 10));
        Iterator it2 = sorted.iterator();
        while (it2.hasNext()) {
            double[] clr = (double[]) it2.next();
            // Channels are truncated, not rounded: (200.7, 100.2, 50.9) packs to 0xC86432, which
            // is 13132850.
            colors.add(Long.valueOf((((long) clr[0]) << 16) | (((long) clr[1]) << 8) | ((long) clr[2])));
        }
        return colors;
    }

    /**
     * Returns null on a missing or zero duration, when no frame decodes, or on any Exception. The
     * finally block releases the retriever on every path, including the early returns.
     */
    public static MediaHandle pickFrame(File source, File outFile) throws java.io.IOException {
        long longValue;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(source.getPath());
            // Key 24 is the rotation metadata. When it is missing, or r_2.m yields null, the
            // orientation is 0.
            String rotationText = mediaMetadataRetriever.extractMetadata(24);
            Integer rotation;
            int orientation = rotationText != null && (rotation = r_2.m(rotationText)) != null ? rotation : 0;
            // Key 9 is the duration in milliseconds, turned into seconds below.
            String durationText = mediaMetadataRetriever.extractMetadata(9);
            Long duration;
            if (durationText != null && (duration = r_2.n(durationText)) != null) {
                longValue = duration;
            } else {
                longValue = 0;
            }
            double durationSeconds = longValue / 1000.0;
            if (durationSeconds <= 0.0d) {
                return null;
            }
            // Three to ten sample times spread over the first 85% of the video
            int sampleCount = t7_2.c((int) (durationSeconds / 4), 3, 10);
            kotlin.ranges.IntRange sampleTimes = t7_2.f(0, sampleCount);
            List times = new ArrayList(md.m_2.l(sampleTimes, 10));
            kotlin.collections.IntIterator steps = (kotlin.collections.IntIterator) sampleTimes.iterator();
            while (steps.hasNext()) {
                // For index i the time is 0.5 + (0.85·D − 0.5)·i / max(1, n − 1). With D = 20 and
                // n = 5, i = 0 gives 0.5 and i = 4 gives 17.0, with a step of 4.125.
                times.add(Double.valueOf(((0.85d * durationSeconds) - 0.5f) * steps.nextInt() / Math.max(1, sampleCount - 1) + 0.5f));
            }
            List within = new ArrayList();
            Iterator timeIterator = times.iterator();
            while (timeIterator.hasNext()) {
                Object time = timeIterator.next();
                // Times within 0.05 s of the end are dropped. In a 0.4 s video even the first time
                // (0.5 s) is dropped.
                if (((Number) time).doubleValue() < durationSeconds - 0.05d) {
                    within.add(time);
                }
            }
            // If every time was dropped, one frame at 0 s is tried instead.
            List candidates = within.isEmpty() ? mb_2.g(Double.valueOf(0.0d)) : within;
            Triple best = null;
            Float roll = null;
            Iterator candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                // Seconds are turned into microseconds; option 2 asks for the sync frame closest
                // to that time.
                Bitmap frame = mediaMetadataRetriever.getFrameAtTime((long) (((Number) candidate).doubleValue() * 1000000), 2);
                if (frame != null) {
                    // A frame is rotated only when it is still landscape, so a frame the retriever
                    // has already turned is not turned again.
                    if (((orientation == 90) || (orientation == 270)) && frame.getWidth() > frame.getHeight()) {
                        int width = frame.getWidth();
                        int height = frame.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(orientation);
                        Bitmap createBitmap = Bitmap.createBitmap(frame, 0, 0, width, height, matrix, true);
                        frame = createBitmap;
                    }
                    // Frames are capped at 960 px on the long side: 1920 × 1080 gives a scale of
                    // 0.5 and becomes 960 × 540. Smaller frames are left as they are.
                    float scale = Math.min(1.0f, 960.0f / Math.max(frame.getWidth(), frame.getHeight()));
                    if (scale < 1.0f) {
                        frame = Bitmap.createScaledBitmap(frame, (int) (frame.getWidth() * scale), (int) (frame.getHeight() * scale), true);
                    }
                    Pair detection = detectFace(frame);
                    List boxes = (List) detection.getFirst();
                    float score = ((Number) detection.getSecond()).floatValue();
                    // Only a strictly higher score replaces the leader, so the earliest of equal
                    // scores wins. The roll is copied now because the next detectFace call resets
                    // lastRoll.
                    if (best == null || score > ((Number) best.getThird()).floatValue()) {
                        best = new Triple(frame, boxes, score);
                        roll = lastRoll;
                    }
                }
            }
            if (best == null) {
                return null;
            }
            Bitmap frame2 = (Bitmap) best.getFirst();
            List boxes2 = (List) best.getSecond();
            // Everything is written under the staging name first, and the finished files are
            // renamed onto outFile's names at the end.
            File pending = new File(outFile.getParentFile(), i.b(outFile) + ".next.jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(pending);
            try {
                frame2.compress(Bitmap.CompressFormat.JPEG, 86, fileOutputStream);
            } catch (Throwable cause) {
                try {
                    throw cause;
                } catch (Throwable rethrown) {
                    y8_2.a(fileOutputStream, cause);
                    throw rethrown;
                }
            }
            fileOutputStream.close();
            saveBoard(frame2, maskFile(pending));
            writeStoryboard(mediaMetadataRetriever, durationSeconds, orientation, boardFile(pending));
            if (maskFile(pending).exists()) {
                // Without a new mask, the mask under outFile's name is deleted so it does not pair
                // with the new cover.
                maskFile(pending).renameTo(maskFile(outFile));
            } else {
                maskFile(outFile).delete();
            }
            // If no new storyboard was written, a board already under outFile's name is left in
            // place.
            if (boardFile(pending).exists()) {
                boardFile(pending).renameTo(boardFile(outFile));
            }
            // The cover itself is renamed after its side files.
            pending.renameTo(outFile);
            return new MediaHandle(boxes2, dominantColors(frame2, boxes2), roll);
        } catch (Exception thrown) {
            Log.w("kindred", "couldn't read " + source.getName(), thrown);
            return null;
        } finally {
            mediaMetadataRetriever.release();
        }
    }

    /**
     * Returns a normalised (x, y, width, height) box and a score, or (null, 0) when no face is
     * found.
     */
    public static Pair detectFace(Bitmap bitmap) {
        Object detected;
        lastRoll = null;
        try {
            yc.c_2 exportIsolate = (yc.c_2) faceModel.getValue();
            long now = SystemClock.elapsedRealtime();
            wc.a_2 image = new wc.a_2(bitmap);
            wc.a_2.a(-1, 1, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), now);
            detected = (List) e8_2.a(((zc.a_2) exportIsolate).f(image));
        } catch (Throwable error) {
            detected = ld.a_2.b(error);
        }
        // Only a failure of the model leads to the platform fallback. A model that succeeds with
        // an empty list goes on to the selection below, which returns (null, 0).
        List faceList = (List) (detected instanceof kotlin.Result.Failure ? null : detected);
        if (faceList == null) {
            // Fall back to the platform detector, which needs an even width and RGB_565
            Bitmap searchBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() & (-2), bitmap.getHeight(), false).copy(Bitmap.Config.RGB_565, false);
            FaceDetector.Face[] faces2 = new FaceDetector.Face[3];
            Object found;
            try {
                FaceDetector faceDetector = new FaceDetector(searchBitmap.getWidth(), searchBitmap.getHeight(), 3);
                found = faceDetector.findFaces(searchBitmap, faces2);
            } catch (Throwable error) {
                found = ld.a_2.b(error);
            }
            // A detector failure counts as zero faces.
            int faceCount = ((Number) (found instanceof kotlin.Result.Failure ? Integer.valueOf(0) : found)).intValue();
            if (!(faceCount >= 0)) {
                throw new IllegalArgumentException(("Requested element count " + faceCount + " is less than zero.").toString());
            }
            List firstFaces;
            // Keeps the first faceCount entries of the array, which holds up to three faces.
            if (faceCount == 0) {
                firstFaces = s_2.U;
            } else if (faceCount >= 3) {
                firstFaces = md.k_2.y(faces2);
            } else if (faceCount == 1) {
                firstFaces = mb_2.g(faces2[0]);
            } else {
                List taken = new ArrayList(faceCount);
                int added = 0;
                int i = 0;
                while (i < 3) {
                    int index = i;
                    i++;
                    taken.add(faces2[index]);
                    added++;
                    if (added == faceCount) {
                        break;
                    }
                }
                firstFaces = taken;
            }
            List nonNullFaces = new ArrayList();
            for (Object element : (Iterable) firstFaces) {
                if (element != null) {
                    nonNullFaces.add(element);
                }
            }
            // Widest-eyed face wins
            Iterator it = nonNullFaces.iterator();
            Object bestFace;
            if (!it.hasNext()) {
                bestFace = null;
            } else {
                bestFace = it.next();
                if (it.hasNext()) {
                    float bestD = ((FaceDetector.Face) bestFace).eyesDistance();
                    do {
                        Object candidate = it.next();
                        float d = ((FaceDetector.Face) candidate).eyesDistance();
                        if (Float.compare(bestD, d) < 0) {
                            bestFace = candidate;
                            bestD = d;
                        }
                    } while (it.hasNext());
                }
            }
            FaceDetector.Face face = (FaceDetector.Face) bestFace;
            if (face == null) {
                return new Pair(null, 0.0f);
            }
            PointF point = new PointF();
            face.getMidPoint(point);
            // The box is derived from the eye distance: 2.2× wide, 2.8× tall, with its centre
            // 0.35× below the eye midpoint. With eyes 40 px apart at (270, 200) in 540 × 960, w ≈
            // 0.163, h ≈ 0.117, x ≈ 0.419 and y ≈ 0.165.
            double faceW = ((face.eyesDistance() * 2.2d) / searchBitmap.getWidth());
            double faceH = ((face.eyesDistance() * 2.8d) / searchBitmap.getHeight());
            double faceX = point.x / searchBitmap.getWidth();
            List box = mb_2.h(new Double[]{
                    faceX - (faceW / 2),
                    ((point.y + (face.eyesDistance() * 0.35d)) / searchBitmap.getHeight()) - (faceH / 2),
                    faceW,
                    faceH
            });
            // On this path lastRoll stays null, and the detector's confidence scales the score.
            return new Pair(box, faceScore(box) * face.confidence());
        }
        // Largest detected face wins
        Iterator faceIterator = ((Iterable) faceList).iterator();
        Object largest;
        if (!faceIterator.hasNext()) {
            largest = null;
        } else {
            largest = faceIterator.next();
            if (faceIterator.hasNext()) {
                int maxWidth = ((yc.a_2) largest).a.width();
                do {
                    Object candidate = faceIterator.next();
                    int width = ((yc.a_2) candidate).a.width();
                    if (maxWidth < width) {
                        largest = candidate;
                        maxWidth = width;
                    }
                } while (faceIterator.hasNext());
            }
        }
        yc.a_2 det = (yc.a_2) largest;
        if (det == null) {
            return new Pair(null, 0.0f);
        }
        float primary = det.e;
        float roll = det.g;
        // lastRoll is set only here, after a face has been chosen.
        lastRoll = Float.valueOf(t7_2.b(roll / 45.0f, -1.0f, 1.0f));
        Rect bounds = det.a;
        // Pixel bounds are divided by the bitmap size so that faceScore works on 0..1 values.
        List box = mb_2.h(new Double[]{
                (double) bounds.left / bitmap.getWidth(),
                (double) bounds.top / bitmap.getHeight(),
                (double) bounds.width() / bitmap.getWidth(),
                (double) bounds.height() / bitmap.getHeight()
        });
        // A primary value outside 0..1 counts as 0.
        Float fx = (primary < 0.0f || primary > 1.0f) ? null : primary;
        float primaryScore = fx != null ? fx.floatValue() : 0.0f;
        float left = det.d;
        Float fx2 = (primary < 0.0f || primary > 1.0f) ? null : left;
        float leftScore = fx2 != null ? fx2.floatValue() : 0.5f;
        float right = det.c;
        // A value outside 0..1 counts as 0.5, which is neutral.
        Float fx3 = (right < 0.0f || right > 1.0f) ? null : right;
        float rightScore = fx3 != null ? fx3.floatValue() : 0.5f;
        float pairScore = (leftScore + rightScore) / 2;
        // A roll of 0 passes 0 to t7_2.b and gives 1; a roll of 22.5 passes 0.5.
        float upright = 1.0f - t7_2.b(Math.abs(roll) / 45.0f, 0.0f, 1.0f);
        // quality = 0.4 + 0.6·primary + 0.25·pair + 0.2·upright, so primary 0.9, pair 0.8 and
        // upright 1 give 1.34.
        float quality = upright * 0.2f + (pairScore * 0.25f + (primaryScore * 0.6f + 0.4f));
        return new Pair(box, faceScore(box) * quality);
    }

    // Tiles evenly spaced frames, ten per row, into one contact sheet
    public static void writeStoryboard(MediaMetadataRetriever mediaMetadataRetriever, double durationSeconds, int orientation, File file) {
        Object result;
        try {
            // Spaces the samples at least 1 s apart and keeps their count at 240 or fewer. A 600 s
            // video gets a 3 s gap, 200 tiles and 20 rows, so a 900 × 3200 sheet; a 30 s video
            // gets 30 tiles in 3 rows.
            double gap = Math.max(1.0d, Math.ceil(durationSeconds / 240));
            int count = Math.max(1, (int) Math.ceil(durationSeconds / gap));
            Bitmap createBitmap = Bitmap.createBitmap(900, ((count + 9) / 10) * 160, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(createBitmap);
            // Flag 2 turns on bitmap filtering for the scaled draws.
            Paint paint = new Paint(2);
            for (int n = 0; n < count; n++) {
                // Each sample is taken at the middle of its gap, capped 0.05 s before the end, and
                // decoded to fit 180 × 320 at the closest frame.
                Bitmap frame = mediaMetadataRetriever.getScaledFrameAtTime((long) (Math.min(durationSeconds - 0.05d, (n + 0.5d) * gap) * 1000000), 3, 180, 320);
                if (frame != null) {
                    if (((orientation == 90) || (orientation == 270)) && frame.getWidth() > frame.getHeight()) {
                        int width = frame.getWidth();
                        int height = frame.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(orientation);
                        Bitmap createBitmap2 = Bitmap.createBitmap(frame, 0, 0, width, height, matrix, true);
                        frame = createBitmap2;
                    }
                    // The larger ratio makes the frame cover the whole 90 × 160 tile. A 320 × 180
                    // frame scales by about 0.889 to 284 × 160 and is centred, with its sides
                    // clipped.
                    float scale = Math.max(90.0f / frame.getWidth(), 160.0f / frame.getHeight());
                    float dstWidth = frame.getWidth() * scale;
                    float dstHeight = frame.getHeight() * scale;
                    // Tile n sits at column n % 10 and row n / 10, so n = 23 starts at (270, 320).
                    float dstLeft = (n % 10) * 90.0f;
                    float dstTop = (n / 10) * 160.0f;
                    // save and restore keep each tile's clip from limiting later draws.
                    canvas.save();
                    canvas.clipRect(dstLeft, dstTop, dstLeft + 90, dstTop + 160);
                    canvas.drawBitmap(frame, (Rect) null, new RectF(((90 - dstWidth) / 2) + dstLeft, ((160 - dstHeight) / 2) + dstTop, ((90 + dstWidth) / 2) + dstLeft, ((160 + dstHeight) / 2) + dstTop), paint);
                    canvas.restore();
                    // Each frame is recycled once it is drawn, so only one decoded frame is held
                    // at a time.
                    frame.recycle();
                }
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 72, fileOutputStream);
            } catch (Throwable cause) {
                try {
                    throw cause;
                } catch (Throwable rethrown) {
                    y8_2.a(fileOutputStream, cause);
                    throw rethrown;
                }
            }
            fileOutputStream.close();
            createBitmap.recycle();
            result = y_2.a;
        } catch (Throwable error) {
            result = ld.a_2.b(error);
        }
        // Failures are only logged and the file is not deleted; pickFrame moves the board only if
        // the file exists.
        Throwable failure = k_2.a(result);
        if (failure != null) {
            Log.w("kindred", "couldn't make a storyboard for " + file.getName(), failure);
        }
    }
}
