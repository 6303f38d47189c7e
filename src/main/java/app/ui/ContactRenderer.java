/*
 * A composable lambda that captures a contact's name, phone, ownership flag and click callback
 * and, when invoked, draws ChatUi.SettingRow with them. The Integer argument is only null-checked,
 * and the flags come from a fixed constant.
 */
package app.ui;

import core.Unit;
import functions.ComposeFunction1;
import functions.ComposeFunction2;
import runtime.Composer;
import runtime.ComposerKt;

public final class ContactRenderer implements ComposeFunction2 {

    public final String contactName;
    public final String contactPhone;
    public final boolean isMine;
    public final ComposeFunction1 onClick;

    /**
     * changed is accepted but not stored.
     */
    public ContactRenderer(String contactName, String contactPhone, boolean isMine, ComposeFunction1 onClick, int changed) {
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.isMine = isMine;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposerKt.updateFlags(55);
        ChatUi.SettingRow(this.contactName, this.contactPhone, this.isMine, this.onClick, composer, flags);
        return Unit.instance;
    }
}
