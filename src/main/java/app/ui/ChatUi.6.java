package app.ui;

import android.content.Context;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.Slider;
import animation.SliderMath;
import app.compose.ComposeFunction0;
import app.compose.ComposeFunction1;
import app.compose.ComposeFunction2;
import app.dispatch.ArityLambda;
import app.dispatch.FieldOptions;
import app.dispatch.StateSetter;
import app.network.InviteManager;
import app.invite.InviteParseResult;
import app.link.ParsedInvite;
import app.store.AppContainer;
import app.time.ChannelCloser;
import app.time.Clock;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import composeutil.ComposeUtil;
import emojipicker.ContactSyncLambda;
import flow.StateFlow;
import graphics.Colors;
import graphics.Shapes;
import internal.ComposableLambdas;
import sync.InviteSyncWorker;
import lang.Intrinsics;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.InsetSides;
import layout.LayoutWeight;
import layout.Layouts;
import material.MaterialText;
import material.ProgressIndicators;
import material.TextFieldColors;
import material.TextFields;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Companion;
import runtime.ComposerKt;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RecomposeScope;
import saveable.SaveableState;
import shape.RoundedCorners;
import shape.RoundedShape;
import strings.Strings;
import style.TextAlignments;
import textutil.TextJoin;
import typography.TextStyle;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import java.io.File;

/**
 * Holds stateless composable entry points; every function is static, and the class is never
 * instantiated.
 */
public abstract class ChatUi {

    // -- JoinScreen -----------------------------------------------------------

    public static final void JoinScreen(InviteSyncWorker syncWorker, String token, boolean directMode,
                                        ComposeFunction1 onConnected, ComposeFunction0 onBack, Composer composer,
                                        int changed, int changed1) {
        // The worker's two fields are cast to AppContainer here, so a field of another type fails
        // before any composition group opens.
        AppContainer appContainer = (AppContainer) syncWorker.invalidations;
        AppContainer stateContainer = (AppContainer) syncWorker.scopes;
        Intrinsics.checkNotNullParameter(onConnected, "onConnected");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // Every path must reach endRestartGroup below; the skip branch uses skipToGroupEnd so the
        // group still balances.
        composer.startRestartGroup(-1525798994);
        // Mark which parameters changed since the last composition.
        int dirty;
        // Each parameter has a 3-bit slot in dirty, starting at bit 1: 2 means unchanged and 4
        // means changed (shifted per slot). Bit 8 asks for an instance comparison instead of
        // equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(syncWorker) : composer.changedInstance(syncWorker)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The token slot sits at 0x70: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(token) ? 32 : 16;
        }
        // Bit 4 of changed1 means directMode was omitted. Its slot is then marked 0x180, and the
        // value is forced to false further down.
        int directModeDefault = changed1 & 4;
        if (directModeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(directMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConnected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        // If all five parameters are unchanged, dirty & 0x2493 equals 2|16|128|1024|8192 = 9362,
        // so the body may be skipped. Any changed slot clears its low bit and breaks the match.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (directModeDefault != 0) {
                // The default is applied only when the body runs. The restart block passes the
                // original changed1, so the default is applied again on recomposition.
                directMode = false;
            }
            Palette palette = AppTheme.currentColors(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Remembered slots are matched by call order. Adding, removing or conditionally
            // skipping any of these calls shifts every later slot.
            Object objRememberedValue = composer.rememberedValue();
            EmptySlot empty = Companion.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposerKt.rememberClock(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            Clock clock = (Clock) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Holds the parsed invite. While it is null the first-run layout is shown, and once
            // set the connect layout replaces it.
            MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Busy flag. It drives the progress bar, the "Connecting…" label and the disabled
            // Connect button.
            MutableState mutableState2 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Error text. Null hides the caption.
            MutableState mutableState3 = (MutableState) objRememberedValue4;
            Object[] objArr = new Object[0];
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new ArityLambda(26);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // With an empty key array this value is never reset by inputs, and because it is
            // saveable the typed name survives recreation.
            MutableState mutableState4 = (MutableState) SaveableState.rememberSaveable(objArr, (ComposeFunction0) objRememberedValue5, composer, 48);
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // Holds the Contact once connected. Non-null switches the headline, shows the own
            // avatar and hides the Connect form.
            MutableState mutableState5 = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = SliderMath.create(0.0F);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Slider slider = (Slider) objRememberedValue7;
            int syncWorkerBits = dirty & 0xe;
            // Non-short-circuit | makes the clock check run on every composition. A token slot of
            // 32 means the token changed.
            boolean loaderInvalid = ((dirty & 0x70) == 32)
                    | (syncWorkerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(syncWorker))
                    | composer.changedInstance(clock);
            Object objRememberedValue8 = composer.rememberedValue();
            if (loaderInvalid || objRememberedValue8 == empty) {
                // A new loader is built only when token, worker or clock change, so the effect
                // keeps one block across ordinary recompositions.
                objRememberedValue8 = new JoinScreenLoader(token, syncWorker, clock, mutableState3, mutableState2, mutableState, null);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // Keyed on token. A new token cancels the running loader and starts another, which can
            // overwrite invite, busy and error state.
            ComposerKt.LaunchedEffect(token, composer, (ComposeFunction2) objRememberedValue8);
            Modifier screenModifier = Layouts.windowInsetsPadding(ComposedModifiers.composed(Layouts.safeDrawingPadding(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, palette.background,
                            Shapes.RECTANGLE))), new InsetSides(0));
            float largeGap = 28;
            // largeGap is reused below as the spacer under the own avatar, so changing it moves
            // both.
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(screenModifier, largeGap, 0.0F, 2);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(paddedModifier, composer);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            // A new node is created only on first insertion; later compositions update the
            // existing node in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerKt.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerKt.set(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when it differs from the stored one,
            // avoiding a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerKt.set(materialized, composer, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier headerModifier = androidx.compose.foundation.layout.b_2.i(fillMaxWidth, 0.0F, 6, 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.centerStart, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materialize(headerModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(boxPolicy, composer, setMeasurePolicy);
            ComposerKt.set(localMap2, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeUtil.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposerKt.set(materialized2, composer, setModifier);
            // dirty >> 12 & 0xe moves onBack's slot (0xe000) into the first slot (0xe), matching
            // onBack as the first argument.
            renderIconButton(onBack, "Back", null, 0.0F, Colors.TRANSPARENT,
                    ComposableLambdas.rememberComposableLambda(-1290388254, new PaletteLambda(palette, 2), composer), composer,
                    dirty >> 12 & 0xe | 0x36030, 12);
            // Closes the header box node. The column node stays open until the end(true) near the
            // end of the body.
            composer.end(true);
            InviteParseResult invite = (InviteParseResult) mutableState.getValue();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Separate replace-group keys for each branch keep state from one layout from being
            // reused by the other.
            if (invite == null) {
                composer.startReplaceGroup(256866601);
                Layouts.Spacer(LayoutWeight.weight(0.6F), composer);
                Identity identity = ((AppState) ComposerKt.collectAsState((StateFlow) stateContainer.stateHolder, composer).getValue()).actions;
                AvatarComponent ownAvatar;
                if (identity != null) {
                    String name = identity.name;
                    int color = identity.color;
                    File photo = appContainer.filesDir();
                    // The files directory is passed only when the identity has its photo flag set;
                    // otherwise the avatar gets no file.
                    File photoFile = !identity.photo ? null : photo;
                    ownAvatar = new AvatarComponent(name, color, photoFile);
                } else {
                    ownAvatar = null;
                }
                renderAvatars(ownAvatar, null, 88, null, composer, 432, 8);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, largeGap), composer);
                TextStyle titleStyle = AppTypography.title;
                MaterialText.text("Join with an invite", null, palette.textPrimary, 0L, 0L, TextAlignments.center(), 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 12582912, 130042);
                float smallGap = 10;
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallGap), composer);
                TextStyle bodyStyle = AppTypography.body;
                MaterialText.text("Open the link they sent you, or scan the code on their screen.", null,
                        palette.textSecondary, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                        12582912, 130042);
                Layouts.Spacer(LayoutWeight.weight(1.0F), composer);
                // A group is started in both branches, even the empty one, so the group structure
                // has the same depth either way.
                if ((Boolean) mutableState2.getValue()) {
                    composer.startReplaceGroup(1809425382);
                    ProgressIndicators.linear(androidx.compose.foundation.layout.b_2.i(fillMaxWidth, 0.0F, 0.0F, 0.0F, 16, 7),
                            palette.progressColor, palette.progressTrack, 0, 0.0F, composer, 6);
                } else {
                    composer.startReplaceGroup(242469674);
                }
                composer.end(false);
                String errorMessage = (String) mutableState3.getValue();
                if (errorMessage == null) {
                    composer.startReplaceGroup(257742567);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(257742568);
                    TextStyle captionStyle = AppTypography.caption;
                    MaterialText.text(errorMessage, null, palette.error, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0,
                            captionStyle, composer, 0, 12582912, 130042);
                    Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 14), composer);
                    composer.end(false);
                }
                // Both buttons rebuild their action when context, worker or clock change; the two
                // ScanLinkAction instances take their states in different argument orders.
                boolean pasteInvalid = composer.changedInstance(context)
                        | (syncWorkerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(syncWorker))
                        | composer.changedInstance(clock);
                Object pasteAction = composer.rememberedValue();
                if (pasteInvalid || pasteAction == empty) {
                    pasteAction = new ScanLinkAction(context, mutableState3, syncWorker, clock, mutableState2, mutableState);
                    composer.updateRememberedValue(pasteAction);
                }
                renderPrimaryButton("Paste the link", (ComposeFunction0) pasteAction, fillMaxWidth, false, composer, 390, 24);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallGap), composer);
                boolean scanInvalid = composer.changedInstance(context)
                        | (syncWorkerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(syncWorker))
                        | composer.changedInstance(clock);
                Object scanAction = composer.rememberedValue();
                if (scanInvalid || scanAction == empty) {
                    scanAction = new ScanLinkAction(context, syncWorker, clock, mutableState3, mutableState2, mutableState);
                    composer.updateRememberedValue(scanAction);
                }
                renderButton("Scan their code", (ComposeFunction0) scanAction, fillMaxWidth, false, composer, 390);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20), composer);
                composer.end(false);
            } else {
                String inviterName = invite.name;
                composer.startReplaceGroup(258622565);
                Layouts.Spacer(LayoutWeight.weight(1.0F), composer);
                Identity identity = ((AppState) ComposerKt.collectAsState((StateFlow) stateContainer.stateHolder, composer).getValue()).actions;
                AvatarComponent inviterAvatar = new AvatarComponent(inviterName, invite.color, null);
                AvatarComponent ownAvatar;
                // The own avatar appears only after connecting. The name falls back to the typed
                // name when there is no identity or it has no name, and the color falls back to 0.
                if ((Contact) mutableState5.getValue() != null) {
                    String name;
                    if (identity == null || (name = identity.name) == null) {
                        name = (String) mutableState4.getValue();
                    }
                    int color = identity != null ? identity.color : 0;
                    File photo = appContainer.filesDir();
                    File photoFile = identity != null && identity.photo ? photo : null;
                    ownAvatar = new AvatarComponent(name, color, photoFile);
                } else {
                    ownAvatar = null;
                }
                renderAvatars(inviterAvatar, ownAvatar, 96, null, composer, 384, 8);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 30), composer);
                String headline = (Contact) mutableState5.getValue() != null
                        ? TextJoin.join("You and ", inviterName, " are connected.")
                        : ComposeUtil.concat(inviterName, " is on the line.");
                TextStyle titleStyle = AppTypography.title;
                MaterialText.text(headline, null, palette.textPrimary, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 12582912, 130042);
                float gap = 12;
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), composer);
                String subline = (Contact) mutableState5.getValue() != null ? "Say hello whenever you like."
                        : "Connect, and you can send each other videos whenever you like.";
                TextStyle bodyStyle = AppTypography.body;
                MaterialText.text(subline, null, palette.textSecondary, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 12582912, 130042);
                Layouts.Spacer(LayoutWeight.weight(1.0F), composer);
                // While not connected, the Connect form and "Not now" are shown; afterwards an
                // 88-unit spacer takes their place.
                if ((Contact) mutableState5.getValue() == null) {
                    composer.startReplaceGroup(259735868);
                    // The name field appears only in direct mode, and only then does Connect
                    // require a name.
                    if (directMode) {
                        composer.startReplaceGroup(259715532);
                        MaterialText.text("What should " + inviterName + " call you?", fillMaxWidth, palette.textPrimary, 0L,
                                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 12582912, 131064);
                        Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10), composer);
                        String ownName = (String) mutableState4.getValue();
                        TextFieldColors fieldColors = textFieldColors(composer);
                        RoundedShape fieldShape = RoundedCorners.rounded(18);
                        FieldOptions fieldOptions = new FieldOptions(118);
                        boolean nameStateChanged = composer.changed(mutableState4);
                        Object onNameChange = composer.rememberedValue();
                        // The setter is rebuilt only if the name state object itself changes, not
                        // on each keystroke.
                        if (nameStateChanged || onNameChange == empty) {
                            onNameChange = new StateSetter(mutableState4, 6);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextFields.outlined(ownName, (ComposeFunction1) onNameChange, fillMaxWidth, false, bodyStyle, null,
                                ComposableLambdas.rememberComposableLambda(-812018235, new PaletteLambda(palette, 0), composer),
                                null, fieldOptions, null, true, 0, 0, fieldShape, fieldColors, composer, 12779904, 12779520,
                                1933144);
                        Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16), composer);
                    } else {
                        composer.startReplaceGroup(242469674);
                    }
                    composer.end(false);
                    String errorMessage = (String) mutableState3.getValue();
                    if (errorMessage == null) {
                        composer.startReplaceGroup(260634619);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(260634620);
                        TextStyle captionStyle = AppTypography.caption;
                        MaterialText.text(errorMessage, null, palette.error, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0,
                                0, captionStyle, composer, 0, 12582912, 130042);
                        Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), composer);
                        composer.end(false);
                    }
                    String connectLabel = ((Boolean) mutableState2.getValue()).booleanValue() ? "Connecting\u2026" : "Connect";
                    // Connect is disabled while busy. In direct mode a blank name also disables
                    // it: for example "   " gives false.
                    boolean connectEnabled = !(Boolean) mutableState2.getValue()
                            && (!directMode || !Strings.isBlank((String) mutableState4.getValue()));
                    // (dirty & 0x380) == 256 means directMode changed, and (dirty & 0x1c00) ==
                    // 2048 means onConnected changed; the other inputs are checked per instance.
                    boolean connectInvalid = composer.changedInstance(clock) | ((dirty & 0x380) == 256)
                            | (syncWorkerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(syncWorker))
                            | composer.changed(mutableState4) | composer.changedInstance(invite)
                            | composer.changedInstance(view) | composer.changedInstance(slider) | ((dirty & 0x1c00) == 2048);
                    Object connectAction = composer.rememberedValue();
                    if (connectInvalid || connectAction == empty) {
                        connectAction = new StartInviteAction(clock, mutableState2, mutableState3, directMode, syncWorker,
                                invite, view, slider, onConnected, mutableState4, mutableState5);
                        composer.updateRememberedValue(connectAction);
                    }
                    renderPrimaryButton(connectLabel, (ComposeFunction0) connectAction, fillMaxWidth, connectEnabled, composer,
                            384, 16);
                    // dirty >> 9 & 0x70 moves onBack's slot (0xe000) into the second slot (0x70),
                    // where onBack is the second argument.
                    ClickableLabel("Not now", onBack,
                            androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 4, 0.0F, gap, 5), 0L, composer,
                            dirty >> 9 & 0x70 | 0x186, 8);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(262248108);
                    Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 88), composer);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            // Nothing changed, so the previous output for this group is kept as is.
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures the caller's changed bits rather than dirty, so a restart
            // recomputes them from scratch.
            recomposeScope.block = new InviteFieldContent(syncWorker, token, directMode, onConnected, onBack, changed, changed1);
        }
    }

    public static final void setFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * On an unparseable link, only the error is set; the busy flag and invite state are left
     * unchanged.
     */
    public static final void handlePastedLink(InviteSyncWorker inviteSyncWorker, Clock clock, MutableState mutableState,
                                              MutableState mutableState2, MutableState mutableState3, String str) {
        ParsedInvite parsedInvite = InviteManager.parseInviteLink(str);
        if (parsedInvite == null) {
            mutableState.setValue("That doesn't look like a Kindred invite. Check that you copied the whole link.");
            return;
        }
        // Busy is set and the old error cleared before the launch, so the spinner shows and no
        // stale message remains while the work runs.
        setFlag(mutableState2, true);
        mutableState.setValue(null);
        ChannelCloser.launch(clock, null, null,
                new ContactSyncLambda(inviteSyncWorker, parsedInvite, mutableState3, mutableState, mutableState2, null, 5), 3);
    }
}
