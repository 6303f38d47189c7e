// Stand-in for androidx.compose.runtime.Composer (ComposerImpl's work): a small slot-table composer that really runs composable code; P letters and real names.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Composer {
    /** Composer.Empty: what rememberedValue returns for a slot not written yet. */
    public static final Object Empty = new runtime.EmptyMarker();

    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    /** The composer composing on this thread, or null (for Kotlin-syntax composables). */
    public static Composer current() {
        return CURRENT.get();
    }

    /** One group of the slot table: its remembered slots, child groups, and a node or restart scope. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        Group parent;
        long hashBefore;
        boolean removed;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        RecomposeScopeImpl scope;
        CompositionLocalMap locals;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }

        int depth() {
            int d = 0;
            for (Group g = parent; g != null; g = g.parent) d++;
            return d;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        CompositionLocalMap locals;
        boolean force;
        int slot;
        int child;
        boolean skipped;
        boolean partial;
        long hashBefore;

        Frame(Group group, boolean inserting, CompositionLocalMap locals, boolean force) {
            this.group = group;
            this.inserting = inserting;
            this.locals = locals;
            this.force = force;
        }
    }

    final Composition composition;
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    /** inserting (P name S): the current group is new, so every remembered value is Empty. */
    public boolean S;
    public boolean inserting;
    /** compoundKeyHash (P name T): a hash of the keys of the groups around the current point. */
    public long T;
    public long compoundKeyHash;

    protected Composer(Composition composition) {
        this.composition = composition;
    }

    // ---- slot table ----

    final Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        boolean ins = !frames.isEmpty() && top().inserting;
        S = ins;
        inserting = ins;
        T = compoundKeyHash;
    }

    final Group start(int key, Object dataKey, boolean isNode) {
        Frame p = top();
        Group g = null;
        boolean ins = p.inserting;
        if (!ins) {
            ArrayList<Group> ch = p.group.children;
            int found = -1;
            for (int j = p.child; j < ch.size(); j++) {
                Group c = ch.get(j);
                if (c.key == key && c.isNode == isNode && java.util.Objects.equals(c.dataKey, dataKey)) {
                    found = j;
                    break;
                }
            }
            if (found >= 0) {
                // Groups passed over to reach a match are disposed at once, so moving a keyed
                // group ahead of its siblings drops their state, while Compose moves the groups
                // and keeps it.
                for (int j = p.child; j < found; j++) dispose(ch.remove(p.child));
                g = ch.get(p.child);
            }
        }
        if (g == null) {
            g = new Group(key, dataKey, isNode);
            g.parent = p.group;
            p.group.children.add(p.child, g);
            ins = true;
        }
        p.child++;
        Frame f = new Frame(g, ins, p.locals, p.force);
        f.hashBefore = compoundKeyHash;
        g.hashBefore = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        frames.add(f);
        sync();
        return g;
    }

    final void end() {
        Frame f = frames.remove(frames.size() - 1);
        Group g = f.group;
        if (!f.skipped) {
            while (g.children.size() > f.child) dispose(g.children.remove(g.children.size() - 1));
            while (g.slots.size() > f.slot) forget(g.slots.remove(g.slots.size() - 1));
        }
        if (g.isNode) updateChildren(g);
        compoundKeyHash = f.hashBefore;
        sync();
    }

    private void forget(Object slot) {
        if (slot instanceof RememberObserverHolder) forgetting.add(((RememberObserverHolder) slot).wrapped);
    }

    final void dispose(Group g) {
        g.removed = true;
        for (int i = g.slots.size() - 1; i >= 0; i--) forget(g.slots.get(i));
        for (int i = g.children.size() - 1; i >= 0; i--) dispose(g.children.get(i));
        if (g.scope != null) ((RecomposeScope) g.scope).release();
        if (g.node != null) g.node.setParentDetached();
    }

    static void updateChildren(Group g) {
        if (g.node == null) return;
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        collect(g, nodes);
        g.node.setChildren(nodes);
    }

    private static void collect(Group g, ArrayList<LayoutNode> out) {
        for (Group c : g.children) {
            if (c.isNode) {
                if (c.node != null) out.add(c.node);
            } else {
                collect(c, out);
            }
        }
    }

    final Object nextSlot() {
        Frame f = top();
        if (f.inserting) return Empty;
        ArrayList<Object> slots = f.group.slots;
        if (f.slot < slots.size()) {
            Object v = slots.get(f.slot++);
            return v instanceof RememberObserverHolder ? ((RememberObserverHolder) v).wrapped : v;
        }
        f.slot++;
        return Empty;
    }

    final void setSlot(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting) {
            slots.add(value);
            f.slot = slots.size();
            return;
        }
        int i = f.slot - 1;
        if (i < slots.size()) {
            Object old = slots.get(i);
            if (old instanceof RememberObserverHolder && ((RememberObserverHolder) old).wrapped != value) forget(old);
            slots.set(i, value);
        } else {
            while (slots.size() < i) slots.add(Empty);
            slots.add(value);
        }
    }

    // ---- remembered values ----

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
            value = new t2.w1_2((RememberObserver) value);
        }
        setSlot(value);
    }

    /** rememberedValue. */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        Object old = nextSlot();
        if (!java.util.Objects.equals(old, value)) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old != value) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedDouble(double value) {
        return changed((Object) value);
    }

    /** changed(Object). */
    public boolean g(Object value) {
        return changed(value);
    }

    /** changedInstance(Object). */
    public boolean i(Object value) {
        return changedInstance(value);
    }

    /** changed(Boolean). */
    public boolean h(boolean value) {
        return changed((Object) value);
    }

    /** changed(Float). */
    public boolean d(float value) {
        return changed((Object) value);
    }

    /** changed(Int). */
    public boolean e(int value) {
        return changed((Object) value);
    }

    /** changed(Long). */
    public boolean f(long value) {
        return changed((Object) value);
    }

    // ---- groups ----

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void startGroup(int key) {
        start(key, null, false);
    }

    public void endReplaceGroup() {
        end();
    }

    public void endMovableGroup() {
        end();
    }

    public void endGroup() {
        end();
    }

    /** end(isNode): closes the current group or node. */
    public void endGroup(boolean isNode) {
        end();
    }

    /** end(isNode): closes the current group or node. */
    public void end(boolean isNode) {
        end();
    }

    /** startReplaceGroup. */
    public void W(int key) {
        startReplaceGroup(key);
    }

    /** start(key, objectKey, kind, data) as called by key(): S(key, 0, dataKey, null) opens a movable group keyed by dataKey; q(false) closes it. */
    public void S(int key, int kind, Object objectKey, Object data) {
        startMovableGroup(key, objectKey);
    }

    /** end(isNode): q(false) ends a group, q(true) ends a node. */
    public void q(boolean isNode) {
        end();
    }

    public ComposerImpl startRestartGroup(int key) {
        Group g = start(key, null, false);
        RecomposeScope scope = g.scope;
        if (scope == null) {
            RecomposeScopeImpl created = new RecomposeScopeImpl(composition);
            scope = created;
            scope.group = g;
            g.scope = created;
        }
        scope.mustRun = scope.invalid;
        scope.invalid = false;
        scope.composedPass = composition.pass;
        scopes.add(scope);
        return (ComposerImpl) this;
    }

    public RecomposeScopeImpl endRestartGroup() {
        // The scope is always returned, so every restart group keeps its update block, while
        // Compose returns null when the scope read no state.
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        scope.mustRun = false;
        end();
        return (RecomposeScopeImpl) scope;
    }

    /** startRestartGroup. */
    public ComposerImpl X(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup. */
    public RecomposeScopeImpl s() {
        return endRestartGroup();
    }

    public RecomposeScopeImpl getRecomposeScope() {
        return scopes.isEmpty() ? null : (RecomposeScopeImpl) scopes.get(scopes.size() - 1);
    }

    final boolean getSkipping() {
        if (frames.isEmpty() || top().inserting || top().force) return false;
        RecomposeScope scope = getRecomposeScope();
        return scope == null || !scope.mustRun;
    }

    /** shouldExecute(parametersChanged, flags): run the body unless every input is unchanged and nothing forces it. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** shouldExecute. */
    public boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void skipToGroupEnd() {
        // Nested scopes marked invalid are not recomposed by this call, unlike Compose's
        // skipToGroupEnd, which recomposes them before leaving the group.
        Frame f = top();
        f.skipped = true;
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
    }

    /** skipToGroupEnd. */
    public void R() {
        skipToGroupEnd();
    }

    public void startDefaults() {
        start(-127, null, false);
    }

    public void endDefaults() {
        end();
    }

    public boolean getDefaultsInvalid() {
        // Only a changed provider above makes this true, while Compose's version is also true
        // whenever the body is not skipping, as on a first composition.
        return !frames.isEmpty() && top().force;
    }

    /** startDefaults. */
    public void T() {
        startDefaults();
    }

    /** endDefaults. */
    public void r() {
        endDefaults();
    }

    /** getDefaultsInvalid. */
    public boolean y() {
        return getDefaultsInvalid();
    }

    // ---- nodes ----

    public void startNode() {
        start(125, null, true);
    }

    public void startReusableNode() {
        start(125, null, true);
    }

    public void createNode(Function0 factory) {
        Group g = top().group;
        LayoutNode node = (LayoutNode) factory.invoke();
        g.node = node;
    }

    public void useNode() {
    }

    public void endNode() {
        end();
    }

    /** Applies a node setter to the node of the current node group. */
    public void apply(Object value, Function2 block) {
        // The setter runs at once on the nearest enclosing node, while Compose records it and
        // applies it later along with the other changes.
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group g = frames.get(i).group;
            if (g.isNode && g.node != null) {
                block.invoke(g.node, value);
                return;
            }
        }
    }

    /** startNode. */
    public void Z() {
        startNode();
    }

    /** createNode. */
    public void l(Function0 factory) {
        createNode(factory);
    }

    /** useNode. */
    public void j0() {
        useNode();
    }

    // ---- composition locals ----

    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return (PersistentCompositionLocalMap) top().locals;
    }

    public PersistentCompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public PersistentCompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    /** currentCompositionLocalMap. */
    public PersistentCompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }

    public Object consume(CompositionLocal local) {
        return top().locals.read(local);
    }

    /** consume. */
    public Object k(CompositionLocal local) {
        return consume(local);
    }

    /** Starts a provider group: the values hold inside it; a changed value recomposes everything inside. */
    public void startProviders(ProvidedValue[] values) {
        CompositionLocalMap outer = top().locals;
        Group g = start(201, null, false);
        PersistentCompositionLocalMap map = ((PersistentCompositionLocalMap) outer).plus(values);
        Frame f = top();
        if (!f.inserting && g.locals != null && !g.locals.equals(map)) f.force = true;
        g.locals = map;
        f.locals = map;
    }

    public void endProviders() {
        end();
    }

    // ---- effects ----

    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return composition.effectContext();
    }

    // ---- recomposition of one scope ----

    final void recomposeScope(RecomposeScope scope) {
        Group g = scope.group;
        if (g == null || g.removed || scope.block() == null) return;
        Group p = g.parent;
        int index = p.children.indexOf(g);
        if (index < 0) return;
        Frame f = new Frame(p, false, localsFor(p), false);
        f.partial = true;
        f.child = index;
        f.slot = p.slots.size();
        frames.clear();
        frames.add(f);
        compoundKeyHash = g.hashBefore;
        sync();
        scope.block().invoke(this, 1);
        frames.clear();
        for (Group n = p; n != null; n = n.parent) {
            if (n.isNode) {
                updateChildren(n);
                break;
            }
        }
        sync();
    }

    final CompositionLocalMap localsFor(Group g) {
        for (Group n = g; n != null; n = n.parent) {
            if (n.locals != null) return n.locals;
        }
        return composition.rootLocals;
    }
}
