/*
 * Navigation callback: kind 0 calls replaceByKey with a BlockedAction holding no link; any other
 * kind uses the settings key.
 */
package app.ui;

public final class ScreenEffect implements functions.ComposeFunction0 {
	public final int kind;
	public final navigation.BackStack channel;

	public ScreenEffect(navigation.BackStack channel, int kind) {
		this.kind = kind;
		this.channel = channel;
	}

	@Override
	public final Object invoke() {
		switch(kind) {
			case 0:
				ChatUi.replaceByKey(channel, new BlockedAction(null));
				break;
			default:
				ChatUi.replaceByKey(channel, SettingsKey.INSTANCE);
				break;
		}
		return core.Unit.INSTANCE;
	}

}
