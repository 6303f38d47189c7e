/*
 * Holds three results set once in the constructor. The lists are stored as given, not copied, and
 * mediaScale is a boxed Float that may be null.
 */
package media;

import java.util.List;

/**
 * What the cover-frame pass finds in a video: the face boxes, the dominant colours and the
 * camera roll. A message keeps them as face, palette and facing.
 */
public final class MediaHandle {
    public final List previewList;
    public final List detailList;
    public final Float mediaScale;

    public MediaHandle(List previewList, List detailList, Float mediaScale) {
        this.previewList = previewList;
        this.detailList = detailList;
        this.mediaScale = mediaScale;
    }
}
