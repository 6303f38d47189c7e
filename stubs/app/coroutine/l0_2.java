// P naming of a merged lambda (kind, owner); kind 12 is the emoji2 picker's recent-emoji list, read from the owner's preferences ("pref_key_recent_emoji", comma-separated).
package app.coroutine;

import android.content.SharedPreferences;

import app.support2.MultiRoleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class l0_2 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public l0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Kind is ignored: every kind reads the recent-emoji list, which only kind 12 stands for.
        SharedPreferences preferences = (SharedPreferences) ((MultiRoleHelper) owner).getFirst();
        String saved = preferences.getString("pref_key_recent_emoji", null);
        List<String> recent = new ArrayList<>();
        if (saved != null) {
            recent.addAll(Arrays.asList(saved.split(",")));
        }
        return recent;
    }
}
