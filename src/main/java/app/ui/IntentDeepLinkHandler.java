/*
 * Coroutine body in two kinds, each run through invoke, which builds a fresh instance with create
 * and then runs invokeSuspend. Kind 0 handles the current Intent once: a known contact opens its
 * conversation on a cleared back stack, a parsable invite link pushes an entry carrying the link,
 * and the flow is then reset. Kind 1 launches two coroutines into the scope received by create.
 */
package app.ui;

import android.content.Intent;

import co.syvara.kindred.data.AppState;

import app.continuation.TaskCoroutine;
import app.network.InviteManager;

public final class IntentDeepLinkHandler extends continuations.BaseContinuation implements functions.ComposeFunction2 {
	public final int kind;
	/**
	 * Holds the flow reset after an intent is handled in kind 0, and the scope received through
	 * create in kind 1.
	 */
	public Object state;

	/**
	 * These fields change type by kind: app state, back stack, worker and intent state in kind 0;
	 * owner, layout node, task and coordinator in kind 1.
	 */
	public final Object appState;
	public final Object channel;
	public final Object contactFlow;

	public final Object intentFlow;

	public IntentDeepLinkHandler(flows.MutableValueFlow state, runtime.State intentFlow, navigation.BackStack channel, runtime.State appState, sync.InviteSyncWorker contactFlow, suspending.Continuation continuation) {
		super(2, continuation);
		this.kind = 0;
		this.state = state;
		this.intentFlow = intentFlow;
		this.channel = channel;
		this.appState = appState;
		this.contactFlow = contactFlow;
	}

	/**
	 * Kind 0 discards the body's result and returns Unit; kind 1 returns it.
	 */
	@Override
	public final Object invoke(Object o, Object o1) {
		switch(kind) {
			case 0: {
				coroutines.Clock scope = (coroutines.Clock)o;
				suspending.Continuation continuation = (suspending.Continuation)o1;
				IntentDeepLinkHandler intentDeepLinkHandler = (IntentDeepLinkHandler)create(scope, continuation);
				core.Unit unit = core.Unit.INSTANCE;
				intentDeepLinkHandler.invokeSuspend(unit);
				return unit;
			}
			default: {
				coroutines.Clock scope = (coroutines.Clock)o;
				suspending.Continuation continuation = (suspending.Continuation)o1;
				IntentDeepLinkHandler intentDeepLinkHandler = (IntentDeepLinkHandler)create(scope, continuation);
				core.Unit unit = core.Unit.INSTANCE;
				return intentDeepLinkHandler.invokeSuspend(unit);
			}
		}
	}

	/**
	 * Kind 0 copies the captured values and drops value; kind 1 also stores value, the scope, in
	 * state for invokeSuspend to launch into.
	 */
	@Override
	public final suspending.Continuation create(Object value, suspending.Continuation continuation) {
		switch(kind) {
			case 0:
				return new IntentDeepLinkHandler((flows.MutableValueFlow)state, (runtime.State)intentFlow, (navigation.BackStack)channel, (runtime.State)appState, (sync.InviteSyncWorker)contactFlow, continuation);
			default: {
				coordination.Coordinator coordinator = (coordination.Coordinator)intentFlow;
				node.NodeOwner owner = (node.NodeOwner)appState;
				node.LayoutNode layoutNode = (node.LayoutNode)channel;
				DeferredTask task = (DeferredTask)contactFlow;
				IntentDeepLinkHandler deepLinkHandler = new IntentDeepLinkHandler(coordinator, owner, layoutNode, task, continuation);
				deepLinkHandler.state = value;
				return deepLinkHandler;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		Object result;
		switch(kind) {
			case 0: {
				Object state = this.state;
				final navigation.BackStack channel = (navigation.BackStack)this.channel;

				// A failed resume result is rethrown before any navigation happens.
				core.ResultKt.throwOnFailure($result);
				Intent intent = (Intent)((runtime.State)this.intentFlow).getValue();
				// A null intent leaves the back stack and the flow untouched; otherwise the flow
				// is set to null after both checks.
				if (intent != null) {
					String stringExtra = intent.getStringExtra("contact");
					// The contact extra must name a contact in the current AppState; the back
					// stack is cleared first so the conversation becomes its only entry.
					if (stringExtra != null && ((AppState)((runtime.State)appState).getValue()).findContact(stringExtra) != null) {
						channel.clear();
						ChatUi.replaceByKey(channel, new ConversationKey(stringExtra, null));
					}
					String str = intent.getDataString();
					if (str != null) {
						sync.InviteSyncWorker inviteSyncWorker = (sync.InviteSyncWorker)this.contactFlow;
						inviteSyncWorker.pendingChanges.getClass();
						// Only a string InviteManager parses as an invite link is kept; any other
						// URI is ignored.
						if (InviteManager.parseInviteLink(str) == null) {
							str = null;
						}
						if (str != null) {
							// Runs after the contact step, so with both present the invite entry
							// is added after the conversation.
							ChatUi.replaceByKey(channel, new BlockedAction(str));
						}
					}
					((flows.ValueFlowImpl)state).setValue(null);
				}
				result = core.Unit.INSTANCE;
				break;
			}
			default: {
				core.ResultKt.throwOnFailure($result);
				coroutines.Clock scope = (coroutines.Clock)this.state;
				coordination.Coordinator coordinator = (coordination.Coordinator)this.intentFlow;
				node.NodeOwner owner = (node.NodeOwner)this.appState;
				node.LayoutNode layoutNode = (node.LayoutNode)this.channel;
				DeferredTask task = (DeferredTask)this.contactFlow;

				// Both launches start without waiting; the second launch's return value becomes
				// the result.
				coroutines.ChannelCloser.launch(scope, null, null, new jobs.NodeJob(coordinator, owner, layoutNode, null, 7), 3);
				result = coroutines.ChannelCloser.launch(scope, null, null, new TaskCoroutine(coordinator, task, null, 6), 3);
				break;
			}
		}
		return result;
	}

	public IntentDeepLinkHandler(coordination.Coordinator coordinator, node.NodeOwner owner, node.LayoutNode layoutNode, DeferredTask task, suspending.Continuation continuation) {
		super(2, continuation);
		this.kind = 1;
		this.intentFlow = coordinator;
		this.appState = owner;
		this.channel = layoutNode;
		this.contactFlow = task;
	}
}
