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
import coroutines.CoroutineScope;
import derived.DerivedValue;
import easing.Easing;
import flows.IntentFlow;
import flows.StateFlow;
import functions.BinaryFunction;
import functions.Callback;
import functions.UnaryFunction;
import graphics.ColorValues;
import graphics.ComposeColor;
import graphics.ImagePainter;
import images.ImageLoadFunction;
import lambdas.ComposableLambdas;
import lambdas.ContentRestart;
import lambdas.ContentSlot;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.WeightUtils;
import material.Texts;
import measure.BoxMeasure;
import model.MessageState;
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
import state.ItemList;
import strings.StringUtils;
import app.sync.InviteManager;
import app.ui.CoroutineTask2;
import tasks.IndexedCallback;
import textalign.TextAlignment;
import textstyle.TextStyle;
import tuples.Pair;
import typeface.FontFamily;
import units.TextUnits;

import widgets.CanvasDrawer;
import widgets.ImageViews;
import widgets.ModifierExt;

/**
 * Holds only static helpers and composables; no instance is ever made.
 */
public abstract class CallUiHelpers {

  public static final ContentSlot cachedLambda1;
  public static final ContentSlot cachedLambda2;
  public static final ContentSlot addIcon;
  public static final ContentSlot cachedLambda4;

  /**
   * Either message may be null, e.g. for a contact with no outgoing messages; summarize receives
   * that null. The incoming pick skips messages whose status is Downloading.
   */
  public static final Pair buildMessagePair(MessageSyncer messageSyncer, AppState appState, Contact contact, UiComposer composer, int i) {
    Checks.paramNotNull(appState, "state");
    List list = appState.getMessagesForContact(contact._id);
    Object obj = null;
    // Latest incoming message that is not still downloading.
    ListIterator iterator = list.listIterator(list.size());
    while (true) {
      if (!iterator.hasPrevious()) {
        // Reset is required because obj otherwise keeps the last message inspected, which failed
        // the test.
        obj = null;
        break;
      }
      obj = iterator.previous();
      Message message = (Message) obj;
      if (!message.outgoing && message.status != MessageState.Downloading) {
        break;
      }
    }
    Message message2 = (Message) obj;
    // Latest outgoing message.
    ListIterator iterator2 = list.listIterator(list.size());
    while (true) {
      if (!iterator2.hasPrevious()) {
        // Reset is required here: obj still holds the incoming message found above, so without it
        // a contact with no outgoing message would report that incoming message as outgoing.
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
    ContactSummary summary = ContactSummaries.summarize(messageSyncer, contact, message2, false, composer);
    ContactSummary summary2 = ContactSummaries.summarize(messageSyncer, contact, message3, true, composer);
    return new Pair(summary, summary2);
  }

  public static final ImagePainter rememberFileImage(java.io.File file, UiComposer composer) {
    // The key includes modification time and size, so a file rewritten in place gets a new key and
    // is reloaded. "a.jpg" modified at 5000 with 2048 bytes gives "a.jpg:5000:2048". A missing
    // file gives path:0:0, and a null file gives a null key and no cached painter.
    String str2 = file != null ? file.getPath() + ":" + file.lastModified() + ":" + file.length() : null;
    ImagePainter load = str2 != null ? (ImagePainter) WindowDefaults.flags.get(str2) : null;
    // The loader is rebuilt when the key or the File instance changes, so a touched file restarts
    // the load.
    boolean changed = composer.changed(str2) | composer.changedInstance(file);
    Object L = composer.rememberedValue();
    if (changed || L == ComposerCompanion.EMPTY) {
      L = new ImageLoadFunction(str2, file, null, 12);
      composer.updateRememberedValue(L);
    }
    return (ImagePainter) ComposeRuntime.produceState(load, str2, (BinaryFunction) L, composer).getValue();
  }

  /**
   * A null key yields a null painter without a cache lookup.
   */
  public static final Pair findImagePair(String str, String str2) {
    return new Pair(str != null ? (ImagePainter) WindowDefaults.flags.get(str) : null, str2 != null ? (ImagePainter) WindowDefaults.flags.get(str2) : null);
  }

  /**
   * Same format as the key built in rememberFileImage; the two must stay identical or cache
   * lookups miss.
   */
  public static final String fileCacheKey(java.io.File file) {
    if (file != null) {
      return file.getPath() + ":" + file.lastModified() + ":" + file.length();
    }
    return null;
  }

  /**
   * Scales the three weights so the largest becomes d, but never divides by less than 1, so
   * weights at or below 1 are not scaled up. {2, 1, 0.5} with d = 0.8 gives (0.8, 0.4, 0.2); {0.5,
   * 0.25, 0} with d = 1 stays (0.5, 0.25, 0). The array needs at least three entries.
   */
  public static long rgbFromWeights(double[] dArr, double d) {
    double l = Math.max(Math.max(dArr[0], dArr[1]), Math.max(dArr[2], 1.0d));
    return ColorValues.fromRgb((float) ((dArr[0] / l) * d), (float) ((dArr[1] / l) * d), (float) ((dArr[2] / l) * d));
  }

  public static final void performHapticTick2(View view) {
    Checks.paramNotNull(view, "<this>");
    view.performHapticFeedback(3);
  }

  /**
   * Keeps the hue, forces value to f2 and clamps saturation into [0.6·f, f]. With f = 0.5,
   * saturation 0.1 becomes 0.3 and 0.9 becomes 0.5. Channels are truncated to 0–255, and
   * HSVToColor returns an opaque colour, so the input alpha is dropped.
   */
  public static long adjustColorBrightness(float f, float f2, long j) {
    float[] fArr = new float[3];
    Color.RGBToHSV((int) (255 * ComposeColor.red(j)), (int) (255 * ComposeColor.green(j)), (int) (255 * ComposeColor.blue(j)), fArr);
    float max = Math.max(fArr[1], 0.6f * f);
    if (max > f) {
      max = f;
    }
    fArr[1] = max;
    fArr[2] = f2;
    return ColorValues.fromArgb(Color.HSVToColor(fArr));
  }

  public static final void handleInviteIntent(MessageSyncer messageSyncer, IntentFlow intentFlow, UiComposer composer, int i) {
    Checks.paramNotNull(intentFlow, "intents");
    composer.startRestartGroup(50141664);
    int dirty = (composer.changed(messageSyncer) ? 4 : 2) | i | (composer.changedInstance(intentFlow) ? 32 : 16);
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      MutableState2 appState = CollectKt.collectAsState((StateFlow) messageSyncer.storage.state, composer, 0);
      MutableState2 intentState = CollectKt.collectAsState(intentFlow, composer, dirty >> 3 & 14);
      Object L = composer.rememberedValue();
      EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
      if (L == emptyMarker) {
        L = ComposeRuntime.createCoroutineScope(composer);
        composer.updateRememberedValue(L);
      }
      CoroutineScope scope = (CoroutineScope) L;
      Object[] keys = new Object[0];
      boolean g = composer.changed(appState);
      Object L2 = composer.rememberedValue();
      if (g || L2 == emptyMarker) {
        L2 = new DerivedValue(appState, 2);
        composer.updateRememberedValue(L2);
      }
      // With no keys the saved value survives recreation and is never reset by a key change.
      State done = (MutableState2) Saveables.rememberSaveable(keys, (Callback) L2, composer, 0);
      // The dialog branch ends the restart group itself and returns, because it skips the shared
      // ending below. Its restart block is built with 0, the other path with 1.
      if ((Boolean) done.getValue()) {
        composer.startReplaceGroup(-877813975);
        Intent intent = (Intent) intentState.getValue();
        String str = null;
        if (intent != null) {
          String dataString = intent.getDataString();
          if (dataString != null) {
            messageSyncer.uploader.getClass();
            // Only a data string that parses as an invite link reaches the dialog; any other
            // intent passes null.
            if (InviteManager.parseInviteLink(dataString) != null) {
              str = dataString;
            }
          }
        }
        boolean z = composer.changedInstance(intentFlow) | composer.changed(done);
        Object L3 = composer.rememberedValue();
        if (z || L3 == emptyMarker) {
          L3 = new IndexedCallback(11, intentFlow, done);
          composer.updateRememberedValue(L3);
        }
        OnboardingDialog(messageSyncer, str, (Callback) L3, composer, dirty & 14 | 8);
        composer.endGroup(false);
        RestartScope s = composer.endRestartGroup();
        if (s != null) {
          s.block = new InviteIntentRestart(messageSyncer, intentFlow, i, 0);
          return;
        }
        return;
      }
      // Each branch opens its own replace group, even an empty one, so the composer can tell the
      // branches apart when done flips.
      composer.startReplaceGroup(-880736190);
      composer.endGroup(false);
      AppTheme.AppThemeContent(true, ComposableLambdas.create(-1974363514, new InviteScreenContent(intentState, messageSyncer, intentFlow, scope, appState), composer), composer, 54, 0);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope s2 = composer.endRestartGroup();
    if (s2 != null) {
      s2.block = new InviteIntentRestart(messageSyncer, intentFlow, i, 1);
    }
  }

  /**
   * Drops every entry whose key equals the route's key and appends a fresh holder, so the route
   * ends up last exactly once and the others keep their order. Keys [A,B,A,C] with route A give
   * [B,C] after compaction, then [B,C,A]. An empty list just gets the new entry.
   */
  public static final void replaceEntryByKey(ItemList itemList, Route route) {
    Checks.paramNotNull(itemList, "<this>");
    // Compact the list in place, dropping every entry with the route's key.
    int lastIndex = ListUtils.lastIndex(itemList);
    int i = 0;
    if (lastIndex >= 0) {
      int kept = 0;
      while (true) {
        Object obj = itemList.get(i);
        ItemHolder holder = (ItemHolder) obj;
        Checks.paramNotNull(holder, "it");
        if (!holder.state.getKey().equals(route.getKey())) {
          if (kept != i) {
            itemList.set(kept, obj);
          }
          kept++;
        }
        if (i == lastIndex) {
          // i becomes the count of kept entries; everything from i to the end is a stale leftover
          // of the compaction.
          i = kept;
          break;
        }
        i++;
      }
    }
    if (i < itemList.size()) {
      int last = ListUtils.lastIndex(itemList);
      if (i <= last) {
        while (true) {
          // Removing from the end keeps the remaining indices valid and avoids shifting elements
          // on each removal.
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

  public static final void inviteContent(LineEnd lineEnd, Callback function0, Callback function02, UiModifier modifier, UiComposer composer, int i) {
    composer.startRestartGroup(-156565380);
    int i2;
    if ((i & 6) == 0) {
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
    if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
      Palette palette = AppTheme.currentColors(composer);
      UiModifier padded = androidx.compose.foundation.layout.b_2.g(LayoutHelpers.insetsPadding(modifier.then(androidx.compose.foundation.layout.c_2.b)),
          32, 0.0F, 2);
      HorizontalAlignment alignment = Alignments.centerHorizontally;
      ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, alignment, composer, 48);
      int hash = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalMap localMap = composer.currentLocals();
      UiModifier modifier3 = LayoutModifierCompanion.materialize(padded, composer);
      UiNode.COMPANION.getClass();
      NodeSetter setter = ComposeNodeProps.nodeFactory;
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(setter);
      } else {
        composer.useNode();
      }
      ComposeRuntime.setNodeProperty(ComposeNodeProps.setMeasurePolicy, measurePolicy, composer);
      ComposeRuntime.setNodeProperty(ComposeNodeProps.setLocals, localMap, composer);
      PropertySetter function23 = ComposeNodeProps.setCompositeKeyHash;
      // The key hash is written only on insert or when it differs, avoiding a node update on every
      // recomposition.
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
        ComposeUtils.setKeyHash(hash, composer, hash, function23);
      }
      ComposeRuntime.setNodeProperty(ComposeNodeProps.setModifier, modifier3, composer);
      // Two equal-weight spacers share the leftover height, one above the avatar and one above the
      // buttons, so the text block floats in the middle.
      LayoutHelpers.spacer(WeightUtils.weight(1.0f), composer);
      renderFilePair(lineEnd, null, 92, null, composer, 0x1b8 | i3 & 14, 8);
      Companion modifier4 = Companion.INSTANCE;
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, 44), composer);
      TextStyle displayMedium = AppTypography.displayMedium;
      Texts.text("Who’s on the other end?", null, palette.titleText, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, displayMedium, composer, 6, 0, 130042);
      float f3 = 12;
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, f3), composer);
      TextStyle titleLarge = AppTypography.titleLarge;
      Texts.text("Send someone a link.\nWhen they open it, you’re on the line.", null, palette.bodyText, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleLarge, composer, 6, 0, 130042);
      LayoutHelpers.spacer(WeightUtils.weight(1.0f), composer);
      textButton("Invite someone", function0, androidx.compose.foundation.layout.c_2.a, false, composer, i3 & 112 | 0x186, 24);
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, 6), composer);
      LabeledButton("I have an invite", function02, null, palette.secondaryAction, composer, i3 >> 3 & 112 | 6, 4);
      LayoutHelpers.spacer(androidx.compose.foundation.layout.c_2.b(modifier4, f3), composer);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope s = composer.endRestartGroup();
    if (s != null) {
      s.block = new ContentRestart(lineEnd, function0, function02, modifier, i, 1);
    }
  }

  public static final void callingAvatar(String str, int i, float f, UiModifier modifier, final java.io.File file, UiComposer composer, final int i2, final int i3) {
    Boolean falseValue = false;
    Checks.paramNotNull(str, "name");
    composer.startRestartGroup(1490882571);
    int i4;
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
    // When this bit of i3 is set no modifier was passed, and the empty modifier is substituted
    // below.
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
    int i6 = ((i2 & 24576) == 0 ? i4 | (composer.changedInstance(file) ? 16384 : 8192) : i4) | 0xdb0000;
    if (composer.shouldExecute(i6 & 1, (0x492493 & i6) != 4793490)) {
      Companion modifier3 = Companion.INSTANCE;
      modifier2 = i5 != 0 ? modifier3 : modifier2;
      Palette palette = AppTheme.currentColors(composer);
      ImagePainter painter = rememberFileImage(file, composer);
      InfiniteTransition infiniteTransition = Animations.infiniteTransition("sending", composer, 0);
      Easing easing = Easings.linear;
      // The travel marker makes a full turn every 1600 ms and the ring every 6000 ms, both linear
      // and repeating without end.
      TransitionState travelAngle = Animations.animateFloat(infiniteTransition, 360.0f, Animations.infiniteRepeatable(Animations.tween(1600, 2, easing), 6), "travel", composer, 29112, 0);
      CubicEasing easing2 = Curves.standardEasing;
      State arrivedAlpha = FloatAnimation.animate(0.0f, Animations.tween(450, 2, easing2), "sendingAlpha", composer, 3072, 20);
      Object L = composer.rememberedValue();
      EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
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
      // Keyed on a constant, so the effect starts once when the avatar enters composition and is
      // not relaunched on recomposition.
      ComposeRuntime.launchedEffect((BinaryFunction) L3, falseValue, composer);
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
      // floorMod keeps the index in 0..3 even for negative i, e.g. −1 maps to 3; avatarColors
      // needs at least four entries.
      UiModifier circle = androidx.compose.foundation.a_2.b(ModifierExt.clip(inset.then(fillMaxSize), Shapes.CIRCLE),
          ((ComposeColor) palette.avatarColors.get(Math.floorMod(i, 4))).value, ColorValues.RECTANGLE);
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
      if (painter != null) {
        composer.startReplaceGroup(-2069687617);
        ImageViews.image(painter, null, fillMaxSize, composer, 25008, 232);
        composer.endGroup(false);
        z2 = false;
      } else {
        composer.startReplaceGroup(-2069539561);
        // Fallback is the first character of the trimmed name. Upper-casing uses Locale.ROOT so
        // the letter does not depend on the device locale. A blank name yields an empty string.
        String upperCase = StringUtils.take(1, StringUtils.trim(str).toString()).toUpperCase(Locale.ROOT);
        Checks.notNullValue(upperCase, "toUpperCase(...)");
        FontFamily fontFamily = AppTheme.fontFamilyRegular;
        // Letter size tracks the avatar: f = 100 gives 36.
        long fontSize = TextUnits.of(4294967296L, 0.36F * f);
        TextStyle letterStyle = new TextStyle(0L, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777181);
        long letterColor = palette.avatarLetter;
        z2 = false;
        Texts.text(upperCase, null, letterColor, 0L, 0L, null, 0L, 0, false, 0, 0, letterStyle, composer, 0, 0, 131066);
        composer.endGroup(false);
      }
      composer.endGroup(true);
      // The ring drawer is rebuilt when the size, palette, animatable or any animated value
      // changes, so each frame reads current values.
      boolean z3 = (i6 & 896) == 256 | composer.changed(ringAlpha) | composer.changed(spinAngle) | composer.changed(palette) | composer.changed(arrivedAlpha)
          | composer.changed(travelAngle) | composer.changedInstance(animatable) | ((i6 & 3670016) == 1048576 ? true : z2);
      Object L4 = composer.rememberedValue();
      if (z3 || L4 == emptyMarker) {
        L4 = new AvatarRingDrawer(f, palette, animatable, ringAlpha, spinAngle, arrivedAlpha, travelAngle);
        composer.updateRememberedValue(L4);
      }
      CanvasDrawer.canvas(6, (UnaryFunction) L4, fillMaxSize, composer);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope s = composer.endRestartGroup();
    if (s != null) {
      // modifier2 holds the substituted default, so a restart reuses it rather than the original
      // argument.
      s.block = new CallingAvatarRestart(str, i, f, modifier2, file, i2, i3);
    }
  }
}
