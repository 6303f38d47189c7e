/*
 * Composes a single box that carries the film's swipe handler, and drives it with synthetic drags.
 * It checks the drag steps the handler reports and the settle callback it makes. Midway the test
 * flips the recording flag passed into the handler, to show that a drag made while recording
 * reports no settle.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.Effects;
import androidx.compose.ui.node.LayoutNode;
import app.ui2.PointerGestureHandler;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film's swipe handler: a vertical drag reports each step past the touch slop, and its travel on release. */
@RunWith(RobolectricTestRunner.class)
public class PointerGestureTest {
    @Test
    public void aVerticalDragReportsItsTravelAndSettlesUnlessRecording() {
        List<Float> drags = new ArrayList<>();
        List<Float> settles = new ArrayList<>();
        t2.x0_2 recording = Effects.mutableStateOf(false);
        PointerGestureHandler handler = new PointerGestureHandler(Effects.mutableStateOf(true), recording,
                v -> settles.add((Float) v), 100f, v -> drags.add((Float) v));
        Composition c = Composition.compose((composer, changed) -> {
            LayoutNode.emit((Composer) composer, "Box", input.PointerInput.pointerInput(f3.m_2.a, kotlin.Unit.INSTANCE, handler), null);
            return kotlin.Unit.INSTANCE;
        });
        LayoutNode film = c.getRoot().getChildren().get(0);
        film.drag(0, 200);
        // A 200-pixel drag reports 192 in total, so 8 pixels go to the touch slop before any step
        // is reported.
        assertEquals(192f, (float) drags.stream().mapToDouble(Float::doubleValue).sum(), 0.01f);
        assertEquals(List.of(192f), settles);
        film.tap();
        recording.setValue(true);
        film.drag(0, -200);
        // There is still only one settle: the upward drag made while recording added none.
        assertEquals(List.of(192f), settles);
        c.dispose();
    }
}
