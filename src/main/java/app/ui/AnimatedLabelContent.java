/*
 * Supplies the body of an animated content switch keyed by a boolean: when the boolean is true it
 * shows the join screen with the current label, and otherwise it shows the sign-up screen. The
 * four constructor values are captured so each call to j can build either screen. The callbacks
 * handed to the screens are cached through the composer and reused on later calls instead of being
 * rebuilt.
 */
package app.ui;

public final class AnimatedLabelContent implements yd.g_2 {
    public final b3.l_2 modifier;
    public final yd.a_2 onDismiss;
    public final t2.x0_2 labelState;
    public final t2.x0_2 selectedState;

    public AnimatedLabelContent(b3.l_2 holder, yd.a_2 function0, t2.x0_2 mutableState, t2.x0_2 mutableState2) {
        this.modifier = holder;
        this.onDismiss = function0;
        this.labelState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        k1.l_2 AnimatedContent = (k1.l_2) obj;
        boolean isSignUpVisible = ((Boolean) obj2).booleanValue();
        t2.r_2 composer = (t2.r_2) obj3;
        ((Integer) obj4).intValue();
        zd.j_2.e(AnimatedContent, "$this$AnimatedContent");
        b3.l_2 localModifier = this.modifier;
        yd.a_2 localOnDismiss = this.onDismiss;
        t2.x0_2 localSelectedState = this.selectedState;
        t2.t0_2 emptyMarker = t2.n_2.a;

        if (isSignUpVisible) {
            // The two branches pass different keys to W and both end with q(false). Keep that
            // pairing intact when editing either branch.
            composer.W(-2134512541);
            // The label is read from labelState on every call, so a new value appears the next
            // time j runs.
            String displayLabel = (String) this.labelState.getValue();
            boolean backChanged = composer.g(localOnDismiss);
            Object backValue = composer.L();
            // The back callback is rebuilt when g reports that localOnDismiss changed, or when the
            // slot read by L() still holds the empty marker. A new dismiss function therefore
            // always gets a new wrapper.
            if (backChanged || backValue == emptyMarker) {
                backValue = new ContactActionLambda(localOnDismiss, 2);
                composer.g0(backValue);
            }
            yd.c_2 onBack = (yd.c_2) backValue;

            Object doneValue = composer.L();
            // The done callback captures only the selected state holder. It is created on the
            // first pass, when the slot is empty, and reused afterwards.
            if (doneValue == emptyMarker) {
                doneValue = new a2.g0_2(localSelectedState, 13);
                composer.g0(doneValue);
            }
            yd.a_2 onDone = (yd.a_2) doneValue;

            ChatUi.JoinScreen(localModifier, displayLabel, true, onBack, onDone, composer, 24968, 0);
            composer.q(false);
        } else {
            composer.W(-2134386557);
            Object linkValue = composer.L();
            if (linkValue == emptyMarker) {
                // This uses selector 14 rather than 13, so it is a different callback from onDone
                // even though both wrap localSelectedState.
                linkValue = new a2.g0_2(localSelectedState, 14);
                composer.g0(linkValue);
            }
            yd.a_2 onLink = (yd.a_2) linkValue;

            ChatUi.SignUpScreen(localModifier, onLink, localOnDismiss, composer, 56);
            composer.q(false);
        }
        return ld.y_2.a;
    }
}
