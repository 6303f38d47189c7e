// Stands in for CameraX androidx.camera.video.Recorder (P name and members); the real-named Recorder extends it. It binds no camera and encodes nothing: a recording started on it stays pending until closed, and is then finalized with ERROR_NO_VALID_DATA, as the library does for a recording that produced no data.
package androidx.camera.video;

import android.view.Surface;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import androidx.camera.core.impl.MutableStateObservable;
import app.recording.RecorderState;
import app.recording.RecordingEntry;
import app.recording.RecordFinalizeEvent;
import b1.BufferSource;
import h0.SerialExecutor;
import l1.ResultHolder;
import lc.FutureSource;

public class c_2 {
    /** PENDING_STATES. */
    public static final Set m0_3 = Collections.unmodifiableSet(EnumSet.of(RecorderState.PENDING_RECORDING, RecorderState.PENDING_PAUSED));
    /** Delay before setupVideo is retried, in milliseconds. */
    public static final long u0_3 = 1000L;

    public final Object h = new Object();
    public RecorderState m = RecorderState.CONFIGURING;
    private RecorderState nonPendingState;
    public long r_3;
    public RecordingEntry p;
    public RecordingEntry q;
    public RecordingEntry s;
    public SerialExecutor d;
    public MutableStateObservable F;
    public MutableStateObservable l;
    public ResultHolder c0;
    public BufferSource H;
    public Surface D;
    public ScheduledFuture a0;
    public l1.u1_2 e0_3;
    public boolean i_2;
    public int l0;
    private int streamId;

    /** getObservableData. */
    public static Object l(MutableStateObservable observable) {
        return observable.value;
    }

    /** notifyEncoderSourceStopped: the stand-in encoder has no source to signal. */
    public static void q(b1.m_2 encoder) {
    }

    /** setState; entering a pending state remembers the state to go back to. */
    public void B(RecorderState state) {
        if (m0_3.contains(state)) {
            if (!m0_3.contains(m)) {
                nonPendingState = m;
            }
        } else {
            nonPendingState = null;
        }
        m = state;
    }

    /** restoreNonPendingState. */
    public void w() {
        if (m0_3.contains(m)) {
            B(nonPendingState);
        }
    }

    /** finalizePendingRecording: tells the recording's listener, on its executor, that it ended with this error. */
    public void j(RecordingEntry entry, int error) {
        entry.executor.execute(() -> entry.listener.accept(new RecordFinalizeEvent(error)));
    }

    /** makePendingRecordingActiveLocked. */
    public RecordingEntry p(RecorderState state) {
        RecordingEntry entry = q;
        q = null;
        p = entry;
        B(state == RecorderState.PENDING_PAUSED ? RecorderState.PAUSED : RecorderState.RECORDING);
        return entry;
    }

    /** startRecording: no encoder runs behind the stand-in. */
    public void F(RecordingEntry entry, boolean paused) {
    }

    /** updateEncoderCallbacks: no encoder runs behind the stand-in. */
    public void H(RecordingEntry entry, boolean reset) {
    }

    /** setLatestSurface. */
    public void A(Surface surface) {
        D = surface;
    }

    /** setStreamId. */
    public void C(int streamId) {
        this.streamId = streamId;
    }

    /** Resets after the encoder was released: nothing to reset in the stand-in. */
    public void t(boolean restart) {
    }

    /** tryReleaseVideoEncoder: there is no encoder, so the release is already done. */
    public FutureSource x() {
        return new FutureSource(null);
    }
}
