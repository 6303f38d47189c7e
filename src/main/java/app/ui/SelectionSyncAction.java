/*
 * Runs each time new b4.w_2 coordinates arrive for the editor, storing them on the view state and
 * its layout info. Only while selecting does it go on to refresh handle and toolbar state and pass
 * the current selection and cursor on. The handle work depends on the view state's
 * TextSelectionMode, and EditorStateUpdater.update runs after it. The input session gets fresh
 * geometry only when it exists, the view has focus and both the inner and decoration coordinates
 * are usable.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.CursorUtils;
import util.SelectionBounds;

public final class SelectionSyncAction implements Function1 {
    public final EditorViewState viewModel;
    public final boolean isSelecting;
    public final e4.p2_2 state;
    public final l2.t0_2 controller;
    public final t4.u_2 selection;
    public final t4.o_2 cursor;

    public SelectionSyncAction(EditorViewState viewModel, boolean isSelecting, e4.p2_2 state, l2.t0_2 controller,
            t4.u_2 selection, t4.o_2 cursor) {
        this.viewModel = viewModel;
        this.isSelecting = isSelecting;
        this.state = state;
        this.controller = controller;
        this.selection = selection;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object obj) {
        EditorViewState editorViewState = this.viewModel;
        t2.g1_2 cursorHandleState = editorViewState.showCursorHandle;
        // Stored before the isSelecting check, so the coordinates and the layout info's
        // innerCoordinates are refreshed even when the rest is skipped.
        editorViewState.layoutCoordinates = (b4.w_2) obj;
        LayoutInfo d = editorViewState.getLayoutInfo();
        if (d != null) {
            d.innerCoordinates = editorViewState.layoutCoordinates;
        }
        if (!this.isSelecting) {
            return Unit.INSTANCE;
        }
        if (editorViewState.getHandleState() == TextSelectionMode.Selection) {
            l2.t0_2 manager = this.controller;
            t4.u_2 selectionModel = this.selection;
            // manager.q() runs only while the toolbar is shown and the state's a value is true;
            // any other combination calls manager.n() instead.
            if (((Boolean) editorViewState.showToolbar.getValue()).booleanValue() && ((Boolean) ((e4.x1_2) this.state).a.getValue()).booleanValue()) {
                manager.q();
            } else {
                manager.n();
            }
            // The start and end handle flags come from CursorUtils.isHandleVisible with true and
            // false. The cursor handle flag comes from o4.m0_2.c applied to the selection's b
            // value.
            editorViewState.showStartHandle.setValue(Boolean.valueOf(CursorUtils.isHandleVisible(manager, true)));
            editorViewState.showEndHandle.setValue(Boolean.valueOf(CursorUtils.isHandleVisible(manager, false)));
            cursorHandleState.setValue(o4.m0_2.c(selectionModel.b));
        } else if (editorViewState.getHandleState() == TextSelectionMode.Cursor) {
            // In Cursor mode only the cursor handle flag changes; any other mode leaves every
            // handle flag as it was.
            cursorHandleState.setValue(Boolean.valueOf(CursorUtils.isHandleVisible(this.controller, true)));
        }
        EditorStateUpdater.update(editorViewState, this.selection, this.cursor);
        LayoutInfo d2 = this.viewModel.getLayoutInfo();
        if (d2 != null) {
            t4.y_2 textHandle = this.viewModel.inputSession;
            if (textHandle != null && this.viewModel.hasFocus()) {
                b4.w_2 innerCoordinates = d2.innerCoordinates;
                // An inner layout whose O() is false, or a missing decoration layout, skips the
                // session update for this call.
                if (innerCoordinates != null && innerCoordinates.O()) {
                    b4.w_2 decorationCoordinates = d2.decorationCoordinates;
                    if (decorationCoordinates != null) {
                        o4.k0_2 layoutResult = d2.layoutResult;
                        CoordinatesFunction toWindow = new CoordinatesFunction(1, innerCoordinates);
                        l3.c_2 innerBounds = SelectionBounds.boundsOf(innerCoordinates);
                        l3.c_2 decorationBounds = innerCoordinates.g0(decorationCoordinates, false);
                        // Only the session that is still current gets the new geometry.
                        if (Intrinsics.areEqual((t4.y_2) textHandle.a.b.get(), textHandle)) {
                            textHandle.b.d(this.selection, this.cursor, layoutResult, toWindow, innerBounds, decorationBounds);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
