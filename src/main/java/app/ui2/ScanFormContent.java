/*
 * Content lambda that keeps every argument of one PrintUi.FilmRollContent call and replays that
 * call each time it is invoked with a composer. The view model, models, style values, list and
 * callbacks pass through unchanged in the order they were captured, so the constructor, the fields
 * and the call must stay aligned.
 */
package app.ui2;

import app.actions.MessageSyncer;
import playlist.MessageList;
import playlist.MessageRecord;
import playlist.MessageStore;
import java.util.List;

public final class ScanFormContent implements cf.e_2 {
    public final MessageSyncer viewModel;
    public final MessageList modifier;
    public final MessageStore shape;
    public final PlayerController textStyle;
    public final MessageRecord tint;
    public final String label;
    public final float elevation;
    public final List items;
    public final cf.c_2 onValueChange;
    public final CameraRecorder colorScheme;
    public final boolean enabled;
    public final boolean singleLine;
    public final String placeholder;
    public final float width;
    public final boolean checked;
    public final SignatureColors icon;
    public final cf.a_2 onClick;
    public final cf.a_2 onLongClick;
    public final cf.a_2 onDismiss;
    public final cf.c_2 onResult;
    public final cf.c_2 onError;
    public final cf.a_2 onClose;
    public final cf.c_2 onSelect;
    public final cf.c_2 onChange;

    /**
     * Parameter order matches the forwarding call below, so a new argument needs the same position
     * in the constructor, a field and the call.
     */
    public ScanFormContent(MessageSyncer messageSyncer, MessageList messageList, MessageStore messageStore, PlayerController textStyle, MessageRecord messageRecord, String label, float elevation, List items, cf.c_2 onValueChange, CameraRecorder cameraRecorder, boolean enabled, boolean singleLine, String placeholder, float width, boolean checked, SignatureColors icon, cf.a_2 onClick, cf.a_2 onLongClick, cf.a_2 onDismiss, cf.c_2 onResult, cf.c_2 onError, cf.a_2 onClose, cf.c_2 onSelect, cf.c_2 onChange, int flags) {
        this.viewModel = messageSyncer;
        this.modifier = messageList;
        this.shape = messageStore;
        this.textStyle = textStyle;
        this.tint = messageRecord;
        this.label = label;
        this.elevation = elevation;
        this.items = items;
        this.onValueChange = onValueChange;
        this.colorScheme = cameraRecorder;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.width = width;
        this.checked = checked;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.onError = onError;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onChange = onChange;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument must be an Integer (a null or other type throws), but its value is
        // discarded; the flags passed on come from t2.b_2.x(3657) on every call.
        int changed = t2.b_2.x(3657);
        // Every captured value is read from final fields, so the drawn content can only change by
        // creating a new instance.
        app.ui.PrintUi.FilmRollContent(viewModel, modifier, shape, textStyle, tint, label, elevation, items, onValueChange, colorScheme, enabled, singleLine, placeholder, width, checked, icon, onClick, onLongClick, onDismiss, onResult, onError, onClose, onSelect, onChange, composer, changed);
        return pe.y_2.a;
    }
}
