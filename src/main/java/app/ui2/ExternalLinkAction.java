/*
 * Runs one of two fixed navigation actions chosen by kind: kind 0 opens a privacy web address in a
 * viewer activity, and any other kind opens this app's details screen in system settings. Both
 * return Unit.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.ResultKt;
import core.Unit;
import functions.Action;

public final class ExternalLinkAction implements Action {
    public final int kind;
    public final Context context;

    public ExternalLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy"));
                    // There is no try here, so if no activity can handle the intent, startActivity
                    // throws to the caller.
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.context;
                    // opens this app's system settings page
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456);
                    try {
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        // A failed launch is wrapped by createFailure and the result is discarded,
                        // so the action quietly does nothing.
                        ResultKt.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
