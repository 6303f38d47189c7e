// Stand-in for a CameraX futures step (the AsyncFunction body that ForwardingAdapter's apply hands its input to; returns the next future).
package app.ui2;

public interface AsyncStep {
    Object run(Object input);
}
