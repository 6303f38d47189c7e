// Stands in for the media3 step that hands a parsed subtitle to the parser's output (SubtitleParser's Consumer<CuesWithTiming>); the stand-in passes the parsed subtitle on as one value.
package vb;

public final class CueOutput {
    private CueOutput() {
    }

    public static void emit(Object subtitle, k8.OutputOptions options, u6.ResultConsumer output) {
        // options is never read here, unlike the media3 step.
        output.accept(subtitle);
    }
}
