// Stand-in for androidx.compose.ui.node.LayoutNode: a plain tree node (children, modifier, measure policy, readable props, running
// pointerInput handlers that press / move / release drive); no layout or drawing.
package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.Effects;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LayoutNode {
    /** The node factory the composer calls (ComposeUiNode.Constructor). */
    public static final Constructor CONSTRUCTOR = new Constructor();
    public static final Setter SET_MODIFIER = new Setter(0);
    public static final Setter SET_LOCALS = new Setter(1);
    public static final Setter SET_MEASURE_POLICY = new Setter(2);
    public static final Setter SET_KEY_HASH = new Setter(3);
    public static final Setter SET_KIND = new Setter(4);

    private String kind;
    private LayoutNode parent;
    private List<LayoutNode> children = Collections.emptyList();
    private Modifier modifier = f3.m_2.a;
    private Object measurePolicy;
    private final LinkedHashMap<String, Object> props = new LinkedHashMap<>();
    /** The running pointerInput handlers of the modifier, outermost first. */
    private List<SuspendingPointerInputModifierNodeImpl> pointerInputs = Collections.emptyList();

    public String getKind() {
        if (kind != null) return kind;
        if (measurePolicy != null) {
            String s = measurePolicy.toString();
            if (!s.contains("@")) return s;
            return measurePolicy.getClass().getSimpleName();
        }
        return "Layout";
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    public void setChildren(List<LayoutNode> nodes) {
        for (LayoutNode n : nodes) n.parent = this;
        this.children = Collections.unmodifiableList(new ArrayList<>(nodes));
    }

    /** The node left the composition. */
    public void setParentDetached() {
        parent = null;
        for (SuspendingPointerInputModifierNodeImpl p : pointerInputs) p.cancel();
        pointerInputs = Collections.emptyList();
    }

    public Modifier getModifier() {
        return modifier;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? f3.m_2.a : modifier;
        // A pointerInput element equal to the one at its place keeps its handler running; any other restarts it.
        List<SuspendPointerInputElement> elements = (List) this.modifier.foldIn(new ArrayList<>(), (acc, e) -> {
            if (e instanceof SuspendPointerInputElement) ((List) acc).add(e);
            return acc;
        });
        ArrayList<SuspendingPointerInputModifierNodeImpl> next = new ArrayList<>();
        for (int i = 0; i < Math.max(elements.size(), pointerInputs.size()); i++) {
            SuspendingPointerInputModifierNodeImpl old = i < pointerInputs.size() ? pointerInputs.get(i) : null;
            if (old != null && i < elements.size() && old.getElement().equals(elements.get(i))) {
                next.add(old);
                continue;
            }
            if (old != null) old.cancel();
            if (i < elements.size()) next.add(new SuspendingPointerInputModifierNodeImpl(elements.get(i)));
        }
        pointerInputs = next;
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public void setProp(String key, Object value) {
        props.put(key, value);
    }

    /** This node's props together with those of the NodeProps elements of its modifier. */
    public Map<String, Object> getProps() {
        LinkedHashMap<String, Object> all = new LinkedHashMap<>();
        modifier.foldIn(all, (acc, element) -> {
            if (element instanceof NodeProps) ((NodeProps) element).addProps((Map<String, Object>) acc);
            return acc;
        });
        all.putAll(props);
        return all;
    }

    public Object get(String key) {
        return getProps().get(key);
    }

    // ---- emitting ----

    /**
     * Emits one node: starts a node group, creates or reuses the node, sets kind, modifier (materialized)
     * and the key/value props (each only when changed), runs content (its nodes become children), ends the node.
     */
    public static void emit(Composer composer, String kind, Modifier modifier, Function2 content, Object... props) {
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(modifier == null ? f3.m_2.a : modifier, composer);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Effects.set(SET_KIND, kind, composer);
        Effects.set(SET_MODIFIER, materialized, composer);
        for (int i = 0; i + 1 < props.length; i += 2) {
            String key = (String) props[i];
            Effects.set((node, value) -> {
                ((LayoutNode) node).setProp(key, value);
                return kotlin.Unit.INSTANCE;
            }, props[i + 1], composer);
        }
        if (content != null) content.invoke(composer, 0);
        composer.endNode();
    }

    // ---- reading and acting (runs and tests) ----

    /** An indented text tree: kind, text, value, [click]. */
    public String dump() {
        StringBuilder b = new StringBuilder();
        dump(b, 0);
        return b.toString();
    }

    private void dump(StringBuilder b, int depth) {
        for (int i = 0; i < depth; i++) b.append("  ");
        b.append(getKind());
        Map<String, Object> p = getProps();
        for (Map.Entry<String, Object> e : p.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Function0 || v instanceof Function1 || v instanceof Function2) {
                b.append(" [").append(e.getKey()).append("]");
            } else if (v != null) {
                b.append(' ').append(e.getKey()).append('=');
                if (v instanceof CharSequence) b.append('"').append(v).append('"');
                else b.append(v);
            }
        }
        b.append('\n');
        for (LayoutNode c : children) c.dump(b, depth + 1);
    }

    /** The first node (depth first) whose text equals text, else the first whose text contains it. */
    public LayoutNode findByText(String text) {
        LayoutNode exact = find(n -> text.equals(String.valueOf(n.get("text"))));
        return exact != null ? exact : find(n -> n.get("text") != null && String.valueOf(n.get("text")).contains(text));
    }

    public LayoutNode find(java.util.function.Predicate<LayoutNode> test) {
        if (test.test(this)) return this;
        for (LayoutNode c : children) {
            LayoutNode r = c.find(test);
            if (r != null) return r;
        }
        return null;
    }

    /** Presses this node, or the nearest ancestor with a click action, then runs pending work. */
    public void click() {
        // Compose's LayoutNode has no click. Here the onClick prop, read from the node's semantics
        // and other NodeProps elements, is called directly, so no pointer event is sent and
        // pointerInput handlers see nothing.
        for (LayoutNode n = this; n != null; n = n.parent) {
            Object onClick = n.get("onClick");
            if (onClick instanceof Function0) {
                ((Function0) onClick).invoke();
                Composition.flush();
                return;
            }
        }
        throw new IllegalStateException("no click action on " + getKind());
    }

    /** Types into this field (or the nearest one below it): calls its value-change action with text. */
    public void input(String text) {
        LayoutNode field = find(n -> n.get("onValueChange") instanceof Function1);
        if (field == null) throw new IllegalStateException("no text field at " + getKind());
        ((Function1) field.get("onValueChange")).invoke(text);
        Composition.flush();
    }

    // ---- pointer input (runs and tests) ----
    // Layout does nothing, so a node has no measured size: each is taken as DEFAULT_SIZE px square unless setSize gave
    // another, and event positions are px from the top-left corner of the node that gets them: this node, or its nearest
    // ancestor with a pointerInput modifier. One pointer at a time. Each call then runs the UI work (Composition.flush and
    // the main Looper, Robolectric's, whose clock the handlers' timeouts use).

    public static final int DEFAULT_SIZE = 1000;
    /** Longer than ViewConfiguration's long-press timeout (400 ms). */
    public static final long LONG_PRESS_MILLIS = 600;
    private static long lastPointerId;
    private int width = DEFAULT_SIZE;
    private int height = DEFAULT_SIZE;
    private long pointerId;
    private float pointerX;
    private float pointerY;

    public LayoutNode setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    // Compose hit-tests the pointer position against laid-out bounds and offers the event to every
    // node on the hit path. Here the target is this node or its nearest ancestor with pointerInput
    // handlers, the position is never checked against its size, and no other node gets the event.
    private LayoutNode pointerTarget() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (!n.pointerInputs.isEmpty()) return n;
        }
        throw new IllegalStateException("no pointer input on " + getKind());
    }

    private void send(float x, float y, boolean pressed) {
        pointerX = x;
        pointerY = y;
        SuspendingPointerInputModifierNodeImpl.deliver(pointerInputs, pointerId, x, y, pressed, width, height);
        idle(0);
    }

    /** Lets ms of the main Looper's clock pass, running the UI work due meanwhile. */
    private static void idle(long ms) {
        Composition.flush();
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper", long.class, java.util.concurrent.TimeUnit.class)
                    .invoke(null, ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the main Looper runs only under Robolectric here", e);
        }
        Composition.flush();
    }

    public void press(float x, float y) {
        LayoutNode t = pointerTarget();
        t.pointerId = ++lastPointerId;
        t.send(x, y, true);
    }

    public void move(float x, float y) {
        pointerTarget().send(x, y, true);
    }

    public void release() {
        LayoutNode t = pointerTarget();
        t.send(t.pointerX, t.pointerY, false);
    }

    /** Presses and lifts in the middle, then lets the double-tap timeout pass (a tap detector with onDoubleTap waits it out). */
    public void tap() {
        LayoutNode t = pointerTarget();
        t.press(t.width / 2f, t.height / 2f);
        t.release();
        idle(androidx.compose.foundation.gestures.TapGestureDetectorKt.DoubleTapTimeoutMillis + 1);
    }

    public void doubleTap() {
        LayoutNode t = pointerTarget();
        t.press(t.width / 2f, t.height / 2f);
        t.release();
        idle(100);
        t.press(t.width / 2f, t.height / 2f);
        t.release();
    }

    /** Holds a press in the middle past the long-press timeout; on a node (or ancestor) with a long-click action and no pointer input, runs it. */
    public void longPress() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (!n.pointerInputs.isEmpty()) {
                n.press(n.width / 2f, n.height / 2f);
                idle(LONG_PRESS_MILLIS);
                n.release();
                return;
            }
            if (n.get("onLongClick") instanceof Function0) {
                ((Function0) n.get("onLongClick")).invoke();
                idle(0);
                return;
            }
        }
        throw new IllegalStateException("no long press on " + getKind());
    }

    /** Presses in the middle, moves by (dx, dy) in ten steps 16 ms apart, and lifts. */
    public void drag(float dx, float dy) {
        LayoutNode t = pointerTarget();
        float x = t.width / 2f;
        float y = t.height / 2f;
        t.press(x, y);
        for (int i = 1; i <= 10; i++) {
            idle(16);
            t.move(x + dx * i / 10, y + dy * i / 10);
        }
        t.release();
    }

    @Override
    public String toString() {
        return "LayoutNode(" + getKind() + ")";
    }

    /** ComposeUiNode.Constructor: makes a new node. */
    public static final class Constructor implements d4.b0_2, node.NodeFactory, nodes.NodeSetter {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    }

    /** The ComposeUiNode setters: SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash. */
    public static final class Setter implements d4.h_2, node.NodeSetter, nodes.PropertySetter {
        private final int what;

        Setter(int what) {
            this.what = what;
        }

        @Override
        public Object invoke(Object node, Object value) {
            LayoutNode n = (LayoutNode) node;
            switch (what) {
                case 0:
                    n.setModifier((Modifier) value);
                    break;
                // Compose stores both on the node as its composition locals and composite key
                // hash, but this stub drops them.
                case 1: // the resolved composition locals and
                case 3: // the composite key hash: nothing reads them from a node here
                    break;
                case 2:
                    n.setMeasurePolicy(value);
                    break;
                default:
                    n.setKind((String) value);
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
