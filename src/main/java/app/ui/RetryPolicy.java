/*
 * Builds an updated copy of one Contact or Message, with the mode fixed at construction deciding
 * which copy invoke makes, so one class serves as both update functions.
 */
package app.ui;

import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import kotlin.jvm.functions.Function1;

/**
 * Small updates of one contact or message, chosen by mode: 22 marks our profile as sent to the
 * contact; 23 marks a message as recorded (its video is complete).
 */
public final class RetryPolicy implements Function1 {
    public final int mode;

    public RetryPolicy(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any mode other than 22 falls to the Message branch, so the argument's type has to match
        // the mode or the cast fails.
        switch (this.mode) {
            case 22:
                // Every bit but profileSent's (32768) is set, so only profileSent takes the argument.
                return Contact.copy((Contact) obj, null, 0, null, 0L, 0L, null, 0L, null, false, true, 0.0f, 229375);
            default:
                // Every bit but recorded's (2097152) is set, and a clear recorded bit sets it true.
                return Message.copy$default((Message) obj, null, 0L, false, null, null, null, 0, null, null, 2097151);
        }
    }
}
