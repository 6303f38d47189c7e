package app.ui2;

import co.syvara.kindred.data.Settings;

import kotlin.jvm.functions.Function1;

public final class SettingsCopy implements Function1 {
	public final int themeIndex;

	public SettingsCopy(int i) {
		this.themeIndex = i;
	}

	@Override
	public final Object invoke(Object obj) {
		// Only the first field (keepFullDays, the days videos stay in full quality) is replaced; mask 14 keeps the other three fields as they were.
		return Settings.copy$default((Settings) obj, this.themeIndex, false, false, null, 14);
	}
}
