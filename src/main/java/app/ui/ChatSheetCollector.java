/*
 * Composable wrapper that renders ChatUi.InviteRoute with the stored worker and state flow. Both
 * kinds take the same path and ignore the incoming changed value, passing flags computed from 1
 * instead.
 */
package app.ui;

public final class ChatSheetCollector implements functions.ComposeFunction2 {
	public final int kind;
	public final sync.InviteSyncWorker scope;
	public final flows.MutableValueFlow stateFlow;

	public ChatSheetCollector(sync.InviteSyncWorker scope, flows.MutableValueFlow stateFlow, int index, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.stateFlow = stateFlow;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		switch(kind) {
			case 0: {
				runtime.Composer $composer = (runtime.Composer)o;
				((Integer)o1).intValue();
				int $changed = runtime.ComposerKt.updateChangedFlags(1);
				ChatUi.InviteRoute(scope, stateFlow, $composer, $changed);
				break;
			}
			default: {
				runtime.Composer $composer = (runtime.Composer)o;
				((Integer)o1).intValue();
				int $changed = runtime.ComposerKt.updateChangedFlags(1);
				ChatUi.InviteRoute(scope, stateFlow, $composer, $changed);
				break;
			}
		}
		return core.Unit.INSTANCE;
	}
}
