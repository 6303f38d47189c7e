// Stand-in for compose foundation's DragGestureNode under the R name app.gesture.GestureNode: the P stand-in p1.e0_2, its channel read as events.
package app.gesture;

public abstract class GestureNode extends p1.e0_2 {
    /** The orientation lock handed to the drag detector. */
    public Object pointerState;

    public kotlinx.coroutines.channels.Channel getEvents() {
        return p0;
    }
}
