// Stands in for the R8 switch map over CameraX's AudioSource internal state (stateOf: the case the caller tests; 1 = started, 2 = released).
package app.camera;

public final class AudioStates {
    private AudioStates() {
    }

    /** The stand-in AudioSource keeps its state as that case number already. */
    public static int stateOf(int state) {
        return state;
    }
}
