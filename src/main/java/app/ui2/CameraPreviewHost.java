/*
 * Composes a camera preview. One preview view is created and remembered for the composition, and a
 * setup coroutine is launched keyed on front and lowData. A disposable effect built from the
 * context is registered, and the view is embedded through a view-interop host. Each callback
 * object is remembered and rebuilt only when the inputs it captures change, and the restart scope
 * is given a PanelContent carrying the same arguments for later recomposition.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.TaggedLambda;
import camera.CameraPreviewView;
import camera.PreviewImplementationMode;
import camera.PreviewScaleType;
import core.Unit;
import functions.BinaryFunction;
import functions.ComposableFunction1;
import owners.LifecycleLocals;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.EmptySlot;
import runtime.MutableState2;
import runtime.ScopeUpdate;
import runtime.Slots;
import uicore.Modifier;

public abstract class CameraPreviewHost {
    /**
     * Hosts a camera preview view. Setup runs as an effect keyed on front and lowData, alongside a
     * disposable effect built from the context.
     */
    public static final void CameraPreview(Modifier modifier, boolean front, boolean lowData, cf.e_2 onReady,
            Composer composer, int changed) {
        composer.startRestartGroup(-907893858);
        // Each parameter adds its own pair of bits, the higher one when it changed: modifier 4 or
        // 2, front 32 or 16, lowData 256 or 128, onReady 2048 or 1024.
        int flags = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedBoolean(front) ? 32 : 16)
                | (composer.changedBoolean(lowData) ? 256 : 128) | (composer.changedInstance(onReady) ? 2048 : 1024);
        // 0x493 masks bit 1 plus the four unchanged bits; the result equals 1170 only when all
        // four parameters are unchanged and bit 1 is clear, and only then is the body skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            MutableState2 currentOnReady = ComposeRuntime.rememberUpdatedState(onReady, composer);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // The view is built only on the first composition and then reused, so its scale type
            // and implementation mode are set just once here.
            if (remembered == empty) {
                CameraPreviewView view = new CameraPreviewView(context);
                remembered = view;
                view.setScaleType(PreviewScaleType.FILL_CENTER);
                view.setImplementationMode(PreviewImplementationMode.COMPATIBLE);
                composer.updateRememberedValue(remembered);
            }
            CameraPreviewView previewView = (CameraPreviewView) remembered;
            // (flags & 0x70) == 32 and (flags & 0x380) == 256 mean front and lowData changed.
            // onReady is read through currentOnReady, whose holder keeps its identity, so a new
            // onReady alone does not rebuild the setup.
            boolean setupChanged = composer.changedInstance(context) | (flags & 0x70) == 32 | (flags & 0x380) == 256
                    | composer.changedInstance(previewView) | composer.changedInstance(lifecycleOwner)
                    | composer.changed(currentOnReady);
            Object setup = composer.rememberedValue();
            if (setupChanged || setup == empty) {
                setup = new CameraSetupCoroutine(context, front, lowData, previewView, lifecycleOwner, currentOnReady, null);
                composer.updateRememberedValue(setup);
            }
            // Keyed on front and lowData, so changing either one restarts the setup effect with
            // the freshly remembered coroutine.
            ComposeRuntime.launchedEffectTwoKeys(front, lowData, (kotlin.jvm.functions.Function2) setup, composer);
            boolean contextChanged = composer.changedInstance(context);
            Object disposeEffect = composer.rememberedValue();
            if (contextChanged || disposeEffect == empty) {
                disposeEffect = new TaggedLambda(22, context);
                composer.updateRememberedValue(disposeEffect);
            }
            ComposableFunction1 disposable = (ComposableFunction1) disposeEffect;
            // The key is the constant Unit, so recomposition never changes it.
            ComposeRuntime.disposableEffect(Unit.INSTANCE, disposable, composer);
            boolean viewChanged = composer.changedInstance(previewView);
            Object viewFactory = composer.rememberedValue();
            if (viewChanged || viewFactory == empty) {
                viewFactory = new TaggedLambda(23, previewView);
                composer.updateRememberedValue(viewFactory);
            }
            // Shifting by 3 moves the modifier's 4 or 2 bit into the 0x70 field passed for the
            // host's second parameter; for example, 4 << 3 = 32, which the mask keeps.
            androidx.compose.ui.viewinterop.a_2.b((ComposableFunction1) viewFactory, modifier, null, composer,
                    flags << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PanelContent(modifier, front, lowData, onReady, changed);
        }
    }
}
