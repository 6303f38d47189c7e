package app.coroutine;

import android.os.Build;
import android.view.View;

import app.ui2.ItemHolder;
import app.actions.MessageSyncer;
import app.sync2.AppTaskHandler;

import co.syvara.kindred.data.AppState;

import java.util.Set;

/**
 * Collector callbacks keyed by kind: each case casts owner to the object it acts on, casts the
 * emitted value and reacts to it. Cases 0, 2, 5 and the default run suspending work. They return
 * COROUTINE_SUSPENDED unchanged so the caller can suspend, and unit once the work completes.
 */
public final class StateActions implements sf.i {
    public final int kind;
    public final Object owner;

    public StateActions(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object c(Object obj, te.c_2 continuation) {
        int i3 = this.kind;
        switch (i3) {
            case 0:
                pe.y_2 unit = (pe.y_2) obj;
                FlowController flowController = (FlowController) this.owner;
                // A FinalFailure state skips reconnecting; any other state calls connect with
                // true, and a result that is not the suspension marker is replaced by unit.
                if (!(flowController.stateHolder.k() instanceof FinalFailure)) {
                    Object d2 = FlowController.connect(flowController, true, continuation);
                    if (d2 == ue.a_2.COROUTINE_SUSPENDED) {
                        return d2;
                    }
                }
                return pe.y_2.a;
            case 1:
                pe.i failure = (pe.i) obj;
                MessageSyncer messageSyncer = (MessageSyncer) this.owner;
                // The emitted value is ignored; the listener always gets the store's current
                // AppState.
                messageSyncer.listener.v((AppState) ((sf.h0_2) messageSyncer.store.g).V.getValue());
                return pe.y_2.a;
            case 2:
                Set set = (Set) obj;
                AppTaskHandler appTaskHandler = (AppTaskHandler) this.owner;
                Object B = appTaskHandler.refresh(continuation);
                if (B != ue.a_2.COROUTINE_SUSPENDED) {
                    B = pe.y_2.a;
                }
                return B;
            case 3:
                ((e4.y1_2) this.owner).V.i(((Number) obj).floatValue());
                return pe.y_2.a;
            case 4:
                pe.y_2 unit2 = (pe.y_2) obj;
                j2.j_2 inputView = (j2.j_2) this.owner;
                // Below SDK level 34 nothing happens and unit is still returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputView.q().startStylusHandwriting((View) inputView.W);
                }
                return pe.y_2.a;
            case 5:
                c.c_2 scaleEvent = (c.c_2) obj;
                l1.c_2 scrollState = ((ItemHolder) this.owner).progress;
                // Maps c_3 to a target value: c_3 = 1 gives 1 - 0.22 = 0.78, c_3 = 0.5 gives 0.89,
                // and c_3 = 0 keeps 1.0.
                float f3 = 1.0f - scaleEvent.c_3 * 0.22f;
                Object e2 = scrollState.e(new Float(f3), continuation);
                if (e2 != ue.a_2.COROUTINE_SUSPENDED) {
                    e2 = pe.y_2.a;
                }
                return e2;
            default:
                c.c_2 scaleEvent2 = (c.c_2) obj;
                l1.c_2 scrollState2 = (l1.c_2) this.owner;
                // Same mapping with a steeper factor: c_3 = 1 gives 0.65 and c_3 = 0.5 gives
                // 0.825.
                float f5 = 1.0f - scaleEvent2.c_3 * 0.35f;
                Object e3 = scrollState2.e(new Float(f5), continuation);
                if (e3 != ue.a_2.COROUTINE_SUSPENDED) {
                    e3 = pe.y_2.a;
                }
                return e3;
        }
    }
}
