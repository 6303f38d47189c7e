// Stands in for a merged library holder (kind, id); here CameraX's OutputSizesCorrector keeps its camera id in it (kind 2).
package j9;

public final class ModelInfo {
    public final int kind;
    public final String id;

    public ModelInfo(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }
}
