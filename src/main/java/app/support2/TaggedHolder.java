package app.support2;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.video.Recorder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0;
import androidx.work.impl.WorkDatabase_Impl;

import b1.BufferSource;
import b1.CodecAdapter;
import b1.EncoderConfig;
import b1.RecordingSource;

import c9.GapEntry;
import c9.IndexCache;
import c9.Property;

import d4.ChaCha20Cipher;

import app.text.CameraInternalState;
import app.text.StreamInfo;
import app.text.StreamRegistry;

import h0.SerialExecutor;

import i0.FutureUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.AEADBadTagException;

import l1.ResultHolder;

import lc.FutureSource;

import r6.MediaParseException;

import t8.CssParser;
import t8.CssStyle;
import t8.CueInfo;
import t8.CueLines;
import t8.WebvttHeader;

import app.recording.RecordingEntry;
import app.recording.RecordingListener;
import app.recording.RecordingState;
import app.recording.VideoSetup;

import u6.ByteReader;
import u6.Checks;
import u6.HandlerHolder;

import vb.CountryCode;
import vb.CueOutput;
import vb.ScheduledExecutors;

import xb.Log2;
import xb.ModuleInit;
import xb.Tracer;

import y.CameraError;
import y.CameraStateValue;

import y6.AudioSessionSetter;

import y8.PlayerRenderer;

import z6.PlaybackEngine;

import zb.NameValueNode;

/**
 * Holds a kind tag and two untyped slots, data and extra, whose contents depend on the constructor
 * used. Each method casts the slots to the types its own constructor stored, so calling it on a
 * holder of another kind fails with ClassCastException.
 */
public final class TaggedHolder implements CodecAdapter, fc.AsyncHandler, e7.RenderListener, k8.SubtitleFormatParser, i0.Sink, y8.PlayerFactory {
   public final int kind;
   public Object data;
   public Object extra;

   public TaggedHolder(int kind, Object data, Object extra) {
      this.kind = kind;
      this.data = data;
      this.extra = extra;
   }

   /**
    * Kinds not listed here leave both slots null.
    */
   public TaggedHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 8:
            app.feed.CurrentTimeFunction clock = app.feed.CurrentTimeFunction.INSTANCE;
            this.data = clock;
            this.extra = new ConcurrentHashMap();
            break;
         case 12:
            // The long array is copied to exactly 10 elements, zero-padded if it is shorter, so
            // later writes do not reach the shared instance's array.
            TaggedHolder base = pc.Ed25519Util.INSTANCE;
            this.data = new o3.Ed25519Verifier((o3.Ed25519Verifier) base.data);
            this.extra = Arrays.copyOf((long[]) base.extra, 10);
            break;
         case 16:
            this.data = new app.init.Accumulator();
            this.extra = new IndexCache(16);
            break;
         case 17:
            this.data = new ByteReader();
            this.extra = new CssParser();
            break;
         case 21:
            this.data = new HashMap();
            break;
         case 24:
            this.data = new NameValueNode();
            // Data and extra start as the same head node. toString prints from data.next onward,
            // so the head's own name and value never appear.
            this.extra = this.data;
      }

   }

   public TaggedHolder(WorkDatabase_Impl database) {
      this.kind = 0;
      this.data = database;
      this.extra = new SchedulerHelper(database, 3);
   }

   public TaggedHolder(String value, cc.Transport transport, common.api.Options options) {
      this.kind = 6;
      this.extra = value;
      this.data = transport;
   }

   /**
    * On API 35 and above, the codec is added to the loudness set when there is no controller or
    * when the controller accepts it. Adding the same codec twice fails checkState. On lower API
    * levels nothing is registered.
    */
   public TaggedHolder(MediaCodec codec, LoudnessControllerHolder loudness) {
      this.kind = 5;
      this.data = codec;
      this.extra = loudness;
      if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
         LoudnessCodecController controller = (LoudnessCodecController) loudness.controller;
         if (controller == null || controller.addMediaCodec(codec)) {
            Checks.checkState(((HashSet) loudness.codecs).add(codec));
         }
      }

   }

   public TaggedHolder(l7.ConfigWrapper config) {
      this.kind = 10;
      this.extra = config;
   }

   /**
    * Starts with the same value that publishCameraState uses for ordinals 0 and 2.
    */
   public TaggedHolder(StreamRegistry registry) {
      this.kind = 14;
      this.data = registry;
      MutableLiveData liveState = new MutableLiveData();
      this.extra = liveState;
      liveState.i(new CameraStateValue(5, (CameraError) null));
   }

   /**
    * The extra object is the lock that guards every access to the tokens in this class.
    */
   public TaggedHolder(y0 tokens) {
      this.kind = 15;
      this.data = tokens;
      this.extra = new Object();
   }

   public TaggedHolder(o3.Ed25519Verifier verifier) {
      this.kind = 22;
      this.extra = new b3.ByteStore(0);
      this.data = verifier;
      ModuleInit.init();
   }

   public TaggedHolder(String cameraId) {
      this.kind = 19;
      this.data = (ExtraSupportedOutputSizeQuirk) u.QuirkRegistry.INSTANCE.get(ExtraSupportedOutputSizeQuirk.class);
      this.extra = new j9.ModelInfo(2, cameraId);
   }

   /**
    * Makes sure the player has an audio session id. It only acts when the current id is 0.
    */
   public TaggedHolder(PlaybackEngine player, Context context) {
      this.kind = 11;
      df.NullChecks.requireParameter(context, "context");
      this.data = player;
      AudioManager audioManager = context.getSystemService(AudioManager.class);
      player.checkThread();
      Property sessionState = player.audioSessionIdState;
      // checkThread runs before each read of the session state, so this constructor has to run on
      // the player's thread.
      if (((Integer) sessionState.get()).intValue() == 0) {
         int generatedId = audioManager.generateAudioSessionId();
         player.checkThread();
         if (((Integer) sessionState.get()).intValue() != generatedId) {
            AudioSessionSetter setter = new AudioSessionSetter(generatedId, 2, player);
            // The update must happen on the looper of the state's handler; from any other thread
            // checkState fails.
            Checks.checkState(Looper.myLooper() == ((HandlerHolder) sessionState.handlerHolder).handler.getLooper());
            sessionState.pendingUpdates++;
            sessionState.post(new s6.DispatchRunnable(8, sessionState, setter));
            // The new value is applied locally at once while the setter is posted. A generated id
            // of 0 is replaced by the state's fallback value.
            Integer fallback = (Integer) sessionState.fallback;
            sessionState.set(generatedId == 0 ? fallback.intValue() : generatedId);
         }
      }

   }

   public TaggedHolder(String inviteId, byte[] payload) {
      this.kind = 9;
      df.NullChecks.requireParameter(inviteId, "inviteId");
      this.data = inviteId;
      this.extra = payload;
   }

   /**
    * Kind 13; decryptAead uses the key pair stored in data.
    */
   public TaggedHolder(byte[] key) throws GeneralSecurityException {
      this.kind = 13;
      byte[] emptyData = new byte[0];
      this.data = new InviteKeyPair(key);
      this.extra = emptyData;
   }

   public TaggedHolder(Activity activity) {
      this.kind = 20;
      this.extra = new AtomicLong(-1L);
      hb.ModelName modelName = new hb.ModelName("mlkit:vision");
      this.data = new jb.Client(activity, jb.Client.API, modelName, common.api.ClientSettings.DEFAULT);
   }

   /**
    * Marks every slot empty (-1) and drops the entry list.
    */
   public void clearIndexes() {
      int[] indexes = (int[]) this.data;
      if (indexes != null) {
         Arrays.fill(indexes, -1);
      }

      this.extra = null;
   }

   public boolean hasStoredId(WorkId id) {
      boolean contained;
      // Every access to the tokens is synchronized on extra, as in the methods below.
      synchronized (this.extra) {
         contained = ((y0) this.data).a.containsKey(id);
      }
      return contained;
   }

   /**
    * Grows the index array so that position index is valid. New slots are -1, which marks them
    * empty, and existing values keep their positions.
    */
   public void ensureCapacity(int index) {
      int[] indexes = (int[]) this.data;
      if (indexes == null) {
         // The first allocation holds at least 11 slots. Index 3 gives length 11; index 25 gives
         // length 26.
         int[] created = new int[Math.max(index, 10) + 1];
         this.data = created;
         Arrays.fill(created, -1);
      } else if (index >= indexes.length) {
         int newLength;
         // Doubles until the index fits. With length 11 and index 30, the length goes 22 and then
         // 44.
         for (newLength = indexes.length; newLength <= index; newLength *= 2) {
         }

         int[] grown = new int[newLength];
         this.data = grown;
         System.arraycopy(indexes, 0, grown, 0, indexes.length);
         grown = (int[]) this.data;
         Arrays.fill(grown, indexes.length, grown.length, -1);
      }

   }

   /**
    * Records one attempt for id and reports true once the id has failed 3 times. Successful
    * attempts never lower the failure count.
    */
   public boolean recordAttempt(String id, boolean failed) {
      df.NullChecks.requireParameter(id, "id");
      ConcurrentHashMap counters = (ConcurrentHashMap) this.extra;
      app.feed.RetryCounter counter = (app.feed.RetryCounter) counters.get(id);
      if (counter == null) {
         counter = new app.feed.RetryCounter(0, 0, 0L);
      }

      int failedIncrement;
      if (failed) {
         failedIncrement = 1;
      } else {
         failedIncrement = 0;
      }

      // Backoff doubles from 2 seconds per attempt and is capped at 5 minutes.
      app.feed.RetryCounter updated = new app.feed.RetryCounter(counter.count + 1, counter.broken + failedIncrement, ((Number) ((kotlin.jvm.functions.Function0) this.data).invoke()).longValue() + Math.min(2000L << Math.min(counter.count, 20), 300000L));
      // The counter is forgotten when the limit is reached, so the next call for the same id
      // starts again from zero.
      if (updated.broken >= 3) {
         counters.remove(id);
         return true;
      }

      counters.put(id, updated);
      return false;
   }

   /**
    * Builds the snapshot on first use and returns the same map afterwards. Later changes to data
    * are not seen until extra is set back to null.
    */
   public synchronized Map getUnmodifiableCopy() {
      if ((Map) this.extra == null) {
         this.extra = Collections.unmodifiableMap(new HashMap<>((HashMap) this.data));
      }
      return (Map) this.extra;
   }

   /**
    * Opens count empty slots at start. It does nothing when there is no array yet or when start is
    * past its end.
    */
   public void insertGap(int start, int count) {
      int[] indexes = (int[]) this.data;
      if (indexes != null && start < indexes.length) {
         int end = start + count;
         // Makes the array hold index end before shifting, so the copy below stays in bounds.
         this.ensureCapacity(end);
         int[] current = (int[]) this.data;
         // Shifts [start, length - count) up to [end, length). With length 11, start 2 and count
         // 3, slots 2..7 move to 5..10 and 2..4 become -1. Values in the last count slots are
         // dropped.
         System.arraycopy(current, start, current, end, current.length - start - count);
         Arrays.fill((int[]) this.data, start, end, -1);
         List entries = (ArrayList) this.extra;
         if (entries != null) {
            // Entries at or after start move up by count so they keep pointing at the same values.
            for (int i = entries.size() - 1; i >= 0; --i) {
               GapEntry entry = (GapEntry) ((ArrayList) this.extra).get(i);
               int position = entry.position;
               if (position >= start) {
                  entry.position = position + count;
               }
            }
         }
      }

   }

   /**
    * Closes count slots at start. Later values move down and the freed tail slots become -1.
    */
   public void removeGap(int start, int count) {
      int[] indexes = (int[]) this.data;
      if (indexes != null && start < indexes.length) {
         int end = start + count;
         this.ensureCapacity(end);
         int[] current = (int[]) this.data;
         System.arraycopy(current, end, current, start, current.length - start - count);
         current = (int[]) this.data;
         Arrays.fill(current, current.length - count, current.length, -1);
         List entries = (ArrayList) this.extra;
         if (entries != null) {
            // Walks backwards so that removing entry i does not shift entries not yet visited.
            // Entries inside [start, end) are removed, and later ones move down by count.
            for (int i = entries.size() - 1; i >= 0; --i) {
               GapEntry entry = (GapEntry) ((ArrayList) this.extra).get(i);
               int position = entry.position;
               if (position >= start) {
                  if (position < end) {
                     ((ArrayList) this.extra).remove(i);
                  } else {
                     entry.position = position - count;
                  }
               }
            }
         }
      }

   }

   /**
    * Expects a 24-byte nonce, then the ciphertext body, then a 16-byte tag. A 40-byte input is the
    * smallest accepted and decrypts to an empty array. A 100-byte input yields 60 bytes of
    * plaintext.
    */
   public byte[] decryptAead(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      if (ciphertext.length < 40) {
         throw new GeneralSecurityException("ciphertext too short");
      }
      // The first 24 bytes are the nonce, the last 16 bytes the authentication tag.
      byte[] nonce = Arrays.copyOf(ciphertext, 24);
      ByteBuffer payload = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
      InviteKeyPair keys = (InviteKeyPair) this.data;
      if (payload.remaining() < 16) {
         throw new GeneralSecurityException("ciphertext too short");
      }
      // Reads the tag from the last 16 bytes, then shrinks the limit so the MAC input and the
      // decryption both see only the body between nonce and tag.
      int position = payload.position();
      byte[] tag = new byte[16];
      ((Buffer) payload).position(payload.limit() - 16);
      payload.get(tag);
      ((Buffer) payload).position(position);
      ((Buffer) payload).limit(payload.limit() - 16);
      try {
         // The MAC key is the first 32 bytes of keystream block 0 for this nonce. The tag is
         // checked before anything is decrypted, so a mismatch never produces plaintext.
         ByteBuffer macKeyBlock = ((ChaCha20Cipher) keys.macKeyCipher).keyStreamBlock(0, nonce);
         byte[] macKey = new byte[32];
         macKeyBlock.get(macKey);
         // MessageDigest.isEqual compares the whole arrays, so the time taken does not depend on
         // where the first differing byte is.
         if (!MessageDigest.isEqual(xb.OneTimeMac.compute(macKey, InviteKeyPair.macInput(payload, associatedData)), tag)) {
            throw new GeneralSecurityException("invalid MAC");
         }
      } catch (GeneralSecurityException e) {
         // Any failure in the MAC step, not only a mismatch, reaches the caller as
         // AEADBadTagException.
         throw new AEADBadTagException(e.toString());
      }
      ((Buffer) payload).position(position);
      ChaCha20Cipher cipher = (ChaCha20Cipher) keys.cipher;
      ByteBuffer plaintext = ByteBuffer.allocate(payload.remaining());
      cipher.decrypt(nonce, plaintext, payload);
      return plaintext.array();
   }

   public List listByWorkSpecId(String workSpecId) {
      df.NullChecks.requireParameter(workSpecId, "workSpecId");
      List tokens;
      synchronized (this.extra) {
         tokens = ((y0) this.data).d(workSpecId);
      }

      return tokens;
   }

   public r9.WorkToken getWorkInfoById(WorkId id) {
      df.NullChecks.requireParameter(id, "id");
      r9.WorkToken token;
      synchronized (this.extra) {
         token = ((y0) this.data).e(id);
      }
      return token;
   }

   public r9.WorkToken findWorkInfoById(WorkId id) {
      r9.WorkToken token;
      synchronized (this.extra) {
         token = ((y0) this.data).f(id);
      }
      return token;
   }

   /**
    * Case labels are CameraInternalState ordinals, so reordering that enum changes the mapping. An
    * error with code 8 produces 5 whatever the internal state is.
    */
   public void publishCameraState(CameraInternalState cameraInternalState, CameraError error) {
      CameraStateValue state;
      if (error != null && error.code == 8) {
         state = new CameraStateValue(5, error);
      } else {
         switch (cameraInternalState.ordinal()) {
            case 0:
            case 2:
               state = new CameraStateValue(5, error);
               break;
            case 1:
            case 4:
               state = new CameraStateValue(4, error);
               break;
            case 3:
               // While any registered stream is CLOSING the result is 2, otherwise 1. The registry
               // lock is held during the scan.
               StreamRegistry registry = (StreamRegistry) this.data;
               Object lock = registry.lock;
               boolean noneClosing = false;
               synchronized (lock) {
                  Iterator iterator = registry.streams.entrySet().iterator();

                  while (true) {
                     if (!iterator.hasNext()) {
                        noneClosing = true;
                        break;
                     }

                     if (((StreamInfo) ((Map.Entry) iterator.next()).getValue()).state == CameraInternalState.CLOSING) {
                        break;
                     }
                  }
               }

               if (noneClosing) {
                  state = new CameraStateValue(1, (CameraError) null);
               } else {
                  state = new CameraStateValue(2, (CameraError) null);
               }
               break;
            case 5:
               state = new CameraStateValue(2, error);
               break;
            case 6:
            case 7:
               state = new CameraStateValue(3, error);
               break;
            default:
               throw new IllegalStateException("Unknown internal camera state: " + cameraInternalState);
         }
      }

      StringBuilder message = new StringBuilder();
      message.append("New public camera state ");
      message.append(state);
      message.append(" from ");
      message.append(cameraInternalState);
      message.append(" and ");
      message.append(error);
      Log2.debug("CameraStateMachine", message.toString());
      // The state is passed on only when it differs from the value read back from extra, so an
      // unchanged state is not republished.
      if (!Objects.equals((CameraStateValue) ((MutableLiveData) this.extra).c(), state)) {
         StringBuilder publishMessage = new StringBuilder();
         publishMessage.append("Publishing new public camera state ");
         publishMessage.append(state);
         Log2.debug("CameraStateMachine", publishMessage.toString());
         ((MutableLiveData) this.extra).i(state);
      }

   }

   @Override
   public void release() {
      // Undoes the constructor: the codec is unregistered only on API 35 and above, where it may
      // have been registered.
      LoudnessControllerHolder loudness = (LoudnessControllerHolder) this.extra;
      MediaCodec codec = (MediaCodec) this.data;
      int sdkInt;
      try {
         sdkInt = Build.VERSION.SDK_INT;
         // On API 30 to 32 the codec is stopped before it is released. If stop throws, the codec
         // is still unregistered and released, and then the error is rethrown.
         if (sdkInt >= 30 && sdkInt < 33) {
            codec.stop();
         }
      } catch (Throwable e) {
         if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
            loudness.unregisterCodec(codec);
         }

         codec.release();
         throw e;
      }

      if (sdkInt >= 35 && loudness != null) {
         loudness.unregisterCodec(codec);
      }

      codec.release();
   }

   /**
    * The input offset is always 0. The platform call takes flags last, unlike this method's
    * parameters.
    */
   @Override
   public void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
      ((MediaCodec) this.data).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   /**
    * The offset is always 0 here as well.
    */
   @Override
   public void queueSecureInputBuffer(int index, x6.SampleCrypto cryptoInfo, long presentationTimeUs, int flags) {
      ((MediaCodec) this.data).queueSecureInputBuffer(index, 0, cryptoInfo.platformInfo, presentationTimeUs, flags);
   }

   @Override
   public void setParameters(Bundle parameters) {
      ((MediaCodec) this.data).setParameters(parameters);
   }

   /**
    * A timeout of 0 returns at once. Results of -3, MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED, are
    * polled past, so the caller never sees them.
    */
   @Override
   public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
      int index;
      do {
         index = ((MediaCodec) this.data).dequeueOutputBuffer(info, 0L);
      } while (index == -3);

      return index;
   }

   @Override
   public void onSuccess(Object result) {
      // A null encoder result is only logged and changes nothing.
      RecordingSource encoder = (RecordingSource) result;
      Log2.debug("Recorder", "VideoEncoder is created. " + encoder);
      if (encoder != null) {
         ResultHolder current = ((VideoSetup) this.extra).recorder.c0;
         ResultHolder expected = (ResultHolder) this.data;
         boolean resetEncoder = false;
         RecordingEntry recordingToStart = null;
         Tracer.verify(null, current == expected);
         Tracer.verify(null, ((VideoSetup) this.extra).recorder.H == null);
         Recorder recorder = ((VideoSetup) this.extra).recorder;
         ResultHolder surfaceHolder = (ResultHolder) this.data;
         SerialExecutor executor = recorder.d;
         BufferSource source = (BufferSource) surfaceHolder.source;
         recorder.H = source;
         recorder.l.F(((EncoderConfig) source.config).getInfo());
         MediaFormat format = recorder.H.mediaFormat;
         if (format.containsKey("bitrate")) {
            format.getInteger("bitrate");
         }

         int inputType = surfaceHolder.inputType;
         int errorCode = 4;
         Surface surface;
         // The surface is used only when the holder's input type is 4; otherwise null is passed
         // on.
         if (inputType != 4) {
            surface = null;
         } else {
            surface = (Surface) surfaceHolder.surface;
         }

         recorder.D = surface;
         recorder.A(surface);
         RecordingListener listener = new RecordingListener(recorder);
         surfaceHolder.executor = executor;
         surfaceHolder.listener = listener;
         FutureUtils.addCallback(FutureUtils.wrap((FutureSource) surfaceHolder.readyFuture), new ConfigureCallback(20, recorder, surfaceHolder, false), executor);
         Recorder lockedRecorder = ((VideoSetup) this.extra).recorder;
         RecordingEntry recordingToFinalize;
         boolean paused;
         // The branch taken depends on the recorder's state ordinal, read while holding
         // recorder.h. Work that starts or finalizes recordings runs only after this block is
         // left.
         synchronized (lockedRecorder.h) {
            done: {
               idle: {
                  pending: {
                     // Ordinals 3 and 7 always throw. Ordinal 6 throws unless i_2 is set. Ordinals
                     // 0, 6, 8 and unknown ones end with nothing to start or finalize.
                     switch (lockedRecorder.m.ordinal()) {
                        case 0:
                           lockedRecorder.B(RecordingState.IDLING);
                           break idle;
                        case 1:
                           paused = false;
                           break pending;
                        case 2:
                           paused = true;
                           break pending;
                        case 3:
                        case 7:
                           throw new AssertionError("Incorrectly invoke onConfigured() in state " + lockedRecorder.m);
                        case 4:
                           paused = false;
                           break;
                        case 5:
                           paused = true;
                           break;
                        case 6:
                           if (!lockedRecorder.i_2) {
                              throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                           }
                           break idle;
                        case 8:
                           Log2.info("Recorder", "onConfigured() was invoked when the Recorder had encountered error");
                           break idle;
                        default:
                           break idle;
                     }

                     // Reached only from ordinals 4 and 5. The encoder is reset and restarted
                     // below, and it is paused again when the ordinal was 5.
                     Tracer.verify("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording", false);
                     recordingToFinalize = null;
                     errorCode = 0;
                     resetEncoder = true;
                     break done;
                  }

                  // Reached from ordinals 1 and 2, with paused true for 2.
                  if (lockedRecorder.p != null) {
                     recordingToFinalize = null;
                  } else {
                     // This is the only path that leaves errorCode at 4 for the finalize call;
                     // every other path sets it to 0.
                     if (lockedRecorder.l0 == 3) {
                        recordingToFinalize = lockedRecorder.q;
                        lockedRecorder.q = null;
                        lockedRecorder.w();
                        Set stateSet = Recorder.m0_3;
                        break done;
                     }

                     recordingToStart = lockedRecorder.p(lockedRecorder.m);
                     recordingToFinalize = null;
                  }

                  errorCode = 0;
                  break done;
               }

               recordingToFinalize = null;
               paused = false;
               errorCode = 0;
            }
         }

         if (resetEncoder) {
            lockedRecorder.H(lockedRecorder.s, true);
            lockedRecorder.H.startEncoding();
            if (paused) {
               lockedRecorder.H.pauseEncoding();
               return;
            }
         } else {
            // A recording to start takes precedence, so nothing is finalized in the same call.
            if (recordingToStart != null) {
               lockedRecorder.F(recordingToStart, paused);
               return;
            }

            if (recordingToFinalize != null) {
               lockedRecorder.j(recordingToFinalize, errorCode);
            }
         }
      }
   }

   @Override
   public void flush() {
      ((MediaCodec) this.data).flush();
   }

   @Override
   public void setOnFrameRenderedListener(l7.FrameListener listener, Handler handler) {
      ((MediaCodec) this.data).setOnFrameRenderedListener(new e7.FrameRenderedListener(this, listener, 1), handler);
   }

   @Override
   public long uptimeUs() {
      return (Long) ((app.messaging.MultiCallback) this.data).apply_2(((td.TimeSource) this.extra).uptimeUs());
   }

   @Override
   public void releaseOutputBuffer(int index) {
      ((MediaCodec) this.data).releaseOutputBuffer(index, false);
   }

   @Override
   public void setVideoScalingMode(int mode) {
      ((MediaCodec) this.data).setVideoScalingMode(mode);
   }

   @Override
   public MediaFormat getOutputFormat() {
      return ((MediaCodec) this.data).getOutputFormat();
   }

   @Override
   public y8.PlayerInstance createPlayer(y8.PlayerOptions options, Looper looper, y8.PlayerCallbacks callbacks, y8.PlayerEvents events) {
      return new PlayerRenderer((Context) this.data, options, callbacks, (u6.RendererConfig) this.extra, events.config);
   }

   @Override
   public long realtimeUs() {
      return (Long) ((app.messaging.MultiCallback) this.data).apply_2(((td.TimeSource) this.extra).realtimeUs());
   }

   @Override
   public Object then(fc.AsyncResult result) {
      db.RpcClient client = (db.RpcClient) this.data;
      Bundle request = (Bundle) this.extra;
      // Failed results are returned unchanged, without any resend.
      if (!result.isSuccessful()) {
         return result;
      }
      Bundle response = (Bundle) result.getResult();
      // Retries the request when the response carries the messenger marker.
      if (response != null && response.containsKey("google.messenger")) {
         fc.AsyncResult retried = client.sendRequest(request);
         h0.ImmediateExecutor executor = h0.ImmediateExecutor.INSTANCE;
         fc.AsyncResult chained = new fc.AsyncResult();
         fc.ContinuationListener listener = new fc.ContinuationListener(executor, ed.ResultContinuation.INSTANCE, chained);
         retried.listeners.add(listener);
         // The request is resent once. The returned result completes through the listener on the
         // immediate executor, and notifyIfComplete covers a resend that has already finished.
         retried.notifyIfComplete();
         return chained;
      }
      return result;
   }

   @Override
   public void detachOutputSurface() {
      ((MediaCodec) this.data).detachOutputSurface();
   }

   @Override
   public ByteBuffer getInputBuffer(int index) {
      return ((MediaCodec) this.data).getInputBuffer(index);
   }

   @Override
   public void setOutputSurface(Surface surface) {
      ((MediaCodec) this.data).setOutputSurface(surface);
   }

   @Override
   public ByteBuffer getOutputBuffer(int index) {
      return ((MediaCodec) this.data).getOutputBuffer(index);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 24:
            StringBuilder builder = new StringBuilder(32);
            builder.append("SelfieSegmenterOptions{");
            NameValueNode node = (NameValueNode) ((NameValueNode) this.data).next;

            String separator;
            for (separator = ""; node != null; node = (NameValueNode) node.next) {
               Object value = node.value;
               builder.append(separator);
               String name = (String) node.name;
               if (name != null) {
                  builder.append(name);
                  builder.append('=');
               }

               // Array values lose only the outer brackets that deepToString adds: an int array
               // {1, 2} prints as "[1, 2]". A node with a null name prints its value only.
               if (value != null && value.getClass().isArray()) {
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               } else {
                  builder.append(value);
               }

               separator = ", ";
            }

            builder.append('}');
            return builder.toString();
         default:
            return super.toString();
      }
   }

   @Override
   public void renderOutputBuffer(int index, long renderTimeNs) {
      ((MediaCodec) this.data).releaseOutputBuffer(index, renderTimeNs);
   }

   /**
    * A timeout of 0 means this returns immediately, with a negative value when no input buffer is
    * free.
    */
   @Override
   public int dequeueInputBufferIndex() {
      return ((MediaCodec) this.data).dequeueInputBuffer(0L);
   }

   @Override
   public void onFailure(Throwable error) {
      Log2.error("Recorder", "VideoEncoder Setup error: " + error, error);
      VideoSetup setup = (VideoSetup) this.extra;
      // Retries are counted before scheduling. With maxRetries 3 there are 3 retries and 4
      // attempts in total before the failure is handled. The retry reruns this same holder on the
      // recorder's executor after Recorder.u0_3 milliseconds.
      int retryCount = setup.retryCount;
      if (retryCount < setup.maxRetries) {
         retryCount++;
         setup.retryCount = retryCount;
         app.dispatch.DispatchTask retryTask = new app.dispatch.DispatchTask(12, this);
         SerialExecutor executor = setup.recorder.d;
         long retryDelay = Recorder.u0_3;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         setup.retryFuture = ScheduledExecutors.scheduler().schedule(new s6.DispatchRunnable(3, executor, retryTask), retryDelay, unit);
         return;
      }

      Recorder recorder = setup.recorder;
      RecordingEntry recordingToFinalize;
      synchronized (recorder.h) {
         int ordinal = recorder.m.ordinal();
         recordingToFinalize = null;
         // Ordinals 1 and 2 take the pending recording and then fall through with ordinal 0 into
         // RecordingState.ERROR. Ordinals 3 to 7 throw, and other states are left unchanged.
         switch (ordinal) {
            case 1:
            case 2:
               recordingToFinalize = recorder.q;
               recorder.q = null;
               // falls through
            case 0:
               recorder.C(-1);
               recorder.B(RecordingState.ERROR);
               break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
               throw new AssertionError("Encountered encoder setup error while in unexpected state " + recorder.m + ": " + error);
            default:
               break;
         }
      }

      // The recording is finalized with code 7 after the lock is released.
      if (recordingToFinalize != null) {
         recorder.j(recordingToFinalize, 7);
      }
   }

   @Override
   public void parse(byte[] bytes, int offset, int length, k8.OutputOptions options, u6.ResultConsumer consumer) {
      // Reuses the one reader, limited to offset + length. An invalid header is reported as
      // IllegalArgumentException.
      ByteReader reader = (ByteReader) this.data;
      reader.reset(offset + length, bytes);
      reader.setPosition(offset);
      ArrayList styles = new ArrayList<>();

      try {
         WebvttHeader.validate(reader);
      } catch (MediaParseException e) {
         throw new IllegalArgumentException(e);
      }

      // Skips the rest of the header block.
      while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
      }

      ArrayList cues = new ArrayList<>();

      while (true) {
         // Block types: 0 end of input, 1 comment, 2 style block, 3 cue.
         int blockStart = 0;
         int blockType = -1;
         while (blockType == -1) {
            blockStart = reader.position;
            String line = reader.readLine(StandardCharsets.UTF_8);
            if (line == null) {
               blockType = 0;
               continue;
            }
            if ("STYLE".equals(line)) {
               blockType = 2;
               continue;
            }
            if (line.startsWith("NOTE")) {
               blockType = 1;
               continue;
            }
            blockType = 3;
         }

         // Rewinds to the block's first line so each handler reads that line again.
         reader.setPosition(blockStart);
         if (blockType == 0) {
            CueOutput.emit(new o3.Ed25519Verifier(cues), options, consumer);
            return;
         }

         if (blockType == 1) {
            while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
            }
            continue;
         }

         if (blockType == 2) {
            // Style blocks must come before the first cue.
            if (!cues.isEmpty()) {
               throw new IllegalArgumentException("A style block was found after the first cue.");
            }

            // Consumes the STYLE line. The CSS reader then covers the rest of the block, up to the
            // blank line, over the same byte array without copying.
            reader.readLine(StandardCharsets.UTF_8);
            CssParser cssParser = (CssParser) this.extra;
            ByteReader styleReader = cssParser.buffer;
            StringBuilder tokenBuilder = cssParser.builder;
            tokenBuilder.setLength(0);
            int styleStart = reader.position;

            while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
            }

            byte[] blockData = reader.data;
            styleReader.reset(reader.position, blockData);
            styleReader.setPosition(styleStart);
            ArrayList blockStyles = new ArrayList<>();

            while (true) {
               CssParser.skipWhitespaceAndComments(styleReader);
               String selector;
               // A rule must start with "::cue". Anything else ends parsing of this style block,
               // but styles completed before it are kept.
               if (styleReader.bytesLeft() >= 5 && "::cue".equals(styleReader.readString(5, StandardCharsets.UTF_8))) {
                  int selectorStart = styleReader.position;
                  String token = CssParser.nextToken(styleReader, tokenBuilder);
                  if (token != null) {
                     // "::cue {" gives an empty selector, which matches every cue.
                     if ("{".equals(token)) {
                        styleReader.setPosition(selectorStart);
                        selector = "";
                     } else {
                        if ("(".equals(token)) {
                           int position = styleReader.position;
                           int limit = styleReader.limit;
                           boolean closed = false;
                           while (position < limit && !closed) {
                              byte[] styleData = styleReader.data;
                              closed = (char) styleData[position] == ')';
                              position++;
                           }

                           // Steps back onto the ")" so the selector text stops before it and the
                           // next token is the ")". If there is no ")" at all, that check fails
                           // and the rule is rejected.
                           position--;
                           selector = styleReader.readString(position - styleReader.position, StandardCharsets.UTF_8).trim();
                        } else {
                           selector = null;
                        }

                        if (!")".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                           selector = null;
                        }
                     }
                  } else {
                     selector = null;
                  }
               } else {
                  selector = null;
               }

               if (selector == null || !"{".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                  break;
               }

               CssStyle style = new CssStyle();
               style.targetId = "";
               style.targetTag = "";
               style.targetClasses = Collections.emptySet();
               style.targetVoice = "";
               style.fontFamily = null;
               style.hasFontColor = false;
               style.hasBackgroundColor = false;
               // -1 marks a property that is not set, as opposed to one set off.
               style.lineThrough = -1;
               style.underline = -1;
               style.bold = -1;
               style.italic = -1;
               style.fontSizeUnit = -1;
               style.rubyPosition = -1;
               style.combineUpright = false;
               if (!selector.isEmpty()) {
                  int voiceStart = selector.indexOf('[');
                  if (voiceStart != -1) {
                     Matcher voiceMatcher = CssParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                     if (voiceMatcher.matches()) {
                        String voice = voiceMatcher.group(1);
                        Objects.requireNonNull(voice);
                        style.targetVoice = voice;
                     }

                     selector = selector.substring(0, voiceStart);
                  }

                  String platformDescription = u6.PlatformStrings.DESCRIPTION;
                  // The limit of -1 keeps empty parts. "b#x.y.z" gives tag "b", id "x" and classes
                  // {y, z}; "#x" gives an empty tag; "b." gives the class {""}.
                  String[] parts = selector.split("\\.", -1);
                  String tagAndId = parts[0];
                  int idStart = tagAndId.indexOf('#');
                  if (idStart != -1) {
                     style.targetTag = tagAndId.substring(0, idStart);
                     style.targetId = tagAndId.substring(idStart + 1);
                  } else {
                     style.targetTag = tagAndId;
                  }

                  if (parts.length > 1) {
                     int partCount = parts.length;
                     Checks.checkArgument(partCount <= parts.length);
                     String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                     style.targetClasses = new HashSet<>(Arrays.asList(classes));
                  }
               }

               boolean blockEnded = false;
               String token = null;
               while (!blockEnded) {
                  int propertyStart = styleReader.position;
                  token = CssParser.nextToken(styleReader, tokenBuilder);
                  blockEnded = token == null || "}".equals(token);
                  if (!blockEnded) {
                     styleReader.setPosition(propertyStart);
                     CssParser.skipWhitespaceAndComments(styleReader);
                     String property = CssParser.readIdentifier(styleReader, tokenBuilder);
                     // A declaration without a property name or ":" is skipped without changing
                     // the style.
                     if (!property.isEmpty() && ":".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                        CssParser.skipWhitespaceAndComments(styleReader);
                        StringBuilder valueBuilder = new StringBuilder();
                        String value = null;
                        while (true) {
                           int valueEnd = styleReader.position;
                           String valueToken = CssParser.nextToken(styleReader, tokenBuilder);
                           if (valueToken == null) {
                              break;
                           }
                           // A closing "}" is left unread so the outer loop can see the end of the
                           // rule.
                           if ("}".equals(valueToken) || ";".equals(valueToken)) {
                              styleReader.setPosition(valueEnd);
                              value = valueBuilder.toString();
                              break;
                           }
                           valueBuilder.append(valueToken);
                        }

                        if (value != null && !value.isEmpty()) {
                           int declarationEnd = styleReader.position;
                           String endToken = CssParser.nextToken(styleReader, tokenBuilder);
                           boolean complete = true;
                           // A declaration followed by neither ";" nor "}" is ignored.
                           if (!";".equals(endToken)) {
                              if ("}".equals(endToken)) {
                                 styleReader.setPosition(declarationEnd);
                              } else {
                                 complete = false;
                              }
                           }

                           if (complete) {
                              if ("color".equals(property)) {
                                 style.fontColor = u6.ColorParser.parse(value, true);
                                 style.hasFontColor = true;
                              } else if ("background-color".equals(property)) {
                                 style.backgroundColor = u6.ColorParser.parse(value, true);
                                 style.hasBackgroundColor = true;
                              } else if ("ruby-position".equals(property)) {
                                 if ("over".equals(value)) {
                                    style.rubyPosition = 1;
                                 } else if ("under".equals(value)) {
                                    style.rubyPosition = 2;
                                 }
                              } else if ("text-combine-upright".equals(property)) {
                                 style.combineUpright = "all".equals(value) || value.startsWith("digits");
                              } else if ("text-decoration".equals(property)) {
                                 if ("underline".equals(value)) {
                                    style.underline = 1;
                                 }
                              } else if ("font-family".equals(property)) {
                                 style.fontFamily = CountryCode.normalize(value);
                              } else if ("font-weight".equals(property)) {
                                 if ("bold".equals(value)) {
                                    style.bold = 1;
                                 }
                              } else if ("font-style".equals(property)) {
                                 if ("italic".equals(value)) {
                                    style.italic = 1;
                                 }
                              } else if ("font-size".equals(property)) {
                                 Matcher sizeMatcher = CssParser.FONT_SIZE_PATTERN.matcher(CountryCode.normalize(value));
                                 if (!sizeMatcher.matches()) {
                                    Checks.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                 } else {
                                    String unit = sizeMatcher.group(2);
                                    Objects.requireNonNull(unit);
                                    // Unit codes: "px" is 1, "em" is 2 and "%" is 3. A size that
                                    // does not match the pattern only logs a warning.
                                    switch (unit) {
                                       case "%":
                                          style.fontSizeUnit = 3;
                                          break;
                                       case "em":
                                          style.fontSizeUnit = 2;
                                          break;
                                       case "px":
                                          style.fontSizeUnit = 1;
                                          break;
                                       default:
                                          throw new IllegalStateException();
                                    }

                                    String size = sizeMatcher.group(1);
                                    Objects.requireNonNull(size);
                                    style.fontSize = Float.parseFloat(size);
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // A rule cut off before its "}" is dropped.
               if ("}".equals(token)) {
                  blockStyles.add(style);
               }
            }

            styles.addAll(blockStyles);
            continue;
         }

         if (blockType == 3) {
            Pattern headerPattern = CueLines.CUE_HEADER_PATTERN;
            Charset charset = StandardCharsets.UTF_8;
            String line = reader.readLine(charset);
            CueInfo cue;
            if (line == null) {
               cue = null;
            } else {
               Matcher matcher = headerPattern.matcher(line);
               if (matcher.matches()) {
                  cue = CueLines.parseCue(null, matcher, reader, styles);
               } else {
                  // The first line may be a cue identifier followed by the timing line.
                  cue = null;
                  // When neither line matches, the block is skipped and both lines stay consumed.
                  String timingLine = reader.readLine(charset);
                  if (timingLine != null) {
                     Matcher timingMatcher = headerPattern.matcher(timingLine);
                     if (timingMatcher.matches()) {
                        cue = CueLines.parseCue(line.trim(), timingMatcher, reader, styles);
                     }
                  }
               }
            }

            if (cue != null) {
               cues.add(cue);
            }
         }
      }
   }

   /** Same as the three-argument constructor with the two values swapped. */
   public TaggedHolder(int kind, Object extra, Object data, boolean swapped) {
      this.kind = kind;
      this.data = data;
      this.extra = extra;
   }

   public void applyLoudnessGain(Float gainDb) {
      PlaybackEngine player = (PlaybackEngine) this.data;
      float gain;
      if (gainDb != null) {
         gain = gainDb;
      } else {
         gain = 0.0F;
      }

      // Negative gain lowers the volume, positive gain boosts it through the loudness enhancer.
      player.setVolume(gain < 0.0F ? (float) Math.pow(10.0D, (double) gain / 20.0D) : 1.0F);

      try {
         // A positive gain becomes the enhancer's target in millibels, so 3.5 dB gives 350. A
         // negative gain only lowers the volume: -6 dB gives about 0.501 and -20 dB gives 0.1. A
         // null gain counts as 0.
         int targetGain = (int) (Math.max(0.0F, gain) * 100.0F);
         LoudnessEnhancer enhancer = (LoudnessEnhancer) this.extra;
         // The enhancer is created once, on the player's current session id, and reused on later
         // calls.
         if (enhancer == null) {
            player.checkThread();
            int sessionId = (Integer) player.audioSessionIdState.get();
            enhancer = new LoudnessEnhancer(sessionId);
            this.extra = enhancer;
         }

         enhancer.setTargetGain(targetGain);
         // A target of 0, which includes gains below 0.01 dB after truncation, leaves the enhancer
         // disabled.
         enhancer.setEnabled(targetGain > 0);
      } catch (Throwable e) {
         // Failures here, including failing to create the enhancer, are passed to
         // pe.Outcome.failure instead of being thrown.
         pe.Outcome.failure(e);
      }
   }

   /**
    * Works on a copy of sizes, so the input array is not changed. Extra sizes are added before
    * exclusions are applied, so a size in both lists ends up excluded.
    */
   public Size[] excludeProblematicSizes(Size[] sizes, int format) {
      ArrayList result = new ArrayList<>(Arrays.asList(sizes));
      // Extra sizes apply to one listed device and format only. They may duplicate sizes already
      // present.
      if ((ExtraSupportedOutputSizeQuirk) this.data != null) {
         Size[] extraSizes;
         if (format == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
            extraSizes = new Size[]{new Size(1440, 1080), new Size(960, 720)};
         } else {
            extraSizes = new Size[0];
         }

         if (extraSizes.length > 0) {
            result.addAll(Arrays.asList(extraSizes));
         }
      }

      j9.ModelInfo cameraInfo = (j9.ModelInfo) this.extra;
      List excluded;
      // Without the exclusion quirk nothing is removed. Otherwise the list depends on the device
      // and on camera ids "0" and "1".
      if ((ExcludedSupportedSizesQuirk) u.QuirkRegistry.INSTANCE.get(ExcludedSupportedSizesQuirk.class) == null) {
         excluded = new ArrayList<>();
      } else {
         String cameraId = cameraInfo.id;
         String brand = Build.BRAND;
         ArrayList deviceSizes;
         if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
            deviceSizes = new ArrayList<>();
            if (cameraId.equals("0") && format == 256) {
               deviceSizes.add(new Size(4160, 3120));
               deviceSizes.add(new Size(4000, 3000));
            }
            excluded = deviceSizes;
         } else if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
            deviceSizes = new ArrayList<>();
            if (cameraId.equals("0") && format == 256) {
               deviceSizes.add(new Size(4160, 3120));
               deviceSizes.add(new Size(4000, 3000));
            }
            excluded = deviceSizes;
         } else if ("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(Build.DEVICE)) {
            deviceSizes = new ArrayList<>();
            if (cameraId.equals("0") && (format == 34 || format == 35)) {
               deviceSizes.add(new Size(720, 720));
               deviceSizes.add(new Size(400, 400));
            }
            excluded = deviceSizes;
         } else if ("SAMSUNG".equalsIgnoreCase(brand) && "ON7XELTE".equalsIgnoreCase(Build.DEVICE)) {
            deviceSizes = new ArrayList<>();
            if (cameraId.equals("0")) {
               if (format != 34) {
                  if (format == 35) {
                     deviceSizes.add(new Size(4128, 2322));
                     deviceSizes.add(new Size(3088, 3088));
                     deviceSizes.add(new Size(3264, 2448));
                     deviceSizes.add(new Size(3264, 1836));
                     deviceSizes.add(new Size(2048, 1536));
                     deviceSizes.add(new Size(2048, 1152));
                     deviceSizes.add(new Size(1920, 1080));
                  }
               } else {
                  deviceSizes.add(new Size(4128, 3096));
                  deviceSizes.add(new Size(4128, 2322));
                  deviceSizes.add(new Size(3088, 3088));
                  deviceSizes.add(new Size(3264, 2448));
                  deviceSizes.add(new Size(3264, 1836));
                  deviceSizes.add(new Size(2048, 1536));
                  deviceSizes.add(new Size(2048, 1152));
                  deviceSizes.add(new Size(1920, 1080));
               }
            } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
               deviceSizes.add(new Size(3264, 2448));
               deviceSizes.add(new Size(3264, 1836));
               deviceSizes.add(new Size(2448, 2448));
               deviceSizes.add(new Size(1920, 1920));
               deviceSizes.add(new Size(2048, 1536));
               deviceSizes.add(new Size(2048, 1152));
               deviceSizes.add(new Size(1920, 1080));
            }
            excluded = deviceSizes;
         } else if ("SAMSUNG".equalsIgnoreCase(brand) && "J7XELTE".equalsIgnoreCase(Build.DEVICE)) {
            deviceSizes = new ArrayList<>();
            if (cameraId.equals("0")) {
               if (format != 34) {
                  if (format == 35) {
                     deviceSizes.add(new Size(2048, 1536));
                     deviceSizes.add(new Size(2048, 1152));
                     deviceSizes.add(new Size(1920, 1080));
                  }
               } else {
                  deviceSizes.add(new Size(4128, 3096));
                  deviceSizes.add(new Size(4128, 2322));
                  deviceSizes.add(new Size(3088, 3088));
                  deviceSizes.add(new Size(3264, 2448));
                  deviceSizes.add(new Size(3264, 1836));
                  deviceSizes.add(new Size(2048, 1536));
                  deviceSizes.add(new Size(2048, 1152));
                  deviceSizes.add(new Size(1920, 1080));
               }
            } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
               deviceSizes.add(new Size(2576, 1932));
               deviceSizes.add(new Size(2560, 1440));
               deviceSizes.add(new Size(1920, 1920));
               deviceSizes.add(new Size(2048, 1536));
               deviceSizes.add(new Size(2048, 1152));
               deviceSizes.add(new Size(1920, 1080));
            }
            excluded = deviceSizes;
         } else if (!"REDMI".equalsIgnoreCase(brand) || !"joyeuse".equalsIgnoreCase(Build.DEVICE)) {
            ArrayList quirkSizes;
            if (ExcludedSupportedSizesQuirk.f()) {
               quirkSizes = new ArrayList<>();
               excluded = quirkSizes;
               if (format == 35) {
                  quirkSizes.add(new Size(3840, 2160));
                  quirkSizes.add(new Size(3264, 2448));
                  quirkSizes.add(new Size(3200, 2400));
                  quirkSizes.add(new Size(2688, 1512));
                  quirkSizes.add(new Size(2592, 1944));
                  quirkSizes.add(new Size(2592, 1940));
                  quirkSizes.add(new Size(1920, 1440));
               }
            } else if (ExcludedSupportedSizesQuirk.e()) {
               quirkSizes = new ArrayList<>();
               excluded = quirkSizes;
               if (format == 35) {
                  quirkSizes.add(new Size(4032, 3024));
                  quirkSizes.add(new Size(4000, 3000));
                  quirkSizes.add(new Size(3264, 2448));
                  quirkSizes.add(new Size(3200, 2400));
                  quirkSizes.add(new Size(3024, 3024));
                  quirkSizes.add(new Size(2976, 2976));
                  quirkSizes.add(new Size(2448, 2448));
               }
            } else {
               Log2.warn("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
               excluded = Collections.EMPTY_LIST;
            }
         } else {
            deviceSizes = new ArrayList<>();
            if (cameraId.equals("0") && format == 256) {
               deviceSizes.add(new Size(9280, 6944));
            }
            excluded = deviceSizes;
         }
      }

      // removeAll matches sizes by width and height, and removes every copy.
      if (!excluded.isEmpty()) {
         result.removeAll(excluded);
      }

      // An empty result is only logged; an empty array is returned.
      if (result.isEmpty()) {
         Log2.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
      }

      return (Size[]) result.toArray(new Size[0]);
   }
}
