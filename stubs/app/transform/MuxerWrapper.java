// Stand-in for media3's MuxerWrapper (media3 transformer is not served here): where the export is written.
package app.transform;

public final class MuxerWrapper {
    public final String outputPath;

    public MuxerWrapper(String outputPath, Object muxerFactory, Object listener, int mode, Object format, boolean dropSamplesBeforeFirstVideoSample) {
        this.outputPath = outputPath;
    }
}
