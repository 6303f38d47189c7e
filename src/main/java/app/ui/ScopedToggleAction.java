/*
 * Callback that launches a coroutine in the held scope for each value it receives. Kinds 0 and 1
 * pass a Boolean to BulkActionJob in mode 0 or 1; any other kind expects an Integer and passes it
 * to ObserveCoroutine. It returns Unit at once, without waiting.
 */
package app.ui;

public final class ScopedToggleAction implements functions.ComposeFunction1 {
	public final int kind;
	public final coroutines.Clock scope;
	public final sync.InviteSyncWorker context;

	public ScopedToggleAction(coroutines.Clock scope, sync.InviteSyncWorker context, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.context = context;
	}

	@Override
	public final Object invoke(Object o) {
		switch(kind) {
			case 0: {
				boolean it = ((Boolean)o).booleanValue();
				coroutines.ChannelCloser.launch(scope, null, null, new BulkActionJob(context, it, null, 0), 3);
				break;
			}
			case 1: {
				boolean it = ((Boolean)o).booleanValue();
				coroutines.ChannelCloser.launch(scope, null, null, new BulkActionJob(context, it, null, 1), 3);
				break;
			}
			default: {
				int it = ((Integer)o).intValue();
				coroutines.ChannelCloser.launch(scope, null, null, new ObserveCoroutine(context, it, null, 0), 3);
				break;
			}
		}
		return core.Unit.INSTANCE;
	}
}
