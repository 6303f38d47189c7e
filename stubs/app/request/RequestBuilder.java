// Stand-in for media3's TransformationRequest and its Builder (media3 transformer is not served here): the output
// sample types.
package app.request;

public final class RequestBuilder {
    public int mode;
    public String audioMimeType;
    public String videoMimeType;

    public RequestBuilder(int hdrMode, byte flags) {
    }

    public RequestBuilder buildUpon() {
        RequestBuilder copy = new RequestBuilder(0, (byte) 0);
        copy.mode = mode;
        copy.audioMimeType = audioMimeType;
        copy.videoMimeType = videoMimeType;
        return copy;
    }

    public RequestBuilder setVideoMimeType(String mimeType) {
        // Stored as given; media3's Builder normalizes it and rejects a non-video type with
        // IllegalArgumentException.
        videoMimeType = mimeType;
        return this;
    }

    public RequestBuilder build() {
        return buildUpon();
    }
}
