// Stand-in for androidx.compose.animation.core.Animatable (R name animation.FloatAnimatable); between l1.c_2 and the real-named Animatable.
package animation;

public class FloatAnimatable extends l1.c_2 {
    public FloatAnimatable(Object initialValue) {
        super(initialValue);
    }
}
