/*
 * Holds the state of one text-editing screen. Observable holders made by t2.b_2.p carry focus,
 * layout, handles, toolbar, autofill and ranges, while session, coordinates, text and layoutStale
 * are plain fields. The constructor starts an edit processor on an empty value, sets every flag
 * but touchMode to false, and wires three StateCallbacks back to this object. The accessors read
 * holders, and the two setters wrap a packed range before storing it.
 */
package app.dispatch;

public final class ScreenState {
    /**
     * These four fields are plain and assigned from outside, so writes to them are not observed
     * the way holder writes are.
     */
    public t4.z_2 session;
    public b4.w_2 coordinates;
    public o4.g_2 sourceText;
    public TextHolder textHolder;
    public final t2.r1_2 scope;
    public final e4.k2_2 controller;
    public final u9.s_2 processor;
    public final t2.g1_2 focused;
    public final t2.g1_2 minHeight;
    public final t2.g1_2 layoutState;
    public final t2.g1_2 handleState;
    public final t2.g1_2 toolbarShown;
    public final t2.g1_2 startHandleShown;
    public final t2.g1_2 endHandleShown;
    public final t2.g1_2 cursorHandleShown;
    /**
     * Starts true and is a plain boolean, so changing it notifies no observer.
     */
    public boolean layoutStale;
    public final t2.g1_2 touchMode;
    public final ActionRunner actionRunner;
    public final t2.g1_2 autofillHighlighted;
    public final t2.g1_2 autofilled;
    public yd.c_2 valueListener;
    public final StateCallback onValueChange;
    public final StateCallback onAction;
    public final StateCallback onAutofill;
    public final a1.b_2 highlightPaint;
    public long selectionColor;
    public final t2.g1_2 deletionRange;
    public final t2.g1_2 selectionRange;

    public ScreenState(TextHolder textHolder, t2.r1_2 scope, e4.k2_2 controller) {
        this.textHolder = textHolder;
        this.scope = scope;
        this.controller = controller;
        // The processor starts on an empty value with emptyText, emptyRange and a null third
        // field, and its W is built from the same text and range.
        u9.s_2 editProcessor = new u9.s_2(18, false);
        o4.g_2 emptyText = o4.h_2.a;
        long emptyRange = o4.l0_2.b;
        t4.u_2 value = new t4.u_2(emptyText, emptyRange, null);
        editProcessor.V = value;
        editProcessor.W = new c8.g_2(emptyText, value.b);
        processor = editProcessor;
        Boolean off = Boolean.FALSE;
        // One shared Boolean.FALSE seeds every off flag; each p call wraps its initial value in a
        // new holder.
        focused = t2.b_2.p(off);
        minHeight = t2.b_2.p(new a5.f_2(0));
        layoutState = t2.b_2.p(null);
        handleState = t2.b_2.p(HandleState.None);
        toolbarShown = t2.b_2.p(off);
        startHandleShown = t2.b_2.p(off);
        endHandleShown = t2.b_2.p(off);
        cursorHandleShown = t2.b_2.p(off);
        layoutStale = true;
        // touchMode alone among the flags starts true.
        touchMode = t2.b_2.p(Boolean.TRUE);
        actionRunner = new ActionRunner(controller);
        autofillHighlighted = t2.b_2.p(off);
        autofilled = t2.b_2.p(off);
        valueListener = new ValueCallback(1);
        // The three callbacks share this state and differ only by the ids 1, 2 and 3.
        onValueChange = new StateCallback(this, 1);
        onAction = new StateCallback(this, 2);
        onAutofill = new StateCallback(this, 3);
        highlightPaint = m3.g0_2.h();
        selectionColor = m3.p_2.h;
        // Both ranges start at the same emptyRange as the processor's value.
        deletionRange = t2.b_2.p(new o4.l0_2(emptyRange));
        selectionRange = t2.b_2.p(new o4.l0_2(emptyRange));
    }

    public final HandleState handleState() {
        return (HandleState) handleState.getValue();
    }

    public final boolean isFocused() {
        return (Boolean) focused.getValue();
    }

    // only coordinates that are still attached
    public final b4.w_2 attachedCoordinates() {
        // Reading the field once makes the attachment check and the return use the same object.
        b4.w_2 coordinates = this.coordinates;
        if (coordinates != null && coordinates.M()) {
            return coordinates;
        }
        return null;
    }

    public final LayoutHolder layoutResult() {
        return (LayoutHolder) layoutState.getValue();
    }

    /**
     * The packed range is wrapped in an o4.l0_2 before the holder stores it.
     */
    public final void setSelectionRange(long range) {
        o4.l0_2 value = new o4.l0_2(range);
        selectionRange.setValue(value);
    }

    public final void setDeletionRange(long range) {
        o4.l0_2 value = new o4.l0_2(range);
        deletionRange.setValue(value);
    }
}
