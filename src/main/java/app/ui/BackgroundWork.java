/*
 * Runs one of six small jobs, chosen by stage, on the payload the instance was built with. invoke
 * casts its two arguments to a scope and a continuation. It then asks create for a fresh instance
 * with the same stage and payload, bound to that continuation, and runs its invokeSuspend with
 * Unit. invokeSuspend checks the resumed value and then, by stage, signals a channel, decodes an
 * image file, sets a state to true, calls a callback, opens a text classification session, or runs
 * a field task. The payload's runtime type must match its stage, because create and invokeSuspend
 * both cast it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import channels.SignalChannel;
import concurrent.Clock;
import continuation.Continuation;
import core.ResultKt;
import core.Unit;
import coroutine.BaseContinuation;
import errors.NoBranchError;
import functions.ComposeFunction0;
import functions.ComposeFunction2;
import graphics.LayoutInfo;
import runtime.MutableState;
import textfield.FieldTask;
import textinput.ClassifierHolder;
import textinput.FieldKind;
import sync.InviteSyncWorker;

import java.io.File;

public final class BackgroundWork extends BaseContinuation implements ComposeFunction2 {

    /**
     * Selects both the payload type and the job. Values 0 to 4 are handled one by one, and any
     * other value is treated as stage 5 with a FieldTask payload.
     */
    public final int stage;
    public final Object payload;

    public BackgroundWork(Object payload, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stage = this.stage;
        Clock scope = (Clock) obj;
        Continuation continuation = (Continuation) obj2;
        // Stages 1 and 4 return what invokeSuspend produces, which is the decoded image or the new
        // session. Every other stage discards that result and returns Unit.
        switch (stage) {
            case 0: {
                BackgroundWork work = (BackgroundWork) create(scope, continuation);
                Unit unit = Unit.instance;
                work.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((BackgroundWork) create(scope, continuation)).invokeSuspend(Unit.instance);
            case 2: {
                BackgroundWork work = (BackgroundWork) create(scope, continuation);
                Unit unit = Unit.instance;
                work.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                BackgroundWork work = (BackgroundWork) create(scope, continuation);
                Unit unit = Unit.instance;
                work.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((BackgroundWork) create(scope, continuation)).invokeSuspend(Unit.instance);
            default: {
                BackgroundWork work = (BackgroundWork) create(scope, continuation);
                Unit unit = Unit.instance;
                work.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy casts the payload back to the type its stage expects, so a payload of the
        // wrong type throws ClassCastException here. Any stage outside 0 to 4 becomes stage 5 in
        // the copy.
        switch (this.stage) {
            case 0:
                return new BackgroundWork((InviteSyncWorker) this.payload, continuation, 0);
            case 1:
                return new BackgroundWork((File) this.payload, continuation, 1);
            case 2:
                return new BackgroundWork((MutableState) this.payload, continuation, 2);
            case 3:
                return new BackgroundWork((ComposeFunction0) this.payload, continuation, 3);
            case 4:
                return new BackgroundWork((ClassifierHolder) this.payload, continuation, 4);
            default:
                return new BackgroundWork((FieldTask) this.payload, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.stage;
        Unit unit = Unit.instance;
        Object target = this.payload;
        switch (i) {
            // Sends Unit into the channel held in the worker's cachedValue field.
            case 0:
                ResultKt.checkResult(obj);
                ((SignalChannel) ((InviteSyncWorker) target).cachedValue).send(unit);
                return unit;
            case 1: {
                ResultKt.checkResult(obj);
                File file = (File) target;
                boolean exists = file.exists();
                LayoutInfo image = null;
                // A missing file yields null without any decode attempt. A file that exists but
                // cannot be decoded also yields null, because decodeFile returns null, so callers
                // must handle a null image.
                if (!exists) {
                    file = null;
                }
                if (file != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    if (bitmap != null) {
                        image = new LayoutInfo(bitmap);
                    }
                }
                return image;
            }
            case 2:
                ResultKt.checkResult(obj);
                ((MutableState) target).setValue(true);
                return unit;
            case 3:
                ResultKt.checkResult(obj);
                ((ComposeFunction0) target).invoke();
                return unit;
            case 4: {
                ResultKt.checkResult(obj);
                ClassifierHolder holder = (ClassifierHolder) target;
                Context context = holder.context;
                FieldKind kind = holder.kind;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Maps the field kind to a widget type label: ordinal 0 becomes edittext, ordinal
                // 1 becomes textview, and any other ordinal throws NoBranchError.
                int ordinal = kind.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoBranchError(8);
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                // The new session is stored on the holder and also returned, so stage 4's invoke
                // hands it back to its caller.
                return holder.session = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
            }
            // Stage 5 and any unlisted stage call the FieldTask's run directly on the current
            // thread.
            default:
                ResultKt.checkResult(obj);
                ((FieldTask) target).run();
                return unit;
        }
    }
}
