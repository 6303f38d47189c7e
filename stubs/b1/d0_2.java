// Stands in for a CameraX encoder-side time converter (P name; o converts a timestamp in microseconds).
package b1;

public class d0_2 {
    /** No timebase offset is known to the stand-in, so a time converts to itself. */
    public Object o(Long timeUs) {
        return timeUs;
    }
}
