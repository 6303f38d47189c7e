/*
 * A DisposableEffect body that, when run, returns an EffectReleaser holding the player, syncer,
 * app state and contact id. The releaser does the release work when the effect is disposed.
 */
package app.ui;

/**
 * The film's dispose effect (kind 3): when the sheet leaves, the played messages are marked read
 * and the player is released (EffectReleaser).
 */
public final class FilmReleaseEffect implements cf.c_2 {
    public final app.ui2.PlayerController player;
    public final playlist.MessageList film;
    public final app.actions.MessageSyncer syncer;
    public final t2.x0_2 appState;
    public final String contactId;
    public final int kind;

    public FilmReleaseEffect(app.ui2.PlayerController player, playlist.MessageList film, app.actions.MessageSyncer syncer,
            t2.x0_2 appState, String contactId, int kind) {
        this.player = player;
        this.film = film;
        this.syncer = syncer;
        this.appState = appState;
        this.contactId = contactId;
        this.kind = kind;
    }

    @Override
    public final Object b(Object scope) {
        // A new releaser is made each time the effect starts, so each disposal acts on the values
        // this instance captured.
        return new app.ui2.EffectReleaser(this.player, this.syncer, this.appState, this.contactId);
    }
}
