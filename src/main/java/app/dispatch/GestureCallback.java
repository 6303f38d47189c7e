package app.dispatch;

/**
 * Callbacks for the stages of a gesture; onFling and onScroll each take a long value.
 */
public interface GestureCallback {
    void onCancel();

    void onEnd();

    void onFling(long j);

    void onScroll(long j);

    void onStart();

    void onStop();
}
