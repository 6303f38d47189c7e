/*
 * A lambda that calls ScreenActionsKt.clickableLabel again with the callback, label, modifier,
 * alpha, color and content captured at construction. The composer is its first argument, and the
 * second argument is ignored.
 */
package app.ui2;

import composables.ContentSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.GroupComposer;
import ui.UiModifier;

public final class LabeledContent implements Function2 {
	public final Function0 onClick;
	public final String label;
	public final UiModifier modifier;
	public final float alpha;
	public final long color;
	public final ContentSlot content;
	public final int flags;
	public final int changed;

	public LabeledContent(Function0 onClick, String label, UiModifier modifier, float f, long l, ContentSlot content, int flags, int changed) {
		this.onClick = onClick;
		this.label = label;
		this.modifier = modifier;
		this.alpha = f;
		this.color = l;
		this.content = content;
		this.flags = flags;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		GroupComposer composer = (GroupComposer) obj;

		int flags2 = 1;
		// The stored flags get bit 1 set and then pass through updateChangedFlags, while changed
		// is forwarded as is.
		int newFlags = this.flags | flags2;
		flags2 = ComposeRuntime.updateChangedFlags(newFlags);
		ScreenActionsKt.clickableLabel((cf.a_2) this.onClick, this.label, (f3.p_2) this.modifier, this.alpha, this.color, (b3.f_2) this.content, (t2.r_2) composer, flags2, this.changed);
		return Unit.INSTANCE;
	}
}
