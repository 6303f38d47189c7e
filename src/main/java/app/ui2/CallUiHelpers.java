/*
 * Compose helpers for a messaging screen: they turn a contact's messages into incoming and
 * outgoing summaries, load file-backed images under a path:lastModified:length key, do small
 * colour conversions, and emit the invite, calling-avatar, contact-card and contact-list UI. The
 * composable functions follow a common pattern: pack per-argument change bits into a mask, run the
 * body only when some argument changed or bit 0 is set, cache objects in the composer's remembered
 * slots against the EMPTY marker, and register a restart lambda with the same arguments at the
 * end. Nodes are opened, created or reused, given measure policy, locals, key hash and modifier in
 * that order, and closed after their children. handleInviteIntent chooses between the onboarding
 * dialog and the themed conversation content. replaceEntryByKey drops every list entry with a
 * route's key and appends a fresh entry for that route.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.MessageCompanion;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.actions.MessageSyncer;
import animation.Animations;
import animation.AvatarRingDrawer;
import animation.CubicEasing;
import animation.Easings;
import animation.FloatAnimatable;
import animation.FloatAnimation;
import animation.InfiniteTransition;
import animation.TransitionState;
import checks.Checks;
import collect.CollectKt;
import collections.ListUtils;
import composeutil.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import derived.DerivedValue;
import easing.Easing;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import functions.BinaryFunction;
import functions.Callback;
import functions.UnaryFunction;
import graphics.ColorValues;
import graphics.ComposeColor;
import graphics.ImagePainter;
import images.ImageLoadFunction;
import lambdas.ComposableLambdas;
import lambdas.ContentSlot;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.WeightUtils;
import material.Texts;
import measure.BoxMeasure;
import app.state.MessageStatus;
import modifiers.Alignments;
import modifiers.BoxAlignment;
import modifiers.Companion;
import modifiers.HorizontalAlignment;
import modifiers.LayoutModifierCompanion;
import modifiers.UiModifier;
import nodes.ComposeNodeProps;
import nodes.NodeSetter;
import nodes.PropertySetter;
import nodes.UiNode;
import runtime.ComposeRuntime;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState2;
import runtime.RestartScope;
import runtime.State;
import runtime.UiComposer;
import saveable.Saveables;
import shapes.Shapes;

import strings.StringUtils;
import app.sync.InviteManager;
import app.ui.CoroutineTask2;
import tasks.IndexedCallback;
import textalign.TextAlignment;
import textstyle.TextStyle;
import kotlin.Pair;
import typeface.FontFamily;
import units.TextUnits;

import widgets.CanvasDrawer;
import widgets.ImageViews;
import widgets.ModifierExt;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.actions.ContactFade;
import bubble.BubbleState;
import bubble.BubbleTint;
import effects.SyncProgressEffect;
import java.util.ArrayList;
import effects.LayerSetup;
import vb.n9_2;
import vb.o9_2;
import vb.rb_2;
import xb.k8_2;

/**
 * Abstract and used here only through its static members.
 */
public abstract class CallUiHelpers {

  /**
   * Content slots copied from ScreenActionsKt when the class initialises; they are final and keep
   * the references they were given for the life of the class.
   */
  public static final ContentSlot cachedLambda1;
  public static final ContentSlot cachedLambda2;
  public static final ContentSlot addIcon;
  public static final ContentSlot cachedLambda4;

  static {
    // The decompiled pieces have no static initializer: these four are the facade's slots of the
    // same names (ScreenActionsKt), and no line reads firstSlot or secondSlot.
    cachedLambda1 = ScreenActionsKt.cachedLambda1;
    cachedLambda2 = ScreenActionsKt.cachedLambda2;
    addIcon = ScreenActionsKt.addIcon;
    cachedLambda4 = ScreenActionsKt.cachedLambda4;
    firstSlot = null;
    secondSlot = null;
  }

  /**
   * Builds summaries for the newest incoming message that is not Downloading and the newest
   * outgoing message; either may be null when no message matches. contact must be non-null because
   * its id is read. Example: messages [in A, out B, in C (Downloading)] give message2 = A and
   * message3 = B.
   */
  public static final Pair buildMessagePair(MessageSyncer messageSyncer, AppState appState, Contact contact, UiComposer composer, int i) {
    Checks.paramNotNull(appState, "state");
    List list = appState.getMessagesForContact(contact.id);
    Object obj = null;
    // Latest incoming message that is not still downloading.
    ListIterator iterator = list.listIterator(list.size());
    while (true) {
      if (!iterator.hasPrevious()) {
        // Reset so an exhausted scan yields null instead of the last message examined; without it,
        // a list with no qualifying incoming message would hand back its first element.
        obj = null;
        break;
      }
      obj = iterator.previous();
      Message message = (Message) obj;
      if (!message.outgoing && message.status != MessageStatus.Downloading) {
        break;
      }
    }
    Message message2 = (Message) obj;
    // Latest outgoing message.
    ListIterator iterator2 = list.listIterator(list.size());
    while (true) {
      if (!iterator2.hasPrevious()) {
        // obj still holds the incoming result from the first loop, so clearing it here keeps that
        // message from being returned as the outgoing one when no outgoing message exists.
        obj = null;
        break;
      }
      Object previous = iterator2.previous();
      if (((Message) previous).outgoing) {
        obj = previous;
        break;
      }
    }
    Message message3 = (Message) obj;
    MessageCompanion companion = Message.Companion;
    // The boolean tells buildSummary which side it summarises: false for the incoming message,
    // true for the outgoing one.
    ContactSummary summary = RecordingComponents.buildSummary(messageSyncer, contact, message2, false, (t2.r_2) composer);
    ContactSummary summary2 = RecordingComponents.buildSummary(messageSyncer, contact, message3, true, (t2.r_2) composer);
    return new Pair(summary, summary2);
  }

  /**
   * Returns the painter for a file, seeded from the WindowDefaults.flags cache so a painter
   * already stored under the same key shows on the first frame. The key changes when the file's
   * path, modification time or length changes, and it is the key passed to produceState together
   * with the loader. A null file gives a null key, a null initial value and a loader built with
   * null inputs.
   */
  public static final ImagePainter rememberFileImage(java.io.File file, UiComposer composer) {
    String str2 = file != null ? file.getPath() + ":" + file.lastModified() + ":" + file.length() : null;
    ImagePainter load = str2 != null ? (ImagePainter) WindowDefaults.flags.get(str2) : null;
    // The loader is rebuilt when either the key string or the File instance differs from the last
    // composition; the bitwise | evaluates both checks, so the composer records both values every
    // time.
    boolean changed = composer.changed(str2) | composer.changedInstance(file);
    Object L = composer.rememberedValue();
    if (changed || L == ComposerCompanion.EMPTY) {
      L = new ImageLoadFunction(str2, file, null, 12);
      composer.updateRememberedValue(L);
    }
    // The painter may be null while nothing has been produced; callers such as callingAvatar treat
    // null as no image.
    return (ImagePainter) ComposeRuntime.produceState(load, str2, (BinaryFunction) L, composer).getValue();
  }

  /**
   * Cache-only lookup with no loading: each key is looked up on its own and a null key yields a
   * null side, so the result can be (painter, null), (null, null) and so on.
   */
  public static final Pair findImagePair(String str, String str2) {
    return new Pair(str != null ? (ImagePainter) WindowDefaults.flags.get(str) : null, str2 != null ? (ImagePainter) WindowDefaults.flags.get(str2) : null);
  }

  /**
   * Produces the same key format as rememberFileImage, so keys built here find painters cached
   * under it. Example: a 2048-byte file /x/a.jpg last modified at 5000 ms gives
   * /x/a.jpg:5000:2048.
   */
  public static final String fileCacheKey(java.io.File file) {
    if (file != null) {
      return file.getPath() + ":" + file.lastModified() + ":" + file.length();
    }
    return null;
  }

  /**
   * Divides the three weights by their largest value, but never by less than 1, so weights at or
   * below 1 keep their size and only larger sets are normalised; each is then multiplied by d.
   * Example: [2, 1, 0.5] with d = 0.8 gives l = 2 and RGB 0.8, 0.4, 0.2, while [0.5, 0.2, 0] with
   * d = 1 stays 0.5, 0.2, 0. The array needs at least three entries.
   */
  public static long rgbFromWeights(double[] dArr, double d) {
    double l = Math.max(Math.max(dArr[0], dArr[1]), Math.max(dArr[2], 1.0d));
    return ColorValues.fromRgb((float) ((dArr[0] / l) * d), (float) ((dArr[1] / l) * d), (float) ((dArr[2] / l) * d));
  }

  /**
   * Fires haptic feedback on the given view; the boolean result of performHapticFeedback is
   * discarded.
   */
  public static final void performHapticTick2(View view) {
    Checks.paramNotNull(view, "<this>");
    view.performHapticFeedback(3);
  }

  /**
   * Keeps the hue of j, replaces its brightness with f2 and pushes saturation up to at least
   * 0.6·f, then caps it at f. Example with f = 0.5: a saturation of 0.2 becomes 0.3, 0.9 becomes
   * 0.5, and 0.4 stays 0.4.
   */
  public static long adjustColorBrightness(float f, float f2, long j) {
    float[] fArr = new float[3];
    // Channels are scaled to 0..255 and truncated by the int casts; the alpha of j is never read,
    // and HSVToColor returns an opaque colour.
    Color.RGBToHSV((int) (255 * ComposeColor.red(j)), (int) (255 * ComposeColor.green(j)), (int) (255 * ComposeColor.blue(j)), fArr);
    float max = Math.max(fArr[1], 0.6f * f);
    if (max > f) {
      max = f;
    }
    fArr[1] = max;
    fArr[2] = f2;
    return ColorValues.fromArgb(Color.HSVToColor(fArr));
  }

  /**
   * Routes between the onboarding dialog and the themed conversation screen, depending on the
   * Boolean held by the saveable state whose initial value comes from the store's AppState.
   */
  public static final void handleInviteIntent(MessageSyncer messageSyncer, MutableStateFlow intentFlow, UiComposer composer, int i) {
    Checks.paramNotNull(intentFlow, "intents");
    composer.startRestartGroup(50141664);
    // Two bits per argument: 4 or 2 for messageSyncer, 32 or 16 for intentFlow, merged with the
    // caller's flags in i. The body is skipped only when (dirty & 19) == 18, meaning both
    // arguments set their unchanged bit and bit 0 is clear; for example 2 | 16 = 18 skips while 4
    // | 16 = 20 runs.
    int dirty = (composer.changed(messageSyncer) ? 4 : 2) | i | (composer.changedInstance(intentFlow) ? 32 : 16);
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      MutableState2 appState = CollectKt.collectAsState((StateFlow) messageSyncer.store.state, composer, 0);
      // dirty >> 3 & 14 moves intentFlow's bits from the second slot (32/16) into the first slot
      // (4/2), where collectAsState takes the flow.
      MutableState2 intentState = CollectKt.collectAsState(intentFlow, composer, dirty >> 3 & 14);
      Object L = composer.rememberedValue();
      EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
      // The coroutine scope is created on first composition and reused by later recompositions; it
      // is handed to the conversation content below.
      if (L == emptyMarker) {
        L = ComposeRuntime.createCoroutineScope(composer);
        composer.updateRememberedValue(L);
      }
      CoroutineScope scope = (CoroutineScope) L;
      // No keys are passed to rememberSaveable; the remembered callback built from appState
      // supplies its initial value and is itself rebuilt when the appState state object changes.
      Object[] keys = new Object[0];
      boolean g = composer.changed(appState);
      Object L2 = composer.rememberedValue();
      if (g || L2 == emptyMarker) {
        L2 = new DerivedValue(appState, 2);
        composer.updateRememberedValue(L2);
      }
      State done = (MutableState2) Saveables.rememberSaveable(keys, (Callback) L2, composer, 0);
      // A true value shows the onboarding dialog; false falls through to the themed conversation
      // content.
      if ((Boolean) done.getValue()) {
        composer.startReplaceGroup(-877813975);
        Intent intent = (Intent) intentState.getValue();
        String str = null;
        // str ends up holding the intent's data string only when InviteManager.parseInviteLink
        // accepts it; a missing intent, missing data or an unparsed link all leave it null.
        if (intent != null) {
          String dataString = intent.getDataString();
          if (dataString != null) {
            // getClass() throws NullPointerException if invites is null, before the parser is
            // reached.
            messageSyncer.invites.getClass();
            if (InviteManager.parseInviteLink(dataString) != null) {
              str = dataString;
            }
          }
        }
        // The dialog callback captures intentFlow and the done state, so it is rebuilt when either
        // of them changes.
        boolean z = composer.changedInstance(intentFlow) | composer.changed(done);
        Object L3 = composer.rememberedValue();
        if (z || L3 == emptyMarker) {
          L3 = new IndexedCallback(11, intentFlow, done);
          composer.updateRememberedValue(L3);
        }
        // dirty & 14 forwards messageSyncer's change bits as the dialog's first argument.
        ScreenActionsKt.OnboardingDialog(messageSyncer, str, (Callback) L3, (t2.r_2) composer, dirty & 14 | 8);
        composer.endGroup(false);
        // This branch closes the restart group itself and returns early, so the endRestartGroup at
        // the bottom runs only for the other two paths; both places register a ComposableInvoker
        // with the same arguments.
        RestartScope s = composer.endRestartGroup();
        if (s != null) {
          s.block = new ComposableInvoker(messageSyncer, intentFlow, i, 0);
          return;
        }
        return;
      }
      // An empty replace group stands in for the dialog branch's group, so the two paths open
      // matching group structures before diverging.
      composer.startReplaceGroup(-880736190);
      composer.endGroup(false);
      // The conversation content is built as a cached composable lambda that captures both
      // collected states, the syncer, the flow and the scope.
      AppTheme.AppThemeContent(true, ComposableLambdas.create(-1974363514, new ConversationScreenContent((t2.x0_2) intentState, messageSyncer, intentFlow, scope, (t2.x0_2) appState), composer), composer, 54, 0);
    } else {
      // Reached only when the skip check allows it; the content emitted on the previous run is
      // left as is.
      composer.skipToGroupEnd();
    }
    RestartScope s2 = composer.endRestartGroup();
    if (s2 != null) {
      s2.block = new ComposableInvoker(messageSyncer, intentFlow, i, 1);
    }
  }

  /**
   * Removes every entry whose state key equals route's key and then appends a fresh ItemHolder for
   * route, so the list ends with that new entry. Example: keys [A, B, A, C] with route A become
   * [B, C, A]. An empty list just receives the new entry, and each held state must return a
   * non-null key because equals is called on it.
   */
  public static final void replaceEntryByKey(List itemList, Route route) {
    Checks.paramNotNull(itemList, "<this>");
    // Compact the list in place, dropping every entry with the route's key.
    int lastIndex = ListUtils.lastIndex(itemList);
    // i walks the indices and, once the scan ends, is reused to hold the count of kept entries.
    int i = 0;
    if (lastIndex >= 0) {
      int kept = 0;
      while (true) {
        Object obj = itemList.get(i);
        ItemHolder holder = (ItemHolder) obj;
        Checks.paramNotNull(holder, "it");
        if (!holder.state.getKey().equals(route.getKey())) {
          // Kept entries are shifted down over dropped ones; the write is skipped while nothing
          // has been dropped yet, since the entry is already in place.
          if (kept != i) {
            itemList.set(kept, obj);
          }
          kept++;
        }
        if (i == lastIndex) {
          i = kept;
          break;
        }
        i++;
      }
    }
    // The tail from index i onward holds stale copies, e.g. [B, C, A, C] after compacting [A, B,
    // A, C]; removing from the last index downward to i means no removal shifts an element still
    // to be removed.
    if (i < itemList.size()) {
      int last = ListUtils.lastIndex(itemList);
      if (i <= last) {
        while (true) {
          itemList.remove(last);
          if (last == i) {
            break;
          }
          last--;
        }
      }
    }
    itemList.add(new ItemHolder(route));
  }

  public static final void inviteContent(LineEnd lineEnd, cf.a_2 function0, cf.a_2 function02, UiModifier modifier, UiComposer composer, int i) {
    composer.startRestartGroup(-156565380);
    int i2;
    if ((i & 6) == 0) {
      // For lineEnd, bit 8 of i selects an identity comparison (changedInstance) instead of
      // changed; when the caller already filled this slot (i & 6 nonzero), no comparison runs at
      // all.
      i2 = (((i & 8) == 0 ? composer.changed(lineEnd) : composer.changedInstance(lineEnd)) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    if ((i & 48) == 0) {
      i2 |= composer.changedInstance(function0) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i2 |= composer.changedInstance(function02) ? 256 : 128;
    }
    int i3 = (i & 3072) == 0 ? i2 | (composer.changed(modifier) ? 2048 : 1024) : i2;
    // 1171 covers bit 0 and the lower bit of each of the four argument slots; the body is skipped
    // only when those bits read 2, 16, 128 and 1024 (sum 1170).
    if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
      Palette palette = AppTheme.currentColors(composer);
      UiModifier padded = androidx.compose.foundation.layout.b_2.g(LayoutHelpers.insetsPadding(modifier.then(androidx.compose.foundation.layout.c_2.b)),
          32, 0.0F, 2);
      HorizontalAlignment alignment = Alignments.centerHorizontally;
      ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, alignment, composer, 48);
      // The key hash is written to the node only on insertion or when it differs from the
      // remembered value, so an unchanged hash costs no property write.
      int hash = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalMap localMap = composer.currentLocals();
      UiModifier modifier3 = LayoutModifierCompanion.materialize(padded, composer);
      UiNode.COMPANION.getClass();
      NodeSetter setter = ComposeNodeProps.nodeFactory;
      // Node setup order: start the node, create it when inserting or reuse the existing one, then
      // set measure policy, locals, key hash and modifier; the children follow and endGroup(true)
      // closes the node.
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(setter);
      } else {
        composer.useNode();
      }
      ComposeRuntime.setNodeProperty(ComposeNodeProps.setMeasurePolicy, measurePolicy, composer);
      ComposeRuntime.setNodeProperty(ComposeNodeProps.setLocals, localMap, composer);
      PropertySetter function23 = ComposeNodeProps.setCompositeKeyHash;
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
        ComposeUtils.setKeyHash(hash, composer, hash, function23);
      }
      ComposeRuntime.setNodeProperty(ComposeNodeProps.setModifier, modifier3, composer);
      // This weight(1) spacer and the one before the buttons share the leftover height equally, so
      // the item and texts sit centred between the top and the buttons.
      LayoutHelpers.spacer(WeightUtils.weight(1.0f), composer);
      // i3 & 14 passes lineEnd's change bits through as the call's first argument.
      ScreenActionsKt.renderFilePair(lineEnd, null, 92, null, (t2.r_2) composer, 0x1b8 | i3 & 14, 8);
      Companion modifier4 = Companion.INSTANCE;
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, 44), composer);
      TextStyle displayMedium = AppTypography.displayMedium;
      Texts.text("Who’s on the other end?", null, palette.ink, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, displayMedium, composer, 6, 0, 130042);
      float f3 = 12;
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, f3), composer);
      TextStyle titleLarge = AppTypography.titleLarge;
      Texts.text("Send someone a link.\nWhen they open it, you’re on the line.", null, palette.bark, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleLarge, composer, 6, 0, 130042);
      LayoutHelpers.spacer(WeightUtils.weight(1.0f), composer);
      // i3 & 112 keeps function0's bits in the second slot, which is where textButton takes it.
      ScreenActionsKt.textButton("Invite someone", function0, androidx.compose.foundation.layout.c_2.a, false, (t2.r_2) composer, i3 & 112 | 0x186, 24);
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, 6), composer);
      // i3 >> 3 & 112 moves function02's bits from the third slot (256/128) to the second (32/16),
      // matching LabeledButton's parameter order.
      ScreenActionsKt.LabeledButton("I have an invite", function02, null, palette.moss, (t2.r_2) composer, i3 >> 3 & 112 | 6, 4);
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, f3), composer);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope s = composer.endRestartGroup();
    if (s != null) {
      // The restart lambda replays the call with the same four arguments and the caller's original
      // flags in i.
      s.block = new b3.c_2(lineEnd, function0, function02, modifier, i, 1);
    }
  }

  /**
   * Circular avatar of diameter f: a tinted inner circle showing the file's image or, when none is
   * loaded, the name's first letter, with a canvas on top that draws rings driven by repeating and
   * one-shot animations.
   */
  public static final void callingAvatar(String str, int i, float f, UiModifier modifier, final java.io.File file, UiComposer composer, final int i2, final int i3) {
    Boolean falseValue = false;
    Checks.paramNotNull(str, "name");
    composer.startRestartGroup(1490882571);
    int i4;
    // When the caller already set bits for a slot in i2, no comparison is made for that argument.
    if ((i2 & 6) == 0) {
      i4 = (composer.changed(str) ? 4 : 2) | i2;
    } else {
      i4 = i2;
    }
    if ((i2 & 48) == 0) {
      i4 |= composer.changedInt(i) ? 32 : 16;
    }
    if ((i2 & 384) == 0) {
      i4 |= composer.changedFloat(f) ? 256 : 128;
    }
    // Bit 8 of i3 means modifier was omitted; its slot is then marked 3072 and the empty Companion
    // modifier is substituted inside the body.
    int i5 = i3 & 8;
    UiModifier modifier2;
    if (i5 != 0) {
      i4 |= 3072;
      modifier2 = modifier;
    } else if ((i2 & 3072) == 0) {
      modifier2 = modifier;
      i4 |= composer.changed(modifier) ? 2048 : 1024;
    } else {
      modifier2 = modifier;
    }
    // 0xdb0000 sets both bits of the three slots after the five arguments; their lower bits then
    // match the skip pattern, so those slots always read as unchanged.
    int i6 = ((i2 & 24576) == 0 ? i4 | (composer.changedInstance(file) ? 16384 : 8192) : i4) | 0xdb0000;
    // The skip test masks bit 0 and the lower bit of each slot; the body is skipped only when
    // every slot reads unchanged and bit 0 is clear.
    if (composer.shouldExecute(i6 & 1, (0x492493 & i6) != 4793490)) {
      Companion modifier3 = Companion.INSTANCE;
      modifier2 = i5 != 0 ? modifier3 : modifier2;
      Palette palette = AppTheme.currentColors(composer);
      // painter is null while no image is available, which selects the letter fallback below.
      ImagePainter painter = rememberFileImage(file, composer);
      InfiniteTransition infiniteTransition = Animations.infiniteTransition("sending", composer, 0);
      Easing easing = Easings.linear;
      // travelAngle animates toward 360 over 1600 ms with linear easing and repeats; spinAngle
      // below does the same over 6000 ms, so the two ring motions turn at different speeds.
      TransitionState travelAngle = Animations.animateFloat(infiniteTransition, 360.0f, Animations.infiniteRepeatable(Animations.tween(1600, 2, easing), 6), "travel", composer, 29112, 0);
      CubicEasing easing2 = Curves.standardEasing;
      State arrivedAlpha = FloatAnimation.animate(0.0f, Animations.tween(450, 2, easing2), "sendingAlpha", composer, 3072, 20);
      Object L = composer.rememberedValue();
      EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
      // The animatable and the Boolean state are created only on first composition and survive
      // recompositions; the task below receives both.
      if (L == emptyMarker) {
        L = Animations.animatable(0.0f);
        composer.updateRememberedValue(L);
      }
      FloatAnimatable animatable = (FloatAnimatable) L;
      Object L2 = composer.rememberedValue();
      if (L2 == emptyMarker) {
        L2 = ComposeRuntime.mutableStateOf(falseValue);
        composer.updateRememberedValue(L2);
      }
      MutableState2 actingContinuation = (MutableState2) L2;
      boolean z = (i6 & 0x1c00000) == 8388608 | composer.changedInstance(animatable);
      Object L3 = composer.rememberedValue();
      if (z || L3 == emptyMarker) {
        L3 = new CoroutineTask2(animatable, actingContinuation, null, 23);
        composer.updateRememberedValue(L3);
      }
      // Keyed on the constant false, so recomposition with new arguments does not relaunch the
      // task.
      ComposeRuntime.launchedEffect((kotlin.jvm.functions.Function2) L3, falseValue, composer);
      TransitionState spinAngle = Animations.animateFloat(Animations.infiniteTransition("ring", composer, 0), 360.0f, Animations.infiniteRepeatable(Animations.tween(6000, 2, easing), 6), "spin",
          composer, 29112, 0);
      State ringAlpha = FloatAnimation.animate(0.0f, Animations.tween(600, 2, easing2), "ringAlpha", composer, 3072, 20);
      UiModifier sized = androidx.compose.foundation.layout.c_2.f(modifier2, f);
      BoxAlignment center = Alignments.center;
      BoxMeasure boxMeasure = BoxPolicies.measurePolicy(center, false);
      int hash = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalMap localMap = composer.currentLocals();
      UiModifier modifier4 = LayoutModifierCompanion.materialize(sized, composer);
      UiNode.COMPANION.getClass();
      NodeSetter setter = ComposeNodeProps.nodeFactory;
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(setter);
      } else {
        composer.useNode();
      }
      PropertySetter function2 = ComposeNodeProps.setMeasurePolicy;
      ComposeRuntime.setNodeProperty(function2, boxMeasure, composer);
      PropertySetter function22 = ComposeNodeProps.setLocals;
      ComposeRuntime.setNodeProperty(function22, localMap, composer);
      PropertySetter function23 = ComposeNodeProps.setCompositeKeyHash;
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
        ComposeUtils.setKeyHash(hash, composer, hash, function23);
      }
      PropertySetter function24 = ComposeNodeProps.setModifier;
      ComposeRuntime.setNodeProperty(function24, modifier4, composer);
      // Inner circle filled with the contact's colour, inset from the ring.
      UiModifier inset = androidx.compose.foundation.layout.b_2.e(modifier3, 0.075F * f);
      FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
      // Math.floorMod keeps the tint index in 0..3 even for negative i: i = -1 picks entry 3 and i
      // = 6 picks entry 2, so tints needs at least four entries. The inset is 0.075·f, which is
      // 7.5 for f = 100.
      UiModifier circle = androidx.compose.foundation.a_2.b(ModifierExt.clip(inset.then(fillMaxSize), Shapes.CIRCLE),
          ((ComposeColor) palette.tints.get(Math.floorMod(i, 4))).value, ColorValues.RECTANGLE);
      BoxMeasure boxMeasure2 = BoxPolicies.measurePolicy(center, false);
      int hash2 = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalMap localMap2 = composer.currentLocals();
      UiModifier modifier5 = LayoutModifierCompanion.materialize(circle, composer);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(setter);
      } else {
        composer.useNode();
      }
      ComposeRuntime.setNodeProperty(function2, boxMeasure2, composer);
      ComposeRuntime.setNodeProperty(function22, localMap2, composer);
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash2)) {
        ComposeUtils.setKeyHash(hash2, composer, hash2, function23);
      }
      ComposeRuntime.setNodeProperty(function24, modifier5, composer);
      boolean z2;
      // Each branch has its own replace group, so switching between image and letter replaces only
      // that content.
      if (painter != null) {
        composer.startReplaceGroup(-2069687617);
        ImageViews.image(painter, null, fillMaxSize, composer, 25008, 232);
        composer.endGroup(false);
        z2 = false;
      } else {
        composer.startReplaceGroup(-2069539561);
        // The letter is the first character of the trimmed name, upper-cased with Locale.ROOT so
        // the result does not depend on the device locale; a blank name gives an empty string and
        // no visible letter.
        String upperCase = StringUtils.take(1, StringUtils.trim(str).toString()).toUpperCase(Locale.ROOT);
        Checks.notNullValue(upperCase, "toUpperCase(...)");
        FontFamily fontFamily = AppTheme.fontFamilyRegular;
        // The letter size scales with the avatar: f = 100 gives 36.
        long fontSize = TextUnits.of(4294967296L, 0.36F * f);
        TextStyle letterStyle = new TextStyle(0L, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777181);
        long letterColor = palette.tintInk;
        z2 = false;
        Texts.text(upperCase, null, letterColor, 0L, 0L, null, 0L, 0, false, 0, 0, letterStyle, composer, 0, 0, 131066);
        composer.endGroup(false);
      }
      // Closes the inner circle node before the canvas, so the canvas is a later sibling drawn
      // over the circle.
      composer.endGroup(true);
      // The ring drawer is rebuilt when f, the palette, the animatable or any of the four
      // animation states change; the checks are joined with bitwise |, so every one is evaluated.
      boolean z3 = (i6 & 896) == 256 | composer.changed(ringAlpha) | composer.changed(spinAngle) | composer.changed(palette) | composer.changed(arrivedAlpha)
          | composer.changed(travelAngle) | composer.changedInstance(animatable) | ((i6 & 3670016) == 1048576 ? true : z2);
      Object L4 = composer.rememberedValue();
      if (z3 || L4 == emptyMarker) {
        L4 = new AvatarRingDrawer(f, palette, animatable, ringAlpha, spinAngle, arrivedAlpha, travelAngle);
        composer.updateRememberedValue(L4);
      }
      // The canvas fills the outer box, which is f across.
      CanvasDrawer.canvas(6, (UnaryFunction) L4, fillMaxSize, composer);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope s = composer.endRestartGroup();
    if (s != null) {
      // Restart replays with the caller's i2 and i3, so the modifier default is decided again on
      // the next run.
      s.block = new ImageFileRenderer(str, i, f, (f3.p_2) modifier2, file, i2, i3);
    }
  }


    public static final b3.f_2 firstSlot;
    public static final b3.f_2 secondSlot;

    /**
     * Contact card: picks a tint from faded and kind, animates each tint component, adds a glow
     * and a border, then stacks the conversation row, a gradient, the contact's name, an optional
     * Send again button and a progress sweep, each scaled by colorStrength.
     */
    public static final void contactSignatureBubble(
            Contact contact,
            BubbleState kind,
            ContactSummary them,
            ContactSummary you,
            SignatureColors signature,
            f3.p_2 modifier,
            float colorStrength,
            float cornerRadius,
            Float syncProgress,
            boolean activateRow,
            cf.a_2 resendStroke2,
            boolean faded,
            t2.r_2 composer,
            int changed,
            int defaults) {
        composer.X(737383912);
        // Changed-flags for the first group of parameters
        int mask =
                changed
                        | (composer.g(contact) ? 4 : 2)
                        | (composer.e(kind.ordinal()) ? 32 : 16)
                        | (composer.i(them) ? 256 : 128)
                        | (composer.i(you) ? 2048 : 1024);
        // signature and modifier are compared only when the caller left their slots empty, while
        // the first four arguments are always compared and ORed into changed.
        if ((changed & 0x6000) == 0) mask |= composer.g(signature) ? 16384 : 8192;
        if ((changed & 0x30000) == 0) mask |= composer.g(modifier) ? 131072 : 65536;
        // A defaulted parameter sets both bits of its slot, e.g. 1572864 = 524288 + 1048576 for
        // colorStrength; the skip test reads only the lower bit, so a defaulted slot never by
        // itself forces the body to run.
        if ((defaults & 0x40) != 0) mask |= 1572864;
        else mask |= composer.d(colorStrength) ? 1048576 : 524288;
        if ((defaults & 0x80) != 0) mask |= 12582912;
        else if ((changed & 0xc00000) == 0)
            mask |= composer.d(cornerRadius) ? 8388608 : 4194304;
        if ((defaults & 0x100) != 0) mask |= 100663296;
        else mask |= composer.g(syncProgress) ? 67108864 : 33554432;
        if ((defaults & 0x200) != 0) mask |= 805306368;
        else mask |= composer.h(activateRow) ? 536870912 : 268435456;
        // Changed-flags for the remaining parameters
        int mask2 =
                ((defaults & 0x400) != 0 ? 6 : composer.i(resendStroke2) ? 4 : 2)
                        | (composer.h(faded) ? 32 : 16);
        // 306783378 sets the lower bit of all ten slots, the pattern of an all-unchanged mask; the
        // body runs when any slot differs from it, when bit 0 is set, or when mask2 & 19 is not
        // 18.
        if (composer.O(mask & 1, (mask & 306783379) != 306783378 || (mask2 & 19) != 18)) {
            // Defaults are filled in only inside the executed branch; the restart lambda receives
            // the original defaults flags, so they are filled in again on every rerun.
            if ((defaults & 0x40) != 0) colorStrength = 1.0f;
            if ((defaults & 0x80) != 0) cornerRadius = 20;
            if ((defaults & 0x100) != 0) syncProgress = null;
            if ((defaults & 0x200) != 0) activateRow = false;
            if ((defaults & 0x400) != 0) resendStroke2 = null;
            z1.e_2 shape = z1.f_2.a(cornerRadius);

            BubbleTint tint;
            // faded takes priority over kind; New is the only branch that sets the boolean that
            // later drives the gold animation toward 1, and every other branch leaves it false.
            if (faded) {
                tint = new BubbleTint(0.3f, 0.0f, 0.0f, 0.0f, false);
            } else if (kind == BubbleState.New) {
                tint = new BubbleTint(0.0f, 0.0f, 0.0f, 0.0f, true);
            } else if (kind == BubbleState.Waiting) {
                tint = new BubbleTint(0.32f, 0.0f, 0.18f, 0.08f, false);
            } else {
                tint = new BubbleTint(0.12f, 0.08f, 0.0f, 0.0f, false);
            }
            Object o = composer.L();
            t2.t0_2 obj = t2.n_2.a;
            if (o == obj) {
                // Created only on first composition, so the starting sweep depends on syncProgress
                // at that moment: 0 if a sync was running, 1 otherwise; the effect object built
                // below is given sweep and highlight.
                o = l1.d_2.a(syncProgress != null ? 0.0f : 1.0f);
                composer.g0(o);
            }
            l1.c_2 sweep = (l1.c_2) o;
            Object o2 = composer.L();
            if (o2 == obj) {
                o2 = l1.d_2.a(0.0f);
                composer.g0(o2);
            }
            l1.c_2 highlight = (l1.c_2) o2;
            t2.x0_2 syncProgressState = t2.b_2.t(syncProgress, composer);
            Boolean progressSet = syncProgress != null;
            // (mask & 0xe000000) == 67108864 is syncProgress's slot reading changed, so a
            // defaulted syncProgress (both bits set) never matches it.
            boolean changedSync =
                    (mask & 0xe000000) == 67108864 | composer.i(sweep) | composer.g(syncProgressState) | composer.i(highlight);
            Object o3 = composer.L();
            if (changedSync || o3 == obj) {
                o3 = new SyncProgressEffect(syncProgress, sweep, highlight, syncProgressState, null, 13);
                composer.g0(o3);
            }
            t2.b_2.e((cf.e_2) o3, progressSet, composer);
            // Six animations, one per tint component plus faded, each built with the same spec
            // arguments; gold targets 1 or 0 from the tint's flag and faded targets 1 or 0 from
            // the faded parameter.
            t2.n2 spring = l1.e_2.a(tint.gold ? 1.0f : 0.0f, l1.d_2.n(900, 6, null), "gold", composer, 3120, 20);
            l1.n1_2 greySpec =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring2 = l1.e_2.a(tint.grey, greySpec, "grey", composer, 3120, 20);
            l1.n1_2 spring3 =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring4 = l1.e_2.a(tint.warm, spring3, "warm", composer, 3120, 20);
            l1.n1_2 spring5 =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring6 = l1.e_2.a(tint.cool, spring5, "cool", composer, 3120, 20);
            l1.n1_2 spring7 =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring8 = l1.e_2.a(tint.darker, spring7, "darker", composer, 3120, 20);
            float fadeTarget = faded ? 1.0f : 0.0f;
            t2.n2 spring9 = l1.e_2.a(fadeTarget, l1.d_2.n(900, 6, null), "faded", composer, 3120, 20);
            // Glow strength is the gold animation times colorStrength, and below 0.01 no glow
            // modifier is added. Example: gold 1 with colorStrength 0.5 gives 0.5, which passes
            // the threshold and uses a glow size of 1 × 18 × 0.5 = 9.
            float glowAlpha = ((Number) spring.getValue()).floatValue() * colorStrength;
            f3.m_2 base = f3.m_2.a;
            f3.p_2 modifier2;
            if (glowAlpha > 0.01f) {
                long j2 = BrandColors.colorPrimary;
                modifier2 =
                        o9_2.a(
                                base,
                                ((Number) spring.getValue()).floatValue() * (18 * colorStrength),
                                shape,
                                j2, j2, 4);
            } else {
                modifier2 = base;
            }
            f3.p_2 modifier4 =
                    n9_2.a(modifier.f(modifier2), shape);
            // Border width grows from 0.5 with gold at 0 to 1.2 with gold at 1.
            float strokeWidth = ((Number) spring.getValue()).floatValue() * 0.7f + 0.5f;
            // The border colour is interpolated by the gold animation between two fixed colours,
            // then scaled by colorStrength on the next line.
            long j4 = m3.g0_2.p(
                    m3.p_2.b(m3.p_2.d, 0.06f),
                    m3.p_2.b(BrandColors.colorPrimary, 0.85f),
                    ((Number) spring.getValue()).floatValue());
            long color = m3.p_2.b(j4, m3.p_2.d(j4) * colorStrength);
            f3.p_2 modifier6 =
                    modifier4.f(
                            new BorderModifierNodeElement(
                                    strokeWidth,
                                    new m3.m0_2(color),
                                    shape));
            f3.h_2 unit = f3.c_2.V;
            b4.n0_2 box = t1.l_2.d(unit, false);
            int intValue = Long.hashCode(composer.T);
            t2.m1_2 compositionLocalMap3 = composer.m();
            f3.p_2 mRootBox = f3.a_2.c(modifier6, composer);
            d4.j_2.c.getClass();
            d4.b0_2 nodeFactory = d4.i.b;
            // Root box node, set up in the same sequence as the nodes in inviteContent and
            // callingAvatar: create or reuse, then measure policy, locals, key hash and modifier.
            composer.Z();
            if (composer.S) composer.l(nodeFactory);
            else composer.j0();
            d4.h_2 applyPolicy = d4.i.e;
            t2.b_2.u(applyPolicy, box, composer);
            d4.h_2 applyLocals = d4.i.d;
            t2.b_2.u(applyLocals, compositionLocalMap3, composer);
            d4.h_2 applyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), intValue)) {
                a3.c_2.s(intValue, composer, intValue, applyHash);
            }
            d4.h_2 applyModifier = d4.i.c;
            t2.b_2.u(applyModifier, mRootBox, composer);
            // greyAlpha is handed to the glow drawer as a plain float, so a change in it rebuilds
            // the drawer, while the other four animations are handed over as state objects.
            float greyAlpha =
                    ((Number) spring2.getValue()).floatValue() * colorStrength;
            FillElement fe = androidx.compose.foundation.layout.c_2.b;
            Object o4 = composer.L();
            if (o4 == obj) {
                // The layer setup object takes no inputs from this call and is created only once.
                o4 = new LayerSetup(4);
                composer.g0(o4);
            }
            f3.p_2 fadedLayer =
                    androidx.compose.ui.graphics.a_2.a(fe, (cf.c_2) o4);
            // (mask & 0x380000) == 1048576 is colorStrength's slot reading changed; a defaulted
            // colorStrength (both bits set) does not match.
            boolean changedDraw =
                    composer.g(spring4)
                            | (mask & 0x380000) == 1048576
                            | composer.g(spring6)
                            | composer.d(greyAlpha)
                            | composer.g(spring8)
                            | composer.g(spring9);
            final float colorStrengthFinal = colorStrength;
            final float greyAlphaFinal = greyAlpha;
            Object o5 = composer.L();
            if (changedDraw || o5 == obj) {
                o5 = new GlowDrawer(colorStrengthFinal, greyAlphaFinal, spring4, spring6, spring8, spring9);
                composer.g0(o5);
            }
            f3.p_2 modifier8 =
                    androidx.compose.ui.draw.a_2.c(fadedLayer, (cf.c_2) o5);
            b4.n0_2 box2 = t1.l_2.d(unit, false);
            int intValue2 = Long.hashCode(composer.T);
            t2.m1_2 compositionLocalMap5 = composer.m();
            f3.p_2 mCard = f3.a_2.c(modifier8, composer);
            composer.Z();
            if (composer.S) composer.l(nodeFactory);
            else composer.j0();
            t2.b_2.u(applyPolicy, box2, composer);
            t2.b_2.u(applyLocals, compositionLocalMap5, composer);
            if (composer.S || !df.j_2.a(composer.L(), intValue2))
                a3.c_2.s(intValue2, composer, intValue2, applyHash);
            t2.b_2.u(applyModifier, mCard, composer);
            // Shifting by 6 moves them, you and signature from the third, fourth and fifth slots
            // into the first three, which rowMask & 14, & 112 and & 896 then pick out for
            // conversationRow.
            int rowMask = mask >> 6;
            int row = (rowMask & 14) | 3144 | (rowMask & 112);
            ScreenActionsKt.conversationRow(
                    them,
                    you,
                    signature,
                    fe,
                    composer,
                    (rowMask & 896) | row
            );
            // Closes the card box; the gradient, name, button and sweep below are its siblings
            // inside the root box.
            composer.q(true);
            boolean changedTint2 = (mask & 0x380000) == 1048576;
            Object o6 = composer.L();
            if (changedTint2 || o6 == obj) {
                // Each ContactFade is rebuilt only when colorStrength's slot reads changed; the
                // first argument is different for each layer (2 to 5).
                o6 = new ContactFade(2, colorStrengthFinal);
                composer.g0(o6);
            }
            f3.p_2 mGrad =
                    androidx.compose.ui.graphics.a_2.a(fe, (cf.c_2) o6);
            // Gradient stops at 0.55 and 1.0: the start colour holds over the first 55 percent and
            // then blends into the end colour at half alpha.
            kotlin.Pair[] stops = new kotlin.Pair[2];
            Float startStop = 0.55f;
            m3.p_2 startColor = new m3.p_2(m3.p_2.g);
            stops[0] = new kotlin.Pair(startStop, startColor);
            Float endStop = 1.0f;
            m3.p_2 endColor =
                    new m3.p_2(m3.p_2.b(m3.p_2.b, 0.5f));
            stops[1] = new kotlin.Pair(endStop, endColor);
            t1.l_2.a(
                    androidx.compose.foundation.a_2.a(
                            mGrad,
                            wd.a_2.r(stops, 0.0f, 0.0f, 14),
                            null,
                            6),
                    composer,
                    0);

            // The middle long packs two floats, 0 in the upper 32 bits and 1 in the lower 32,
            // followed by 16 as the last value.
            m3.j0_2 style =
                    new m3.j0_2(
                            m3.p_2.b(m3.p_2.b, 0.6f), (long) Float.floatToRawIntBits(0.0f) << 32 | (4294967295L & Float.floatToRawIntBits(1.0f)), 16.0f);
            String name = contact.displayName();
            s4.l_2 fontFamily = AppTheme.fontFamilyRegular;
            long fontSize = rb.f_2.b(19);
            o4.n0_2 textStyle =
                    new o4.n0_2(
                            0L, fontSize, null, null, fontFamily, 0L, style, 0, 0L, 0, 16768989);
            long j6 = BrandColors.colorAccent;
            f3.h_2 alignment = f3.c_2.b0;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            f3.p_2 modifierI =
                    androidx.compose.foundation.layout.b_2.i(
                            boxScope.a(base, alignment),
                            14,
                            0.0f,
                            40,
                            12,
                            2);
            boolean changedTint3 = (mask & 0x380000) == 1048576;
            Object o7 = composer.L();
            if (changedTint3 || o7 == obj) {
                o7 = new ContactFade(3, colorStrengthFinal);
                composer.g0(o7);
            }
            q2.h2_2.b(
                    name,
                    androidx.compose.ui.graphics.a_2.a(
                            modifierI,
                            (cf.c_2) o7),
                    j6,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    textStyle,
                    composer,
                    0,
                    24576,
                    114680);
            // The Send again button appears only when the row is active, a resend callback exists
            // and colorStrength is positive; otherwise an empty group with another key is opened.
            if (activateRow && (resendStroke2 != null && colorStrengthFinal > 0.0f)) {
                composer.W(2094430679);
                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                f3.h_2 cornerAlignment = f3.c_2.d0;
                f3.p_2 modifierF =
                        androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.b_2.e(boxScope.a(base, cornerAlignment), 8),
                                36);
                boolean changed5 = (mask & 0x380000) == 1048576;
                Object o8 = composer.L();
                if (changed5 || o8 == obj) {
                    o8 = new ContactFade(4, colorStrengthFinal);
                    composer.g0(o8);
                }
                f3.p_2 modifierA =
                        n9_2.a(
                                androidx.compose.ui.graphics.a_2.a(
                                        modifierF,
                                        (cf.c_2) o8),
                                z1.f_2.a);
                long j7 = BrandColors.colorSurface;
                f3.p_2 modifierB = androidx.compose.foundation.a_2.b(modifierA, j7, m3.g0_2.a);
                l4.h_2 role = new l4.h_2(0);
                // (mask2 & 14) == 4 is resendStroke2's slot reading changed; a defaulted
                // resendStroke2 gives 6 and does not match.
                boolean changedClick = composer.i(view) | (mask2 & 14) == 4;
                Object o9 = composer.L();
                if (changedClick || o9 == obj) {
                    o9 = new a2.l_2(12, view, resendStroke2);
                    composer.g0(o9);
                }
                f3.p_2 mSend =
                        androidx.compose.foundation.a_2.e(modifierB, "Send again", role, (cf.a_2) o9, 9);
                b4.n0_2 box3 = t1.l_2.d(f3.c_2.Z, false);
                int intValue3 = Long.hashCode(composer.T);
                t2.m1_2 compositionLocalMap6 = composer.m();
                f3.p_2 mIcon = f3.a_2.c(mSend, composer);
                composer.Z();
                if (composer.S) composer.l(nodeFactory);
                else composer.j0();
                t2.b_2.u(applyPolicy, box3, composer);
                t2.b_2.u(applyLocals, compositionLocalMap6, composer);
                if (composer.S || !df.j_2.a(composer.L(), intValue3))
                    a3.c_2.s(intValue3, composer, intValue3, applyHash);
                t2.b_2.u(applyModifier, mIcon, composer);
                // Refresh icon, built once and cached
                r3.f_2 refreshIcon = xb.h_2.a;
                if (refreshIcon == null) {
                    r3.e_2 builder = new r3.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFill = r3.i0_2.a;
                    m3.m0_2 fill = new m3.m0_2(m3.p_2.b);
                    r3.g_2 path = new r3.g_2();
                    path.f(17.65f, 6.35f);
                    r3.l_2 curve = new r3.l_2(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    ArrayList nodes = path.a;
                    nodes.add(curve);
                    path.b(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    path.g(3.57f, 8.0f, 7.99f, 8.0f);
                    path.b(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    path.c(-2.08f);
                    path.b(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    path.b(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    path.g(2.69f, -6.0f, 6.0f, -6.0f);
                    path.b(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    path.d(13.0f, 11.0f);
                    path.c(7.0f);
                    nodes.add(new r3.b0_2(4.0f));
                    path.e(-2.35f, 2.35f);
                    path.a();
                    r3.e_2.a(builder, nodes, fill);
                    refreshIcon = builder.b();
                    xb.h_2.a = refreshIcon;
                }
                // Draws the cached icon at size 20 in the accent colour, described as Send again.
                q2.p_2.b(
                        refreshIcon,
                        "Send again",
                        androidx.compose.foundation.layout.c_2.f(base, 20),
                        j6,
                        composer,
                        432,
                        0);
                // Closes the button box; the group opened for this branch is closed after the
                // if/else.
                composer.q(true);
            } else {
                composer.W(2086101568);
            }

            composer.q(false);
            // The sweep is skipped only when no sync runs, sweep is at least 1, highlight
            // is at most 0 and the row is inactive. Otherwise it keeps drawing after syncProgress
            // turns null until both states reach those bounds.
            if (syncProgress == null
                    && !(((Number) sweep.d()).floatValue() < 1.0f)
                    && !(((Number) highlight.d()).floatValue() > 0.0f)
                    && !activateRow) {
                composer.W(2086101568);
            } else if (colorStrengthFinal > 0.0f) {
                composer.W(2095525444);
                boolean changedTint5 = (mask & 0x380000) == 1048576;
                Object o10 = composer.L();
                if (changedTint5 || o10 == obj) {
                    o10 = new ContactFade(5, colorStrengthFinal);
                    composer.g0(o10);
                }
                f3.p_2 mSweep =
                        androidx.compose.ui.graphics.a_2.a(fe, (cf.c_2) o10);
                // The arc drawer captures cornerRadius and activateRow as values, so it is rebuilt
                // when either slot reads changed or when the sweep or highlight objects differ.
                boolean changedScroll =
                        (mask & 0x1c00000) == 8388608
                                | (mask & 0x70000000) == 536870912
                                | composer.i(sweep)
                                | composer.i(highlight);
                Object o11 = composer.L();
                if (changedScroll || o11 == obj) {
                    o11 = new ProgressArcDrawer(cornerRadius, activateRow, sweep, highlight);
                    composer.g0(o11);
                }
                rb_2.a(0, (cf.c_2) o11, mSweep, composer);
            } else {
                composer.W(2086101568);
            }
            // Closes the sweep group and then the root box.
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        // The restart lambda replays the call with the original changed and defaults flags, so
        // omitted parameters are defaulted again.
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d =
                    new ContactCardContent2(
                            contact,
                            kind,
                            them,
                            you,
                            signature,
                            modifier,
                            colorStrength,
                            cornerRadius,
                            syncProgress,
                            activateRow,
                            resendStroke2,
                            faded,
                            changed,
                            defaults);
        }
    }

    /**
     * Contact list: collects upload and message-sync progress into states, caches one content
     * builder per change of its inputs and passes it to k8_2.a with 22/14/22/40 padding and 16
     * spacing in both directions.
     */
    public static final void contactsList(
            MessageSyncer sync,
            AppState state,
            ArrayList list,
            cf.e_2 onOpen,
            cf.c_2 onMenu,
            String lastSync,
            f3.p_2 modifier,
            t2.r_2 composer,
            int changed) {
        composer.X(-202739964);
        int mask;
        // For sync, and for state below, bits 8 and 64 of changed choose an identity comparison
        // over the equality-based one.
        if ((changed & 6) == 0) {
            mask = (((changed & 8) == 0 ? composer.g(sync) : composer.i(sync)) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 48) == 0) {
            mask |= ((changed & 64) == 0 ? composer.g(state) : composer.i(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            mask |= composer.i(list) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            mask |= composer.i(onOpen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            mask |= composer.i(onMenu) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            mask |= composer.g(lastSync) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            mask |= composer.g(modifier) ? 1048576 : 524288;
        }
        // 599186 is the sum of the lower bits of all seven slots (2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288); the body is skipped only when the mask shows exactly that and bit 0 is
        // clear.
        if (composer.O(mask & 1, (mask & 599187) != 599186)) {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            t2.x0_2 fresh = xb.i.a(sync.sender._uploadProgress, composer, 0);
            t2.x0_2 historyRequested = xb.i.a((kotlinx.coroutines.flow.MutableStateFlow) sync.messageSync.getProgressFlow(), composer, 0);
            // Padding and spacing objects are rebuilt on every run; only the content builder below
            // is cached.
            v1.b_2 columns = new v1.b_2();
            t1.i0_2 padding = new t1.i0_2(22, 14, 22, 40);
            t1.g_2 spacing = t1.i.g(16);
            t1.g_2 spacing2 = t1.i.g(16);
            boolean changedI = composer.i(list);
            // For state and sync the slot test is backed by an identity check when bit 64 or 8 is
            // set; lastSync, onMenu and onOpen count as changed only through their slot bits, and
            // modifier is left out because the builder does not capture it.
            boolean changed4 = (((mask & 112) == 32) || ((mask & 64) != 0 && composer.i(state))) | changedI | composer.g(fresh) | composer.g(historyRequested) | (((mask & 14) == 4) || ((mask & 8) != 0 && composer.i(sync))) | ((mask & 458752) == 131072) | composer.i(view) | ((mask & 57344) == 16384) | ((mask & 7168) == 2048);
            Object o = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (changed4 || o == empty) {
                ContactsListContent content =
                        new ContactsListContent(list, state, sync, lastSync, fresh, historyRequested, view, onMenu, onOpen, 0);
                composer.g0(content);
                o = content;
            }
            // mask >> 15 & 112 moves modifier's bits (524288/1048576) into the second slot
            // (16/32), where this call takes modifier.
            k8_2.a(
                    columns,
                    modifier,
                    null,
                    padding,
                    spacing2,
                    spacing,
                    null,
                    false,
                    null,
                    (cf.c_2) o,
                    composer,
                    (mask >> 15 & 112) | 1769472);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            // Restart replays the call with the original changed flags.
            scope.d =
                    new ChatContentWrapper(
                            sync,
                            state,
                            list,
                            onOpen,
                            onMenu,
                            lastSync,
                            modifier,
                            changed);
        }
    }
}
