/*
 * Draws two parts of a capture footer from one ComposeFunction3, choosing by kind. Kind 0 lays out
 * a row over a dark-to-clear gradient: a Cancel label while a recording exists, otherwise the
 * sender's name, capture or keep and zoom controls, and a Close button. Any other kind lays out a
 * constraints box with a fading recording bar, a fading picker and a timeline canvas that takes
 * drag input. Each constructor fixes kind and stores its arguments in shared Object fields, which
 * invoke casts back according to kind. Actions built in the body are kept in composer slots and
 * rebuilt only when a captured value reports a change.
 */
package app.ui;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import co.syvara.kindred.data.Message;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import actions.ViewAction;
import animation.Transitions;
import animation.VisibilityScope;
import animspec.AnimatedValues;
import animspec.AnimationSpecs;
import app.audio.Canvases;
import app.audio.Lists;
import brush.Gradients;
import compat.Helpers;
import compose.ComposableLambdas;
import sync.InviteSyncWorker;
import core.Unit;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction3;
import graphics.Color;
import icons.IconContent;
import input.PointerInputs;
import jvm.FloatParser;
import layout.Arrangements;
import layout.Boxes;
import layout.ConstraintsScope;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Spacing;
import material.Texts;
import measure.MeasurePolicy;
import media.ClipSet;
import media.ContactView;
import media.MessageLookup;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeOps;
import node.UiNode;
import preconditions.Checks;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.Composers;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.MutableState;
import runtime.State;
import strings.StringUtils;
import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;
import unit.Constraints;
import unit.Density;

/**
 * Composable content of the capture footer: kind 0 renders the header row,
 * kind 1 the timeline box.
 */
public final class ChatFooterContent implements ComposeFunction3 {
	/**
	 * Set only by the constructors, to 1 by the first and 0 by the second; invoke treats every
	 * value other than 0 as the timeline.
	 */
	public final int kind;
	/**
	 * Holds the Density in kind 1 and the switch-camera callback in kind 0.
	 */
	public final Object shape;
	public final RecordingController cameraState;
	public final ClipSet photoState;
	public final MessageLookup messageState;
	public final ContactView contactState;
	public final MutableState navigator;
	/**
	 * Holds the zoom factor, read as a Number in kind 0 and handed to the gesture handler in kind
	 * 1.
	 */
	public final MutableState timerState;
	public final View anchorView;
	/**
	 * Maps a message id to the kept Message or null; kind 0 uses it for the Keep button, kind 1
	 * passes it to the gesture handler.
	 */
	public final ComposeFunction1 onKeep;
	public final boolean isVisible;
	public final ComposeFunction0 onClose;
	/**
	 * Picker item list in kind 1, dismiss callback for Close in kind 0.
	 */
	public final Object extra;
	/**
	 * Picker callback in kind 1, the other party's display name in kind 0.
	 */
	public final Object label;
	/**
	 * Keep state in kind 1, the current Message whose id is passed to onKeep in kind 0.
	 */
	public final Object message;
	/**
	 * Seek callback in kind 1, the InviteSyncWorker captured by the keep and zoom actions in kind
	 * 0.
	 */
	public final Object listener;
	/**
	 * PlaybackHost in kind 1, FilmPlayer given to the zoom action in kind 0.
	 */
	public final Object host;

	/**
	 * Builds the timeline variant (kind 1); keepState is stored in the message field.
	 */
	public ChatFooterContent(Density shape, RecordingController cameraState, ClipSet photoState, MessageLookup messageState, ContactView contactState, MutableState navigator, MutableState timerState, View anchorView, ComposeFunction1 onKeep, boolean isVisible, ComposeFunction0 onClose, List extra, ComposeFunction1 label, MutableState keepState, ComposeFunction1 listener, PlaybackHost host) {
		kind = 1;
		this.shape = shape;
		this.cameraState = cameraState;
		this.photoState = photoState;
		this.messageState = messageState;
		this.contactState = contactState;
		this.navigator = navigator;
		this.timerState = timerState;
		this.anchorView = anchorView;
		this.onKeep = onKeep;
		this.isVisible = isVisible;
		this.onClose = onClose;
		this.extra = extra;
		this.label = label;
		this.message = keepState;
		this.listener = listener;
		this.host = host;
	}

	/**
	 * Builds the header-row variant (kind 0).
	 */
	public ChatFooterContent(RecordingController cameraState, ComposeFunction0 onClose, MessageLookup messageState, ContactView contactState, String label, boolean isVisible, ComposeFunction0 shape, ClipSet photoState, Message message, View anchorView, InviteSyncWorker listener, FilmPlayer host, ComposeFunction0 extra, ComposeFunction1 onKeep, MutableState navigator, MutableState timerState) {
		kind = 0;
		this.cameraState = cameraState;
		this.onClose = onClose;
		this.messageState = messageState;
		this.contactState = contactState;
		this.label = label;
		this.isVisible = isVisible;
		this.shape = shape;
		this.photoState = photoState;
		this.message = message;
		this.anchorView = anchorView;
		this.listener = listener;
		this.host = host;
		this.extra = extra;
		this.onKeep = onKeep;
		this.navigator = navigator;
		this.timerState = timerState;
	}

	@Override
	public final Object invoke(Object obj, Object $composer, Object changedRaw) {
		// Marker the composer returns for a slot never written; seeing it forces the remembered
		// action to be built.
		EmptyMarker empty = Composers.EMPTY;
		switch(kind) {
			case 0: {
				String text = (String)label;
				ComposeFunction0 onSwitchCamera = (ComposeFunction0)shape;
				Message currentMessage = (Message)message;
				InviteSyncWorker worker = (InviteSyncWorker)listener;
				FilmPlayer player = (FilmPlayer)host;
				ComposeFunction0 onDismiss = (ComposeFunction0)extra;
				VisibilityScope $this$AnimatedVisibility = (VisibilityScope)obj;
				Composer $composer_ = (Composer)$composer;
				((Integer)changedRaw).intValue();
				FloatParser.checkParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
				// The background gradient runs from the shadow color at 55% alpha to transparent,
				// so the row darkens what lies behind it and fades out.
				Modifier modifier = androidx.compose.foundation.layout.b_2.h(Spacing.insetPadding(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, Gradients.verticalGradient(Lists.listOf(new Color[]{new Color(Color.withAlpha(ChatColors.shadowColor, 0.55f)), new Color(Color.TRANSPARENT)})))), 20, 10, 12, 32);
				VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
				// Children are centered vertically with 8 dp between them.
				RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, $composer_, 54);
				int hash = Long.hashCode($composer_.compoundKeyHash);
				LocalsMap currentCompositionLocalMap = $composer_.currentLocals();
				Modifier modifier_ = Modifiers.materialize(modifier, $composer_);
				UiNode.COMPANION.getClass();
				NodeFactory factory = NodeOps.CONSTRUCTOR;
				// The node is created only while inserting and reused otherwise; measure policy,
				// locals, key hash and modifier are then pushed to it, and the key hash is written
				// only when inserting or when the remembered value differs from it.
				$composer_.startNode();
				if ($composer_.inserting) {
					$composer_.createNode(factory);
				} else $composer_.useNode();
				ComposerKt.applyUpdate(measurePolicy, $composer_, NodeOps.SET_MEASURE_POLICY);
				ComposerKt.applyUpdate(currentCompositionLocalMap, $composer_, NodeOps.SET_LOCALS);
				KeyHashSetter setKeyHash = NodeOps.SET_KEY_HASH;
				if ($composer_.inserting || !FloatParser.areEqual($composer_.rememberedValue(), hash)) {
					Helpers.applyKeyHash(hash, $composer_, hash, setKeyHash);
				}
				ComposerKt.applyUpdate(modifier_, $composer_, NodeOps.SET_MODIFIER);

				// While a recording exists the row holds only Cancel and a spacer of weight 1 that
				// takes the remaining width; name, controls and Close are left out.
				if (this.cameraState.hasRecording()) {
					// Each branch opens a replace group with its own key so the composer can tell
					// which branch ran before; each start is closed by endGroup(false).
					$composer_.startReplaceGroup(-345449623);
					long cancelColor = ChatColors.bubbleColor;
					ChatUi.ClickableLabel("Cancel", this.onClose, null, cancelColor, $composer_, 3078, 4);
					float weight = (float)1;
					// The weight is the constant 1, so this check never throws.
					if (!(weight > 0.0f)) {
						Checks.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					Spacing.spacer(new LayoutWeightElement(weight, true), $composer_);
					$composer_.endGroup(false);
				} else {
					$composer_.startReplaceGroup(-345230205);
					FloatParser.checkParameter(text, "theirName");
					// If the latest message for this contact is outgoing, the name becomes "You";
					// a null message keeps the given name.
					Message textValue = this.messageState.messageFor(this.contactState);
					if (textValue != null && textValue.outgoing) {
						text = "You";
					}
					long textColor = ChatColors.bubbleColor;
					float weight = (float)1;
					if (!(weight > 0.0f)) {
						Checks.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					// Weight 1 lets the name take all width left by the trailing buttons.
					Texts.text(text, new LayoutWeightElement(weight, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.headlineSmall, $composer_, 384, 12582912, 131064);

					// Switch camera appears only while capturing for this contact and isVisible
					// holds; the keep and zoom controls are then left out.
					if (this.messageState.isCapturing(this.contactState) && this.isVisible) {
						$composer_.startReplaceGroup(-345099943);
						ChatUi.renderLabeledIconButton(onSwitchCamera, "Switch camera", null, 44, Color.withAlpha(Color.BLACK, 0.25f), ChatUi.cardShape, $composer_, 224304, 4);
						$composer_.endGroup(false);
					} else {
						ClipSet photos = this.photoState;
						// With no clips the keep and zoom controls are omitted.
						if (!photos.items.isEmpty()) {
							$composer_.startReplaceGroup(-344836846);
							Message keptM;
							// keptM stays null when there is no current message or onKeep returns
							// null, and then no Keep button is drawn.
							if (currentMessage != null) {
								String id = currentMessage.id;
								keptM = (Message)this.onKeep.invoke(id);
							} else {
								keptM = null;
							}
							View anchor = this.anchorView;
							MutableState navigator = this.navigator;
							if (keptM != null) {
								$composer_.startReplaceGroup(-344677785);
								// The keep action is rebuilt only on first composition or when
								// anchor, worker or the kept message instance changes.
								boolean changed2 = $composer_.changedInstance(anchor) | $composer_.changedInstance(worker) | $composer_.changedInstance(keptM);
								Object keepAction = $composer_.rememberedValue();
								if (changed2 || keepAction == empty) {
									keepAction = new KeepMessageAction(anchor, worker, keptM, navigator);
									$composer_.updateRememberedValue(keepAction);
								}
								// A message already kept is offered "Stop keeping"; otherwise
								// "Keep".
								ChatUi.renderLabeledIconButton((ComposeFunction0)keepAction, keptM.kept ? "Stop keeping" : "Keep", null, 44, Color.withAlpha(Color.BLACK, 0.25f), ComposableLambdas.rememberLambda(-1463025859, new IconContent(6, keptM), $composer_), $composer_, 224256, 4);
							} else {
								// An empty group under the key shared with the other empty branch
								// keeps starts and ends balanced for the endGroup below.
								$composer_.startReplaceGroup(-387992008);
							}

							$composer_.endGroup(false);
							State zoom = this.timerState;
							// timerState must hold a Number; its float value is the zoom factor.
							float zoomFactor = ((Number)zoom.getValue()).floatValue();
							Set reactionCodes = ChatComponents.reactionCodes;

							// Zoom factor shown as "1×", "2×" or with up to two trimmed decimals
							String zoomLabel = zoomFactor == 1.0f ? "1\u00d7" : zoomFactor == 2.0f ? "2\u00d7" : Helpers.concat(StringUtils.trimEnd(StringUtils.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(zoomFactor)}, 1)), '0'), '.'), "\u00d7");
							// The zoom action is rebuilt when player, anchor, clips or worker
							// change; zoom and navigator are passed in as states.
							boolean changed3 = $composer_.changed(player) | $composer_.changedInstance(anchor) | $composer_.changedInstance(photos) | $composer_.changedInstance(worker);
							Object zoomAction = $composer_.rememberedValue();
							if (changed3 || zoomAction == empty) {
								zoomAction = new ViewAction(player, anchor, photos, worker, zoom, navigator, 4);
								$composer_.updateRememberedValue(zoomAction);
							}

							ChatUi.ActionLink(zoomLabel, (ComposeFunction0)zoomAction, $composer_, 0);
						} else {
							$composer_.startReplaceGroup(-387992008);
						}
						$composer_.endGroup(false);
					}

					// Close is drawn in every non-recording case, after whichever middle controls
					// were chosen.
					ChatUi.renderLabeledIconButton(onDismiss, "Close", null, 0.0f, Color.withAlpha(Color.BLACK, 0.25f), ChatUi.bannerShape, $composer_, 221232, 12);
					$composer_.endGroup(false);
				}
				// endGroup(true) closes the Row node opened by startNode.
				$composer_.endGroup(true);
				return Unit.INSTANCE;
			}
			default: {
				// Here the shared fields carry the inputs of the first constructor.
				Density density = (Density)shape;
				List pickerItems = (List)extra;
				ComposeFunction1 onPick = (ComposeFunction1)label;
				MutableState keepState = (MutableState)message;
				ComposeFunction1 onSeek = (ComposeFunction1)listener;
				PlaybackHost playbackHost = (PlaybackHost)host;
				ConstraintsScope constraintsScope = (ConstraintsScope)obj;
				Composer $composer_ = (Composer)$composer;
				int $dirty1 = (Integer)changedRaw;
				FloatParser.checkParameter(constraintsScope, "$this$BoxWithConstraints");
				// When the caller gave no information about the scope (bits of value 2 and 4 both
				// clear), the composer is asked: 4 marks it changed, 2 unchanged.
				if (($dirty1 & 6) == 0) {
					$dirty1 |= $composer_.changed(constraintsScope) ? 4 : 2;
				}
				// The body may run when the flags masked with 0x13 differ from 18; a changed scope
				// sets 4 instead of 2, so the mask gives 16 or 17 and the body runs.
				if ($composer_.shouldExecute($dirty1 & 1, ($dirty1 & 0x13) != 18)) {
					float topPadding = 22;
					float paddingPx = density.toPx(topPadding);
					// The 22 dp inset is removed from both sides: at density 2 it is 44 px, so a
					// 1080 px maximum width leaves 992 px for the timeline.
					float width = Constraints.maxWidth(constraintsScope.constraints) - 2 * paddingPx;
					RecordingController recorder = this.cameraState;
					double filmDur;
					// Film duration in seconds, 0 without a recording; 2500 ms of elapsed time
					// gives 2.5.
					if (recorder.hasRecording()) {
						filmDur = recorder.elapsedTime.millis() / 1000.0;
					} else {
						filmDur = 0.0;
					}

					ClipSet photos = this.photoState;
					// The timeline length adds the clips' start offset, e.g. 10 s plus 2.5 s gives
					// 12.5 s.
					double effectiveDur = photos.startSeconds + filmDur;
					ContactView contact = this.contactState;
					boolean capturing = this.messageState.isCapturing(contact);
					BoxAlignment topCenter = Alignments.TOP_CENTER;
					androidx.compose.foundation.layout.a_2 alignScope = androidx.compose.foundation.layout.a_2.a;
					EmptyModifier base = EmptyModifier.INSTANCE;
					// The recording bar sits 22 dp below the top center and fades in over 420 ms
					// and out over 220 ms while capturing for this contact.
					androidx.compose.animation.b_2.b(capturing, androidx.compose.foundation.layout.b_2.i(alignScope.a(base, topCenter), 0.0f, topPadding, 0.0f, 0.0f, 13), Transitions.fadeIn(AnimationSpecs.tween(420, 6, null), 2), Transitions.fadeOut(AnimationSpecs.tween(220, 6, null), 2), null, ComposableLambdas.rememberLambda(-308505052, new RecordingBarContent(recorder, this.isVisible, contact, this.onClose), $composer_), $composer_, 200064, 16);

					Message it;
					boolean showPicker;
					// The picker is shown only for an inactive contact whose latest message exists
					// and was not sent by the user.
					if (!contact.active && (it = this.messageState.messageFor(contact)) != null && !it.outgoing) {
						showPicker = true;
					} else {
						showPicker = false;
					}
					View anchor = this.anchorView;
					// The picker sits 26 dp below the top center and fades in over 320 ms.
					androidx.compose.animation.b_2.b(showPicker, androidx.compose.foundation.layout.b_2.i(alignScope.a(base, topCenter), 0.0f, 26, 0.0f, 0.0f, 13), Transitions.fadeIn(AnimationSpecs.tween(320, 6, null), 2), Transitions.fadeOut(AnimationSpecs.tween(220, 6, null), 2), null, ComposableLambdas.rememberLambda(1078820251, new PickerContent(pickerItems, anchor, onPick, keepState, 2), $composer_), $composer_, 200064, 16);

					boolean active = contact.active;
					// The line is fully opaque for an active contact and at 0.6 otherwise,
					// animated over 200 ms.
					float lineAlpha = active ? 1.0f : 0.6f;
					State line_ = AnimatedValues.animateFloat(lineAlpha, AnimationSpecs.tween(200, 6, null), "line", $composer_, 3120, 20);

					// The gesture box is aligned to the bottom center of the constraints box.
					Modifier modifier = androidx.compose.foundation.layout.c_2.b(alignScope.a(base, Alignments.BOTTOM_CENTER).then(androidx.compose.foundation.layout.c_2.a), 48);
					MutableState navigator = this.navigator;
					boolean changed1 = $composer_.changed(navigator);
					MutableState zoom = this.timerState;
					// The gesture handler captures clips, anchor, keep lookup, navigator, zoom,
					// padding and width, and is rebuilt when any of them reports a change.
					boolean changed2 = changed1 | $composer_.changed(zoom) | $composer_.changedInstance(photos) | $composer_.changedFloat(paddingPx) | $composer_.changedFloat(width) | $composer_.changedInstance(anchor);
					ComposeFunction1 keepLookup = this.onKeep;
					boolean changed3 = changed2 | $composer_.changed(keepLookup);
					Object gestureHandler = $composer_.rememberedValue();
					if (changed3 || gestureHandler == empty) {
						gestureHandler = new ResizeGestureHandler(photos, anchor, keepLookup, navigator, zoom, paddingPx, width);
						$composer_.updateRememberedValue(gestureHandler);
					}

					// The pointer key is Unit, so the key itself never changes; the handler passed
					// is the remembered one.
					Modifier pointerModifier = PointerInputs.pointerInput(modifier, Unit.INSTANCE, (PointerInputEventHandler)gestureHandler);
					MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
					int hash = Long.hashCode($composer_.compoundKeyHash);
					LocalsMap currentCompositionLocalMap = $composer_.currentLocals();
					Modifier modifier_ = Modifiers.materialize(pointerModifier, $composer_);
					UiNode.COMPANION.getClass();
					NodeFactory factory = NodeOps.CONSTRUCTOR;
					$composer_.startNode();
					if ($composer_.inserting) {
						$composer_.createNode(factory);
					} else $composer_.useNode();
					ComposerKt.applyUpdate(boxPolicy, $composer_, NodeOps.SET_MEASURE_POLICY);
					ComposerKt.applyUpdate(currentCompositionLocalMap, $composer_, NodeOps.SET_LOCALS);
					KeyHashSetter setKeyHash = NodeOps.SET_KEY_HASH;
					if ($composer_.inserting || !FloatParser.areEqual($composer_.rememberedValue(), hash)) {
						Helpers.applyKeyHash(hash, $composer_, hash, setKeyHash);
					}
					ComposerKt.applyUpdate(modifier_, $composer_, NodeOps.SET_MODIFIER);

					FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
					boolean lineChanged = $composer_.changed(line_);
					Object layerBlock = $composer_.rememberedValue();
					// The layer block is keyed on the animated alpha state and rebuilt only when
					// that state changes.
					if (lineChanged || layerBlock == empty) {
						layerBlock = new ColorModule(line_, 4);
						$composer_.updateRememberedValue(layerBlock);
					}
					Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(fillSize, (ComposeFunction1)layerBlock);
					// The drawer captures every value the canvas reads, so a change in any of
					// them, including recomputed width, padding or durations, gives a new drawer.
					boolean drawChanged = $composer_.changedBoolean(active) | $composer_.changedInstance(photos) | $composer_.changedFloat(width) | $composer_.changedFloat(paddingPx) | $composer_.changedDouble(effectiveDur) | $composer_.changed(onSeek) | $composer_.changed(playbackHost) | $composer_.changed(contact) | $composer_.changedDouble(filmDur) | $composer_.changed(recorder);
					Object drawer = $composer_.rememberedValue();
					if (drawChanged || drawer == empty) {
						drawer = new TimelineDrawer(active, photos, width, paddingPx, effectiveDur, onSeek, playbackHost, contact, filmDur, recorder);
						$composer_.updateRememberedValue(drawer);
					}
					Canvases.canvas(0, layerModifier, $composer_, (ComposeFunction1)drawer);
					// endGroup(true) closes the Box node opened by startNode.
					$composer_.endGroup(true);
				} else {
					// On skip the composer keeps everything emitted last time.
					$composer_.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
