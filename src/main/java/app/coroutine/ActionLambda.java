/*
 * Runs one of nine small coroutine bodies, chosen by kind, with arg and captured holding the
 * values each body needs. A caller invokes h with the incoming value. h calls k to build a fresh
 * instance for that value, then runs that instance's n with the Unit value, so the instance doing
 * the work is never the one that was invoked. The bodies cover a rank check on store states, a key
 * check on stored preferences, saving or deleting the photo file, writing the app state to a JSON
 * file, swapping a job held in an atomic reference, starting a sync, syncing contacts, a haptic
 * tick and forwarding preferences.
 */
package app.coroutine;

import android.graphics.Bitmap;
import android.view.View;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Reaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.KSerializer;

import kotlinx.coroutines.Job;

import app.state.AppStateStore;
import app.actions.MessageSyncer;
import tasks.SyncLambda;
import app.ui2.CallUiHelpers;

public final class ActionLambda extends ve.i implements cf.e_2 {
   /**
    * Set at construction and copied unchanged by k, it selects the branch in h, k and n; values 0
    * to 7 have their own branch, and anything else falls to the last one, which k rebuilds with
    * kind 8.
    */
   public final int kind;
   /**
    * The per-call input: for kinds 0, 1, 4 and 8, k fills it with the value passed to h; for the
    * other kinds it is fixed at construction and carried over by k.
    */
   public Object arg;
   /**
    * Fixed for the life of this instance and copied into every instance k builds; its type depends
    * on kind.
    */
   public final Object captured;

   public ActionLambda(Object arg, Object capture, kotlin.coroutines.Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.arg = arg;
      this.captured = capture;
   }

   /**
    * Leaves arg null; k sets it right after construction for the kinds that take their input from
    * h.
    */
   public ActionLambda(Object capture, kotlin.coroutines.Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.captured = capture;
   }

   @Override
   public final Object h(Object first, Object second) {
      switch (this.kind) {
         case 0:
            return ((ActionLambda) this.k((StoreState) first, (kotlin.coroutines.Continuation) second)).n(pe.y_2.a);
         case 1:
            return ((ActionLambda) this.k((e6.b_2) first, (kotlin.coroutines.Continuation) second)).n(pe.y_2.a);
         case 2:
            return ((ActionLambda) this.k((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second)).n(pe.y_2.a);
         case 3: {
            ActionLambda lambda = (ActionLambda) this.k((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second);
            kotlin.Unit unit = pe.y_2.a;
            lambda.n(unit);
            return unit;
         }
         case 4:
            return ((ActionLambda) this.k((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second)).n(pe.y_2.a);
         case 5: {
            ActionLambda lambda = (ActionLambda) this.k((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second);
            kotlin.Unit unit = pe.y_2.a;
            lambda.n(unit);
            return unit;
         }
         case 6:
            return ((ActionLambda) this.k((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second)).n(pe.y_2.a);
         case 7: {
            ActionLambda lambda = (ActionLambda) this.k((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second);
            kotlin.Unit unit = pe.y_2.a;
            lambda.n(unit);
            return unit;
         }
         default: {
            ActionLambda lambda = (ActionLambda) this.k((e6.b_2) first, (kotlin.coroutines.Continuation) second);
            kotlin.Unit unit = pe.y_2.a;
            lambda.n(unit);
            return unit;
         }
      }
   }

   @Override
   public final kotlin.coroutines.Continuation k(Object value, kotlin.coroutines.Continuation continuation) {
      switch (this.kind) {
         case 0: {
            ActionLambda lambda = new ActionLambda((StoreState) this.captured, continuation, 0);
            lambda.arg = value;
            return lambda;
         }
         case 1: {
            ActionLambda lambda = new ActionLambda((Set) this.captured, continuation, 1);
            lambda.arg = value;
            return lambda;
         }
         case 2:
            return new ActionLambda((Bitmap) this.arg, (MessageSyncer) this.captured, continuation, 2);
         case 3:
            return new ActionLambda((AppStateStore) this.arg, (AppState) this.captured, continuation, 3);
         case 4: {
            ActionLambda lambda = new ActionLambda((j2.f_2) this.captured, continuation, 4);
            lambda.arg = value;
            return lambda;
         }
         case 5:
            return new ActionLambda((kotlinx.coroutines.CoroutineScope) this.arg, (MessageSyncer) this.captured, continuation, 5);
         case 6:
            return new ActionLambda((MessageSyncer) this.arg, (AppState) this.captured, continuation, 6);
         case 7:
            return new ActionLambda((Reaction) this.arg, (View) this.captured, continuation, 7);
         default: {
            ActionLambda lambda = new ActionLambda((cf.c_2) this.captured, continuation, 8);
            lambda.arg = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object n(Object result) {
      // Any Throwable raised in a branch, including checked ones such as an IOException from the
      // file writes, leaves through sneakyThrow unchanged.
      try {
         boolean outcome = false;
         kotlin.Unit unit = pe.y_2.a;
         Object captured = this.captured;
         switch (this.kind) {
            case 0: {
               pe.a_2.e(result);
               StoreState current = (StoreState) this.arg;
               // Example: a StoreSuccess of rank 3 checked against a captured state of rank 5
               // gives true, rank 6 gives false, and any state that is not a StoreSuccess gives
               // false.
               return current instanceof StoreSuccess && current.rank <= ((StoreState) captured).rank;
            }
            case 1: {
               pe.a_2.e(result);
               Iterable keys = (Iterable) ((e6.b_2) this.arg).a().keySet();
               // The list holds the a field of each key in the stored map, and its initial size
               // comes from qe.n_2.d(keys, 10).
               int capacity = qe.n_2.d(keys, 10);
               ArrayList names = new ArrayList<>(capacity);
               for (e6.d_2 key : (Iterable<e6.d_2>) keys) {
                  names.add(key.a);
               }
               Set wanted = (Set) captured;
               // If the captured set is the very object d6.j_2.a, the result is true without the
               // names being looked at; an empty wanted collection gives false.
               if (wanted != d6.j_2.a) {
                  Iterable wantedKeys = (Iterable) wanted;
                  if (!(wantedKeys instanceof Collection) || !((Collection) wantedKeys).isEmpty()) {
                     // true as soon as one wanted key is not among the stored names
                     Iterator iterator = wantedKeys.iterator();
                     // Example: wanted {"a", "b"} checked against names ["a"] stops at "b" and
                     // gives true; checked against ["a", "b"] the iterator runs out and gives
                     // false.
                     do {
                        if (!iterator.hasNext()) {
                           return outcome;
                        }
                     } while (names.contains((String) iterator.next()));
                     outcome = true;
                  }
               } else {
                  outcome = true;
               }
               return outcome;
            }
            case 2: {
               MessageSyncer syncer = (MessageSyncer) captured;
               pe.a_2.e(result);
               Bitmap source = (Bitmap) this.arg;
               boolean renamed;
               // A null bitmap deletes the photo file instead; the Boolean result is that of the
               // delete or of the final rename.
               if (source != null) {
                  String tmpPath = a3.c_2.v(syncer.files.photoFile().getPath(), ".tmp");
                  File tmpFile = new File(tmpPath);
                  df.j_2.e(source, "source");
                  // centre-crop to a square, then scale down
                  int side = Math.min(source.getWidth(), source.getHeight());
                  Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side);
                  df.j_2.d(cropped, "createBitmap(...)");
                  // The output is always 256 by 256 with filtering on, whatever the source size.
                  Bitmap scaled = Bitmap.createScaledBitmap(cropped, 256, 256, true);
                  df.j_2.d(scaled, "createScaledBitmap(...)");
                  int quality = 86;
                  ByteArrayOutputStream stream;
                  // lower the JPEG quality until the image fits, but not below 40
                  while (true) {
                     stream = new ByteArrayOutputStream();
                     scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                     // Each pass compresses from scratch into a new stream, with quality stepping
                     // 86, 78, 70 and so on. The loop ends once the output is at most 24576 bytes
                     // or the quality is at or below 40, so the last stream can still be over that
                     // size.
                     if (stream.size() <= 24576 || quality <= 40) {
                        break;
                     }
                     quality -= 8;
                  }
                  byte[] bytes = stream.toByteArray();
                  df.j_2.d(bytes, "toByteArray(...)");
                  // The renameTo that follows is what replaces the photo path, so the photo path
                  // is not touched until the bytes have been handed to af.j_2.d with the temporary
                  // file.
                  af.j_2.d(tmpFile, bytes);
                  renamed = tmpFile.renameTo(syncer.files.photoFile());
               } else {
                  renamed = syncer.files.photoFile().delete();
               }
               return renamed;
            }
            case 3: {
               pe.a_2.e(result);
               AppStateStore context = (AppStateStore) this.arg;
               File stateFile = (File) context.stateFile;
               File dir = (File) context.dir;
               // The JSON goes to a fixed temporary name in the same directory and is then renamed
               // over the state file.
               File tmpFile = new File(dir, "state.json.tmp");
               String json = ((kotlinx.serialization.json.Json) context.json).encodeToString((KSerializer) AppState.Companion.serializer(), (AppState) captured);
               Charset charset = mf.a_2.a;
               df.j_2.e(charset, "charset");
               FileOutputStream stream = new FileOutputStream(tmpFile);
               try {
                  af.j_2.e(stream, json, charset);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     v3.c_2.a(stream, e);
                  }
               }
               stream.close();
               // If the rename fails, the old state file is deleted and the rename is tried once
               // more; the result of that second attempt is not checked.
               if (!tmpFile.renameTo(stateFile)) {
                  stateFile.delete();
                  tmpFile.renameTo(stateFile);
               }
               return unit;
            }
            case 4: {
               pe.a_2.e(result);
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.arg;
               j2.f_2 holder = (j2.f_2) captured;
               // The previous job is taken out first so that it can be passed to the new job's
               // body, a2.t0_2.
               kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) holder.b.getAndSet(null);
               AtomicReference ref = holder.b;
               Job job = pf.a0_2.t(scope, null, null, new a2.t0_2(previous, holder, null, 18), 3);
               while (true) {
                  // The new job is stored only if the slot is still empty. Success gives true, a
                  // slot another caller has filled gives false, and a slot that has gone back to
                  // null is retried.
                  if (ref.compareAndSet(null, job)) {
                     outcome = true;
                  } else if (ref.get() == null) {
                     continue;
                  }
                  return outcome;
               }
            }
            case 5: {
               pe.a_2.e(result);
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.arg;
               MessageSyncer syncer = (MessageSyncer) captured;
               // Returns the Unit value right after pf.a0_2.t is called with a SyncLambda over the
               // captured syncer.
               pf.a0_2.t(scope, null, null, new SyncLambda(syncer, null, 1), 3);
               return unit;
            }
            case 6:
               pe.a_2.e(result);
               // The result of syncing the captured state's messages is this body's result.
               return ((MessageSyncer) this.arg).contactSync.sync(((AppState) captured).messages);
            case 7:
               pe.a_2.e(result);
               // A null reaction gets no tick.
               if ((Reaction) this.arg != null) {
                  CallUiHelpers.performHapticTick2((View) captured);
               }
               return unit;
            default: {
               pe.a_2.e(result);
               e6.b_2 preferences = (e6.b_2) this.arg;
               ((cf.c_2) captured).b(preferences);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so the throw keyword here only makes the end of n
         // unreachable to Java's flow analysis.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original Throwable is thrown as it is, without being
      // wrapped.
      throw (T) thrown;
   }
}
