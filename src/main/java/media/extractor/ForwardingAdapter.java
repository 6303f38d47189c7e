/*
 * Routes many small callback interfaces through one class, where the kind field picks the
 * behaviour and the target field holds the object each branch casts and acts on. Some interface
 * methods assume one fixed target type and others switch on kind, so a caller must pair a kind
 * with the matching target type or the cast throws ClassCastException. The branches cover
 * player-listener dispatch, event-store upkeep inside SQLite transactions, caption payload
 * routing, image queuing, completer attachment for camera, audio and shutdown work, and converting
 * time to sample index. The two typed constructors fix kind to 14 or 2 for their callers.
 */
package media.extractor;

import app.messaging.MultiCallback;
import app.messaging.PairCallback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.text.CameraController;
import app.text.PlaybackSession;
import app.text.ImageListener;
import app.text.ImageSource;
import app.text.RequestBuilder;
import app.text.SessionRegistry;
import app.text.TagBundle;
import app.text.TaskRunner;

import app.completer.Completer;
import app.completer.CompleterFuture;
import app.completer.FutureResolver;

import app.feed.MediaSyncManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui2.AsyncStep;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import media.seeking.StreamMetadata;
import media.seeking.StreamReaders;
import media.seeking.TimestampConverter;

import media.playback.MetadataInfo;
import media.playback.PlaybackError;
import media.playback.PlaybackEvent;
import media.playback.PlaybackParams;
import media.playback.PlayerListener;

import app.recording.StateRecord;
import app.recording.Pausable;

import media.util.ListenerEvent;
import media.util.Numbers;
import media.util.ParsableBytes;
import media.util.PayloadConsumer;

import media.sei.CaptionReader;

import app.graph.AppGraph;

import app.concurrency.DirectExecutors;
import app.concurrency.FutureAdapters;

import app.holder.ValueHolder;

import media.render.EventSink;
import media.render.GlRelease;
import media.render.TaskRunnable;

import media.format.TrackConfig;
import media.format.TrackUpdate;

import media.surface.SurfaceListener;

import app.support2.MetricsBuilder;

import app.async.ObservableFuture;
import app.callbacks.CancelTask;
import app.camera.CameraRuntime;
import app.camera.ImageQueue;
import app.filters.EventFilter;
import app.futures.AsyncTransform;
import app.futures.ImmediateFutures;
import app.guard.GuardedTask;
import app.metrics.DropReason;
import app.metrics.UsageMetrics;
import app.persistence.ClientHealthStore;
import app.persistence.EventStore;
import app.persistence.EventStoreView;
import app.receiver.UpdateReceiver;
import app.request.RequestListener;
import app.transport.TransportTarget;
import app.verify.Ed25519Verifier;

import media.audio.AudioInput;
import media.captions.CaptionGroup;
import media.tasks.IndexedRunnable;

public final class ForwardingAdapter implements TimestampConverter, AsyncTransform, FutureResolver, AppGraph, GuardedTask, ImageListener, EventSink, PayloadConsumer, ListenerEvent {
   // selects which operation the shared callbacks perform
   public final int kind;
   /**
    * Each method casts this to the type it expects without a type check, so its runtime type must
    * fit the chosen kind.
    */
   public final Object target;

   public ForwardingAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void send(PlaybackEvent event) {
      // The target is a holder, and the GlRelease is read from its value each time send runs
      // rather than when the adapter is built.
      GlRelease release = (GlRelease)((ValueHolder)this.target).value;
      // Hands the event to the release's executor, so the work runs there and not on the thread
      // that sent it.
      release.executor.execute(new TaskRunnable(2, release, event));
   }

   @Override
   public void accept(Object value) {
      ((UpdateReceiver)this.target).onUpdate((TrackUpdate)value);
   }

   @Override
   public ObservableFuture apply(Object input) {
      return (ObservableFuture)((AsyncStep)this.target).run(input);
   }

   /**
    * Dispatches one event to the given listener. Kinds 16 to 20 each call one PlayerListener
    * callback with the target as its argument, kind 14 handles a RequestBuilder, and any other
    * kind treats the target as a cue list.
    */
   @Override
   public void invoke(Object listener) {
      int mode = this.kind;
      Object source = this.target;
      switch(mode) {
         case 14:
            RequestBuilder builder = (RequestBuilder)source;
            storage.FileRecord record = (storage.FileRecord)listener;
            // These getClass calls only throw NullPointerException if the builder or the record is
            // null. They do nothing else.
            builder.getClass();
            record.getClass();
            return;
         case 16:
            PlaybackError error = (PlaybackError)source;
            ((PlayerListener)listener).onError(error);
            return;
         case 17:
            PlaybackParams params = (PlaybackParams)source;
            ((PlayerListener)listener).onParametersChanged(params);
            return;
         case 18:
            CaptionGroup cues = (CaptionGroup)source;
            ((PlayerListener)listener).onCueGroup(cues);
            return;
         case 19:
            SurfaceListener surfaceListener = (SurfaceListener)source;
            ((PlayerListener)listener).onError(surfaceListener.host.playbackError);
            return;
         case 20:
            MetadataInfo metadata = (MetadataInfo)source;
            ((PlayerListener)listener).onMetadataChanged(metadata);
            return;
         default:
            // Every kind not listed above lands here, so an unexpected kind with a target that is
            // not a List throws ClassCastException.
            List cueList = (List)source;
            ((PlayerListener)listener).onCues(cueList);
      }
   }

   /**
    * Runs one upkeep job against the event store and returns its result. Kind 6 returns a
    * UsageMetrics, kind 7 returns the count of expired rows deleted, and kind 8 and the default
    * return null.
    */
   @Override
   public Object call() {
      int mode = this.kind;
      Object source = this.target;
      switch(mode) {
         case 6:
            EventStore store = (EventStore)((ClientHealthStore)source);
            store.getClass();
            int defaultValue = UsageMetrics.defaultValue;
            // The builder starts with empty sources, an empty namespace and no window or global
            // part. It is handed to the TaskRunner along with the counts map, and the result of
            // readAll is returned as the metrics.
            MetricsBuilder builder = new MetricsBuilder();
            builder.window = null;
            builder.sources = new ArrayList();
            builder.global = null;
            builder.namespace = "";
            HashMap counts = new HashMap();
            SQLiteDatabase database = store.getDatabase();
            // The read runs inside a transaction. endTransaction in the finally block rolls back
            // unless setTransactionSuccessful was reached, and any exception still reaches the
            // caller.
            database.beginTransaction();
            UsageMetrics metrics;
            try {
               metrics = (UsageMetrics)EventStore.readAll(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaskRunner(store, counts, builder, 12));
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return metrics;
         case 7:
            EventStore eventStore = (EventStore)((EventStoreView)source);
            // The cutoff is now minus the event TTL. For example, with the clock at 700,000,000 ms
            // and a TTL of 600,000,000 ms, every event stamped before 100,000,000 counts as
            // expired.
            long cutoff = eventStore.clock.millis() - eventStore.config.eventTtlMs;
            SQLiteDatabase eventsDb = eventStore.getDatabase();
            eventsDb.beginTransaction();
            int deleted;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // Expired rows are counted per transport before they are deleted, so each
               // transport's drop count covers the rows removed below. The shared transaction and
               // the same cutoff argument keep both statements on one set of rows.
               Cursor cursor = eventsDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

               try {
                  while(cursor.moveToNext()) {
                     eventStore.recordDropped(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                  }
               } finally {
                  cursor.close();
               }

               // delete returns the number of rows removed, and that number becomes the job's
               // result.
               deleted = eventsDb.delete("events", "timestamp_ms < ?", args);
               eventsDb.setTransactionSuccessful();
            } finally {
               eventsDb.endTransaction();
            }

            return deleted;
         case 8:
            ClientHealthStore healthStore = (ClientHealthStore) ((MediaSyncManager)source).backoff;
            EventStore metricsStore = (EventStore)healthStore;
            SQLiteDatabase metricsDb = metricsStore.getDatabase();
            metricsDb.beginTransaction();

            try {
               // Clears all recorded drop counts and stamps the upload time in the same
               // transaction, so the counts are not cleared unless the timestamp also moves.
               metricsDb.compileStatement("DELETE FROM log_event_dropped").execute();
               StringBuilder sql = new StringBuilder();
               sql.append("UPDATE global_log_event_state SET last_metrics_upload_ms=");
               sql.append(metricsStore.clock.millis());
               metricsDb.compileStatement(sql.toString()).execute();
               metricsDb.setTransactionSuccessful();
            } finally {
               metricsDb.endTransaction();
            }

            return null;
         default:
            WorkInitializer handler = (WorkInitializer)source;
            // Loads transport targets through EventFilter 3 and schedules each one with the
            // handler's scheduler, passing 1 and false every time.
            Iterator transports = ((Iterable)((EventStore)((EventStoreView)handler.store)).loadTargets(new EventFilter(3))).iterator();

            while(transports.hasNext()) {
               TransportTarget transport = (TransportTarget)transports.next();
               ((Ed25519Verifier)handler.scheduler).enqueue(transport, 1, false);
            }

            return null;
      }
   }

   @Override
   public void consume(long timeUs, ParsableBytes buffer) {
      int mode = this.kind;
      // Both kinds write to the same reader outputs. Kind 3 parses the buffer as a message and
      // every other kind parses it as data.
      CaptionReader reader = (CaptionReader)this.target;
      switch(mode) {
         case 3:
            StreamReaders.consumeMessage(timeUs, buffer, reader.outputs);
            return;
         default:
            StreamReaders.consumeData(timeUs, buffer, reader.outputs);
      }
   }

   @Override
   public void onImage(ImageSource image) {
      ImageQueue queue = (ImageQueue)this.target;
      // The pending count is raised under the queue's lock before enqueue runs, so the image is
      // already counted when it is queued.
      synchronized(queue.lock) {
         ++queue.pendingCount;
      }

      queue.enqueue(image);
   }

   /**
    * Binds a Completer to async work and returns a label for it. Kind 2 watches camera stream
    * updates, kind 5 stores the completer on a request listener, kind 10 releases audio on its
    * executor, and any other kind shuts down the camera runtime.
    */
   @Override
   public Object attach(Completer completer) {
      int mode = this.kind;
      Object source = this.target;
      switch(mode) {
         case 2:
            CameraController controller = (CameraController)source;
            Integer hash = completer.hashCode();
            ((TagBundle)controller.sessionBuilder.tagBundle).tags.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
            // The cancel task and the capture callback share this flag, so a cancellation of the
            // completer is visible to the callback.
            AtomicBoolean cancelled = new AtomicBoolean(false);
            StateRecord record = new StateRecord(cancelled, completer, controller);
            // The cancel listener runs on a direct executor, that is, on whichever thread cancels
            // the completer.
            completer.addCancelListener(new CancelTask(cancelled, controller, record, 23), DirectExecutors.direct());
            controller.sessionBuilder.addCaptureCallback(record);
            return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode());
         case 5:
            RequestListener request = (RequestListener)source;
            request.completer = completer;
            StringBuilder text = new StringBuilder();
            text.append("RequestCompleteListener[");
            text.append(request);
            text.append("]");
            return text.toString();
         case 10:
            AudioInput audio = (AudioInput)source;
            audio.executor.execute(new IndexedRunnable(18, audio, completer));
            return "AudioSource-release";
         default:
            CameraRuntime runtime = (CameraRuntime)source;
            // Shutdown path. It clears the tracker first, then, under the registry lock, either
            // reuses the existing shutdown future or starts releasing the sessions that remain.
            runtime.tracker.clear();
            SessionRegistry registry = runtime.registry;

            ObservableFuture shutdown;
            synchronized(registry.lock) {
               if (registry.sessions.isEmpty()) {
                  shutdown = registry.shutdownFuture;
                  // With no live sessions and no earlier shutdown future, an already-complete null
                  // future is used, so the final step below still runs.
                  if (shutdown == null) {
                     shutdown = ImmediateFutures.NULL;
                  }
               } else {
                  CompleterFuture pending = registry.shutdownFuture;
                  // The shutdown future is created once and stored, so a later shutdown gets the
                  // same future from the empty-sessions branch.
                  if (pending == null) {
                     pending = FutureAdapters.fromResolver(new MultiCallback(9, registry));
                     registry.shutdownFuture = pending;
                  }

                  // Sessions are copied into the releasing set before the live map is cleared, so
                  // each session stays recorded while its release completes.
                  registry.releasingSessions.addAll(registry.sessions.values());
                  Iterator sessions = registry.sessions.values().iterator();

                  while(sessions.hasNext()) {
                     PlaybackSession session = (PlaybackSession)sessions.next();
                     session.release().addListener(new PairCallback(23, registry, session), DirectExecutors.direct());
                  }

                  registry.sessions.clear();
                  shutdown = pending;
               }
            }

            // Once the chosen shutdown future completes, the final step runs on the runtime's
            // executor and carries the completer with it.
            shutdown.addListener(new IndexedRunnable(22, runtime, completer), runtime.executor);
            return "CameraX shutdownInternal";
      }
   }

   @Override
   public long toTargetTime(long timeUs) {
      StreamMetadata metadata = (StreamMetadata)this.target;
      // Converts microseconds to a sample index and clamps it to the valid range. At 48,000 Hz,
      // 1,500,000 us gives 72,000; with 60,000 total samples that clamps to 59,999. A negative
      // time clamps to 0.
      return Numbers.constrain(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
   }

   /**
    * Fixes kind to 14, so invoke takes the RequestBuilder branch for this adapter.
    */
   public ForwardingAdapter(RequestBuilder builder, TrackConfig config) {
      this.kind = 14;
      this.target = builder;
   }

   /**
    * Fixes kind to 2, so attach takes the stream-update branch on the controller.
    */
   public ForwardingAdapter(Pausable pausable, CameraController controller) {
      this.kind = 2;
      this.target = controller;
   }
}
