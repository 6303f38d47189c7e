/*
 * Bundles many unrelated roles in one final class: a MediaCodec wrapper, a timestamp search over
 * program-stream bytes, a WebVTT parser, word-boundary moves over a text buffer, a pooled pre/post
 * callback map, recorder and camera future callbacks, a work-tag query and an options printer.
 * Each constructor fixes variant and fills the two untyped slots, primary and secondary, with
 * whatever its role needs. Methods then cast those slots to the types they expect, so a method
 * called on an instance built for another role throws at the cast or on a null slot. Only
 * configure, onError and toString branch on variant; every other method assumes its matching
 * constructor was used.
 */
package app.media3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.RenderEffect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.camera.video.Recorder;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.audio.BackgroundExecutor;
import app.audio.SubtitleParsing;

import app.dispatch.PendingCallback;

import app.dispatch2.ClockSource;
import app.dispatch2.ColorParser;
import app.dispatch2.DispatchRunnable;
import app.dispatch2.MediaUtil;
import app.dispatch2.ParsableByteArray;
import app.dispatch2.ParseCallback;
import app.dispatch2.StringUtil;
import app.dispatch2.TimestampAdjuster;

import app.dispatch3.Camera2Impl;
import app.dispatch3.OpenSessionHolder;

import async.ListenableResult;

import camera.CaptureAction;
import camera.CaptureException;
import camera.OutputSurface;
import camera.SurfaceGroup;

import client.ActivityClient;

import codec.MediaCodecCallback;

import collect.ListUtils;

import collection.ArrayMap;
import collection.ObserverList;
import collection.SentinelHolder;

import common.FontUtils;
import common.Logger;
import common.Preconditions;
import common.SessionCallback;

import container.StartCodes;

import cues.ViewHolderSource;

import datetime.Instant;
import datetime.InstantParser;
import datetime.ParseException;
import datetime.ParseUtil;

import decoder.CryptoInfo;

import editing.EditBuffer;
import editing.TextBuffer;

import emoji.SpanApplier;
import emoji.SpanStyle;
import emoji.SpannableHolder;
import emoji.StyleSpan;

import executor.Scheduler;
import executor.Timer;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.SeekResult;

import futures.FutureCallback;
import futures.Futures;

import gms.ClientKey;

import input.EditCommand;
import input.StoreKey;

import intrinsics.FloatParser;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import emojipicker.DispatchLambda;

import lazy.ResultKt;

import layout.DrawModifierNode;
import layout.LayoutNode;
import layout.LayoutState;
import layout.NodeChainHolder;
import layout.NodeComparator;

import loudness.LoudnessCodecHolder;

import media.encoder.BufferCodec;
import media.encoder.CodecAdapter;
import media.encoder.DispatchAdapter;
import media.encoder.EncodeResult;
import media.encoder.EncoderSettings;

import mediacodec.FrameRenderedListener;
import mediacodec.FrameSource;

import node.ModifierNode;

import options.LinkedNode;

import parsing.ParserException;

import playback.ClosedRunnable;
import playback.FrameListener;

import query.SqlQuery;

import recording.EncoderListener;
import recording.PendingAction;
import recording.RecorderState;
import recording.RetryState;

import recycler.CallbackKey;
import recycler.FlagEntry;

import runtime.ItemArray;

import scheduled.ScheduledRunnable;

import scheduling.TaskExecutor;

import segment.BufferSource;

import spans.ExtraSpans;

import state.ExceptionWrapper;

import subtitle.SubtitleOutput;
import subtitle.SubtitleParser;

import tasks.BitmapTask;

import text.AnnotatedText;
import text.Selection;
import text.TextRangeUtils;

import transform.EditedMediaItem;
import transform.Renderer;
import transform.RendererConfig;
import transform.RendererContext;
import transform.RendererFactory;
import transform.VideoEncoderHolder;

import ts.PsTimestampReader;

import volume.VolumeSource;

import webvtt.WebVttCssParser;
import webvtt.WebVttCue;
import webvtt.WebVttCueParser;
import webvtt.WebVttParser;
import webvtt.WebVttStyle;

public final class MediaDispatcher implements CodecAdapter, SpanApplier, InstantParser, SubtitleParser, Extractor, BufferSource, FutureCallback, RendererFactory, FrameSource {

    /**
     * Selects the role. It is read by configure, onError and toString, and is set once because it
     * is final.
     */
    public final int variant;
    /**
     * First untyped slot; its type depends on the constructor, for example a MediaCodec for the
     * codec methods or an ArrayMap for the callback map.
     */
    public Object primary;
    /**
     * Second untyped slot, also role dependent. Several constructors leave it null, and the
     * four-argument constructor fills it from its first argument.
     */
    public Object secondary;

    /**
     * Stores both slots as given with no checks, so the caller must pass objects of the types that
     * the chosen variant's methods cast to.
     */
    public MediaDispatcher(int classification, Object first, Object second) {
        this.variant = classification;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Builds default slot contents per variant. Variant 11 gets the byte buffer and CSS parser
     * that parse needs, and 23 gets the ArrayMap and ObserverList used by put, pop, clearFlag and
     * remove. Variant 14 gets one LinkedNode serving as both slots, which toString walks from its
     * next link. Any unlisted variant gets a 16-slot LayoutNode ItemArray and a null secondary.
     */
    public MediaDispatcher(int classification) {
        this.variant = classification;
        switch (classification) {
            case 5:
                this.primary = new ItemArray(new Reference[16]);
                this.secondary = new ReferenceQueue();
                break;
            case 11:
                this.primary = new ParsableByteArray();
                this.secondary = new WebVttCssParser();
                break;
            case 14:
                LinkedNode linkedNode = new LinkedNode();
                this.secondary = linkedNode;
                // Both slots share one node, so the list starts empty; toString skips this head
                // and starts at its next link.
                this.primary = linkedNode;
                break;
            case 23:
                this.primary = new ArrayMap(0);
                this.secondary = new ObserverList(null);
                break;
            default:
                this.primary = new ItemArray(new LayoutNode[16]);
                break;
        }
    }

    /**
     * Leaves both slots null; they must be assigned before any method that casts them is called.
     */
    public MediaDispatcher(int classification, boolean unused) {
        this.variant = classification;
    }

    /**
     * Recursively clears needsUpdate on a layout node and its descendants, but only below nodes
     * whose pendingCount is positive; a node with zero pendingCount is skipped along with its
     * whole subtree. For an idle, measured, laid out, active and attached node it also visits
     * every modifier carrying kind bit 256. On each draw modifier among them it calls onPositioned
     * with that modifier's coordinator.
     */
    public static void updateNodeFlags(LayoutNode node) {
        if (node.pendingCount > 0) {
            LayoutState layoutState = node.layoutDelegate.layoutState;
            LayoutState layoutState2 = LayoutState.Idle;
            // All five conditions must hold. A node still waiting for measure or layout,
            // deactivated or detached only has its flag cleared below, with no onPositioned calls.
            if (layoutState == layoutState2 && !node.needsMeasure() && !node.needsLayout() && !node.isDeactivated && node.isAttached()) {
                ModifierNode current = (ModifierNode) node.nodes.head;
                // The head's aggregateKindSet tells whether any node from here onward carries bit
                // 256, so a zero here skips the whole chain walk.
                if ((current.aggregateKindSet & 256) != 0) {
                    while (current != null) {
                        if ((current.kindSet & 256) != 0) {
                            ModifierNode node2 = current;
                            ItemArray sentinel = null;
                            // Depth-first walk over delegates. node2 is the node being visited,
                            // and sentinel is a stack created only when a delegating holder has
                            // two or more matching delegates.
                            while (node2 != null) {
                                if (node2 instanceof DrawModifierNode) {
                                    DrawModifierNode drawModifierNode = (DrawModifierNode) node2;
                                    drawModifierNode.onPositioned(NodeComparator.requireCoordinator(drawModifierNode, 256));
                                } else if ((node2.kindSet & 256) != 0 && (node2 instanceof NodeChainHolder)) {
                                    int childCount = 0;
                                    NodeChainHolder holder = (NodeChainHolder) node2;
                                    ModifierNode child = holder.delegate;
                                    while (child != null) {
                                        if ((child.kindSet & 256) != 0) {
                                            childCount++;
                                            // The first match is visited next without the stack.
                                            // From the second match on, the held first match and
                                            // each later match are pushed: three matches A, B and
                                            // C push A, B, C in that order and leave node2 null.
                                            if (childCount == 1) {
                                                node2 = child;
                                            } else {
                                                if (sentinel == null) {
                                                    sentinel = new ItemArray(new ModifierNode[16]);
                                                }
                                                if (node2 != null) {
                                                    sentinel.add(node2);
                                                    node2 = null;
                                                }
                                                sentinel.add(child);
                                            }
                                        }
                                        child = child.next;
                                    }
                                    // A single matching child is visited directly without the stack.
                                    if (childCount == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending delegate; the inner loop ends once this
                                // yields null.
                                node2 = NodeComparator.pop(sentinel);
                            }
                        }
                        // Stops as soon as no later node in the chain carries bit 256, so the rest
                        // of the chain is not walked.
                        if ((current.aggregateKindSet & 256) == 0) {
                            break;
                        } else {
                            current = current.next;
                        }
                    }
                }
            }
            // Cleared whether or not the onPositioned pass ran, and before the recursion, so each
            // parent is handled before its children.
            node.needsUpdate = false;
            ItemArray childList = node.getChildren();
            Object[] childItems = childList.content;
            int childCount = childList.size;
            // The size and backing array are read once, so the loop covers the children present on
            // entry.
            for (int index = 0; index < childCount; index++) {
                updateNodeFlags((LayoutNode) childItems[index]);
            }
        }
    }

    /**
     * Points the secondary ParsableByteArray at the shared empty byte array so it holds no data.
     * It is used with the variant 12 instance, whose secondary is that buffer.
     */
    @Override
    public void resetBuffer() {
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        byte[] defaultBytes = StringUtil.EMPTY_BYTE_ARRAY;
        buffer.setData(defaultBytes.length, defaultBytes);
    }

    /**
     * Searches a window of up to 20000 bytes from the input's current position for units starting
     * with code 442. It reads the SCR value after each one, adjusts it with the primary
     * TimestampAdjuster and compares it with the target time j. The first SeekResult field gives
     * the outcome: -1 when the first SCR already lies past j, and 0 with a byte position when the
     * target is bracketed or close. It is -2 with the last SCR time and offset when every SCR seen
     * was earlier, and NO_RESULT when none was found.
     */
    @Override
    public SeekResult findTimestamp(ExtractorInput extractorInput, long j) {
        long position = extractorInput.getPosition();
        // The window is the smaller of 20000 and the bytes remaining; for example, 5000 bytes left
        // gives a 5000-byte window. The int cast cannot overflow because the value never exceeds
        // 20000.
        int bytesLeft = (int) Math.min(20000L, extractorInput.getLength() - position);
        ParsableByteArray temp = (ParsableByteArray) this.secondary;
        temp.reset(bytesLeft);
        extractorInput.peekFully(temp.data, 0, bytesLeft);
        // -9223372036854775807 marks that no SCR time has been recorded yet. The same value is
        // returned as the time whenever an exact position is the result.
        long lastScrTimeUs = -9223372036854775807L;
        int lastScrPosition = -1;
        int lastScrOffset = -1;
        while (temp.bytesLeft() >= 4) {
            byte[] data = temp.data;
            // Four bytes that do not form this code are not a unit start, so the scan slides
            // forward one byte.
            if (StartCodes.peekInt(temp.position, data) != 442) {
                temp.skipBytes(1);
            } else {
                temp.skipBytes(4);
                long rawScrValue = PsTimestampReader.readScrValue(temp);
                // An SCR that reads as the unset value leaves the bookkeeping untouched, but the
                // header is still skipped below.
                if (rawScrValue != -9223372036854775807L) {
                    long adjustedScrTimeUs = ((TimestampAdjuster) this.primary).adjust(rawScrValue);
                    // Past the target: if this is the first SCR, the target lies before the window
                    // and the result carries this SCR's time. Otherwise the result points just
                    // after the previous SCR, which was at or before the target.
                    if (adjustedScrTimeUs > j) {
                        if (lastScrTimeUs == -9223372036854775807L) {
                            return new SeekResult(-1, adjustedScrTimeUs, position);
                        }
                        return new SeekResult(0, -9223372036854775807L, position + lastScrPosition);
                    }
                    lastScrTimeUs = adjustedScrTimeUs;
                    // Close enough when within 100000 of the target. With target 1000000 and SCR
                    // 950000, the sum 1050000 exceeds the target, so the position right after this
                    // SCR is returned. An SCR of 850000 would instead be recorded and the scan
                    // would continue.
                    if (100000 + lastScrTimeUs > j) {
                        long targetPosition = position + temp.position;
                        return new SeekResult(0, -9223372036854775807L, targetPosition);
                    }
                    lastScrPosition = temp.position;
                }
                // This holds the window limit, despite its name. Jumping there ends the outer
                // loop, which is how any truncated header stops the scan.
                int originalPos = temp.limit;
                skipHeader:
                {
                    if (temp.bytesLeft() < 10) {
                        temp.setPosition(originalPos);
                    } else {
                        // Skips the rest of the fixed header after the start code. The low three
                        // bits of the next byte then give how many extra bytes follow, and those
                        // are skipped too.
                        temp.skipBytes(9);
                        int pesCount = temp.readUnsignedByte() & 7;
                        if (temp.bytesLeft() < pesCount) {
                            temp.setPosition(originalPos);
                        } else {
                            temp.skipBytes(pesCount);
                            if (temp.bytesLeft() >= 4) {
                                byte[] pesData = temp.data;
                                // An optional 443 unit right after the header is skipped using its
                                // 16-bit length. A length that runs past the window ends the scan.
                                if (StartCodes.peekInt(temp.position, pesData) == 443) {
                                    temp.skipBytes(4);
                                    int pesDataLength = temp.readUnsignedShort();
                                    if (temp.bytesLeft() < pesDataLength) {
                                        temp.setPosition(originalPos);
                                        break skipHeader;
                                    }
                                    temp.skipBytes(pesDataLength);
                                }
                                // Skips each following unit whose code has the 00 00 01 prefix,
                                // using its 16-bit length. It stops at a 442 or 441 code so the
                                // outer loop sees them.
                                while (temp.bytesLeft() >= 4) {
                                    byte[] frameData = temp.data;
                                    int startCode = StartCodes.peekInt(temp.position, frameData);
                                    if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                        break;
                                    }
                                    temp.skipBytes(4);
                                    if (temp.bytesLeft() < 2) {
                                        temp.setPosition(originalPos);
                                        break;
                                    }
                                    int frameLength = temp.readUnsignedShort();
                                    // Clamping to the limit means a unit cut off by the window
                                    // leaves the position at the limit, which ends both loops.
                                    int maxPos = Math.min(temp.limit, temp.position + frameLength);
                                    temp.setPosition(maxPos);
                                }
                            } else {
                                temp.setPosition(originalPos);
                            }
                        }
                    }
                }
                // The offset just past this pack and the units skipped after it; it is used only
                // for the final -2 result.
                lastScrOffset = temp.position;
            }
        }
        // Reached when every SCR seen was at most the target minus 100000. The caller gets the
        // last SCR time and the position after its units so the search can continue from there.
        return lastScrTimeUs != -9223372036854775807L ? new SeekResult(-2, lastScrTimeUs, position + lastScrOffset) : SeekResult.NO_RESULT;
    }

    /**
     * Returns the next boundary from TextBuffer.following whose own character is not whitespace,
     * which is the start of a word. It returns -1 when no boundary is left or the boundary is the
     * text end. For 'ab  cd' with boundaries at 2 and 4, nextStart(0) skips 2, a space, and
     * returns 4.
     */
    @Override
    public int nextStart(int i2) {
        CharSequence text = (CharSequence) this.primary;
        while (true) {
            i2 = ((TextBuffer) this.secondary).following(i2);
            if (i2 != -1 && i2 != text.length()) {
                if (!Character.isWhitespace(text.charAt(i2))) {
                    return i2;
                }
            } else {
                return -1;
            }
        }
    }

    /**
     * Future success callback. Variant 15 moves the Camera2Impl from state 10 to 11, but only when
     * its capture session reports state 2. Every other variant installs a newly created video
     * encoder into the recorder held by the RetryState, then decides under the recorder lock
     * whether to start, pause, queue or finish a recording.
     */
    @Override
    public void configure(Object config) {
        switch (this.variant) {
            case 15:
                Void result = (Void) config;
                if (((Camera2Impl) this.secondary).captureSession.getState() == 2 && ((Camera2Impl) this.secondary).state == 10) {
                    ((Camera2Impl) this.secondary).setState(11);
                    break;
                }
                break;
            default:
                EncodeResult encoderSpec = (EncodeResult) config;
                Logger.debug("Recorder", "VideoEncoder is created. " + encoderSpec);
                // A null spec is only logged; nothing is installed and the recorder state is left
                // as it is.
                if (encoderSpec != null) {
                    MediaCodecCallback pendingEncoder = (MediaCodecCallback) this.primary;
                    // The callback must belong to the recorder's current c0, and H must still be
                    // empty, so a stale or repeated callback fails these checks before anything
                    // changes.
                    Preconditions.checkState(null, ((RetryState) this.secondary).recorder.c0 == pendingEncoder);
                    boolean encoderFactoryInvalid = ((RetryState) this.secondary).recorder.H == null;
                    Preconditions.checkState(null, encoderFactoryInvalid);
                    Recorder recorder = ((RetryState) this.secondary).recorder;
                    MediaCodecCallback pendingEncoder2 = (MediaCodecCallback) this.primary;
                    Timer sequentialExecutor = recorder.d;
                    BufferCodec delegate = (BufferCodec) pendingEncoder2.encoder;
                    Objects.requireNonNull(delegate);
                    recorder.H = delegate;
                    recorder.l.F(((EncoderSettings) delegate.settings).getResolution());
                    MediaFormat encoderFormat = recorder.H.mediaFormat;
                    if (encoderFormat.containsKey("bitrate")) {
                        encoderFormat.getInteger("bitrate");
                    }
                    Surface encoderSurface;
                    // Only input type 4 supplies an input Surface. For any other type, D is set to
                    // null and A receives null.
                    if (pendingEncoder2.inputType != 4) {
                        encoderSurface = null;
                    } else {
                        encoderSurface = (Surface) pendingEncoder2.inputSurface;
                    }
                    recorder.D = encoderSurface;
                    recorder.A(encoderSurface);
                    EncoderListener encoderListener = new EncoderListener(recorder);
                    // The executor and listener are set before the configured future's callback is
                    // registered, and that callback also runs on the recorder's executor d.
                    pendingEncoder2.callbackExecutor = sequentialExecutor;
                    pendingEncoder2.encoderListener = encoderListener;
                    Futures.addCallback(Futures.wrap((ListenableResult) pendingEncoder2.configuredFuture), new ConfigureCallback(20, recorder, pendingEncoder2, false), sequentialExecutor);
                    Recorder bufferCodec = ((RetryState) this.secondary).recorder;
                    PendingAction pendingStart = null;
                    PendingAction pendingStop;
                    boolean startRecording = false;
                    boolean stopWhileInitialized;
                    int stopError = 4;
                    // Decides under the recorder's lock h what to do from state m, then acts after
                    // releasing the lock. startRecording, pendingStart and pendingStop are
                    // mutually exclusive outcomes.
                    synchronized (bufferCodec.h) {
                        handled:
                        {
                            idle:
                            {
                                configured:
                                {
                                    // Ordinals 4 and 5 start the encoder now, and 5 also pauses
                                    // it. Ordinals 1 and 2 go to the configured block, where 2
                                    // sets the pause flag passed to F. Ordinal 0 moves to IDLING,
                                    // 3 and 7 are not allowed, 6 is allowed only while i_2 is set,
                                    // and 8 only logs.
                                    switch (bufferCodec.m.ordinal()) {
                                        case 0:
                                            bufferCodec.B(RecorderState.IDLING);
                                            break idle;
                                        case 1:
                                            stopWhileInitialized = false;
                                            break configured;
                                        case 2:
                                            stopWhileInitialized = true;
                                            break configured;
                                        case 3:
                                        case 7:
                                            throw new AssertionError("Incorrectly invoke onConfigured() in state " + bufferCodec.m);
                                        case 4:
                                            stopWhileInitialized = false;
                                            break;
                                        case 5:
                                            stopWhileInitialized = true;
                                            break;
                                        case 6:
                                            if (!bufferCodec.i_2) {
                                                throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                            }
                                            break idle;
                                        case 8:
                                            Logger.warn("Recorder", "onConfigured() was invoked when the Recorder had encountered error");
                                            break idle;
                                        default:
                                            break idle;
                                    }
                                    Preconditions.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording", false);
                                    pendingStop = null;
                                    stopError = 0;
                                    startRecording = true;
                                    break handled;
                                }
                                // With p already set, nothing more is queued. Otherwise, an l0 of
                                // 3 takes the pending recording q for finishing, and any other l0
                                // builds a pending start from the current state.
                                if (bufferCodec.p != null) {
                                    pendingStop = null;
                                } else {
                                    if (bufferCodec.l0 == 3) {
                                        pendingStop = bufferCodec.q;
                                        bufferCodec.q = null;
                                        bufferCodec.w();
                                        Set stateSet = Recorder.m0_3;
                                        // Leaves stopError at 4, so the taken recording is
                                        // finished through j with code 4. The other paths set
                                        // stopError to 0 but never call j.
                                        break handled;
                                    }
                                    pendingStart = bufferCodec.p(bufferCodec.m);
                                    pendingStop = null;
                                }
                                stopError = 0;
                                break handled;
                            }
                            // Idle outcome: nothing is done after the lock is released.
                            pendingStop = null;
                            stopWhileInitialized = false;
                            stopError = 0;
                        }
                    }
                    // Runs outside the lock. H is started and, for ordinal 5, paused at once.
                    if (startRecording) {
                        bufferCodec.H(bufferCodec.s, true);
                        bufferCodec.H.start();
                        if (stopWhileInitialized) {
                            bufferCodec.H.pause();
                        }
                    } else if (pendingStart != null) {
                        bufferCodec.F(pendingStart, stopWhileInitialized);
                    } else if (pendingStop != null) {
                        bufferCodec.j(pendingStop, stopError);
                    }
                }
                break;
        }
    }

    /**
     * Adds a StyleSpan over i2 to i3 for each style without flag 4. The text is wrapped once in a
     * SpannableHolder that later calls reuse: a Spannable input is wrapped directly, and anything
     * else is copied into a SpannableString. Always returns true, including for skipped styles.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int i2, int i3, SpanStyle spanStyle) {
        if ((spanStyle.flags & 4) > 0) {
            return true;
        }
        if (((SpannableHolder) this.primary) == null) {
            this.primary = new SpannableHolder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        Object extraSpanType = this.secondary;
        ((ExtraSpans) extraSpanType).getClass();
        StyleSpan styleSpan = new StyleSpan(spanStyle);
        ((SpannableHolder) this.primary).setSpan(styleSpan, i2, i3, 33);
        return true;
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    /**
     * Walks back through TextBuffer.preceding to a boundary whose own character is not whitespace,
     * which is a word start; -1 when no earlier boundary exists. For 'ab  cd' with boundaries at
     * 0, 2 and 4, previousStart(6) returns 4.
     */
    @Override
    public int previousStart(int i2) {
        do {
            i2 = ((TextBuffer) this.secondary).preceding(i2);
            if (i2 == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i2)));
        return i2;
    }

    @Override
    public ByteBuffer getInputBuffer(int i2) {
        return ((MediaCodec) this.primary).getInputBuffer(i2);
    }

    /**
     * Returns null until the first applied span creates the holder.
     */
    @Override
    public Object getCodecOwner() {
        return (SpannableHolder) this.primary;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public long getVolume() {
        // The adapter's result is unboxed, so it must be a non-null Long.
        return (Long) ((DispatchAdapter) this.primary).apply(((VolumeSource) this.secondary).getVolume());
    }

    @Override
    public long getSecondaryVolume() {
        return (Long) ((DispatchAdapter) this.primary).apply(((VolumeSource) this.secondary).getSecondaryVolume());
    }

    /**
     * Sets the callback as the post-info of the key's entry and sets bit 8, so pop with type 8 can
     * return it. When the key has no entry yet, one is taken from FlagEntry.obtain. A second put
     * for the same key replaces the earlier post-info.
     */
    public void put(CallbackKey key, PendingCallback callback) {
        ArrayMap map = (ArrayMap) this.primary;
        FlagEntry entry = (FlagEntry) map.get(key);
        if (entry == null) {
            entry = FlagEntry.obtain();
            map.put(key, entry);
        }
        entry.postInfo = callback;
        entry.flags |= 8;
    }

    /**
     * Applies the edit commands in list order to the secondary EditBuffer. It then snapshots the
     * buffer text, selection and composition into a new StoreKey, which also replaces primary so
     * the next call compares against it. A failing command stops the batch: commands before it
     * stay applied, and a RuntimeException wraps the cause with the buffer state and command list.
     */
    public StoreKey applyCommands(List editCommands) {
        EditCommand failingCommand = null;
        try {
            int size = ((Collection) editCommands).size();
            int i2 = 0;
            while (i2 < size) {
                EditCommand editCommand = (EditCommand) editCommands.get(i2);
                // Recorded before the command runs, so the error message can single out the
                // command that threw.
                failingCommand = editCommand;
                editCommand.applyTo((EditBuffer) this.secondary);
                i2++;
            }
        } catch (Exception exception) {
            StringBuilder errorMessage = new StringBuilder();
            int bufferSize = ((TextBuffer) ((EditBuffer) this.secondary).buffer).length();
            String bufferText = String.valueOf(((EditBuffer) this.secondary).getComposition());
            EditBuffer firstEditBuffer = (EditBuffer) this.secondary;
            String bufferSelection = Selection.format(TextRangeUtils.pack(firstEditBuffer.selectionStart, firstEditBuffer.selectionEnd));
            String prefix = "Error while applying EditCommand batch to buffer (length=" + bufferSize + ", composition=" + bufferText + ", selection=" + bufferSelection + "):";
            errorMessage.append(prefix);
            errorMessage.append('\n');
            // The failing command and this dispatcher go to BitmapTask variant 13, which joinTo
            // uses for each listed command, with 60 as its last argument.
            ListUtils.joinTo(editCommands, errorMessage, new BitmapTask(13, failingCommand, this), 60);
            String fullMessage = errorMessage.toString();
            FloatParser.checkNotNullValue(fullMessage, "toString(...)");
            throw new RuntimeException(fullMessage, exception);
        }
        EditBuffer editBuffer = (EditBuffer) this.secondary;
        editBuffer.getClass();
        String bufferString = ((TextBuffer) editBuffer.buffer).toString();
        AnnotatedText annotatedString = new AnnotatedText(bufferString);
        EditBuffer secondEditBuffer = (EditBuffer) this.secondary;
        long selectionValue = TextRangeUtils.pack(secondEditBuffer.selectionStart, secondEditBuffer.selectionEnd);
        Selection initialIMESelection = new Selection(selectionValue);
        Selection initialReselection = null;
        // If the previous StoreKey had a non-collapsed selection, the buffer selection is kept as
        // packed, direction included. Otherwise it is rebuilt from its min and max, so start 7 and
        // end 3 becomes 3 to 7.
        if (!Selection.isCollapsed(((StoreKey) this.primary).selection)) {
            initialReselection = initialIMESelection;
        }
        long selectionStart = (initialReselection != null ? initialReselection.packedValue : TextRangeUtils.pack(Selection.getMin(selectionValue), Selection.getMax(selectionValue)));
        Selection finalImeSelection = ((EditBuffer) this.secondary).getComposition();
        StoreKey result = new StoreKey(annotatedString, selectionStart, finalImeSelection);
        this.primary = result;
        return result;
    }

    /**
     * Runs a DISTINCT tag query for one work spec id and collects column 0 of each row in cursor
     * order, so the list has no duplicate tags. The cursor and query are released in the finally
     * block even when reading throws. An unknown id gives an empty list.
     */
    public ArrayList getTags(String workSpecId) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        query.bindString(1, workSpecId);
        WorkDatabase database = (WorkDatabase_Impl) this.primary;
        database.b();
        Cursor cursor = database.m(query);
        ArrayList tags;
        try {
            tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return tags;
    }

    /**
     * Clears bit 1 of the caller's entry without touching bits 4 and 8 or recycling the entry. An
     * absent caller is ignored.
     */
    public void clearFlag(CallbackKey caller) {
        FlagEntry entry = (FlagEntry) ((ArrayMap) this.primary).get(caller);
        if (entry != null) {
            entry.flags &= -2;
        }
    }

    /**
     * Future failure callback. For variant 15, a CaptureException posts the failing surface
     * group's close notice and a cancellation is only logged. Any other error may put the camera
     * into an error state and reset its session. Every other variant retries video encoder setup
     * up to maxRetries times, then fails the recorder.
     */
    @Override
    public void onError(Throwable throwable) {
        switch (this.variant) {
            case 15:
                if (throwable instanceof CaptureException) {
                    Camera2Impl camera = (Camera2Impl) this.secondary;
                    CaptureAction surface = ((CaptureException) throwable).surface;
                    SurfaceGroup matchedGroup = null;
                    // Finds the first session config whose surfaces include the one named by the
                    // exception. If none matches, nothing is posted.
                    for (SurfaceGroup surfaceGroup : (Collection<SurfaceGroup>) camera.attachState.getSessionConfigs()) {
                        if (surfaceGroup.getSurfaces().contains(surface)) {
                            matchedGroup = surfaceGroup;
                            break;
                        }
                    }
                    if (matchedGroup != null) {
                        Scheduler executor = BackgroundExecutor.getScheduler();
                        OutputSurface outputSurface = matchedGroup.errorListener;
                        if (outputSurface != null) {
                            ((Camera2Impl) this.secondary).debugLog("Posting surface closed", new Throwable());
                            // Runs on the background scheduler rather than the caller's thread,
                            // and only when the group has an error listener.
                            executor.execute(new ClosedRunnable(21, outputSurface, matchedGroup));
                        }
                    }
                } else if (throwable instanceof CancellationException) {
                    ((Camera2Impl) this.secondary).debugLog("Unable to configure camera cancelled", null);
                } else {
                    // Only state 10 is moved to an error state, with ExceptionWrapper variant 4.
                    // The failure is logged either way.
                    if (((Camera2Impl) this.secondary).state == 10) {
                        ((Camera2Impl) this.secondary).setStateWithError(10, new ExceptionWrapper(4, throwable), true);
                    }
                    Logger.error("Camera2CameraImpl", "Unable to configure camera " + ((Camera2Impl) this.secondary), throwable);
                    Object openSessionFromPreview = this.secondary;
                    // The session is reset only if the camera still holds the session this
                    // callback was made for, so a failure from an older session leaves a newer one
                    // alone.
                    if (((Camera2Impl) openSessionFromPreview).openSession == ((OpenSessionHolder) this.primary)) {
                        ((Camera2Impl) openSessionFromPreview).resetSession();
                        break;
                    }
                }
                break;
            default:
                Logger.warnWithCause("Recorder", "VideoEncoder Setup error: " + throwable, throwable);
                RetryState encodingState = (RetryState) this.secondary;
                // Retries while retryCount is below maxRetries. With maxRetries 3, three retries
                // are scheduled and the fourth failure takes the error path.
                if (encodingState.retryCount < encodingState.maxRetries) {
                    encodingState.retryCount++;
                    DispatchRunnable retryTask = new DispatchRunnable(20, this);
                    Timer sequentialExecutor = encodingState.recorder.d;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Waits Recorder.u0_3 milliseconds on the background scheduler.
                    // ScheduledRunnable variant 9 then hands DispatchRunnable variant 20, built
                    // around this callback, to the recorder's executor d. The returned future is
                    // kept in retryFuture.
                    encodingState.retryFuture = BackgroundExecutor.getScheduler().schedule(new ScheduledRunnable(9, sequentialExecutor, retryTask), Recorder.u0_3, timeUnit);
                    break;
                } else {
                    Recorder videoRecorder = encodingState.recorder;
                    PendingAction pendingRecord;
                    synchronized (videoRecorder.h) {
                        pendingRecord = null;
                        // Ordinals 1 and 2 take and clear the pending recording q, then fall
                        // through to 0, which calls C(-1) and moves to ERROR. Ordinals 3 to 7 are
                        // not allowed here, and any other ordinal does nothing.
                        switch (videoRecorder.m.ordinal()) {
                            case 1:
                            case 2:
                                pendingRecord = videoRecorder.q;
                                videoRecorder.q = null;
                                // fall through
                            case 0:
                                videoRecorder.C(-1);
                                videoRecorder.B(RecorderState.ERROR);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                throw new AssertionError("Encountered encoder setup error while in unexpected state " + videoRecorder.m + ": " + throwable);
                            default:
                                break;
                        }
                    }
                    // The taken recording is finished with code 7 outside the lock.
                    if (pendingRecord != null) {
                        videoRecorder.j(pendingRecord, 7);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    /**
     * Returns and clears the pre-info for type 4 or the post-info for type 8 of the caller's
     * entry; null when the caller is absent or that bit is unset. Once neither bit 4 nor 8
     * remains, the entry is removed and pooled even if bit 1 is still set. Flags 13 with type 8
     * leave 5 and the entry is kept, while flags 9 leave 1 and it is released.
     */
    public PendingCallback pop(CallbackKey callback, int type) {
        PendingCallback result;
        ArrayMap map = (ArrayMap) this.primary;
        int index = map.indexOfKey(callback);
        if (index >= 0) {
            FlagEntry entry = (FlagEntry) map.valueAt(index);
            if (entry != null && (entry.flags & type) != 0) {
                entry.flags &= ~type;
                if (type == 4) {
                    result = entry.preInfo;
                } else if (type == 8) {
                    result = entry.postInfo;
                } else {
                    // Reached only for a type other than 4 or 8 whose bits are set in the entry;
                    // those bits have already been cleared by then.
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                if ((entry.flags & 12) == 0) {
                    map.removeAt(index);
                    entry.flags = 0;
                    entry.preInfo = null;
                    entry.postInfo = null;
                    FlagEntry.pool.release(entry);
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    /**
     * MediaCodec takes index, offset, size, time and flags in that order. The offset is fixed at
     * 0, the parameter named flags becomes the size, and count becomes the codec flags.
     */
    @Override
    public void queueInputBuffer(int index, int flags, int count, long timestamp) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, flags, timestamp, count);
    }

    @Override
    public void setParameters(Bundle params) {
        ((MediaCodec) this.primary).setParameters(params);
    }

    /**
     * Builds a virtual child id under the secondary View's autofill id, through the primary
     * ContentCaptureSession.
     */
    public AutofillId newAutofillId(long childId) {
        return ((ContentCaptureSession) this.primary).newAutofillId(((View) this.secondary).getAutofillId(), childId);
    }

    /**
     * Removes the caller from both structures. In the ObserverList, the last slot holding it is
     * overwritten with DELETED and garbage is set, so compaction happens later. In the ArrayMap,
     * its entry is removed and returned to the pool. An unknown caller changes nothing.
     */
    public void remove(CallbackKey caller) {
        ObserverList activeCallers = (ObserverList) this.secondary;
        int i2 = activeCallers.size() - 1;
        while (true) {
            if (i2 < 0) {
                break;
            } else if (caller != activeCallers.valueAt(i2)) {
                i2--;
            } else {
                Object[] array = activeCallers.values;
                if (array[i2] != SentinelHolder.DELETED) {
                    array[i2] = SentinelHolder.DELETED;
                    activeCallers.garbage = true;
                }
                break;
            }
        }
        FlagEntry entry = (FlagEntry) ((ArrayMap) this.primary).remove(caller);
        if (entry != null) {
            entry.flags = 0;
            entry.preInfo = null;
            entry.postInfo = null;
            FlagEntry.pool.release(entry);
        }
    }

    /**
     * FrameRenderedListener variant 1 adapts the codec callback to the listener, and callbacks
     * arrive on the handler's thread.
     */
    @Override
    public void setFrameRenderedListener(FrameListener listener, Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedListener(this, listener, 1), handler);
    }

    @Override
    public void setScalingMode(int mode) {
        ((MediaCodec) this.primary).setVideoScalingMode(mode);
    }

    /**
     * Walks back to a boundary whose preceding character is not whitespace, which is the end of a
     * word. Boundary 0 has no preceding character and yields -1. For 'ab  cd' with boundaries at
     * 0, 2 and 4, previousEnd(4) returns 2.
     */
    @Override
    public int previousEnd(int i2) {
        CharSequence text = (CharSequence) this.primary;
        while (true) {
            i2 = ((TextBuffer) this.secondary).preceding(i2);
            if (i2 != -1 && i2 != 0) {
                if (!Character.isWhitespace(text.charAt(i2 - 1))) {
                    return i2;
                }
            } else {
                return -1;
            }
        }
    }

    /**
     * Calls stop only on API levels 30 to 32. The finally block then unregisters the codec from
     * the loudness holder on API 35 and above and always releases the codec, so release still runs
     * if stop throws. This undoes the registration done by the MediaCodec constructor.
     */
    @Override
    public void stopCodec() {
        MediaCodec audioCodec = (MediaCodec) this.primary;
        LoudnessCodecHolder loudnessHolder = (LoudnessCodecHolder) this.secondary;
        try {
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel >= 30 && apiLevel < 33) {
                audioCodec.stop();
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && loudnessHolder != null) {
                loudnessHolder.removeCodec(audioCodec);
            }
            audioCodec.release();
        }
    }

    /**
     * Never returns an Instant. It always throws a ParseException that joins the primary message
     * with the secondary input, passed through ParseUtil.truncate with 64.
     */
    @Override
    public Instant toInstant() {
        throw new ParseException((String) this.primary + " when parsing an Instant from \"" + ParseUtil.truncate(64, (String) this.secondary) + "\"");
    }

    /**
     * Variant 14 prints the LinkedNode list after its head as name=value pairs, joined by a comma
     * and space inside SelfieSegmenterOptions braces. A node with a null name prints only its
     * value. Other variants use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.variant) {
            case 14:
                StringBuilder builder = new StringBuilder(32);
                builder.append("SelfieSegmenterOptions{");
                LinkedNode head = (LinkedNode) ((LinkedNode) this.primary).next;
                String separator = "";
                while (head != null) {
                    Object value = head.value;
                    builder.append(separator);
                    String key = (String) head.name;
                    if (key != null) {
                        builder.append(key);
                        builder.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the value in a one-element array lets deepToString print any
                        // array type, primitive or nested. Cutting off the outer brackets leaves,
                        // for example, [1, 2] for an int array holding 1 and 2.
                        Object[] wrapper = {value};
                        String arrayStr = Arrays.deepToString(wrapper);
                        builder.append(arrayStr, 1, arrayStr.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    head = (LinkedNode) head.next;
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Builds a VideoEncoderHolder from the primary Context, the secondary ClockSource, the given
     * RendererContext and the config's settings.
     */
    @Override
    public Renderer createRenderer(EditedMediaItem timeline, Looper looper, RendererContext looperHandle, RendererConfig builder) {
        return new VideoEncoderHolder((Context) this.primary, timeline, looperHandle, (ClockSource) this.secondary, builder.settings);
    }

    /**
     * Returns the buffer to the codec without rendering it.
     */
    @Override
    public void releaseOutputIndex(int i2) {
        ((MediaCodec) this.primary).releaseOutputBuffer(i2, false);
    }

    /**
     * Renders the buffer with release timestamp j, then returns it to the codec.
     */
    @Override
    public void releaseOutputAt(int i2, long j) {
        ((MediaCodec) this.primary).releaseOutputBuffer(i2, j);
    }

    /**
     * The offset is fixed at 0, i3 becomes the codec flags and j the presentation time. The codec
     * receives the frameworkCryptoInfo held inside CryptoInfo.
     */
    @Override
    public void queueSecureInputBuffer(int i2, CryptoInfo cryptoInfo, long j, int i3) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(i2, 0, cryptoInfo.frameworkCryptoInfo, j, i3);
    }

    /**
     * Polls with a zero timeout, so it never blocks. A -3 status is swallowed by polling again,
     * and any other index or status, including other negative ones, is returned.
     */
    @Override
    public int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec target = (MediaCodec) this.primary;
        while (true) {
            int index = target.dequeueOutputBuffer(bufferInfo, 0L);
            if (index != -3) {
                return index;
            }
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int i2) {
        return ((MediaCodec) this.primary).getOutputBuffer(i2);
    }

    /**
     * Zero timeout: returns at once, with a negative value when no input buffer is free.
     */
    @Override
    public int dequeueInputIndex() {
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    /**
     * Parses WebVTT text from bytes i2 to i2 + i3, using the primary buffer and the secondary CSS
     * parser, and hands all cues to SubtitleParsing.output. Styles from STYLE blocks are collected
     * first and passed to every later cue. A STYLE block after any cue, or a bad header, throws
     * IllegalArgumentException. NOTE blocks are skipped, and lines that form no cue are dropped.
     */
    @Override
    public void parse(byte[] bytes, int i2, int i3, SubtitleOutput subtitleOutput, ParseCallback callback) {
        ParsableByteArray temp = (ParsableByteArray) this.primary;
        // The limit is i2 + i3, an end offset rather than a length; reading starts at i2.
        temp.setData(i2 + i3, bytes);
        temp.setPosition(i2);
        ArrayList styles = new ArrayList();
        try {
            WebVttParser.validateFileHeader(temp);
        } catch (ParserException exception) {
            throw new IllegalArgumentException(exception);
        }
        // Skips the remaining header lines up to the first blank line or the end.
        while (!TextUtils.isEmpty(temp.readLine(StandardCharsets.UTF_8))) {
        }
        ArrayList cues = new ArrayList();
        while (true) {
            int position = 0;
            int blockType = -1;
            // Peeks one line to classify the next block, then rewinds to its start so the handler
            // reads it again. Every branch sets blockType, so this loop runs exactly once.
            while (blockType == -1) {
                position = temp.position;
                String line = temp.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            temp.setPosition(position);
            // End of data: the cues found so far are output and parsing ends.
            if (blockType == 0) {
                ViewHolderSource adapterSource = new ViewHolderSource(cues);
                SubtitleParsing.output(adapterSource, subtitleOutput, callback);
                return;
            }
            if (blockType == 1) {
                while (!TextUtils.isEmpty(temp.readLine(StandardCharsets.UTF_8))) {
                }
                continue;
            }
            if (blockType == 2) {
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line. The CSS buffer then spans from the next line to the
                // first blank line.
                temp.readLine(StandardCharsets.UTF_8);
                WebVttCssParser cssParser = (WebVttCssParser) this.secondary;
                ParsableByteArray cssBuffer = cssParser.buffer;
                StringBuilder cssTempBuilder = cssParser.builder;
                cssTempBuilder.setLength(0);
                int blockStart = temp.position;
                while (!TextUtils.isEmpty(temp.readLine(StandardCharsets.UTF_8))) {
                }
                byte[] cssBytes = temp.data;
                // The CSS buffer shares temp's byte array, with its limit at the block end, so
                // rule parsing cannot read past the blank line.
                cssBuffer.setData(temp.position, cssBytes);
                cssBuffer.setPosition(blockStart);
                ArrayList parsedStyles = new ArrayList();
                while (true) {
                    WebVttCssParser.skipWhitespaceAndComments(cssBuffer);
                    String selector;
                    // Every rule must start with '::cue'. Anything else ends parsing for this
                    // block, keeping the rules already parsed.
                    if (cssBuffer.bytesLeft() >= 5 && "::cue".equals(cssBuffer.readString(5, StandardCharsets.UTF_8))) {
                        int savedPos = cssBuffer.position;
                        String token = WebVttCssParser.readToken(cssBuffer, cssTempBuilder);
                        if (token != null) {
                            // '::cue {' applies to every cue, so the selector is empty and the
                            // brace is rewound for the check below.
                            if ("{".equals(token)) {
                                cssBuffer.setPosition(savedPos);
                                selector = "";
                            } else {
                                // For '::cue(' the selector is the trimmed text up to the next
                                // ')', and that ')' must be the next token; any other token voids
                                // the rule.
                                if ("(".equals(token)) {
                                    int selectorStart = cssBuffer.position;
                                    int endPos = cssBuffer.limit;
                                    boolean foundClosing = false;
                                    int pos = selectorStart;
                                    while (pos < endPos && !foundClosing) {
                                        byte[] cssData = cssBuffer.data;
                                        foundClosing = (char) cssData[pos] == ')';
                                        pos++;
                                    }
                                    pos--;
                                    selector = cssBuffer.readString(pos - cssBuffer.position, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(WebVttCssParser.readToken(cssBuffer, cssTempBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A missing selector or opening brace stops the whole block, not just this
                    // rule.
                    if (selector == null || !"{".equals(WebVttCssParser.readToken(cssBuffer, cssTempBuilder))) {
                        break;
                    }
                    // -1 in the numeric style fields means the property was not set.
                    WebVttStyle newStyle = new WebVttStyle();
                    newStyle.targetId = "";
                    newStyle.targetTag = "";
                    newStyle.targetClasses = Collections.EMPTY_SET;
                    newStyle.targetVoice = "";
                    newStyle.fontFamily = null;
                    newStyle.hasFontColor = false;
                    newStyle.hasBackgroundColor = false;
                    newStyle.lineThrough = -1;
                    newStyle.underline = -1;
                    newStyle.bold = -1;
                    newStyle.italic = -1;
                    newStyle.fontSizeUnit = -1;
                    newStyle.rubyPosition = -1;
                    newStyle.combineUpright = false;
                    if (!selector.isEmpty()) {
                        // An attribute part starting at '[' is cut off the selector. If it matches
                        // VOICE_PATTERN, its first group becomes targetVoice.
                        int attrIdx = selector.indexOf(91);
                        if (attrIdx != -1) {
                            String attrStr = selector.substring(attrIdx);
                            Matcher attrMatcher = WebVttCssParser.VOICE_PATTERN.matcher(attrStr);
                            if (attrMatcher.matches()) {
                                String matched = attrMatcher.group(1);
                                matched.getClass();
                                newStyle.targetVoice = matched;
                            }
                            selector = selector.substring(0, attrIdx);
                        }
                        String defaultText = StringUtil.DEFAULT_STRING;
                        // Splits on '.', keeping empty pieces: 'c#id.loud.big' gives tag c, id id
                        // and classes loud and big. A trailing '.' adds an empty class.
                        String[] parts = selector.split("\\.", -1);
                        String tagPart = parts[0];
                        int hashIdx = tagPart.indexOf(35);
                        if (hashIdx != -1) {
                            newStyle.targetTag = tagPart.substring(0, hashIdx);
                            newStyle.targetId = tagPart.substring(hashIdx + 1);
                        } else {
                            newStyle.targetTag = tagPart;
                        }
                        if (parts.length > 1) {
                            int classCount = parts.length;
                            MediaUtil.checkArgument(classCount <= parts.length);
                            String[] classArr = Arrays.copyOfRange(parts, 1, classCount);
                            newStyle.targetClasses = new HashSet(Arrays.asList(classArr));
                        }
                    }
                    String styleToken = null;
                    boolean propsDone = false;
                    // Reads declarations until '}' or the end of data. Each one is peeked as a
                    // token and, if it is not the closing brace, re-read from its start as name,
                    // colon and value.
                    while (!propsDone) {
                        int propPos = cssBuffer.position;
                        styleToken = WebVttCssParser.readToken(cssBuffer, cssTempBuilder);
                        boolean isPropEnd = true;
                        if (styleToken != null && !"}".equals(styleToken)) {
                            isPropEnd = false;
                        }
                        if (isPropEnd) {
                            propsDone = true;
                        } else {
                            cssBuffer.setPosition(propPos);
                            WebVttCssParser.skipWhitespaceAndComments(cssBuffer);
                            String propName = WebVttCssParser.readPropertyName(cssBuffer, cssTempBuilder);
                            if (!propName.isEmpty() && ":".equals(WebVttCssParser.readToken(cssBuffer, cssTempBuilder))) {
                                WebVttCssParser.skipWhitespaceAndComments(cssBuffer);
                                StringBuilder valueBuilder = new StringBuilder();
                                boolean valueDone = false;
                                while (true) {
                                    String propValue;
                                    if (!valueDone) {
                                        int valPos = cssBuffer.position;
                                        String valToken = WebVttCssParser.readToken(cssBuffer, cssTempBuilder);
                                        if (valToken != null) {
                                            // Value tokens are joined until ';' or '}', which is
                                            // rewound so the end check below sees it. Running out
                                            // of tokens leaves propValue null, and the declaration
                                            // is ignored.
                                            if (!"}".equals(valToken) && !";".equals(valToken)) {
                                                valueBuilder.append(valToken);
                                                continue;
                                            }
                                            cssBuffer.setPosition(valPos);
                                            valueDone = true;
                                            continue;
                                        }
                                        propValue = null;
                                    } else {
                                        propValue = valueBuilder.toString();
                                    }
                                    if (propValue != null && !propValue.isEmpty()) {
                                        int endPos = cssBuffer.position;
                                        String endToken = WebVttCssParser.readToken(cssBuffer, cssTempBuilder);
                                        // A ';' terminator is consumed, and a '}' is rewound so
                                        // the outer loop closes the rule. Any other terminator
                                        // drops the declaration.
                                        if (!";".equals(endToken)) {
                                            if (!"}".equals(endToken)) {
                                                break;
                                            }
                                            cssBuffer.setPosition(endPos);
                                        }
                                        if ("color".equals(propName)) {
                                            newStyle.fontColor = ColorParser.parseCssColor(propValue, true);
                                            newStyle.hasFontColor = true;
                                            break;
                                        }
                                        if ("background-color".equals(propName)) {
                                            newStyle.backgroundColor = ColorParser.parseCssColor(propValue, true);
                                            newStyle.hasBackgroundColor = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(propName)) {
                                            // Only 'over' and 'under' are recognised; other values
                                            // leave rubyPosition at -1.
                                            if ("over".equals(propValue)) {
                                                newStyle.rubyPosition = 1;
                                            } else if ("under".equals(propValue)) {
                                                newStyle.rubyPosition = 2;
                                            }
                                        } else if ("text-combine-upright".equals(propName)) {
                                            // 'all' or anything starting with 'digits' turns
                                            // combining on; any other value sets it back to false.
                                            newStyle.combineUpright = "all".equals(propValue) || propValue.startsWith("digits");
                                        } else if ("text-decoration".equals(propName)) {
                                            if ("underline".equals(propValue)) {
                                                newStyle.underline = 1;
                                            }
                                        } else if ("font-family".equals(propName)) {
                                            newStyle.fontFamily = FontUtils.normalize(propValue);
                                        } else if ("font-weight".equals(propName)) {
                                            if ("bold".equals(propValue)) {
                                                newStyle.bold = 1;
                                            }
                                        } else if ("font-style".equals(propName)) {
                                            if ("italic".equals(propValue)) {
                                                newStyle.italic = 1;
                                            }
                                        } else if ("font-size".equals(propName)) {
                                            String cleaned = FontUtils.normalize(propValue);
                                            Matcher sizeMatcher = WebVttCssParser.FONT_SIZE_PATTERN.matcher(cleaned);
                                            if (sizeMatcher.matches()) {
                                                String unit = sizeMatcher.group(2);
                                                unit.getClass();
                                                // The unit maps px to 1, em to 2 and % to 3, and any
                                                // other unit throws IllegalStateException. If
                                                // FONT_SIZE_PATTERN splits '1.5em' into 1.5 and em,
                                                // fontSizeUnit becomes 2 and fontSize 1.5.
                                                switch (unit) {
                                                    case "px":
                                                        newStyle.fontSizeUnit = 1;
                                                        break;
                                                    case "em":
                                                        newStyle.fontSizeUnit = 2;
                                                        break;
                                                    case "%":
                                                        newStyle.fontSizeUnit = 3;
                                                        break;
                                                    default:
                                                        throw new IllegalStateException();
                                                }
                                                String value = sizeMatcher.group(1);
                                                value.getClass();
                                                float parsedSize = Float.parseFloat(value);
                                                newStyle.fontSize = parsedSize;
                                            } else {
                                                // A size the pattern rejects is only warned about,
                                                // and the style keeps its unset size.
                                                MediaUtil.warn("WebvttCssParser", "Invalid font-size: '" + propValue + "'.");
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Only a rule closed by '}' is kept; a rule cut off by the end of the block is
                    // discarded.
                    if ("}".equals(styleToken)) {
                        parsedStyles.add(newStyle);
                    }
                }
                // Styles accumulate across STYLE blocks in file order.
                styles.addAll(parsedStyles);
                continue;
            }
            if (blockType == 3) {
                WebVttCue resultCue = null;
                Charset charset = StandardCharsets.UTF_8;
                // A cue is either a timing line, or an identifier line followed by a timing line;
                // the identifier is trimmed. If neither form matches, the lines read are dropped
                // and the next block is classified from where reading stopped.
                String textLine = temp.readLine(charset);
                if (textLine != null) {
                    Pattern linePattern = WebVttCueParser.CUE_HEADER_PATTERN;
                    Matcher lineMatcher = linePattern.matcher(textLine);
                    if (lineMatcher.matches()) {
                        resultCue = WebVttCueParser.parseCue(null, lineMatcher, temp, styles);
                    } else {
                        String lineId = temp.readLine(charset);
                        if (lineId != null) {
                            Matcher lineMatcher2 = linePattern.matcher(lineId);
                            if (lineMatcher2.matches()) {
                                resultCue = WebVttCueParser.parseCue(textLine.trim(), lineMatcher2, temp, styles);
                            }
                        }
                    }
                }
                if (resultCue != null) {
                    cues.add(resultCue);
                }
            }
        }
    }

    /**
     * Moves forward to a boundary whose preceding character is not whitespace, which is the end of
     * a word; -1 when none is left. For 'ab  cd' with boundaries at 2, 4 and 6, nextEnd(2) skips
     * 4, which follows a space, and returns 6.
     */
    @Override
    public int nextEnd(int i2) {
        do {
            i2 = ((TextBuffer) this.secondary).following(i2);
            if (i2 == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i2 - 1)));
        return i2;
    }

    /**
     * Same as the three-argument constructor but with the slots swapped: first goes to secondary
     * and second goes to primary.
     */
    public MediaDispatcher(int classification, Object first, Object second, boolean unused) {
        this.variant = classification;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Variant 17 holds the capture session in primary and its callback in secondary.
     */
    public MediaDispatcher(CameraCaptureSession captureSession, SessionCallback sessionCallback) {
        this.variant = 17;
        this.primary = captureSession;
        this.secondary = sessionCallback;
    }

    /**
     * Variant 10: secondary is an AtomicLong starting at -1. primary is an ActivityClient built
     * for the activity with a fixed client key and the default task executor.
     */
    public MediaDispatcher(Activity activity) {
        this.variant = 10;
        this.secondary = new AtomicLong(-1L);
        this.primary = new ActivityClient(activity, ActivityClient.API, new ClientKey("mlkit:vision"), TaskExecutor.DEFAULT);
    }

    /**
     * Variant 16 sets only secondary, an AtomicBoolean starting true; primary stays null.
     */
    public MediaDispatcher(Timer timer) {
        this.variant = 16;
        this.secondary = new AtomicBoolean(true);
    }

    /**
     * Variant 22 keeps the application context, or null for a null context. Any other variant
     * requires a non-null context and opens the emoji picker preference file in private mode, with
     * secondary a lazy value computed through DispatchLambda variant 1.
     */
    public MediaDispatcher(Context context, int classification) {
        this.variant = classification;
        switch (classification) {
            case 22:
                this.primary = context == null ? null : context.getApplicationContext();
                break;
            default:
                FloatParser.checkNotNullParameter(context, "context");
                SharedPreferences prefs = context.getSharedPreferences("androidx.emoji2.emojipicker.preferences", 0);
                this.primary = prefs;
                this.secondary = ResultKt.lazy(new DispatchLambda(1, this));
                break;
        }
    }

    /**
     * Variant 12 pairs the adjuster used by findTimestamp with a fresh ParsableByteArray, which
     * findTimestamp refills and resetBuffer empties.
     */
    public MediaDispatcher(TimestampAdjuster adjuster) {
        this.variant = 12;
        this.primary = adjuster;
        this.secondary = new ParsableByteArray();
    }

    /**
     * Variant 0: primary is the database queried by getTags, and secondary is a Migrations object
     * built with 6.
     */
    public MediaDispatcher(WorkDatabase_Impl workDatabase) {
        this.variant = 0;
        this.primary = workDatabase;
        this.secondary = new Migrations(workDatabase, 6);
        new ServerContext(workDatabase, 20);
    }

    /**
     * Variant 9 stores only the render effect, in secondary.
     */
    public MediaDispatcher(RenderEffect renderEffect) {
        this.variant = 9;
        this.secondary = renderEffect;
    }

    /**
     * Variant 24 registers the codec on API 35 and above when a holder is given. If there is no
     * controller, or the controller accepts the codec, the codec is added to the holder's set, and
     * checkState receives whether the set was new to it. stopCodec undoes this registration.
     */
    public MediaDispatcher(MediaCodec codec, LoudnessCodecHolder loudnessCodecHolder) {
        this.variant = 24;
        this.primary = codec;
        this.secondary = loudnessCodecHolder;
        if (Build.VERSION.SDK_INT >= 35 && loudnessCodecHolder != null) {
            LoudnessCodecController controller = (LoudnessCodecController) loudnessCodecHolder.controller;
            if (controller == null || controller.addMediaCodec(codec)) {
                MediaUtil.checkState(((HashSet) loudnessCodecHolder.codecs).add(codec));
            }
        }
    }

    /**
     * Variant 8 backs toInstant. The message must be non-null, while key is the input that
     * toInstant quotes after truncation.
     */
    public MediaDispatcher(String message, String key) {
        this.variant = 8;
        FloatParser.checkNotNullParameter(message, "error");
        this.primary = message;
        this.secondary = key;
    }
}
