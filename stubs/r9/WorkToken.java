// R naming of androidx.work.impl.StartStopToken (WorkManager is not served here): the token of one started work id.
package r9;

public final class WorkToken {
    public final app.support2.WorkId id;

    public WorkToken(app.support2.WorkId id) {
        this.id = id;
    }
}
