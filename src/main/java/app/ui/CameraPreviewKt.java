/*
 * Hosts a camera preview inside composition. A single preview view is remembered across
 * recompositions, and an effect keyed on the front and active flags runs a binder that captures
 * the lifecycle owner and the latest onReady callback. A disposable effect keyed on Unit registers
 * a callback built from the context, and an interop host shows the remembered view. When no
 * argument changed the body is skipped, and a restart lambda can replay it with the same
 * arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class CameraPreviewKt {
    public static final void CameraPreview(f3.p_2 modifier, boolean front, boolean active, yd.e_2 onReady, t2.r_2 composer, int changed) {
        zd.j_2.e(onReady, "onReady");
        composer.X(-907893858);
        // Each parameter gets two bits, the higher meaning changed: modifier 4 or 2, front 0x20 or
        // 16, active 0x100 or 0x80, onReady 0x800 or 0x400.
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.h(front) ? 0x20 : 16) | (composer.h(active) ? 0x100 : 0x80) | (composer.i(onReady) ? 0x800 : 0x400);
        // 0x493 keeps the force bit and the high bit of each pair; 1170 (0x492) means every
        // parameter is unchanged and nothing is forced, so the body may be skipped.
        if(composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context)composer.k(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2)composer.k(i6.c_2.a);
            // Wrapping onReady in state lets the running binder read the newest callback without
            // restarting the effect.
            t2.x0_2 onReadyState = t2.b_2.t(onReady, composer);
            t2.t0_2 empty = t2.n_2.a;
            // The preview view is created once and kept across recompositions.
            Object cachedView = composer.L();
            if(cachedView == empty) {
                e1.k_2 newView = new e1.k_2(context);
                cachedView = newView;
                newView.setScaleType(e1.i.FILL_CENTER);
                newView.setImplementationMode(e1.h_2.COMPATIBLE);
                composer.g0(cachedView);
            }
            e1.k_2 previewView = (e1.k_2)cachedView;
            Boolean frontKey = Boolean.valueOf(front);
            Boolean activeKey = Boolean.valueOf(active);
            // The binder is rebuilt if front or active changed by the dirty bits or if any
            // captured object differs from the one stored.
            boolean invalid = composer.i(context) | ((dirty & 0x70) == 0x20) | ((dirty & 0x380) == 0x100) | composer.i(previewView) | composer.i(lifecycleOwner) | composer.g(onReadyState);
            Object binder = composer.L();
            if(invalid || binder == empty) {
                binder = new CameraBinder(context, front, active, previewView, lifecycleOwner, onReadyState, null);
                composer.g0(binder);
            }
            // Keyed on front and active, so switching lens or activity restarts the binder with
            // the new values.
            t2.b_2.e(frontKey, activeKey, ((yd.e_2)binder), composer);
            boolean contextChanged = composer.i(context);
            Object disposeEffect = composer.L();
            if(contextChanged || disposeEffect == empty) {
                disposeEffect = new app.dispatch.DispatchLambda(15, context);
                composer.g0(disposeEffect);
            }
            t2.b_2.d(ld.y_2.a, ((yd.c_2)disposeEffect), composer);
            boolean viewChanged = composer.i(previewView);
            Object factory = composer.L();
            if(viewChanged || factory == empty) {
                factory = new app.dispatch.DispatchLambda(16, previewView);
                composer.g0(factory);
            }
            // Shifting dirty left by 3 and masking 0x70 moves the modifier's bits into the host's
            // second parameter slot.
            androidx.compose.ui.viewinterop.a_2.b(((yd.c_2)factory), modifier, null, composer, dirty << 3 & 0x70);
        }
        else {
            composer.R();
        }
        t2.r1_2 scopeUpdateScope = composer.s();
        if(scopeUpdateScope != null) {
            // The restart lambda replays this function alone, so recomposition does not need to
            // rerun the caller.
            scopeUpdateScope.d = new InviteHostContent(modifier, front, active, onReady, changed);
        }
    }
}
