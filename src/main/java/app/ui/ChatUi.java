/*
 * Builds the screens and widgets of a contacts-and-video-messaging interface, together with
 * colour, clipboard, haptic and image-cache helpers that those screens share. Screen functions
 * such as contactsScreen, JoinScreen, identityScreen, InviteRoute and SignUpScreen read app data
 * from an InviteSyncWorker or AppState. They keep local UI state in remembered slots and pass
 * callbacks built from that state to smaller pieces such as renderButton, ClickableLabel,
 * settingsButton, optionSelector and fileAttachment. Most composables pack one change slot per
 * parameter into a dirty int, hand bit 0 and a mask test to the composer to decide whether to run
 * their body, and on exit store a restart object that carries the original arguments and the
 * caller's changed bits. The colour helpers work on packed ARGB longs and channel arrays:
 * averageRgb, weightedColor, contactPalette, mostSaturatedColor and adjustColorSaturation. The
 * cache helpers key images by file path, modification time and size.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import callbacks.ClickLambda;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Settings;
import dispatch.ComposableContent;
import app.ui.ContentSlotFunction;
import dispatch.ControllerAction;
import app.dispatch.DispatchFunction2;
import java.util.Arrays;
import java.util.List;
import app.audio.mb_2;
import app.audio.sb_2;
import app.audio.w9;
import model.MediaType;
import stats.VideoStats;
import store.MediaStore;
import sync.InviteSyncWorker;

import android.os.Build;
import android.view.View;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import animation.AnimatedFloat;
import animation.Animatables;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import collections.CollectionOps;
import collections.Sizes;
import core.UnitValue;
import coroutines.TaskScope;
import font.FontFace;
import font.FontSlant;
import functions.ComposeFunction0;
import functions.ComposeFunction2;
import graphics.ColorValue;
import graphics.Graphics;
import helpers.ComposerHelpers;
import input.ImeActions;
import input.ImeOptions;
import input.RestartBlock;
import input.SaveableInit;
import app.dispatch.StateSetter;
import java.util.ArrayList;
import java.util.Iterator;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.InsetSpec;
import layout.Spacers;
import layout.WeightModifiers;
import material.FieldColors;
import material.SchemeColors;
import material.Schemes;
import material.TextFields;
import material.Texts;
import modifier.HorizontalAlign;
import modifier.ModifierChain;
import modifier.Modifiers;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composers;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.StateHolder;
import runtime.UiComposer;
import saveable.Saveables;
import selection.SelectionColorLocals;
import selection.SelectionColors;
import shape.CornerShapes;
import strings.StringChecks;
import style.TypeStyle;
import support.Overflow;
import support.TextUnits;
import tokens.ColorToken;
import tokens.FieldTokens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import app.dispatch.ActionDispatcher;
import app.dispatch.CoroutineTask;
import app.network.InviteManager;
import app.dispatch3.Executor2;
import app.state.MessageStatus;
import java.io.File;
import java.util.ListIterator;
import java.util.Locale;
import app.audio.q9_2;
import app.audio.vb_2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.dispatch.SliderMath_Paint;
import a3.ComposeCalls;
import sync.Shape;
import bb.ExhaustiveException;
import d4.ComposeUiNode;
import d4.NodeConstructor;
import d4.NodeUpdater;
import app.media2.MessageSender;
import app.media2.MessageSync;
import f3.Alignment;
import f3.Materializer;
import java.util.Random;
import l1.FloatAnimation;
import l1.SliderMath;
import ld.ColorStop;
import m3.BitmapBrush;
import m3.Brush;
import m3.Color;
import m3.ColorMath;
import m3.Shadow;
import m3.SolidColor;
import app.audio.Clipper;
import app.audio.ContentBox;
import app.audio.FlowCollectors;
import app.audio.Shadows;
import ob.InputField;
import rc.SliderMath_Brush;
import s4.FontFamily;
import t1.Dimens;
import t1.DpValue;
import t1.PaddingValues;
import t2.RememberMarkers;
import t2.ScopeUpdateScope;
import t2.State;
import v1.TextEditState;
import yd.ComposeFunction1;
import z9.TurnState;
import zd.Intrinsics;

import co.syvara.kindred.data.AppStateCompanion;
import co.syvara.kindred.data.Identity;

import animation.Slider;
import app.dispatch.ArityLambda;
import app.dispatch.FieldOptions;
import app.invite.InviteParseResult;
import app.link.ParsedInvite;
import app.store.AppContainer;
import app.time.ChannelCloser;
import app.time.Clock;
import composeutil.ComposeUtil;
import emojipicker.ContactSyncLambda;
import flow.StateFlow;
import graphics.Colors;
import graphics.Shapes;
import internal.ComposableLambdas;
import layout.BoxPolicies;
import layout.InsetSides;
import layout.LayoutWeight;
import layout.Layouts;
import material.MaterialText;
import material.ProgressIndicators;
import material.TextFieldColors;
import measure.MeasurePolicy;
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
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import app.audio.AnimatedToggle;
import app.audio.ProgressLine;
import app.audio.RoundedClip;
import app.dispatch.DispatchLambda;
import app.dispatch.DispatchLambdaPair;
import app.dispatch.DispatchLambdaScroll;

import animation.AnimateAsStateKt;
import app.audio.ListUtils;
import app.audio.ShapeClip;
import blocks.SemanticsBlock;
import compose.LayoutKt;
import composables.ComposableLambda;
import effects.BubbleTransitionEffect;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import graphics.RectangleShape;
import interaction.MutableInteractionSource;
import internal.FloatParser;
import lambdas.RestartLambda;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.ColumnScopeImpl;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.SpacedArrangement;
import material.TextKt;
import node.NodeOps;
import runtime.ComposeRuntime;
import runtime.ComposerDefaults;
import runtime.RecomposeScopeImpl;
import semantics.Role;
import semantics.SemanticsModifiers;
import shapes.CornerShape;
import style.TextAlign;
import text.AlignmentLambda;
import text.TextStyle;

import app.audio.FlowStates;
import app.audio.Launchers;
import app.audio.Scrolling;
import app.audio.Shaping;
import app.dispatch.ActionRunner;
import app.dispatch.RestartWithArgs;
import app.dispatch.ScopedAction;
import app.dispatch.SelectOption;
import app.dispatch.StateToggle;
import app.dispatch.SwitchTask;
import blocks.ComposableBlock;
import blocks.ComposableBlocks;
import contracts.ImageContract;
import foundation.Arrangements;
import foundation.Boxes;
import foundation.Columns;
import foundation.HorizontalArrangement;
import foundation.RowPolicy;
import foundation.Rows;
import foundation.Spacing;
import foundation.VerticalArrangement;
import graphics.OutlineShape;
import interaction.MutableInteractions;
import keys.KeyHashes;
import lang.Checks;
import measure.Measurer;
import results.Launcher;
import runtime.ComposeContext;
import runtime.MutableValue;
import runtime.SlotValues;
import saveable.SavedState;
import semantics.ClickRole;
import shapes.Corners;
import tuples.ValuePair;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import validation.Preconditions;

/**
 * Holder of static members only, and no member reads instance state. Being abstract, it cannot be
 * created directly, so every caller reaches these functions through the class name.
 */
public abstract class ChatUi {
    /**
     * These six shared values are built once in the static initializer below and are then read by
     * any caller. What each field holds is fixed only by the int and the content object passed to
     * its constructor. Swapping arguments in that block swaps what the names refer to, whatever
     * the names suggest.
     */
    public static final b3.f_2 bodyStyle;
    public static final b3.f_2 settingsTextStyle;
    public static final b3.f_2 captionStyle;
    public static final b3.f_2 labelStyle;
    public static final b3.f_2 cardShape;
    public static final b3.f_2 bannerShape;

    static {
        // Five of the six values wrap a ComposableContent with a distinct index from 3 to 7 and
        // byte 0. labelStyle alone wraps a ValueRef(0). The trailing false is the same for all six
        // constructors.
        ComposableContent content = new ComposableContent(3, (byte) 0);
        bodyStyle = new b3.f_2(1032689068, content, false);
        ComposableContent content1 = new ComposableContent(4, (byte) 0);
        settingsTextStyle = new b3.f_2(-1590106909, content1, false);
        ComposableContent content2 = new ComposableContent(5, (byte) 0);
        captionStyle = new b3.f_2(-1545712544, content2, false);
        ValueRef valueRef = new ValueRef(0);
        labelStyle = new b3.f_2(-855201723, valueRef, false);
        ComposableContent content3 = new ComposableContent(6, (byte) 0);
        cardShape = new b3.f_2(-1293666503, content3, false);
        ComposableContent content4 = new ComposableContent(7, (byte) 0);
        bannerShape = new b3.f_2(615573406, content4, false);
    }

    /**
     * Storage section of the settings. It builds a sentence about how much space videos take and a
     * heading. It offers a day-count choice (30, 365 or 0, where 0 is the always option) and a
     * sentence explaining that choice. Unless 0 is picked, it adds a button that runs a
     * ControllerAction built from worker and onResult. The video figures start from a synchronous
     * MediaStore query and are then read from the object that t2.b_2.q returns for that start
     * value, the video list and a producer capturing worker and state.
     */
    public static final void StorageSettings(InviteSyncWorker worker, AppState state, yd.c_2 onResult, t2.r_2 composer,
            int changed) {
        composer.X(292444987);
        // Change slots: worker sits in bits 1-3 and gets 4 when composer.i(worker) is true, else
        // 2. state sits in bits 4-6 and gets 32 or 16. The caller's changed bits are OR-ed in
        // without a prior test, so a slot can carry both a caller bit and a fresh bit. onResult
        // gets no fresh check, and its slot, bits 7-9, holds only what the caller passed.
        int dirty = changed | (composer.i(worker) ? 4 : 2) | (composer.i(state) ? 32 : 16);
        // 0x93 selects bits 0, 1, 4 and 7, and the second argument is false only when the result
        // equals 146 (0x92). That requires bit 0 clear, bit 1 set (worker slot 2), bit 4 set
        // (state slot 16) and bit 7 set, and bit 7 can only come from the caller's changed.
        // Example: changed 0 with both slots unchanged gives 18, and 18 & 0x93 = 18, not 146, so
        // the second argument is true.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.currentColors(composer);
            // This slot is filled once. When the value read back is the t2.n_2.a marker, t2.b_2.k
            // builds a new object and g0 stores it. Otherwise the stored object is cast to ke.w_2
            // and used as the scope for the selection handler below.
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (remembered == empty) {
                remembered = t2.b_2.k(composer);
                composer.g0(remembered);
            }
            ke.w_2 scope = (ke.w_2) remembered;
            // A synchronous MediaStore query for MediaType.Video supplies the starting VideoStats.
            // The sentence below reads count and bytes from the object returned by t2.b_2.q, never
            // from this value directly.
            VideoStats initialStats = ((MediaStore) worker.store).query(MediaType.Video);
            List videos = state.videos;
            Settings settings = state.settings;
            int workerBits = dirty & 0xe;
            // workerChanged is 1 when the worker slot holds exactly 4 or composer.i(worker)
            // reports true. keysChanged adds the same test for state, using the 0x70 bits against
            // 32. Either one being 1 forces a new h0_2 producer, so the producer never keeps a
            // worker or state object that has since been replaced.
            int workerChanged = workerBits != 4 && !composer.i(worker) ? 0 : 1;
            int keysChanged = ((dirty & 0x70) != 32 && !composer.i(state) ? 0 : 1) | workerChanged;
            Object producer = composer.L();
            if (keysChanged != 0 || producer == empty) {
                // The producer captures worker and state with variant number 8. The same h0_2
                // class appears elsewhere in this file with 4, 5, 6 and 7, each capturing
                // different values.
                producer = new androidx.lifecycle.h0_2(worker, state, null, 8);
                composer.g0(producer);
            }
            // The count and bytes used below are read through stats.getValue() each time, so the
            // sentence is rebuilt from whatever stats object is current when this body runs.
            t2.o2 stats = t2.b_2.q(initialStats, videos, (yd.e_2) producer, composer);
            String summary;
            // A count of 0 gives the fixed empty sentence, so the byte formatting never runs for
            // zero videos. A count of 1 switches the subject to the singular "video takes". Any
            // other count is written as a number followed by "videos take".
            if (((VideoStats) stats.getValue()).count == 0) {
                summary = "No videos on this phone yet.";
            } else {
                String subject = ((VideoStats) stats.getValue()).count == 1 ? "video takes"
                        : ((VideoStats) stats.getValue()).count + " videos take";
                // Worked values for the size text: 2,500,000,000 bytes gives "2.5 GB", 15,400,000
                // gives "15 MB", 9,999,999 gives "10.0 MB" because %.1f rounds up, and 3,400,000
                // gives "3.4 MB". At the lower end, 999,999 gives "1000 KB" because %.0f rounds
                // 999.999 up, 45,600 gives "46 KB", and 640 gives "640 bytes". String.format
                // without a Locale uses the default locale, so the decimal separator can be a
                // comma. Arrays.copyOf on a one-element array only supplies the varargs array.
                long bytes = ((VideoStats) stats.getValue()).bytes;
                // Decimal units; one fractional digit below 10 MB and from 1 GB up
                summary = "Your " + subject + " up " + (bytes >= 1000000000L
                        ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E09)}, 1))
                        : bytes >= 10000000L
                        ? String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1))
                        : bytes >= 1000000L
                        ? String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1))
                        : bytes >= 1000L
                        ? String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1000.0)}, 1))
                        : bytes + " bytes") + ".";
            }
            // The summary goes to q2.h2_2.b with palette.textPrimary and TextStyles.titleLarge.
            // The long run of zeros, nulls and false, plus the final 131066, recurs in most
            // q2.h2_2.b calls in this file. Usually only the string, colour, style and the two
            // flag ints change.
            o4.m0_2 summaryStyle = TextStyles.titleLarge;
            q2.h2_2.b(summary, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0,
                    131066);
            f3.m_2 base = f3.m_2.a;
            // Three gaps are built from the base modifier f3.m_2.a through c_2.b: 18 after the
            // summary, 10 after the heading and 12 after the selector.
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 18), composer);
            o4.m0_2 headingStyle = TextStyles.titleMedium;
            q2.h2_2.b("Keep videos in full quality for", null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    headingStyle, composer, 6, 0, 131066);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 10), composer);
            // Each option pairs a day count with its label: 30 "A month", 365 "A year", 0
            // "Always". The checks further down treat keepDays == 0 as the always case. A new
            // option must not reuse 0 unless it should also hide the shrink button and switch the
            // explanation.
            ld.h_2[] options = new ld.h_2[3];
            Integer monthDays = 30;
            options[0] = new ld.h_2(monthDays, "A month");
            Integer yearDays = 365;
            options[1] = new ld.h_2(yearDays, "A year");
            Integer alwaysDays = 0;
            options[2] = new ld.h_2(alwaysDays, "Always");
            List choices = mb_2.h(options);
            // selectedDays and keepDays read the same settings field. optionSelector highlights
            // the option whose key equals it, so a stored value that matches no option, such as
            // 90, leaves nothing highlighted. Because 90 is not 0, that value still shows the
            // shrink text and button.
            int selectedDays = settings.keepFullQualityDays;
            int keepDays = settings.keepFullQualityDays;
            Integer selected = selectedDays;
            // The selection handler captures scope and worker in an ActionDispatcher with variant
            // 2. It is rebuilt when composer.i(scope) reports true or when the worker slot is 4 or
            // composer.i(worker) is true. Any other case reuses the stored handler.
            boolean selectChanged = composer.i(scope) | (workerBits == 4 || composer.i(worker));
            Object onSelect = composer.L();
            if (selectChanged || onSelect == empty) {
                onSelect = new ActionDispatcher(scope, worker, 2);
                composer.g0(onSelect);
            }
            // The trailing 6 is the changed value passed to optionSelector. It fills bits 1-2, the
            // first slot, which optionSelector ORs with its own checks on selected and onSelect.
            optionSelector(choices, selected, (yd.c_2) onSelect, composer, 6);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 12), composer);
            // The sentence choice branches on keepDays alone, exactly like the button condition
            // below. The explanation and the shrink button therefore always change together.
            String explanation = keepDays == 0 ? "Every video stays exactly as it arrived."
                    : "After that, they're quietly made smaller overnight while your phone charges, at about a tenth of the space. Videos you choose to keep are never touched.";
            o4.m0_2 detailStyle = TextStyles.bodyMedium;
            q2.h2_2.b(explanation, null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                    0, 131066);
            // The button exists only when a day limit is set. Its callback is a ControllerAction
            // with variant 9 capturing worker and onResult, and it is rebuilt when the worker slot
            // is 4 or composer.i(worker) reports true. The 6 passed to settingsButton marks the
            // label slot.
            if (keepDays != 0) {
                composer.W(2036345992);
                int compressKeyChanged = workerBits != 4 && !composer.i(worker) ? 0 : 1;
                Object onCompress = composer.L();
                if (compressKeyChanged != 0 || onCompress == empty) {
                    onCompress = new ControllerAction(9, worker, onResult);
                    composer.g0(onCompress);
                }
                settingsButton("Make older videos smaller now", (yd.a_2) onCompress, composer, 6);
            } else {
                composer.W(2027026183);
            }
            composer.q(false);
        } else {
            composer.R();
        }
        // When composer.s() yields a t2.r1_2, its d field receives a DispatchFunction2 with
        // variant 4. That object carries the original worker, state and onResult and the caller's
        // changed value, not dirty, so a later restart recomputes the change bits from scratch.
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new DispatchFunction2(worker, state, onResult, changed, 4);
        }
    }

    /**
     * Draws a looping figure. An animated float produced with target 1.0 and the 3600 / 2 /
     * l1.w_2.b timing arguments is combined with the palette and the circle flag in a CycleDrawer.
     * That drawer is handed to sb_2.a together with the caller's modifier.
     */
    public static final void CycleSelector(boolean circle, f3.p_2 modifier, t2.r_2 composer, int changed) {
        composer.X(1479474031);
        // circle is compared with composer.h and modifier with composer.g, giving 4/2 in slot 1
        // and 32/16 in slot 2. The caller's changed bits are OR-ed in between.
        int dirty = (composer.h(circle) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16);
        boolean changedFlag = true;
        // 0x13 selects bit 0 and the low bits of the two slots (bits 1 and 4). The result equals
        // 18 only when bit 0 is clear and both slots hold their unchanged values 2 and 16, and
        // only then is the second argument false.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            // The labels "string" and "cycle", the target 1.0 and the 3600 timing value go through
            // l1.d_2.n, l1.d_2.k and l1.d_2.e. SendingAnimation builds its travel and spin values
            // with the same call shape, using a 360 target.
            l1.c0_2 progress = l1.d_2.e(l1.d_2.l("string", composer, 0), 1.0F,
                    l1.d_2.k(l1.d_2.n(3600, 2, l1.w_2.b)), "cycle", composer, 29112, 0);
            // changedFlag is always true, so circleChanged reduces to whether the circle slot
            // holds exactly 4.
            boolean circleChanged = (dirty & 0xe) != 4 ? false : changedFlag;
            boolean drawChanged = composer.g(palette) | circleChanged | composer.g(progress);
            Object onDraw = composer.L();
            if (drawChanged || onDraw == t2.n_2.a) {
                // The CycleDrawer captures circle, palette and the animated progress object. It is
                // rebuilt only when composer.g reports a different palette or progress, or
                // circle's slot is 4. Otherwise the stored drawer keeps reading the same progress
                // object.
                onDraw = new CycleDrawer(circle, palette, progress);
                composer.g0(onDraw);
            }
            // dirty >> 3 & 0xe moves modifier's slot (bits 4-6) down to bits 1-3, the first slot
            // of sb_2.a. For example, 32 becomes 4 and 16 becomes 2.
            sb_2.a(dirty >> 3 & 0xe, modifier, composer, (yd.c_2) onDraw);
        } else {
            composer.R();
        }
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ContentSlotFunction(circle, modifier, changed, 2);
        }
    }

    /**
     * Clickable label. The text, with TextStyles.bodyLarge and the resolved colour, sits in a box
     * whose modifier chain is built from withPressAlpha at 0.95, w9.a with z1.f_2.a, a click
     * wrapper with role 0 and onClick, and b_2.f with 16 and 12. defaults bit 4 means no modifier
     * was passed, and f3.m_2.a is used instead. defaults bit 8 means no colour was passed, and the
     * palette's textSecondary is used.
     */
    public static final void ClickableLabel(String text, yd.a_2 onClick, f3.p_2 modifier, long color, t2.r_2 composer,
            int changed, int defaults) {
        zd.j_2.e(onClick, "onClick");
        composer.X(1352925657);
        int dirty;
        // Each slot is checked only when the caller left it empty. The masks are 0x6 for text,
        // 0x30 for onClick, 0x180 for modifier and 0xc00 for color. A defaulted modifier gets
        // 0x180 outright, and a defaulted colour always gets 1024, so the default never counts as
        // a changed colour.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        f3.p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composer.f(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        // 0x493 selects bit 0 and the low bit of all four slots (bits 1, 4, 7 and 10). The result
        // equals 1170 (0x492) only with bit 0 clear and every slot at its unchanged value, which
        // is when the second argument is false.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            // When bit 0 of changed is set and composer.y() is false, the defaults are not
            // recomputed, and the default-colour bits 0x1c00 are cleared from dirty if the colour
            // was defaulted. On the other path a missing modifier becomes f3.m_2.a and a missing
            // colour is read from the palette, with the same bits cleared.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = f3.m_2.a;
                }
                if ((defaults & 8) != 0) {
                    color = AppTheme.currentColors(composer).textSecondary;
                    dirty &= ~0x1c00;
                }
            }
            composer.r();
            // The object is created once, when the value read back is the t2.n_2.a marker. It is
            // reused after that, so the same r1.k_2 instance reaches both withPressAlpha and the
            // click wrapper on every pass.
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            // The chain is built inside out: withPressAlpha on the caller's modifier first, then
            // w9.a, then the click wrapper, then b_2.f. The shared interactions object is what
            // ties the pressed-alpha wrapper to this element's click handling.
            f3.p_2 boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(
                    w9.a(withPressAlpha(actualModifier, interactions, 0.95F), z1.f_2.a), interactions, false, null,
                    new l4.h_2(0), onClick, 12), 16, 12);
            // Node emission follows one sequence. The code picks a box policy and reads the key
            // hash from composer.T and the locals from composer.m(), then materializes the
            // modifier with f3.a_2.c. It calls composer.l with the constructor when composer.S is
            // true and composer.j0 otherwise. It then writes policy, locals, key hash and modifier
            // through the d4.j_2 setters, writing the key hash only when composer.S is set or the
            // stored value differs.
            b4.o0_2 boxPolicy = t1.l_2.d(f3.c_2.U, false);
            int keyHash = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(boxModifier, composer);
            d4.k_2.d.getClass();
            d4.c0_2 constructor = d4.j_2.b;
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            t2.b_2.u(boxPolicy, composer, d4.j_2.e);
            t2.b_2.u(locals, composer, d4.j_2.d);
            d4.i setKeyHash = d4.j_2.f;
            if (composer.S || !zd.j_2.a(composer.L(), keyHash)) {
                a3.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            t2.b_2.u(materialized, composer, d4.j_2.c);
            // dirty & 0xe forwards text's slot. dirty >> 3 & 0x380 moves color's slot (bits 10-12)
            // down to bits 7-9.
            q2.h2_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodyLarge, composer,
                    dirty & 0xe | dirty >> 3 & 0x380, 12582912, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart keeps actualModifier. It holds f3.m_2.a only when the body ran with a
            // defaulted modifier; on a skip it is still the caller's value, and defaults goes
            // along so the next run re-resolves it.
            restartScope.d = new ClickableLabelRestart(text, onClick, actualModifier, color, changed, defaults);
        }
    }

    /**
     * Full-width row with a title and subtitle column and a control built by
     * androidx.compose.material3.a_2.a. That call receives checked, onCheckedChange and a
     * 16-colour q2.z1_2. Tapping the row runs a ToggleClick built from onCheckedChange and
     * checked. Only checked (bits 7-9) and onCheckedChange (bits 10-12) get fresh checks; title
     * and subtitle carry whatever bits the caller passed.
     */
    public static final void SettingRow(String title, String subtitle, boolean checked, yd.c_2 onCheckedChange,
            t2.r_2 composer, int changed) {
        composer.X(-562366303);
        // checked uses composer.h, giving 256 or 128, and onCheckedChange uses composer.i, giving
        // 2048 or 1024. Bits 1-6 for the two strings come only from changed.
        int dirty = changed | (composer.h(checked) ? 256 : 128) | (composer.i(onCheckedChange) ? 2048 : 1024);
        // This is the same four-slot test as ClickableLabel. It equals 1170 only when bit 0 is
        // clear and every slot's low bit (bits 1, 4, 7 and 10) is set.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (remembered == empty) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // spacing 16 serves twice: it is the value given to z1.f_2.a for the row, and the
            // third padding argument on the text column.
            float spacing = 16;
            f3.p_2 clipped = w9.a(fillMaxWidth, z1.f_2.a(spacing));
            // This row passes role number 2 to its click wrapper, while ClickableLabel, ActionLink
            // and actionButton pass 0.
            l4.h_2 role = new l4.h_2(2);
            // ToggleClick captures onCheckedChange and the current checked value with variant 0.
            // It is rebuilt when checked's slot is exactly 256 or onCheckedChange's slot is
            // exactly 2048, so a row tap never works from a stored checked value that has since
            // changed.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onToggle = composer.L();
            if (toggleChanged != 0 || onToggle == empty) {
                onToggle = new ToggleClick(onCheckedChange, checked, 0);
                composer.g0(onToggle);
            }
            // The row modifier is the clipped full-width base, then the click wrapper with the
            // shared interactions and role, then b_2.g with 0.0F, 10 and 1.
            f3.p_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(clipped,
                    interactions, false, null, role, (yd.a_2) onToggle, 12), 0.0F, 10, 1);
            f3.g_2 centerVertically = f3.c_2.e0;
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(rowModifier, composer);
            d4.k_2.d.getClass();
            d4.c0_2 constructor = d4.j_2.b;
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            d4.i setMeasurePolicy = d4.j_2.e;
            t2.b_2.u(rowPolicy, composer, setMeasurePolicy);
            d4.i setLocals = d4.j_2.d;
            t2.b_2.u(locals, composer, setLocals);
            d4.i setKeyHash = d4.j_2.f;
            if (composer.S || !zd.j_2.a(composer.L(), keyHash)) {
                a3.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            d4.i setModifier = d4.j_2.c;
            t2.b_2.u(materialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            // A layout weight of 1 with fill true lets the text column take the width left beside
            // the switch. The checked weight is the constant 1.0F, so the preceding guard can
            // never trigger.
            f3.p_2 textModifier = androidx.compose.foundation.layout.b_2.i(new LayoutWeightElement(1.0F, true), 0.0F,
                    0.0F, spacing, 0.0F, 11);
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, f3.c_2.g0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            t2.m1_2 columnLocals = composer.m();
            f3.p_2 columnMaterialized = f3.a_2.c(textModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            t2.b_2.u(columnPolicy, composer, setMeasurePolicy);
            t2.b_2.u(columnLocals, composer, setLocals);
            if (composer.S || !zd.j_2.a(composer.L(), columnKeyHash)) {
                a3.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t2.b_2.u(columnMaterialized, composer, setModifier);
            o4.m0_2 titleStyle = TextStyles.titleLarge;
            q2.h2_2.b(title, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131066);
            o4.m0_2 subtitleStyle = TextStyles.bodyMedium;
            q2.h2_2.b(subtitle, null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6,
                    0, 131066);
            composer.q(true);
            // Checked uses onAccent over accent and unchecked uses textSecondary over track with
            // the palette outline. The borders use m3.p_2.g, and both icon colours come from the
            // scheme through q2.f_2.c, not from the palette.
            long checkedThumb = palette.onAccent;
            long checkedTrack = palette.accent;
            long uncheckedThumb = palette.textSecondary;
            long uncheckedTrack = palette.track;
            long uncheckedBorder = palette.outline;
            long transparent = m3.p_2.g;
            long checkedIcon = q2.f_2.c(s2.n_2.p, composer);
            long uncheckedIcon = q2.f_2.c(s2.n_2.w, composer);
            // The eight disabled colours come from scheme tokens in s2.n_2, adjusted by m3.p_2.b.
            // Each is then combined through m3.g0_2.l with the p field of the q2.e_2 read from
            // q2.f_2.a. None of them comes from the app palette.
            long disabledCheckedThumbBase = m3.p_2.b(q2.f_2.c(s2.n_2.a, composer), s2.n_2.b);
            t2.p2_2 colorSchemeLocal = q2.f_2.a;
            long disabledCheckedThumb = m3.g0_2.l(disabledCheckedThumbBase, ((q2.e_2) composer.k(colorSchemeLocal)).p);
            long disabledCheckedTrackBase = q2.f_2.c(s2.n_2.e, composer);
            float disabledTrackAlpha = s2.n_2.f;
            long disabledCheckedTrack = m3.g0_2.l(m3.p_2.b(disabledCheckedTrackBase, disabledTrackAlpha),
                    ((q2.e_2) composer.k(colorSchemeLocal)).p);
            long disabledCheckedIcon = m3.g0_2.l(m3.p_2.b(q2.f_2.c(s2.n_2.c, composer), s2.n_2.d),
                    ((q2.e_2) composer.k(colorSchemeLocal)).p);
            long disabledUncheckedThumb = m3.g0_2.l(m3.p_2.b(q2.f_2.c(s2.n_2.g, composer), s2.n_2.h),
                    ((q2.e_2) composer.k(colorSchemeLocal)).p);
            long disabledUncheckedTrack = m3.g0_2.l(m3.p_2.b(q2.f_2.c(s2.n_2.k, composer), disabledTrackAlpha),
                    ((q2.e_2) composer.k(colorSchemeLocal)).p);
            long disabledUncheckedBorder = m3.g0_2.l(m3.p_2.b(q2.f_2.c(s2.n_2.l, composer), disabledTrackAlpha),
                    ((q2.e_2) composer.k(colorSchemeLocal)).p);
            long disabledUncheckedIcon = m3.g0_2.l(m3.p_2.b(q2.f_2.c(s2.n_2.i, composer), s2.n_2.j),
                    ((q2.e_2) composer.k(colorSchemeLocal)).p);
            // dirty >> 6 & 0x7e moves checked (bits 7-9) to bits 1-3 and onCheckedChange (bits
            // 10-12) to bits 4-6, the first two slots of this call. Check: 0x380 >> 6 = 0xe and
            // 0x1c00 >> 6 = 0x70.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false,
                    new q2.z1_2(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon),
                    composer, dirty >> 6 & 0x7e);
            // The two q(true) calls pair with the two Z() calls above, inner one first. The
            // earlier one closed the text column, so this one closes the row that also holds the
            // switch.
            composer.q(true);
        } else {
            composer.R();
        }
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScopedToggleAction(title, subtitle, checked, onCheckedChange, changed);
        }
    }

    /**
     * Pill-shaped link. The text is coloured ChatColors.onScrim and sits in a box whose modifier
     * adds withPressAlpha at 0.94, w9.a, a background of m3.p_2.d passed through m3.p_2.b with
     * 0.16, a click wrapper with role 0, and b_2.f with 16 and 10. Both parameters are required,
     * and the checks on the following lines reject nulls.
     */
    public static final void ActionLink(String text, yd.a_2 onClick, t2.r_2 composer, int changed) {
        zd.j_2.e(text, "text");
        zd.j_2.e(onClick, "onClick");
        composer.X(1709596311);
        // Slot 2 (bits 4-6) is filled with the constant 0x30 for a position with no parameter, so
        // onClick's check lands in slot 3 as 256 or 128 rather than 32 or 16.
        int dirty = changed | (composer.g(text) ? 4 : 2) | 0x30 | (composer.i(onClick) ? 256 : 128);
        // 0x93 selects bits 0, 1, 4 and 7, and 146 needs bit 0 clear with bits 1, 4 and 7 set. Bit
        // 4 is always set by the constant 0x30, so only text (2) and onClick (128) decide it.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            // The order is withPressAlpha, w9.a, the background, the click wrapper, then b_2.f.
            // The background sits inside the pressed-alpha wrapper, so whatever that wrapper
            // changes also applies to it.
            f3.p_2 boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.a_2.b(w9.a(withPressAlpha(f3.m_2.a, interactions, 0.94F), z1.f_2.a),
                            m3.p_2.b(m3.p_2.d, 0.16F), m3.g0_2.a),
                    interactions, false, null, new l4.h_2(0), onClick, 12), 16, 10);
            b4.o0_2 boxPolicy = t1.l_2.d(f3.c_2.U, false);
            int keyHash = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(boxModifier, composer);
            d4.k_2.d.getClass();
            d4.c0_2 constructor = d4.j_2.b;
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            t2.b_2.u(boxPolicy, composer, d4.j_2.e);
            t2.b_2.u(locals, composer, d4.j_2.d);
            d4.i setKeyHash = d4.j_2.f;
            if (composer.S || !zd.j_2.a(composer.L(), keyHash)) {
                a3.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            t2.b_2.u(materialized, composer, d4.j_2.c);
            o4.m0_2 linkStyle = TextStyles.bodyMedium;
            // dirty & 0xe forwards text's slot, and 12582912 is passed unchanged as the second
            // flag word, as in several other text calls here.
            q2.h2_2.b(text, null, ChatColors.onScrim, 0L, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer,
                    dirty & 0xe, 12582912, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            // ClickLambda variant 2 replays the changed value, text and onClick.
            restartScope.d = new ClickLambda(changed, 2, text, onClick);
        }
    }

    /**
     * Sign-up screen: a title block centred above a name form. The Continue button stays disabled
     * while the name is blank. The keyboard's done action and the button both run one SubmitAction
     * built from the scope, the name state, worker and onContinue. A float animatable, handed to a
     * launched ScopeEntry, feeds the form's graphics layer.
     */
    public static final void SignUpScreen(InviteSyncWorker worker, ComposeFunction0 onInvite,
                                          ComposeFunction0 onContinue,
                                          UiComposer composer, int changed) {
        composer.startRestartGroup(1334226244);
        // Only worker (4/2) and onContinue (256/128) get fresh checks. onInvite's slot, bits 4-6,
        // holds whatever the caller passed.
        int dirty = changed | (composer.changedInstance(worker) ? 4 : 2) | (composer.changedInstance(onContinue) ? 256 : 128);
        // 0x93 selects bits 0, 1, 4 and 7, and the value equals 146 only when bit 0 is clear and
        // bits 1, 4 and 7 are set. Bit 4 can come only from the caller's bits for onInvite.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.palette(composer);
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = Effects.coroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Object[] inputs = new Object[0];
            Object initSlot = composer.rememberedValue();
            if (initSlot == empty) {
                initSlot = new SaveableInit(25);
                composer.updateRememberedValue(initSlot);
            }
            // The saveable name state is remembered with an empty inputs array, so no change of
            // inputs ever resets it. SaveableInit variant 25, created once, supplies its starting
            // value.
            StateHolder nameState = (StateHolder) Saveables.remember(inputs, (ComposeFunction0) initSlot, composer, 48);
            Object pulseSlot = composer.rememberedValue();
            if (pulseSlot == empty) {
                // The pulse animatable starts at 0.0 and is created once. The ScopeEntry block
                // below receives it, and the form reads its current value to build the
                // GraphicsLayerBlock.
                pulseSlot = Animatables.create(0.0F);
                composer.updateRememberedValue(pulseSlot);
            }
            AnimatedFloat pulse = (AnimatedFloat) pulseSlot;
            boolean pulseChanged = composer.changedInstance(pulse);
            Object pulseEffectSlot = composer.rememberedValue();
            if (pulseChanged || pulseEffectSlot == empty) {
                pulseEffectSlot = new ScopeEntry(pulse, null, 0);
                composer.updateRememberedValue(pulseEffectSlot);
            }
            ComposeFunction2 pulseEffect = (ComposeFunction2) pulseEffectSlot;
            // The effect is keyed on UnitValue.INSTANCE, a single constant, so the key never
            // differs between runs of this body. A new pulse object only replaces the stored
            // ScopeEntry block.
            Effects.launchedEffect(UnitValue.INSTANCE, composer, pulseEffect);
            // submitChanged is true when onContinue's slot is exactly 256, nameState or scope
            // changed, or the worker slot is 4 or changed. The single | operators evaluate every
            // check.
            boolean submitChanged = (dirty & 0x380) == 256 | (composer.changed(nameState) | composer.changedInstance(scope)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(worker)));
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new SubmitAction(scope, nameState, worker, onContinue, 1);
                composer.updateRememberedValue(submitSlot);
            }
            ComposeFunction0 submit = (ComposeFunction0) submitSlot;
            // The screen modifier is built inside out: background with palette.background on the
            // rectangle, then InsetSpec(3), then InsetSpec(0), then b_2.g with 28, 0.0F and 2.
            ModifierChain screenModifier = androidx.compose.foundation.layout.b_2.g(Modifiers.combine(Modifiers.combine(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, palette.background, Graphics.rectangle),
                    new InsetSpec(3)), new InsetSpec(0)), 28, 0.0F, 2);
            layout.VerticalArrangement top = layout.Arrangements.top;
            HorizontalAlign start = modifier.Alignments.start;
            // Outer column: title block, then the name form.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            // Named node emission. The key hash and locals are read, the modifier is materialized,
            // and startReusableNode opens the node. createNode runs when inserting and useNode
            // when reusing. The measure policy, locals, key hash and modifier are then written
            // through NodeSetters, and each startReusableNode is closed by an end(true) later,
            // inner nodes first.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(screenModifier, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
            Effects.setNodeValue(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.locals;
            Effects.setNodeValue(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.keyHash;
            // The key hash is written only while inserting or when the value read back differs
            // from keyHash, which skips rewriting an unchanged hash.
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            Effects.setNodeValue(materialized, composer, setModifier);
            // This weight-1 spacer and the one after the subtitle split the leftover height
            // equally, so the title block is centred in the space above the form.
            Spacers.spacer(WeightModifiers.weight(1.0F), composer);
            FontFace serif = AppTheme.serifFontFamily;
            // The title is 56 sp on a 58 sp line in the serif family. The subtitle below uses 24
            // sp on 30 sp with FontSlant(1) and a different final int.
            long titleSize = TextUnits.sp(56);
            long titleLineHeight = TextUnits.sp(58);
            TypeStyle titleStyle = new TypeStyle(0L, titleSize, null, null, serif, 0L, null, 0, titleLineHeight, 0, 16646109);
            Texts.text("Kindred", null, palette.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            long subtitleSize = TextUnits.sp(24);
            long subtitleLineHeight = TextUnits.sp(30);
            TypeStyle subtitleStyle = new TypeStyle(0L, subtitleSize, null, new FontSlant(1), serif, 0L, null, 0, subtitleLineHeight, 0, 16646101);
            Texts.text("Stay close to your people.", null, palette.accent, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0,
                    131066);
            Spacers.spacer(WeightModifiers.weight(1.0F), composer);
            modifier.EmptyModifier base = modifier.EmptyModifier.INSTANCE;
            ModifierChain formPadding = androidx.compose.foundation.layout.b_2.i(base, 0.0F, 0.0F, 0.0F, 8, 7);
            // The pulse value is read once during this body and captured as a float by
            // GraphicsLayerBlock variant 4. A new value reaches the layer only through a new block
            // built on a later run.
            float pulseValue = ((Number) pulse.value()).floatValue();
            // The form fades with the pulse animation.
            ModifierChain formModifier = androidx.compose.ui.graphics.a_2.a(formPadding, new GraphicsLayerBlock(4, pulseValue));
            ColumnPolicy formPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            int formKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap formLocals = composer.currentLocals();
            ModifierChain formMaterialized = Modifiers.materialize(formModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNodeValue(formPolicy, composer, setMeasurePolicy);
            Effects.setNodeValue(formLocals, composer, setLocals);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), formKeyHash)) {
                ComposerHelpers.applyKeyHash(formKeyHash, composer, formKeyHash, setKeyHash);
            }
            Effects.setNodeValue(formMaterialized, composer, setModifier);
            TypeStyle bodyStyle = TextStyles.body;
            Texts.text("What should your people call you?", null, palette.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                    12582912, 131066);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 12), composer);
            String name = (String) nameState.getValue();
            FieldColors fieldColors = textFieldColors(composer);
            shape.CornerShape fieldShape = CornerShapes.rounded(18);
            ImeOptions imeOptions = new ImeOptions(118);
            // SubmitOnDone wraps submit and is rebuilt whenever submit itself changes. submit is
            // rebuilt whenever its own inputs change, so the keyboard's done action never runs a
            // stored submit that has since been replaced.
            boolean submitChangedForIme = composer.changed(submit);
            Object onDoneSlot = composer.rememberedValue();
            if (submitChangedForIme || onDoneSlot == empty) {
                onDoneSlot = new SubmitOnDone(submit, 1);
                composer.updateRememberedValue(onDoneSlot);
            }
            functions.ComposeFunction1 onDone = (functions.ComposeFunction1) onDoneSlot;
            ImeActions imeActions = new ImeActions(onDone, 62);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            boolean nameChanged = composer.changed(nameState);
            Object onNameSlot = composer.rememberedValue();
            if (nameChanged || onNameSlot == empty) {
                // StateSetter variant 7 over nameState is the field's change callback. It is
                // rebuilt only when nameState changes, and the typed text reaches the form through
                // nameState.getValue() on the next run.
                onNameSlot = new StateSetter(nameState, 7);
                composer.updateRememberedValue(onNameSlot);
            }
            TextFields.outlinedField(name, (functions.ComposeFunction1) onNameSlot, fillWidth, false, bodyStyle, null,
                    composable.ComposableLambdas.create(-2057143617, new PaletteLambda(palette, 1), composer), null,
                    imeOptions, imeActions, true, 0, 0, fieldShape, fieldColors, composer, 12779904, 12779520, 1867608);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 10), composer);
            TypeStyle captionStyle = TextStyles.caption;
            long captionColor = palette.secondaryText;
            Texts.text("That\u2019s the whole sign-up.",
                    androidx.compose.foundation.layout.b_2.i(base, 4, 0.0F, 0.0F, 0.0F, 14), captionColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 54, 12582912, 131064);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 22), composer);
            // canContinue re-reads nameState rather than using name. StringChecks.isBlank makes a
            // name of only spaces count as blank, which keeps Continue disabled.
            boolean canContinue = !StringChecks.isBlank((String) nameState.getValue());
            boolean submitChangedForClick = composer.changed(submit);
            Object onClickSlot = composer.rememberedValue();
            if (submitChangedForClick || onClickSlot == empty) {
                onClickSlot = new SubmitOnClick(submit, 0);
                composer.updateRememberedValue(onClickSlot);
            }
            // 390 = 0x186 fills bits 1-2 and 7-8, so renderButton skips its own checks of text and
            // modifier. defaultFlags 16 leaves bit 3 clear, so canContinue is used as given.
            renderButton("Continue", (ComposeFunction0) onClickSlot, fillWidth, canContinue, composer, 390, 16);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 6), composer);
            long linkColor = palette.link;
            // 54 = 0x36 fills the text and onInvite slots, so ClickableLabel checks only modifier
            // and colour. defaults 0 means both were passed, and palette.link is used as is.
            ClickableLabel("I have an invite", onInvite, new HorizontalAlignElement(), linkColor, composer, 54, 0);
            // The first end(true) closes the form column and the second closes the outer column,
            // in the reverse order of their startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RestartBlock variant 2 replays worker, onInvite, onContinue and the original changed
            // value.
            endRestartGroup.block = new RestartBlock(worker, onInvite, onContinue, changed, 2);
        }
    }

    /**
     * Fires one haptic pulse on view, choosing the constant by SDK level. The boolean returned by
     * performHapticFeedback is not used.
     */
    public static final void performHapticClick(View view) {
        // CONFIRM on API 30 and later, LONG_PRESS before.
        int feedbackConstant = Build.VERSION.SDK_INT >= 30 ? 16 : 0;
        view.performHapticFeedback(feedbackConstant);
    }

    /**
     * Builds outlined-field colours. A full default set is taken from the colour scheme's field
     * tokens and cached on the scheme. copy is then called with palette colours for focused and
     * unfocused text, cursor, focused and unfocused indicator, and focused and unfocused label.
     * Every other position in that copy gets ColorValue.unspecified or null.
     */
    public static final FieldColors textFieldColors(UiComposer composer) {
        // AppTheme.palette is consulted once per colour. accent supplies three of the overrides:
        // cursor, focused indicator and focused label.
        long accent = AppTheme.palette(composer).accent;
        long outline = AppTheme.palette(composer).outline;
        long focusedLabel = AppTheme.palette(composer).accent;
        long unfocusedLabel = AppTheme.palette(composer).secondaryText;
        long cursor = AppTheme.palette(composer).accent;
        long focusedText = AppTheme.palette(composer).primaryText;
        long unfocusedText = AppTheme.palette(composer).primaryText;
        long unspecified = ColorValue.unspecified;
        SchemeColors scheme = (SchemeColors) composer.consume(Schemes.local);
        // The scheme caches its default field colours; refresh them if the selection colours changed.
        FieldColors colors = scheme.cachedFieldColors;
        // With no cached set, an empty replace group is opened and closed, so both branches emit
        // one group. colors stays null, and the full build below runs.
        if (colors == null) {
            composer.startReplaceGroup(390452338);
            composer.end(false);
            colors = null;
        } else {
            composer.startReplaceGroup(390452339);
            SelectionColors selection = (SelectionColors) composer.consume(SelectionColorLocals.current);
            // On a cache hit, the selection colours read from the composition local are compared
            // with the stored ones. On a difference, a copy with only textSelectionColors replaced
            // is written back, so later calls under the same selection reuse it unchanged.
            if (!checks.Checks.areEqual(colors.textSelectionColors, selection)) {
                colors = colors.copy(colors.focusedTextColor, colors.unfocusedTextColor, colors.disabledTextColor,
                        colors.errorTextColor, colors.focusedContainerColor, colors.unfocusedContainerColor,
                        colors.disabledContainerColor, colors.errorContainerColor, colors.cursorColor,
                        colors.errorCursorColor, selection, colors.focusedIndicatorColor,
                        colors.unfocusedIndicatorColor, colors.disabledIndicatorColor, colors.errorIndicatorColor,
                        colors.focusedLeadingIconColor, colors.unfocusedLeadingIconColor,
                        colors.disabledLeadingIconColor, colors.errorLeadingIconColor,
                        colors.focusedTrailingIconColor, colors.unfocusedTrailingIconColor,
                        colors.disabledTrailingIconColor, colors.errorTrailingIconColor, colors.focusedLabelColor,
                        colors.unfocusedLabelColor, colors.disabledLabelColor, colors.errorLabelColor,
                        colors.focusedPlaceholderColor, colors.unfocusedPlaceholderColor,
                        colors.disabledPlaceholderColor, colors.errorPlaceholderColor,
                        colors.focusedSupportingTextColor, colors.unfocusedSupportingTextColor,
                        colors.disabledSupportingTextColor, colors.errorSupportingTextColor,
                        colors.focusedPrefixColor, colors.unfocusedPrefixColor, colors.disabledPrefixColor,
                        colors.errorPrefixColor, colors.focusedSuffixColor, colors.unfocusedSuffixColor,
                        colors.disabledSuffixColor, colors.errorSuffixColor);
                scheme.cachedFieldColors = colors;
            }
            composer.end(false);
        }
        if (colors == null) {
            composer.startReplaceGroup(-1788321191);
            ColorToken disabledInput;
            long transparent;
            ColorToken placeholder;
            ColorToken prefix;
            ColorToken suffix;
            // Full build from tokens. Focused, unfocused and error roles take their token
            // directly, disabled roles take it through ColorValue.withAlpha at 0.38, the disabled
            // outline at 0.12, and all four containers get ColorValue.transparent. Placeholder,
            // prefix and suffix reuse one token for focused, unfocused and error. The disabled
            // placeholder reuses the disabled input token.
            colors = new FieldColors(Schemes.fromToken(scheme, FieldTokens.focusInputColor),
                    Schemes.fromToken(scheme, FieldTokens.inputColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, disabledInput = FieldTokens.disabledInputColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorInputColor),
                    transparent = ColorValue.transparent, transparent, transparent, transparent,
                    Schemes.fromToken(scheme, FieldTokens.caretColor),
                    Schemes.fromToken(scheme, FieldTokens.errorFocusCaretColor),
                    (SelectionColors) composer.consume(SelectionColorLocals.current),
                    Schemes.fromToken(scheme, FieldTokens.focusOutlineColor),
                    Schemes.fromToken(scheme, FieldTokens.outlineColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledOutlineColor), 0.12F),
                    Schemes.fromToken(scheme, FieldTokens.errorOutlineColor),
                    Schemes.fromToken(scheme, FieldTokens.focusLeadingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.leadingIconColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledLeadingIconColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorLeadingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.focusTrailingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.trailingIconColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledTrailingIconColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorTrailingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.focusLabelColor),
                    Schemes.fromToken(scheme, FieldTokens.labelColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledLabelColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorLabelColor),
                    Schemes.fromToken(scheme, placeholder = FieldTokens.placeholderColor),
                    Schemes.fromToken(scheme, placeholder),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, disabledInput), 0.38F),
                    Schemes.fromToken(scheme, placeholder),
                    Schemes.fromToken(scheme, FieldTokens.focusSupportingColor),
                    Schemes.fromToken(scheme, FieldTokens.supportingColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledSupportingColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorSupportingColor),
                    Schemes.fromToken(scheme, prefix = FieldTokens.prefixColor),
                    Schemes.fromToken(scheme, prefix),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, prefix), 0.38F),
                    Schemes.fromToken(scheme, prefix),
                    Schemes.fromToken(scheme, suffix = FieldTokens.suffixColor),
                    Schemes.fromToken(scheme, suffix),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, suffix), 0.38F),
                    Schemes.fromToken(scheme, suffix));
            // Stored on the scheme, so the next call for this scheme takes the cache-hit branch.
            scheme.cachedFieldColors = colors;
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1788515437);
            composer.end(false);
        }
        // The palette overrides are applied on every call and never stored. The cache holds scheme
        // defaults only, so a palette change needs no cache reset, while a scheme change brings
        // its own cache.
        return colors.copy(focusedText, unfocusedText, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, cursor, unspecified, null, accent, outline, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                focusedLabel, unfocusedLabel, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
    }

    // Midpoint of two colours, channel by channel.
    public static long lerpColor(long a, long b) {
        // The fraction is fixed at 0.5, giving the midpoint per channel. Example: red 0.2 and 0.8
        // give (0.8 − 0.2) × 0.5 + 0.2 = 0.5. Only red, green and blue are read, and Graphics.rgb
        // receives no alpha argument.
        float fraction = 0.5f;
        float red = (ColorValue.red(b) - ColorValue.red(a)) * fraction + ColorValue.red(a);
        float green = (ColorValue.green(b) - ColorValue.green(a)) * fraction + ColorValue.green(a);
        float blue = (ColorValue.blue(b) - ColorValue.blue(a)) * fraction + ColorValue.blue(a);
        return Graphics.rgb(red, green, blue);
    }

    /**
     * Derives a contact's chat colours from the colours carried by messages in the thread.
     * Incoming messages give the them colour and outgoing ones the you colour. A dark background
     * comes from incoming, else outgoing, else a fixed seed. A side with no coloured message falls
     * back to ChatColors.DEFAULT for that role.
     */
    public static ChatColors contactPalette(AppState state, Contact contact) {
        Iterable threadPalette = (Iterable) state.messagesFor(contact.id);
        ArrayList arrayList = new ArrayList();
        // Only messages whose palette is non-null and non-empty are kept. averageRgb reads the
        // middle palette entry, which would throw on an empty palette.
        for (Object element : threadPalette) {
            List list = ((Message) element).palette;
            if (list != null) {
                boolean empty = list.isEmpty();
                if (!empty) {
                    arrayList.add(element);
                }
            }
        }
        // The order CollectionOps.ordered returns is the order averageRgb sees. Because each
        // message's weight is its position in that order, the order changes the averages.
        Iterable contactColoured = (Iterable) CollectionOps.ordered(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object element : contactColoured) {
            if (!((Message) element).outgoing) {
                arrayList2.add(element);
            }
        }
        // fieldSeed averages incoming messages only, those whose outgoing flag is false. It is
        // null when the thread has no coloured incoming message.
        double[] fieldSeed = averageRgb(arrayList2);
        ArrayList arrayList3 = new ArrayList();
        for (Object element : contactColoured) {
            if (((Message) element).outgoing) {
                arrayList3.add(element);
            }
        }
        double[] youSeed = averageRgb(arrayList3);
        // Background seed: the incoming average if present, else the outgoing average, else the
        // constant {40, 30, 24}. The constant is written as float literals and stored in a double
        // array.
        double[] base = fieldSeed == null ? youSeed != null ? youSeed : new double[]{40.0f, 30.0f, 24.0f} : fieldSeed;
        // Example: an incoming average of {200, 100, 50} passed to weightedColor with 0.42 gives
        // channels 0.42, 0.21 and 0.105.
        long themRole = fieldSeed != null ? weightedColor(fieldSeed, 0.42d) : ChatColors.DEFAULT.them;
        long youRole = youSeed != null ? weightedColor(youSeed, 0.42d) : ChatColors.DEFAULT.you;
        double[] bg = new double[3];
        // Each background channel is 5 plus half the seed. Example: the default seed {40, 30, 24}
        // gives {25, 20, 17}.
        for (int i = 0; i < 3; i++) {
            bg[i] = 5 + base[i] * 0.5d;
        }
        // Every bg channel is at least 5 for non-negative seeds, so weightedColor always divides
        // by the largest channel and the brightest background channel lands on exactly 0.12.
        // Example: {25, 20, 17} gives 0.12, 0.096 and about 0.082.
        long bgRole = weightedColor(bg, 0.12d);
        return new ChatColors(themRole, youRole, bgRole);
    }

    // Average RGB of each message's middle palette entry; later messages weigh more.
    public static final double[] averageRgb(ArrayList messages) {
        // Each message's weight is its 1-based position in the list, and the position counts
        // messages with a null palette too. Example: two messages whose middle entries have red
        // 100 and 200 give (100 × 1 + 200 × 2) / 3 ≈ 166.7. The result is null for an empty list
        // or when no message has a palette.
        double r = 0.0d;
        double g = 0.0d;
        double b = 0.0d;
        double weightSum = 0.0d;
        int idx = 0;
        for (Object element : messages) {
            int idx2 = idx + 1;
            // This guards the int position counter, which goes negative only after more than
            // Integer.MAX_VALUE elements. Overflow.indexOverflow is called before the method
            // throws.
            if (idx < 0) {
                Overflow.indexOverflow();
                throw null;
            }
            Message m = (Message) element;
            int idx3 = idx2;
            List colours = m.palette;
            if (colours == null) {
                idx = idx3;
            } else {
                // The middle entry is size / 2: a 5-entry palette uses index 2, and a 4-entry
                // palette also uses index 2, the upper middle. Channels are unpacked as 8-bit
                // values from bits 16-23, 8-15 and 0-7 of the long. A palette that is non-null but
                // empty would make get(0) throw IndexOutOfBoundsException, so callers must filter
                // those, as contactPalette does.
                long base = ((Number) colours.get(colours.size() / 2)).longValue();
                r += ((base >> 16) & 0xffL) * (double) idx3;
                g += ((base >> 8) & 0xffL) * (double) idx3;
                b += (base & 0xffL) * (double) idx3;
                weightSum += idx3;
                idx = idx3;
            }
        }
        // weightSum stays at 0 only when no message contributed, since every added weight is at
        // least 1.
        return weightSum <= 0.0d ? null : new double[]{r / weightSum, g / weightSum, b / weightSum};
    }

    // Picks the most saturated colour; near-black colours count as unsaturated.
    public static final long mostSaturatedColor(List list, long fallback) {
        // Saturation here is (max − min) / max over the channels in the 0..1 range, forced to 0
        // when max is below 0.08. Example: (1.0, 0.5, 0.0) scores 1.0 and (0.5, 0.4, 0.4) scores
        // 0.2. A null or empty list, or any case where no colour is picked, returns fallback with
        // each channel doubled and capped at 1.
        if (list != null) {
            Iterable values = list;
            ArrayList colors = new ArrayList(Sizes.sizeOrDefault(values, 10));
            for (Object item : values) {
                // Each packed long is rebuilt from its low 24 bits as red, green and blue divided
                // by 255. Bits 24-31 are not passed on, so any alpha in the input is dropped.
                long argb = ((Number) item).longValue();
                colors.add(new ColorValue(Graphics.rgb(((argb >> 16) & 0xffL) / 255.0f, ((argb >> 8) & 0xffL) / 255.0f, (argb & 255) / 255.0f)));
            }
            Iterator iterator2 = colors.iterator();
            Object obj;
            // An empty list leaves obj null and falls through to the fallback. A one-element list
            // skips scoring and returns its only colour.
            if (!iterator2.hasNext()) {
                obj = null;
            } else {
                obj = iterator2.next();
                if (iterator2.hasNext()) {
                    long first = ((ColorValue) obj).value;
                    float firstRed = ColorValue.red(first);
                    float max = Math.max(firstRed, Math.max(ColorValue.green(first), ColorValue.blue(first)));
                    float f = max < 0.08f ? 0.0f : (max - Math.min(ColorValue.red(first), Math.min(ColorValue.green(first), ColorValue.blue(first)))) / max;
                    float best = f;
                    do {
                        Object candidate = iterator2.next();
                        long next = ((ColorValue) candidate).value;
                        float nextRed = ColorValue.red(next);
                        float max2 = Math.max(nextRed, Math.max(ColorValue.green(next), ColorValue.blue(next)));
                        float f2 = max2 < 0.08f ? 0.0f : (max2 - Math.min(ColorValue.red(next), Math.min(ColorValue.green(next), ColorValue.blue(next)))) / max2;
                        float s = f2;
                        // Only a strictly greater score replaces the best one, so on a tie the
                        // earlier colour in the list wins.
                        if (Float.compare(best, s) < 0) {
                            obj = candidate;
                            best = s;
                        }
                    } while (iterator2.hasNext());
                }
            }
            ColorValue color = (ColorValue) obj;
            if (color != null) {
                return color.value;
            }
        }
        // Fallback example: (0.3, 0.6, 0.1) becomes (0.6, 1.0, 0.2). Channels at 0.5 or above all
        // end at 1.0.
        long brightened = Graphics.rgb(Math.min(1.0f, ColorValue.red(fallback) * 2.0f), Math.min(1.0f, ColorValue.green(fallback) * 2.0f), Math.min(1.0f, ColorValue.blue(fallback) * 2.0f));
        return brightened;
    }

    /**
     * Reads item 0 of the primary clip as text through coerceToText. It returns null when the
     * context has no ClipboardManager, there is no primary clip, the clip has zero items, the item
     * or its text is null, or he.k_2.x returns true for the text. Items after the first are never
     * read.
     */
    public static final String readClipboardText(Context context) {
        zd.j_2.e(context, "<this>");
        ClipboardManager clipboardManager =
        (ClipboardManager)context.getSystemService(ClipboardManager.class);
        if(clipboardManager == null) {
            return null;
        } else {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if(clipData == null) {
                return null;
            } else {
                // The item count is checked before getItemAt(0), so a clip with no items returns
                // null instead of asking for an index that does not exist.
                ClipData data =
                clipData.getItemCount() <= 0 ?
                null :
                clipData;
                if(data == null) {
                    return null;
                } else {
                    ClipData.Item data2 = clipData.getItemAt(0);
                    if(data2 == null) {
                        return null;
                    } else {
                        CharSequence sequence = data2.coerceToText(context);
                        if(sequence == null) {
                            return null;
                        } else {
                            String text = sequence.toString();
                            return text != null && !he.k_2.x(text) ? text : null ;
                        }
                    }
                }
            }
        }
    }

    /**
     * Chains a FloatRefiner built from interaction and alpha with variant 0 onto modifier through
     * f3.a_2.a. Callers in this file pass alpha values from 0.92 to 0.98. Each also passes the
     * same interaction object it gives to its own click wrapper, which is what links the two.
     */
    public static final f3.p_2 withPressAlpha(f3.p_2 modifier, r1.k_2 interaction, float alpha) {
        zd.j_2.e(modifier, "<this>");
        zd.j_2.e(interaction, "interaction");
        return f3.a_2.a(modifier, new FloatRefiner(interaction, alpha, 0));
    }
    /**
     * Scans the contact's messages backwards from the end of the list. It finds the last incoming
     * message whose status is not Downloading and the last outgoing message of any status, then
     * builds a MessageBubbleState for each through ChatComponents.buildMessageState. Either
     * message can be null when the thread has none of that kind, and buildMessageState is then
     * called with null. The result holds the incoming state first and the outgoing state second.
     */
    public static final ld.h_2 findBoundaryMessages(InviteSyncWorker syncWorker, AppState state, Contact contact, t2.r_2 composer, int i) {
        zd.j_2.e(state, "state");
        List messages = state.messagesFor(contact.id);
        ListIterator<Message> listIterator = messages.listIterator(messages.size());
        Message lastIncoming = null;
        while(true) {
            if(!listIterator.hasPrevious()) {
                lastIncoming = null;
                break;
            }
            Message current = listIterator.previous();
            // An incoming message still in MessageStatus.Downloading is passed over, and the scan
            // moves on to earlier incoming messages. Outgoing messages are skipped by this loop
            // whatever their status.
            if(!current.outgoing && !(current.status == MessageStatus.Downloading)) {
                lastIncoming = current;
                break;
            }
        }

        // The second scan starts again from the end, independently of the first, so the two
        // results can lie anywhere relative to each other in the list.
        Message lastOutgoing = null;
        for(ListIterator<Message> iterator2 = messages.listIterator(messages.size());
        iterator2.hasPrevious();) {
            Message element = iterator2.previous();
            if(element.outgoing) {
                lastOutgoing = element;
                break;
            }
        }

        Message incoming = lastIncoming;
        Message outgoing = lastOutgoing;
        MessageBubbleState incomingMessageState =
        ChatComponents.buildMessageState(syncWorker, contact, incoming, false, composer);
        MessageBubbleState outgoingMessageState =
        ChatComponents.buildMessageState(syncWorker, contact, outgoing, true, composer);
        return new ld.h_2(incomingMessageState, outgoingMessageState);
    }

    /**
     * Returns an image for file. The start value is whatever BitmapCacheHolder.cache holds under
     * the file's key, handed to t2.b_2.q with the key and a producer built from key and file (h0_2
     * variant 5). A null file gives a null key and a null start value. The producer is rebuilt
     * when the key string or the file object changes, and a new modification time or size on disk
     * changes the key.
     */
    public static final m3.e_2 rememberFileImage(File file, t2.r_2 composer) {
        String key;
        if(file == null) {
            key = null;
        } else {
            // Path, modification time and size together identify the file's contents
            key = file.getPath() + ":" + file.lastModified() + ":" + file.length();
        }

        // The lookup uses the same path:mtime:size format that cacheKey produces. Example: path
        // a.jpg with lastModified 5000 and length 2048 gives the key "a.jpg:5000:2048".
        m3.e_2 map = key == null ? null : (m3.e_2)BitmapCacheHolder.cache.get(key);
        // Both checks run without short-circuit. A different File object with identical path, time
        // and size still counts as a change through composer.i(file).
        boolean changed = composer.g(key) | composer.i(file);
        Object obj = composer.L();
        if(changed || obj == t2.n_2.a) {
            obj = new androidx.lifecycle.h0_2(key, file, null, 5);
            composer.g0(obj);
        }

        return (m3.e_2)t2.b_2.q(map, key, (yd.e_2)obj, composer).getValue();
    }
    /**
     * Looks up two keys in BitmapCacheHolder.cache without loading anything. A null key or a
     * missing entry gives null in that position. Unlike rememberFileImage, these keys are used
     * exactly as given, not derived from a file.
     */
    public static final ld.h_2 pairImages(String timeOfDay, String season) {
        m3.e_2 first;
        if(timeOfDay != null) {
            first = (m3.e_2)BitmapCacheHolder.cache.get(timeOfDay);
        } else {
            first = null;
        }

        m3.e_2 second;
        if(season != null) {
            second = (m3.e_2)BitmapCacheHolder.cache.get(season);
        } else {
            second = null;
        }

        return new ld.h_2(first, second);
    }

    /**
     * Builds the same path:lastModified:length key as rememberFileImage, here with a
     * StringBuilder. The two formats must stay identical for keys written by one to be found by
     * the other. A null file returns null. java.io.File reports 0 for both lastModified and length
     * of a missing file, so a missing file still yields a key such as "x.jpg:0:0".
     */
    public static final String cacheKey(File file) {
        String key;
        if(file == null) {
            key = null;
        } else {
            String path = file.getPath();
            long lastModified = file.lastModified();
            StringBuilder sb = new StringBuilder();
            sb.append(path);
            sb.append(':');
            sb.append(lastModified);
            sb.append(':');
            key = sb.append(file.length()).toString();
        }
        return key;
    }

    /**
     * Scales the channels so the largest becomes multiplier and the rest keep their ratio, then
     * packs them through m3.g0_2.e. The divisor is floored at 1, so channels that are all at most
     * 1 are simply multiplied, and all-zero channels never divide by zero. Examples with 0.42:
     * {200, 100, 50} gives 0.42, 0.21 and 0.105, and {0.5, 0.2, 0.1} gives 0.21, 0.084 and 0.042.
     */
    public static long weightedColor(double[] weights, double multiplier) {
        double max3 = Math.max(weights[0], weights[1]);
        double maxAll = Math.max(max3, weights[2]);
        double max4 = Math.max(maxAll, 1.0);
        return m3.g0_2.e((float)(weights[0] / max4 * multiplier), (float)(weights[1] / max4 * multiplier), (float)(weights[2] / max4 * multiplier));
    }

    /**
     * The constant 3 is HapticFeedbackConstants.VIRTUAL_KEY in the Android SDK. Unlike
     * performHapticClick, the choice does not depend on the SDK level.
     */
    public static final void performTapHaptic(View view) {
        zd.j_2.e(view, "<this>");
        view.performHapticFeedback(3);
    }

    // Saturation is raised to at least 0.6 * sat but capped at sat; the value channel becomes min
    public static long adjustColorSaturation(float sat, float min, long color) {
        // Channels are scaled by 255 and truncated to ints before RGBToHSV. Example with sat 0.5:
        // an input saturation of 0.1 rises to 0.3 (0.6 × 0.5), 0.4 stays 0.4, and 0.9 drops to
        // 0.5. Hue is kept. HSVToColor returns an opaque colour, so any alpha in the input is
        // lost.
        float[] t = new float[3];
        int red = (int)(m3.p_2.h(color) * 255);
        int green = (int)(m3.p_2.g(color) * 255);
        int blue = (int)(m3.p_2.e(color) * 255);
        android.graphics.Color.RGBToHSV(red, green, blue, t);

        float max3 = Math.max(t[1], 0.6F * sat);
        t[1] = max3 > sat ? sat : max3;
        t[2] = min;
        return m3.g0_2.c(android.graphics.Color.HSVToColor(t));
    }
    /**
     * Top-level route. It reads the worker's status flow and the intents flow into state holders
     * with q9_2.a. While the flag derived from the status through StateSupplier is true, it shows
     * onboardingDialog, with the incoming link only if InviteManager.parseInviteLink accepts it.
     * Otherwise AppTheme.ThemeContent renders ContactsScreenContent. The two paths store restarts
     * with different variant numbers.
     */
    public static final void InviteRoute(InviteSyncWorker syncWorker, ne.a0_2 intents, t2.r_2 composer, int i) {
        zd.j_2.e(intents, "intents");
        composer.X(50141664);
        // 19 = 0x13 selects bit 0 and the low bits of the syncWorker and intents slots. The result
        // equals 18 only when bit 0 is clear and both slots hold 2 and 16.
        int dirty = (composer.g(syncWorker) ? 4 : 2) | i | (composer.i(intents) ? 32 : 16);

        t2.r1_2 scope;
        if(composer.O(dirty & 1, (dirty & 19) != 18)) {
            // The worker's scopes field is cast to Executor2 to reach statusFlow, so the route
            // assumes that field always holds an Executor2.
            ne.b0_2 statusHost = (ne.b0_2)((Executor2)syncWorker.scopes).statusFlow;
            t2.x0_2 statusHost2 = q9_2.a(statusHost, composer, 0);
            t2.x0_2 intent = q9_2.a(intents, composer, dirty >> 3 & 14);
            Object obj = composer.L();
            if(obj == t2.n_2.a) {
                obj = t2.b_2.k(composer);
                composer.g0(obj);
            }

            ke.w_2 clock = (ke.w_2)obj;
            Object[] keys = new Object[0];
            boolean changed = composer.g(statusHost2);
            Object rememberedValue2 = composer.L();
            // Both branches build a StateSupplier over the current status holder. The only
            // difference is that an unchanged holder with a filled slot keeps the stored supplier.
            if(!changed) {
                if(rememberedValue2 == t2.n_2.a) {
                    rememberedValue2 = new StateSupplier(statusHost2, 0);
                    composer.g0(rememberedValue2);
                }
            } else {
                rememberedValue2 = new StateSupplier(statusHost2, 0);
                composer.g0(rememberedValue2);
            }

            // The flag comes from c3.l_2.d with an empty key array and the StateSupplier. Its
            // Boolean value selects between the dialog branch and the contacts branch.
            t2.x0_2 hasIntent = (t2.x0_2)c3.l_2.d(keys, (yd.a_2)rememberedValue2, composer, 0);
            if(((Boolean)hasIntent.getValue()).booleanValue()) {
                composer.W(-877813975);
                Intent currentIntent = (Intent)intent.getValue();
                String intentLink = null;
                if(currentIntent != null) {
                    String dataString = currentIntent.getDataString();
                    if(dataString != null) {

                        // Calling getClass() on pendingChanges throws NullPointerException when
                        // the field is null, so a missing field fails here before the link is
                        // parsed.
                        syncWorker.pendingChanges.getClass();

                        // Only data strings that parseInviteLink accepts reach the dialog.
                        // Anything else leaves intentLink null, and onboardingDialog then starts
                        // with a null text and its visible flag false.
                        if(InviteManager.parseInviteLink(dataString) != null) {
                            intentLink = dataString;
                        }
                    }
                }

                // The dismiss callback is an ActionDispatcher with variant 7 over the intents flow
                // and the flag. It is rebuilt when either changes.
                boolean changed2 = (composer.i(intents) | composer.g(hasIntent));
                Object rememberedValue = composer.L();
                if(changed2 || rememberedValue == t2.n_2.a) {
                    rememberedValue = new ActionDispatcher(7, intents, hasIntent);
                    composer.g0(rememberedValue);
                }

                // dirty & 14 | 8 forwards syncWorker's slot to onboardingDialog and also sets bit
                // 3.
                onboardingDialog(syncWorker, intentLink, (yd.a_2)rememberedValue, composer, dirty & 14 | 8);
                composer.q(false);
                // This branch stores its own restart (ChatSheetCollector variant 0) and returns.
                // Only the contacts and skip paths reach the variant 1 restart at the end.
                scope = composer.s();
                if(scope != null) {
                    scope.d = new ChatSheetCollector(syncWorker, intents, i, 0);
                }
                return;
            } else {
                composer.W(-880736190);
                composer.q(false);
                // ContactsScreenContent captures the intent holder, the status holder, the worker,
                // the intents flow and the ke.w_2 object remembered above. It is wrapped by
                // b3.k_2.d under a fixed int.
                AppTheme.ThemeContent(true, b3.k_2.d(-1974363514, new ContactsScreenContent(intent, statusHost2, syncWorker, intents, clock), composer), composer, 54, 0);
            }
        } else {
            composer.R();
        }
        scope = composer.s();
        if(scope != null) {
            scope.d = new ChatSheetCollector(syncWorker, intents, i, 1);
        }
    }

    /**
     * Removes every entry whose key equals updated's key and appends one new KeyedState for
     * updated. Afterwards exactly one entry carries that key, and it is last, while the survivors
     * keep their relative order. Example: keys [A, B, A, C] with updated A. Compaction writes B to
     * index 0 and C to index 1, giving [B, C, A, C] with write 2. The tail loop removes indices 3
     * and 2, leaving [B, C], and the add makes [B, C, A].
     */
    public static final void replaceByKey(d3.t_2 keyedStates, KeyedEntry updated) {
        zd.j_2.e(keyedStates, "<this>");
        int idx = 0;
        int write = 0;

        // Compact the list in place, dropping every entry whose key matches the updated one
        for(int lastIndex = mb_2.f(keyedStates); idx <= lastIndex; ++idx) {
            KeyedState keep = (KeyedState)keyedStates.get(idx);
            // Keys are compared with equals on the results of getKey(). An entry is kept, and
            // copied down only when a gap exists before it, when its key differs.
            if(!keep.key.getKey().equals(updated.getKey())) {
                if(write != idx) {
                    keyedStates.set(write, keep);
                }

                ++write;
            }

            // On the last element, idx is set to write, the number of survivors, which the removal
            // below uses as the lowest index to delete.
            if(idx == lastIndex) {
                idx = write;
                break;
            }
        }

        // The loop removes from the last index down to idx inclusive, one at a time. The list then
        // holds exactly the write survivors, and removing from the end never shifts them.
        if(idx < keyedStates.size()) {
            int from = mb_2.f(keyedStates);
            if(idx <= from) {
                do {
                    int index = from--;
                    keyedStates.remove(index);
                    if(index == idx) {
                        break;
                    }
                } while(true);
            }
        }

        // The new entry is added even when no old entry matched, so the call also works as a plain
        // append for an unseen key.
        keyedStates.add(new KeyedState(updated));
    }
    public static final void InviteSheet(LineEnd accent,
                                         yd.a_2 onInvite,
                                         yd.a_2 onHaveInvite,
                                         f3.p_2 modifier,
                                         t2.r_2 composer,
                                         int i) {
        int dirty;
        composer.X(-156565380);
        if((i & 6) == 0) {
            int accentChanged = composer.i(accent) ? 4 : 2;
            dirty = i | accentChanged;
        } else {
            dirty = i;
        }

        if((i & 48) == 0) {
            dirty |= (composer.i(onInvite) ? 32 : 16);
        }

        if((i & 384) == 0) {
            dirty |= (composer.i(onHaveInvite) ? 256 : 128);
        }

        if((i & 3072) == 0) {
            dirty |= (composer.g(modifier) ? 2048 : 1024);
        }

        // 1171 = 0x493 selects bit 0 and the low bits of the four slots. The result equals 1170
        // only when bit 0 is clear and all four slots hold 2, 16, 128 and 1024.
        boolean shouldRun = composer.O(dirty & 1, (dirty & 1171) != 1170);
        t2.r1_2 scope;
        if(!shouldRun) {
            composer.R();
            scope = composer.s();
            if(scope != null) {
                scope.d = new b3.c_2(accent, onInvite, onHaveInvite, modifier, i, 2);
            }

        } else {
            Palette colors = AppTheme.currentColors(composer);
            f3.p_2 columnModifier = androidx.compose.foundation.layout.b_2.g(
                t1.c_2.f(
                    modifier.f(androidx.compose.foundation.layout.c_2.b)
                ),
                32, 0.0F, 2);
            t1.r_2 rowMeasurePolicy =
            t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 48);
            int lambda = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 rowModifier = f3.a_2.c(columnModifier, composer);
            composer.Z();
            if(composer.S) {
                composer.l(d4.j_2.b);
            } else {
                composer.j0();
            }

            t2.b_2.u(rowMeasurePolicy, composer, d4.j_2.e);
            t2.b_2.u(locals, composer, d4.j_2.d);
            d4.i setHash = d4.j_2.f;
            if(composer.S || !zd.j_2.a(composer.L(), lambda)) {
                a3.c_2.t(lambda, composer, lambda, setHash);
            }

            d4.i setModifier =
            d4.j_2.c;
            t2.b_2.u(rowModifier, composer, setModifier);
            // This weight-1 spacer and the one before the button split the leftover height equally
            // between the space above the avatars and the space below the text.
            t1.c_2.b(t1.s_2.a(1.0F), composer);
            // accent is the own avatar, with no partner and size 92. dirty & 14 | 432 forwards
            // accent's slot, and 432 = 0x1b0 marks the partner and size slots as given. defaults 8
            // leaves bit 2 clear, so fileAttachment keeps 92 instead of its default 84.
            fileAttachment(
                accent,
                (LineEnd)null,
                92,
                (f3.p_2)null,
                composer,
                dirty & 14 | 432,
                8
            );

            f3.m_2 companion2 = f3.m_2.a;
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(companion2, 44), composer);
            o4.m0_2 h2Style = AppTypography.title;
            z4.k_2 textAlign = new z4.k_2(3);
            String title = "Who\u2019s on the other end?";

            // The final 130042 differs from the usual 131066 by 1024. The calls in this file that
            // pass a z4.k_2 or TextAlignments value use 130042, and those that pass null use
            // 131066 or 131064.
            q2.h2_2.b(title, null, colors.ink, 0L, 0L, textAlign, 0L, 0, false, 0, 0, h2Style, composer, 6, 12582912, 130042);
            float spacerTop = 12;
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(companion2, spacerTop), composer);
            o4.m0_2 bodyStyle = AppTypography.body;
            q2.h2_2.b("Send someone a link.\nWhen they open it, you\u2019re on the line.", null, colors.bark, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 12582912, 130042);
            // This spacer pushes the button group to the bottom of the panel and takes the same
            // share as the spacer above the avatars.
            t1.c_2.b(t1.s_2.a(1.0F), composer);
            String invitePlus = "Invite someone";

            // defaultFlags 24 includes bit 3, so renderButton replaces the false passed for
            // enabled with its default true. dirty & 112 forwards onInvite's slot, and 390 marks
            // text and modifier as given.
            renderButton(invitePlus, onInvite, androidx.compose.foundation.layout.c_2.a, false, composer, dirty & 112 | 390, 24);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(companion2, 6), composer);
            String lastSeen = "I have an invite";

            // dirty >> 3 & 112 moves onHaveInvite's slot (bits 7-9) to bits 4-6, ClickableLabel's
            // onClick slot, and | 6 marks the text as given. defaults 4 means no modifier was
            // passed, so ClickableLabel uses f3.m_2.a.
            ClickableLabel(lastSeen, onHaveInvite, (f3.p_2)null, colors.moss, composer, dirty >> 3 & 112 | 6, 4);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(companion2, spacerTop), composer);
            composer.q(true);
            scope = composer.s();
            if(scope != null) {
                scope.d = new b3.c_2(accent, onInvite, onHaveInvite, modifier, i, 2);
            }

        }
    }
    /**
     * Round avatar with animated layers. A disc tinted by index, modulo 4, holds either the image
     * from spriteFile or the upper-cased first letter of name. A canvas drawn by SendingRingDrawer
     * sits on top, reading two looping angles, two fading values and a progress animatable started
     * by a one-off effect. size sets the box, the disc inset of 0.075 × size and the letter size
     * of 0.36 × size. Example: size 84 gives an inset of 6.3 and a letter of 30.24.
     */
    public static final void SendingAnimation(String name,
                                              int index,
                                              float size,
                                              f3.p_2 modifier,
                                              File spriteFile,
                                              t2.r_2 composer,
                                              int i,
                                              int i2) {
        int dirty;
        f3.p_2 modifier2;
        composer.X(1490882571);

        if((i & 6) == 0) {
            int nameChanged = composer.g(name) ? 4 : 2;
            dirty = i | nameChanged;
        } else {
            dirty = i;
        }

        if((i & 48) == 0) {
            dirty |= (composer.e(index) ? 32 : 16);
        }

        if((i & 384) == 0) {
            dirty |= (composer.d(size) ? 256 : 128);
        }

        if((i2 & 8) != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if((i & 3072) == 0) {
                dirty |= (composer.g(modifier) ? 2048 : 1024);
            }
        }

        if((i & 0x6000) == 0) {
            dirty |= (composer.i(spriteFile) ? 16384 : 8192);
        }
        // 0xdb0000 fills the three slots after spriteFile with fixed bits. Those slots never get a
        // fresh check, and their low bits always read as unchanged in the mask test below.
        dirty |= 0xdb0000;

        // 4793491 = 0x492493 and 4793490 = 0x492492. The second argument is false only when bit 0
        // is clear and the low bit of every slot, bits 1, 4, 7 and so on up to 22, is set.
        boolean shouldRun = composer.O(dirty & 1, (dirty & 4793491) != 4793490);
        t2.r1_2 scope;
        if(!shouldRun) {
            composer.R();
            scope = composer.s();
            if(scope != null) {
                scope.d = new SendingAnimationRestart(name, index, size, modifier2, spriteFile, i, i2);
            }

        } else {
            f3.m_2 companion = f3.m_2.a;
            // A defaulted modifier (defaults bit 8) becomes f3.m_2.a only when the body runs. On a
            // skip, the restart replays the caller's value.
            if((i2 & 8) != 0) {
                modifier2 = companion;
            }

            Palette colors = AppTheme.currentColors(composer);
            m3.e_2 spriteImage = rememberFileImage(spriteFile, composer);
            l1.e0_2 infiniteTransition = l1.d_2.l("sending", composer, 0);
            b4.a0_2 linearEasing = l1.w_2.b;
            // travel and ringSpin below both target 360 with linear easing l1.w_2.b, built from
            // 1600 and 6000 respectively through l1.d_2.n. SendingRingDrawer reads both.
            l1.c0_2 travelProgress = l1.d_2.e(
                infiniteTransition,
                360.0F,
                l1.d_2.k(l1.d_2.n(1600, 2, linearEasing)),
                "travel",
                composer,
                29112,
                0
            );

            l1.r_2 fadeEasing = Easings.easeOut;
            // sendingAlpha and ringAlpha both target 0.0 with Easings.easeOut, built from 450 and
            // 600 respectively through l1.d_2.n.
            t2.o2 sendingAlpha = l1.e_2.a(0.0F, l1.d_2.n(450, 2, fadeEasing), "sendingAlpha", composer, 3120, 20);
            Object row = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if(row == empty) {
                row = l1.d_2.a(0.0F);
                composer.g0(row);
            }

            l1.c_2 sendingProgress = (l1.c_2)row;
            row = composer.L();
            if(row == empty) {
                row = t2.b_2.p(Boolean.FALSE);
                composer.g0(row);
            }

            t2.x0_2 started = (t2.x0_2)row;
            // CoroutineTask variant 11 captures the sendingProgress animatable and the started
            // flag. It is handed to t2.b_2.f with Boolean.FALSE, a constant key, so a new key
            // never replaces it.
            boolean effectChanged = (dirty & 0x1c00000) == 8388608 | composer.i(sendingProgress);
            Object effect = composer.L();
            if(effectChanged || effect == empty) {
                effect = new CoroutineTask(sendingProgress, started, null, 11);
                composer.g0(effect);
            }

            t2.b_2.f(Boolean.FALSE, composer, (yd.e_2)effect);

            l1.c0_2 ringSpin = l1.d_2.e(
                l1.d_2.l("ring", composer, 0),
                360.0F,
                l1.d_2.k(l1.d_2.n(6000, 2, linearEasing)),
                "spin",
                composer,
                29112,
                0
            );
            t2.o2 ringAlpha = l1.e_2.a(0.0F, l1.d_2.n(600, 2, fadeEasing), "ringAlpha", composer, 3120, 20);

            // The outer box takes size through c_2.f and centres its content, so the disc and the
            // canvas share the same square.
            f3.p_2 boxModifier = androidx.compose.foundation.layout.c_2.f(modifier2, size);
            f3.h_2 center = f3.c_2.Y;
            b4.o0_2 boxPolicy = t1.l_2.d(center, false);
            int hash = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(boxModifier, composer);
            d4.c0_2 nodeFactory = d4.j_2.b;
            composer.Z();
            if(composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }

            d4.i setPolicy = d4.j_2.e;
            t2.b_2.u(boxPolicy, composer, setPolicy);
            d4.i setLocals = d4.j_2.d;
            t2.b_2.u(locals, composer, setLocals);
            d4.i setHash = d4.j_2.f;
            if(composer.S || !zd.j_2.a(composer.L(), hash)) {
                a3.c_2.t(hash, composer, hash, setHash);
            }

            d4.i setModifier = d4.j_2.c;
            t2.b_2.u(materialized, composer, setModifier);

            // The disc is inset by 0.075 × size and then fills the rest of the box.
            // fileAttachment's placeholder uses the same 7.5% inset, so it lines up with a real
            // avatar.
            f3.p_2 padded = androidx.compose.foundation.layout.b_2.e(companion, 0.075F * size);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
            // The tint comes from Math.floorMod, so negative indices stay in range: index 6 uses
            // tint 2 and index −1 uses tint 3, where % would give −1. colors.tints must therefore
            // hold at least four entries.
            f3.p_2 circleModifier = androidx.compose.foundation.a_2.b(
                w9.a(padded.f(fillMax), z1.f_2.a),
                ((m3.p_2)colors.tints.get(Math.floorMod(index, 4))).a,
                m3.g0_2.a
            );

            b4.o0_2 innerPolicy = t1.l_2.d(center, false);
            int innerHash = Long.hashCode(composer.T);
            t2.m1_2 innerLocals = composer.m();
            f3.p_2 innerMaterialized = f3.a_2.c(circleModifier, composer);
            composer.Z();
            if(composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }

            t2.b_2.u(innerPolicy, composer, setPolicy);
            t2.b_2.u(innerLocals, composer, setLocals);
            if(composer.S || !zd.j_2.a(composer.L(), innerHash)) {
                a3.c_2.t(innerHash, composer, innerHash, setHash);
            }

            t2.b_2.u(innerMaterialized, composer, setModifier);
            // With a decoded sprite, the image fills the disc. When rememberFileImage returns
            // null, either because there is no file or nothing decoded, the letter is drawn
            // instead.
            if(spriteImage != null) {
                composer.W(-2069687617);
                vb_2.b(spriteImage, null, fillMax, composer, 25008, 232);
                composer.q(false);
            } else {
                // No sprite: show the first letter of the name instead
                composer.W(-2069539561);
                // Upper-casing uses Locale.ROOT, so the letter does not depend on the device
                // language. For example, "i" always becomes "I".
                String firstLetter = he.k_2.I(1, he.k_2.J(name).toString()).toUpperCase(Locale.ROOT);
                s4.l_2 headlineFontFamily = AppTheme.headlineFontFamily;
                // The letter's size is 0.36 × size, passed through mb.j_2.c, so it scales with the
                // avatar.
                long fontSize = mb.j_2.c(4294967296L, 0.36F * size);
                o4.m0_2 style = new o4.m0_2(
                    0L,
                    fontSize,
                    null,
                    null,
                    headlineFontFamily,
                    0L,
                    null,
                    0,
                    0L,
                    0,
                    16777181
                );

                long textColor = colors.avatarInk;
                q2.h2_2.b(firstLetter, (f3.p_2)null, textColor, 0L, 0L, (z4.k_2)null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.q(false);
            }

            composer.q(true);
            // The drawer is rebuilt when size's slot is exactly 256 or the bits 0x380000 equal
            // 1048576, or when any animated holder, the palette or sendingProgress reports a
            // change.
            boolean redraw = (dirty & 0x380000) == 1048576
                    | ((dirty & 0x380) == 256 | composer.g(ringAlpha) | composer.g(ringSpin) | composer.g(colors)
                    | composer.g(sendingAlpha) | composer.g(travelProgress) | composer.i(sendingProgress));
            Object animationContent = composer.L();
            if(redraw || animationContent == empty) {
                animationContent = new SendingRingDrawer(size, colors, sendingProgress, ringAlpha, ringSpin, sendingAlpha, travelProgress);
                composer.g0(animationContent);
            }

            // The canvas is emitted after the disc's node closes, so it lies over the disc and
            // fills the outer box.
            sb_2.a(6, fillMax, composer, (yd.c_2)animationContent);
            composer.q(true);
            scope = composer.s();
            if(scope != null) {
                scope.d = new SendingAnimationRestart(name, index, size, modifier2, spriteFile, i, i2);
            }
        }

    }


    /**
     * Card for one contact. A rounded, bordered box holds the bubble pair from renderMessagePair,
     * a gradient shade, the contact's name in the top-left corner and an optional overlay. Gold,
     * grey, warm and cool values animate toward targets chosen by the TurnState. Defaults are
     * marked by bits in defaults: 0x40 means alpha 1, 0x80 means radius 20, 0x100 means progress
     * null and 0x200 means highlighted false.
     */
    public static final void drawContactCard(Contact contact, TurnState turn, MessageBubbleState them,
            MessageBubbleState you, SignatureColors signature, f3.Modifier modifier, float alpha, float cornerRadius,
            Float progress, boolean highlighted, t2.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(them, "them");
        Intrinsics.checkNotNullParameter(you, "you");
        Intrinsics.checkNotNullParameter(signature, "signature");
        composer.startRestartGroup(670249360);
        // turn is compared by its ordinal, so only a change to another enum constant counts as a
        // change.
        int dirty = (composer.changed(contact) ? 4 : 2) | changed | (composer.changed(turn.ordinal()) ? 32 : 16)
                | (composer.changedInstance(them) ? 256 : 128) | (composer.changedInstance(you) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(signature) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int alphaDefault = defaults & 0x40;
        if (alphaDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(alpha) ? 1048576 : 524288;
        }
        int radiusDefault = defaults & 0x80;
        if (radiusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(cornerRadius) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x100;
        Float currentProgress = progress;
        if (progressDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.changed(progress) ? 67108864 : 33554432;
        }
        int highlightDefault = defaults & 0x200;
        if (highlightDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.changed(highlighted) ? 536870912 : 268435456;
        }
        boolean currentHighlighted;
        // 0x12492493 and 306783378 (0x12492492) extend the same mask test to ten slots. The body
        // is skipped only when bit 0 is clear and every slot's low bit is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            float radius;
            if (radiusDefault != 0) {
                radius = 20;
            } else {
                radius = cornerRadius;
            }
            if (progressDefault != 0) {
                currentProgress = null;
            }
            boolean highlight = highlightDefault != 0 ? false : highlighted;
            z1.CornerShape shape = z1.Shapes.create(radius);
            boolean isNew = turn == TurnState.New;
            Object rememberedFade = composer.rememberedValue();
            t2.EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedFade == empty) {
                // Starts hidden while a progress value is shown, fully visible otherwise
                rememberedFade = SliderMath.animatable(currentProgress != null ? 0.0F : 1.0F);
                composer.updateRememberedValue(rememberedFade);
            }
            l1.Slider fadeIn = (l1.Slider) rememberedFade;
            Object rememberedPulse = composer.rememberedValue();
            if (rememberedPulse == empty) {
                rememberedPulse = SliderMath.animatable(0.0F);
                composer.updateRememberedValue(rememberedPulse);
            }
            l1.Slider pulse = (l1.Slider) rememberedPulse;
            // The effect is keyed on hasProgress, so it restarts only when progress switches
            // between null and non-null. Changes of the value itself reach the running effect
            // through progressState.
            t2.MutableState progressState = t2.ComposeRuntime.rememberUpdatedState(currentProgress, composer);
            Boolean hasProgress = currentProgress != null;
            boolean progressChanged = (dirty & 0xe000000) == 67108864 | composer.changedInstance(fadeIn)
                    | composer.changed(progressState) | composer.changedInstance(pulse);
            Object progressEffect = composer.rememberedValue();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new androidx.lifecycle.h0_2(currentProgress, fadeIn, pulse, progressState, null, 6);
                composer.updateRememberedValue(progressEffect);
            }
            t2.ComposeRuntime.launchedEffect(hasProgress, composer, (yd.ComposeFunction2) progressEffect);
            float goldTarget;
            if (isNew) {
                goldTarget = 1.0F;
            } else {
                goldTarget = 0.0F;
            }
            // gold targets 1 only for TurnState.New. All four tints use the same
            // SliderMath.spring(900, 6, null) spec, so they settle together.
            State gold = FloatAnimation.animateFloat(goldTarget, SliderMath.spring(900, 6, null), "gold", composer, 3120, 20);
            // The grey target depends on the ordinal: 0 gives 0.0, 1 gives 0.28, 2 gives 0.22 and
            // 3 gives 0.06. Any other ordinal throws ExhaustiveException, so a new TurnState
            // constant needs a value here.
            int ordinal = turn.ordinal();
            float greyTarget;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new ExhaustiveException(8);
                        }
                        greyTarget = 0.06F;
                    } else {
                        greyTarget = 0.22F;
                    }
                } else {
                    greyTarget = 0.28F;
                }
            } else {
                greyTarget = 0.0F;
            }
            State grey = FloatAnimation.animateFloat(greyTarget, SliderMath.spring(900, 6, null), "grey", composer, 3120, 20);
            // Warm is 0.1 only for YourTurn, and cool is 0.12 only for Waiting. Every other state
            // sends both toward 0.
            State warm = FloatAnimation.animateFloat(turn == TurnState.YourTurn ? 0.1F : 0.0F, SliderMath.spring(900, 6, null),
                    "warm", composer, 3120, 20);
            float coolTarget;
            if (turn == TurnState.Waiting) {
                coolTarget = 0.12F;
            } else {
                coolTarget = 0.0F;
            }
            State cool = FloatAnimation.animateFloat(coolTarget, SliderMath.spring(900, 6, null), "cool", composer, 3120, 20);
            // The shadow is added only when gold × alpha exceeds 0.01. Its size is gold × 18 ×
            // alpha, so gold 1 with alpha 0.5 gives 9, and bubbleColor is passed for both colour
            // arguments.
            float glow = ((Number) gold.getValue()).floatValue() * alpha;
            f3.EmptyModifier base = f3.EmptyModifier.INSTANCE;
            f3.Modifier shadow;
            if (glow > 0.01F) {
                shadow = Shadows.shadow(base, ((Number) gold.getValue()).floatValue() * (18 * alpha), shape,
                        ChatColors.bubbleColor, ChatColors.bubbleColor, 4);
            } else {
                shadow = base;
            }
            f3.Modifier clipped = Clipper.clip(modifier.then(shadow), shape);
            // The border width runs from 0.5 at gold 0 to 1.2 at gold 1. A New card therefore has
            // a thicker outline.
            float borderWidth = ((Number) gold.getValue()).floatValue() * 0.7F + 0.5F;
            // The border colour blends from black at 6% alpha toward bubbleColor at 85% as gold
            // rises. Its alpha is then multiplied by the card alpha, so gold 1 with alpha 0.5
            // gives 42.5%.
            long blended = ColorMath.lerp(Color.withAlpha(Color.Black, 0.06F), Color.withAlpha(ChatColors.bubbleColor, 0.85F),
                    ((Number) gold.getValue()).floatValue());
            long borderColor = Color.withAlpha(blended, Color.alpha(blended) * alpha);
            SolidColor borderBrush = new SolidColor(borderColor);
            f3.Modifier bordered = clipped.then(new BorderModifierNodeElement(borderWidth, borderBrush, shape));
            Alignment contentAlignment = f3.Alignments.Center;
            b4.MeasurePolicy outerPolicy = t1.BoxLayout.measurePolicy(contentAlignment, false);
            int outerHash = Long.hashCode(composer.compositeKeyHash);
            t2.CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
            f3.Modifier outerModifier = Materializer.materialize(bordered, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = d4.NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = d4.NodeSetters.SetMeasurePolicy;
            t2.ComposeRuntime.set(outerPolicy, composer, setMeasurePolicy);
            NodeUpdater setLocals = d4.NodeSetters.SetCompositionLocalMap;
            t2.ComposeRuntime.set(outerLocals, composer, setLocals);
            NodeUpdater setHash = d4.NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeCalls.updateCompositeKeyHash(outerHash, composer, outerHash, setHash);
            }
            NodeUpdater setModifier = d4.NodeSetters.SetModifier;
            t2.ComposeRuntime.set(outerModifier, composer, setModifier);
            // greyAmount is grey × alpha, so a half-transparent card also halves its grey tint.
            // The float itself is the key for rebuilding the tint block.
            float greyAmount = ((Number) grey.getValue()).floatValue() * alpha;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // MappingFunction variant 3 is created once and applied as the inner box's graphics
            // layer. The tint drawn by ProgressBarDrawer is chained after it.
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new MappingFunction(3);
                composer.updateRememberedValue(layerBlock);
            }
            f3.Modifier layered = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) layerBlock);
            boolean warmChanged = composer.changed(warm);
            int alphaBits = dirty & 0x380000;
            // The tint block captures alpha, greyAmount and the warm and cool holders. It is
            // rebuilt when warm or cool change, alpha's slot reports 1048576, or greyAmount
            // differs.
            boolean tintChanged = warmChanged | alphaBits == 1048576 | composer.changed(cool) | composer.changed(greyAmount);
            Object tintBlock = composer.rememberedValue();
            if (tintChanged || tintBlock == empty) {
                tintBlock = new ProgressBarDrawer(alpha, greyAmount, warm, cool);
                composer.updateRememberedValue(tintBlock);
            }
            f3.Modifier tinted = androidx.compose.ui.draw.a_2.c(layered, (ComposeFunction1) tintBlock);
            b4.MeasurePolicy innerPolicy = t1.BoxLayout.measurePolicy(contentAlignment, false);
            int innerHash = Long.hashCode(composer.compositeKeyHash);
            t2.CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            f3.Modifier innerModifier = Materializer.materialize(tinted, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            t2.ComposeRuntime.set(innerPolicy, composer, setMeasurePolicy);
            t2.ComposeRuntime.set(innerLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                ComposeCalls.updateCompositeKeyHash(innerHash, composer, innerHash, setHash);
            }
            t2.ComposeRuntime.set(innerModifier, composer, setModifier);
            int shifted = dirty >> 6;
            // shifted = dirty >> 6 moves them, you and signature (bits 7-15) into
            // renderMessagePair's first three slots. 0xc00 marks its modifier slot as given.
            renderMessagePair(them, you, signature, fillMaxSize, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
            composer.end(true);
            Object scrimBlock = composer.rememberedValue();
            // alphaBits == 1048576 means alpha's slot reported a change. The scrim, name and
            // overlay layer blocks (GraphicsLayerBlock variants 1, 2 and 3) capture only alpha, so
            // this check plus the empty marker is enough to refresh each of them.
            if (alphaBits == 1048576 || scrimBlock == empty) {
                scrimBlock = new GraphicsLayerBlock(1, alpha);
                composer.updateRememberedValue(scrimBlock);
            }
            f3.Modifier scrimLayer = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) scrimBlock);
            // The gradient stays clear up to the 0.55 stop and reaches Color.Shade at 50% alpha at
            // the 1.0 stop, so only the far part of the card is darkened.
            ColorStop[] stops = new ColorStop[2];
            Float firstStop = 0.55F;
            long clear = Color.Clear;
            Color clearColor = new Color(clear);
            stops[0] = new ColorStop(firstStop, clearColor);
            Float lastStop = 1.0F;
            long shade = Color.Shade;
            long halfShade = Color.withAlpha(shade, 0.5F);
            Color halfShadeColor = new Color(halfShade);
            stops[1] = new ColorStop(lastStop, halfShadeColor);
            t1.BoxLayout.box(androidx.compose.foundation.a_2.a(scrimLayer, SliderMath_Brush.linearGradient(stops, 0.0F, 0.0F, 14)),
                    composer, 0);
            // Offset packs x = 0 in the high bits and y = 1 in the low bits
            Shadow textShadow = new Shadow(Color.withAlpha(shade, 0.6F),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 16.0F);
            String displayName = contact.displayName();
            FontFamily fontFamily = Fonts.Default;
            long fontSize = app.audio.TextUnits.sp(19);
            o4.TextStyle textStyle = new o4.TextStyle(0L, fontSize, null, null, fontFamily, 0L, textShadow, 0, 0L, 0, 16768989);
            long textColor = ChatColors.tintColor;
            Alignment topStart = f3.Alignments.TopStart;
            // The name is aligned TopStart, and its padding values 14 and 40 leave room at the far
            // edge. It is limited by the 1 passed before the style and drawn in
            // ChatColors.tintColor with a soft shadow.
            f3.Modifier namePadding = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.a_2.a.a(base, topStart), 14, 0.0F, 40, 12, 2);
            Object nameBlock = composer.rememberedValue();
            if (alphaBits == 1048576 || nameBlock == empty) {
                nameBlock = new GraphicsLayerBlock(2, alpha);
                composer.updateRememberedValue(nameBlock);
            }
            q2.Texts.text(displayName, androidx.compose.ui.graphics.a_2.a(namePadding, (ComposeFunction1) nameBlock), textColor,
                    0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 384, 24576, 114680);
            // The overlay is skipped when alpha is not above 0, or when all of these hold:
            // progress is null, the fade has reached 1, the pulse is at 0 and the card is not
            // highlighted. Written as negations (!(x < 1), !(x > 0)), NaN values count as settled.
            if (currentProgress == null && !(((Number) fadeIn.getValue()).floatValue() < 1.0F)
                    && !(((Number) pulse.getValue()).floatValue() > 0.0F) && !highlight || !(alpha > 0.0F)) {
                currentHighlighted = highlight;
                // cornerRadius is overwritten with the resolved radius on every executed path. The
                // restart then replays 20, not the caller's ignored value, when the radius was
                // defaulted.
                cornerRadius = radius;
                composer.startReplaceGroup(-54667496);
            } else {
                composer.startReplaceGroup(-46862564);
                Object overlayBlock = composer.rememberedValue();
                if (alphaBits == 1048576 || overlayBlock == empty) {
                    overlayBlock = new GraphicsLayerBlock(3, alpha);
                    composer.updateRememberedValue(overlayBlock);
                }
                f3.Modifier overlay = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) overlayBlock);
                boolean overlayChanged = (dirty & 0x70000000) == 536870912 | (dirty & 0x1c00000) == 8388608
                        | composer.changedInstance(fadeIn) | composer.changedInstance(pulse);
                Object drawBlock = composer.rememberedValue();
                if (!overlayChanged && drawBlock != empty) {
                    currentHighlighted = highlight;
                    cornerRadius = radius;
                } else {
                    cornerRadius = radius;
                    currentHighlighted = highlight;
                    drawBlock = new ShapeDrawer(radius, highlight, fadeIn, pulse);
                    composer.updateRememberedValue(drawBlock);
                }
                ContentBox.canvas(0, overlay, composer, (ComposeFunction1) drawBlock);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentHighlighted = highlighted;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContactCardRecomposeAction(contact, turn, them, you, signature, modifier, alpha, cornerRadius,
                    currentProgress, currentHighlighted, changed, defaults);
        }
    }

    /**
     * Contact list. It collects the sender's sentFlow and the sync's syncFlow as state and passes
     * them, together with list, state, worker, query, the host View and both callbacks, into a
     * ContactListContent. InputField.render then renders that content with padding 22, 14, 22 and
     * 40 and a spacing of 16.
     */
    public static final void drawContactList(InviteSyncWorker worker, AppState state, ArrayList list, yd.ComposeFunction2 onOpen,
            ComposeFunction1 onMenu, String query, f3.Modifier modifier, t2.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onMenu, "onMenu");
        composer.startRestartGroup(-202739964);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(worker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(list) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMenu) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(query) ? 131072 : 65536;
        }
        // The modifier check uses composer.changed, giving 1048576 or 524288 in bits 19-21, unless
        // the caller already filled that slot.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // Both flows are read through casts: sender must be a MessageSender and sync a
            // MessageSync.
            t2.MutableState sent = FlowCollectors.collectAsState(((MessageSender) worker.sender).sentFlow, composer, 0);
            t2.MutableState synced = FlowCollectors.collectAsState(((MessageSync) worker.sync).syncFlow, composer, 0);
            TextEditState columns = new TextEditState();
            float horizontal = 22;
            // The padding is 22 at both horizontal ends, 14 at the top and 40 at the bottom. Both
            // spacing values use the same 16.
            PaddingValues padding = new PaddingValues(horizontal, 14, horizontal, 40);
            float gap = 16;
            DpValue spacing = Dimens.spaced(gap);
            DpValue itemSpacing = Dimens.spaced(gap);
            // Any change of list, state, sent, synced, worker or view rebuilds the content block.
            // So does query's slot at 131072 (bits 16-18), onMenu's at 16384 (bits 13-15) or
            // onOpen's at 2048 (bits 10-12).
            boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(state) | composer.changed(sent)
                    | composer.changed(synced) | composer.changedInstance(worker) | (0x70000 & flags) == 131072
                    | composer.changedInstance(view) | (0xe000 & flags) == 16384 | (flags & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (inputsChanged || content == RememberMarkers.EMPTY) {
                ContactListContent contentBlock = new ContactListContent(list, state, worker, query, sent, synced, view, onMenu,
                        onOpen, 0);
                composer.updateRememberedValue(contentBlock);
                content = contentBlock;
            }
            // flags >> 15 & 0x70 moves modifier's slot (bits 19-21) to bits 4-6 for
            // InputField.render. 0x1b0000 marks two later slots as given.
            InputField.render(columns, modifier, null, padding, itemSpacing, spacing, null, false, null,
                    (ComposeFunction1) content, composer, flags >> 15 & 0x70 | 0x1b0000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InviteSectionContent(worker, state, list, onOpen, onMenu, query, modifier, changed);
        }
    }

    /**
     * Covers modifier with a tiled grey noise. A 192 × 192 bitmap of random opaque greys is made
     * once and wrapped in a BitmapShader repeating on both axes. It becomes a BitmapBrush, and
     * SliderMath_Paint variant 22 paints it through ContentBox.canvas. The bitmap, the brush and
     * the draw block are each rebuilt only when the value they depend on changes.
     */
    public static final void drawNoiseTexture(f3.Modifier modifier, t2.Composer composer, int changed) {
        composer.startRestartGroup(-958744621);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object rememberedBitmap = composer.rememberedValue();
            t2.EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedBitmap == empty) {
                // Fixed seed keeps the grain identical between compositions
                Random random = new Random(7L);
                // 36864 is 192 × 192, one int per pixel, matching the width and height given to
                // createBitmap.
                int[] pixels = new int[36864];
                for (int index = 0; index < 36864; index++) {
                    int gray = random.nextInt(256);
                    // Each pixel carries alpha 0xff in bits 24-31 and the same grey in red, green
                    // and blue. For example, grey 0x80 gives 0xff808080.
                    pixels[index] = gray | (gray << 16 | 0xff000000 | gray << 8);
                }
                rememberedBitmap = Bitmap.createBitmap(pixels, 192, 192, Bitmap.Config.ARGB_8888);
                composer.updateRememberedValue(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            Intrinsics.checkNotNull(bitmap);
            boolean bitmapChanged = composer.changed(bitmap);
            Object rememberedBrush = composer.rememberedValue();
            if (bitmapChanged || rememberedBrush == empty) {
                Shader.TileMode mode = Shader.TileMode.REPEAT;
                // REPEAT on both axes tiles the 192-pixel square across any modifier size, so the
                // bitmap's size does not depend on the screen.
                BitmapShader shader = new BitmapShader(bitmap, mode, mode);
                rememberedBrush = new BitmapBrush(shader);
                composer.updateRememberedValue(rememberedBrush);
            }
            Brush brush = (Brush) rememberedBrush;
            boolean brushChanged = composer.changed(brush);
            Object drawBlock = composer.rememberedValue();
            if (brushChanged || drawBlock == empty) {
                drawBlock = new SliderMath_Paint(22, brush);
                composer.updateRememberedValue(drawBlock);
            }
            ContentBox.canvas(6, modifier, composer, (ComposeFunction1) drawBlock);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRecomposer(modifier, changed, 0);
        }
    }

// The contacts screen and the invite dialog.

    public static final b3.f_2 inviteIcon = app.ui2.ScreenActionsKt.cachedLambda1;
    /**
     * These two values are taken from shared lambdas in ScreenActionsKt and passed as the icon
     * slot of the header buttons in contactsScreen.
     */
    public static final b3.f_2 settingsIcon = app.ui2.ScreenActionsKt.cachedLambda2;

    /**
     * Main contacts screen, drawn inside a full-size box filled with the background. A column
     * holds a header row with the title, an invite button and a settings button. Below it comes
     * either the empty-state InviteSheet or the contact list, and the noise texture covers
     * everything. Picking a contact from the list stores it in a remembered holder, and
     * contactDetails is shown for as long as that holder has a value.
     */
    public static final void contactsScreen(b3.l_2 worker, AppState state, yd.e_2 onOpen, yd.a_2 onInvite, yd.a_2 onJoin,
            yd.a_2 onSettings, String title, t2.r_2 composer, int changed) {
        zd.j_2.e(state, "state");
        zd.j_2.e(onOpen, "onOpen");
        zd.j_2.e(onInvite, "onInvite");
        zd.j_2.e(onJoin, "onJoin");
        zd.j_2.e(onSettings, "onSettings");
        composer.X(-776510852);
        // Only worker (4/2), state (32/16) and title (bits 19-21) get fresh checks. The four
        // callbacks keep the bits the caller passed.
        int dirty = changed | (composer.i(worker) ? 4 : 2) | (composer.i(state) ? 32 : 16) | (composer.g(title) ? 1048576 : 524288);
        if (composer.O(dirty & 1, (dirty & 0x92493) != 599186)) {
            AppTheme.currentColors(composer);
            int stateFlags = dirty & 0x70;
            // stateFlags is reused further down to forward state's slot to drawContactList and
            // contactDetails.
            boolean stateChanged = stateFlags == 32 || composer.g(state);
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // Sorted contact summaries, rebuilt when the state changes.
            if (stateChanged || remembered == empty) {
                Iterable contacts = (Iterable) state.contacts;
                ArrayList summaries = new ArrayList<>(md.m_2.l(contacts, 10));
                for (Contact contact : (Iterable<Contact>) contacts) {
                    summaries.add(new ContactSummary(state, contact));
                }
                // There is one ContactSummary per contact, each given the whole state. They are
                // sorted by md.l_2.F with SummaryComparator variant 5, and the stored list is
                // reused until state changes.
                remembered = md.l_2.F(summaries, new sorting.SummaryComparator(5));
                composer.g0(remembered);
            }
            List contactList = (List) remembered;
            Object selectedHolder = composer.L();
            if (selectedHolder == empty) {
                // The selected contact starts as null. Being remembered, it survives recomposition
                // and is read after the column closes to decide whether the details appear.
                selectedHolder = t2.b_2.p(null);
                composer.g0(selectedHolder);
            }
            t2.x0_2 selectedContact = (t2.x0_2) selectedHolder;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // The background comes from Palettes.current, not from the AppTheme.currentColors call
            // above, whose result is not kept.
            f3.p_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, Palettes.current.background, m3.g0_2.a);

            // Outer box
            b4.o0_2 boxPolicy = t1.l_2.d(f3.c_2.U, false);
            int boxKeyHash = Long.hashCode(composer.T);
            t2.m1_2 boxLocals = composer.m();
            f3.p_2 boxModifier = f3.a_2.c(background, composer);
            d4.c0_2 nodeFactory = d4.j_2.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.i setMeasurePolicy = d4.j_2.e;
            t2.b_2.u(boxPolicy, composer, setMeasurePolicy);
            d4.i setLocals = d4.j_2.d;
            t2.b_2.u(boxLocals, composer, setLocals);
            d4.i setKeyHash = d4.j_2.f;
            if (composer.S || !zd.j_2.a(composer.L(), boxKeyHash)) {
                a3.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            d4.i setModifier = d4.j_2.c;
            t2.b_2.u(boxModifier, composer, setModifier);

            // Column inside the box
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, f3.c_2.g0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            t2.m1_2 columnLocals = composer.m();
            f3.p_2 columnModifier = f3.a_2.c(fillMaxSize, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(columnPolicy, composer, setMeasurePolicy);
            t2.b_2.u(columnLocals, composer, setLocals);
            if (composer.S || !zd.j_2.a(composer.L(), columnKeyHash)) {
                a3.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t2.b_2.u(columnModifier, composer, setModifier);

            // Header row: title, invite and settings buttons
            f3.p_2 headerBase = t1.c_2.g(androidx.compose.foundation.layout.c_2.a);
            float gap = 10;
            f3.p_2 headerModifier = androidx.compose.foundation.layout.b_2.i(headerBase, 22, gap, 16, 0.0F, 8);
            f3.g_2 centerVertically = f3.c_2.e0;
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            t2.m1_2 rowLocals = composer.m();
            f3.p_2 rowModifier = f3.a_2.c(headerModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(rowPolicy, composer, setMeasurePolicy);
            t2.b_2.u(rowLocals, composer, setLocals);
            if (composer.S || !zd.j_2.a(composer.L(), rowKeyHash)) {
                a3.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            t2.b_2.u(rowModifier, composer, setModifier);
            s4.l_2 serifFontFamily = AppTheme.serifFontFamily;
            long titleSize = mb.j_2.b(28);
            o4.m0_2 titleStyle = new o4.m0_2(0L, titleSize, null, null, serifFontFamily, 0L, null, 0, 0L, 0, 16777181);
            long titleColor = AppColors.titleColor;
            Object semanticsHolder = composer.L();
            if (semanticsHolder == empty) {
                semanticsHolder = new MappingFunction(4);
                composer.g0(semanticsHolder);
            }
            yd.c_2 semantics = (yd.c_2) semanticsHolder;
            // The title carries a semantics block, MappingFunction variant 4, created once and
            // attached through l4.l_2.a. 390 marks its first slots as given.
            q2.h2_2.b("Kindred", l4.l_2.a(f3.m_2.a, false, semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0,
                    131064);
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            t1.c_2.b(new LayoutWeightElement(1.0F, true), composer);
            long baseTint = m3.p_2.d;
            // Both header buttons use m3.p_2.d passed through m3.p_2.b with 0.08. 221238 = 0x36036
            // marks onClick, contentDescription, background and icon as given. defaultFlags 12
            // includes bit 3, so size becomes 44 and the 0.0F passed is ignored.
            renderLabeledIconButton(onInvite, "Invite someone", null, 0.0F, m3.p_2.b(baseTint, 0.08F), inviteIcon, composer, 221238, 12);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.i(gap), composer);
            renderLabeledIconButton(onSettings, "Settings", null, 0.0F, m3.p_2.b(baseTint, 0.08F), settingsIcon, composer, 221238, 12);
            composer.q(true);
            if (contactList.isEmpty()) {
                composer.W(-2128771984);
                Identity identity = state.identity;
                String identityName;
                if (identity != null) {
                    identityName = identity.name;
                } else {
                    identityName = null;
                }
                // A missing identity gives the name "" and colour index 0. The photo file is used
                // only when an identity exists and its photo flag is true.
                String lineEndName = identityName == null ? "" : identityName;
                int lineEndColorIdx = identity != null ? identity.color : 0;
                File file = ((store.PhotoStore) worker.d).photoFile();
                File photoFile = identity == null || !identity.photo ? null : file;
                // 432 marks InviteSheet's onInvite and onHaveInvite slots as given, so only the
                // avatar object and the modifier are compared there.
                InviteSheet(new LineEnd(lineEndName, lineEndColorIdx, photoFile), onInvite, onJoin, t1.s_2.a(1.0F), composer, 432);
                composer.q(false);
            } else {
                composer.W(-2128479747);
                Iterable summaries = (Iterable) contactList;
                ArrayList contacts = new ArrayList<>(md.m_2.l(summaries, 10));
                for (ContactSummary contactSummary : (Iterable<ContactSummary>) summaries) {
                    contacts.add(contactSummary.contact);
                }
                Object selectHolder = composer.L();
                if (selectHolder == empty) {
                    // onSelect is a StateSetter variant 4 over selectedContact, created once and
                    // passed as the list's onMenu callback. contactDetails below shows whenever
                    // selectedContact holds a contact.
                    selectHolder = new app.dispatch.StateSetter(selectedContact, 4);
                    composer.g0(selectHolder);
                }
                yd.c_2 onSelect = (yd.c_2) selectHolder;
                f3.p_2 weighted = t1.s_2.a(1.0F);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                f3.p_2 listModifier = weighted.f(fillMaxWidth);
                AppStateCompanion companion = AppState.Companion;
                // (0x70000 & (dirty >> 3)) moves title's slot (bits 19-21) to bits 16-18,
                // drawContactList's query slot. The worker and state slots pass through unchanged.
                drawContactList(worker, state, contacts, onOpen, onSelect, title, listModifier, composer,
                        (dirty & 0xe) | 0x6048 | stateFlags | 0xc00 | (0x70000 & (dirty >> 3)));
                t1.l_2.a(t1.c_2.f(fillMaxWidth), composer, 0);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            // The noise is emitted after the column closes, inside the outer box and across its
            // full size, so it is laid over the whole screen content.
            drawNoiseTexture(androidx.compose.foundation.layout.c_2.b, composer, 6);
            Contact selected = (Contact) selectedContact.getValue();
            if (selected == null) {
                composer.W(-338606459);
                composer.q(false);
            } else {
                composer.W(-338606458);
                Object dismissHolder = composer.L();
                if (dismissHolder == empty) {
                    // Dismissal uses a StateResetter variant 10 over selectedContact, created
                    // once. The details branch is emitted again only after a new contact is
                    // selected.
                    dismissHolder = new lambdas.StateResetter(selectedContact, 10);
                    composer.g0(dismissHolder);
                }
                yd.a_2 onDismissDetails = (yd.a_2) dismissHolder;
                AppStateCompanion companion = AppState.Companion;
                // (dirty & 0xe) | 0xc48 | stateFlags forwards worker's and state's slots. The
                // 0xc00 part marks onPulse as given.
                contactDetails(worker, state, selected, onDismissDetails, composer, (dirty & 0xe) | 0xc48 | stateFlags);
                composer.q(false);
            }
        } else {
            composer.R();
        }
        t2.r1_2 blockScope = composer.s();
        if (blockScope != null) {
            blockScope.d = new ContactScreenHost(worker, state, onOpen, onInvite, onJoin, onSettings, title, changed);
        }
    }

    /**
     * Invite dialog. It holds the generated link, a busy flag, the picked lifetime index (starting
     * at 0), a toggle flag, an error holder and a float animatable starting at 0.
     * ShareSheetContent receives these together with worker, palette and context. A second effect
     * runs MediaImporter each time the link changes. Both effects are rebuilt when the worker
     * changes.
     */
    public static final void inviteDialog(b3.l_2 worker, yd.a_2 onDismiss, t2.r_2 composer, int changed) {
        zd.j_2.e(onDismiss, "onDismiss");
        composer.X(-983070756);
        int dirty = changed | (composer.i(worker) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Object scopeHolder = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeHolder == empty) {
                scopeHolder = t2.b_2.k(composer);
                composer.g0(scopeHolder);
            }
            ke.w_2 coroutineScope = (ke.w_2) scopeHolder;
            // q2.l0_2.f(composer, 6, 2) gives the object later passed both to MediaImporter and to
            // the q2.l0_2.a call, so both work on the same instance.
            q2.u1_2 sheetState = q2.l0_2.f(composer, 6, 2);
            Object urlHolder = composer.L();
            if (urlHolder == empty) {
                urlHolder = t2.b_2.p(null);
                composer.g0(urlHolder);
            }
            t2.x0_2 url = (t2.x0_2) urlHolder;
            Object generatingHolder = composer.L();
            if (generatingHolder == empty) {
                generatingHolder = t2.b_2.p(Boolean.FALSE);
                composer.g0(generatingHolder);
            }
            t2.x0_2 generating = (t2.x0_2) generatingHolder;
            Object pickHolder = composer.L();
            if (pickHolder == empty) {
                // The lifetime pick is a t2.d1_2 holding an int, starting at 0. Its current value
                // is the key of the generation effect.
                pickHolder = new t2.d1_2(0);
                composer.g0(pickHolder);
            }
            t2.d1_2 lifetimePick = (t2.d1_2) pickHolder;
            Object toggledHolder = composer.L();
            if (toggledHolder == empty) {
                toggledHolder = t2.b_2.p(Boolean.FALSE);
                composer.g0(toggledHolder);
            }
            t2.x0_2 toggled = (t2.x0_2) toggledHolder;
            Object errorHolder = composer.L();
            if (errorHolder == empty) {
                errorHolder = t2.b_2.p(null);
                composer.g0(errorHolder);
            }
            t2.x0_2 genError = (t2.x0_2) errorHolder;
            Object animationHolder = composer.L();
            if (animationHolder == empty) {
                animationHolder = l1.d_2.a(0.0F);
                composer.g0(animationHolder);
            }
            l1.c_2 animation = (l1.c_2) animationHolder;
            Integer pick = lifetimePick.h();
            int workerFlags = dirty & 0xe;
            boolean workerChanged = workerFlags == 4 || composer.i(worker);
            Object generateHolder = composer.L();
            // Generates a new invite link whenever the picked lifetime changes.
            if (workerChanged || generateHolder == empty) {
                app.dispatch.TaskCoroutine taskCoroutine = new app.dispatch.TaskCoroutine(generating, worker, url, null, 4);
                composer.g0(taskCoroutine);
                generateHolder = taskCoroutine;
            }
            // TaskCoroutine variant 4 captures generating, worker and url. It is keyed on the
            // picked lifetime, so each new pick starts it again.
            t2.b_2.f(pick, composer, (yd.e_2) generateHolder);
            String currentUrl = (String) url.getValue();
            boolean workerChangedAgain = workerFlags == 4 || composer.i(worker);
            // The importer is rebuilt when view, worker, animation or sheetState changes. It also
            // captures onDismiss, url and genError, but a new onDismiss alone does not rebuild it.
            boolean effectChanged = composer.i(view) | workerChangedAgain | composer.i(animation) | composer.g(sheetState);
            Object importerHolder = composer.L();
            if (effectChanged || importerHolder == empty) {
                app.media2.MediaImporter importer = new app.media2.MediaImporter(worker, view, animation, sheetState, onDismiss, url, genError, null, 1);
                composer.g0(importer);
                importerHolder = importer;
            }
            // Keyed on the current URL string, so a new link starts MediaImporter again, and null
            // is a valid key before the first link arrives.
            t2.b_2.f(currentUrl, composer, (yd.e_2) importerHolder);
            // palette.surface and palette.onSurface are passed for the container colours. 6 and
            // 7994 are the changed and defaults flag words for q2.l0_2.a.
            q2.l0_2.a(onDismiss, null, sheetState, 0.0F, false, null, palette.surface, palette.onSurface, 0.0F, 0L, null, null, null,
                    b3.k_2.d(-800789826, new ShareSheetContent(worker, palette, genError, context, generating, lifetimePick, url, toggled), composer),
                    composer, 6, 7994);
        } else {
            composer.R();
        }
        t2.r1_2 blockScope = composer.s();
        if (blockScope != null) {
            blockScope.d = new restart.RestartLambda(changed, 3, worker, onDismiss);
        }
    }


    // -- JoinScreen -----------------------------------------------------------

    public static final void JoinScreen(InviteSyncWorker syncWorker, String token, boolean directMode,
                                        app.compose.ComposeFunction1 onConnected, app.compose.ComposeFunction0 onBack, Composer composer,
                                        int changed, int changed1) {
        // Join screen. An effect keyed on token runs JoinScreenLoader with the error, busy and
        // parsed-invite holders. Until an invite is parsed, the screen shows the user's own
        // avatar, instructions, a progress bar while busy, any error, and Paste and Scan actions.
        // Once parsed, it shows both avatars and a headline and, until a contact exists, an
        // optional name field, a Connect button and a "Not now" label. directMode, defaulted by
        // bit 2 of changed1, adds that name field and requires a non-blank name.
        AppContainer appContainer = (AppContainer) syncWorker.invalidations;
        AppContainer stateContainer = (AppContainer) syncWorker.scopes;
        lang.Intrinsics.checkNotNullParameter(onConnected, "onConnected");
        lang.Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-1525798994);
        // Mark which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects how syncWorker is compared: composer.changed when it is
            // clear, changedInstance when it is set. The same bit is tested wherever the worker's
            // slot is checked below.
            dirty = (((changed & 8) == 0 ? composer.changed(syncWorker) : composer.changedInstance(syncWorker)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(token) ? 32 : 16;
        }
        // Bit 2 of changed1 marks directMode as not passed. Its slot is then forced to 0x180, and
        // the body resets the value to false.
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
        // 0x2493 and 9362 (0x2492) cover bit 0 and the low bits of five slots: syncWorker, token,
        // directMode, onConnected and onBack.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (directModeDefault != 0) {
                directMode = false;
            }
            Palette palette = AppTheme.currentColors(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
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
            // The holders are kept apart by their casts below. mutableState holds the parsed
            // InviteParseResult, mutableState2 the busy Boolean and mutableState3 the error
            // String. mutableState4 holds the saveable typed name, with ArityLambda 26 as its
            // start, and mutableState5 the connected Contact.
            MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue4;
            Object[] objArr = new Object[0];
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new ArityLambda(26);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // The typed name is saveable with no inputs, so it is never reset by a change of
            // inputs and is read both by the field and as the fallback display name.
            MutableState mutableState4 = (MutableState) SaveableState.rememberSaveable(objArr, (app.compose.ComposeFunction0) objRememberedValue5, composer, 48);
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState mutableState5 = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = animation.SliderMath.create(0.0F);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Slider slider = (Slider) objRememberedValue7;
            int syncWorkerBits = dirty & 0xe;
            // JoinScreenLoader is rebuilt when token's slot is exactly 32, the worker changed (as
            // selected by bit 3), or the clock object changed.
            boolean loaderInvalid = ((dirty & 0x70) == 32)
                    | (syncWorkerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(syncWorker))
                    | composer.changedInstance(clock);
            Object objRememberedValue8 = composer.rememberedValue();
            if (loaderInvalid || objRememberedValue8 == empty) {
                objRememberedValue8 = new JoinScreenLoader(token, syncWorker, clock, mutableState3, mutableState2, mutableState, null);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // Keyed on token, so a different token starts the loader again while an unchanged
            // token keeps the running one.
            ComposerKt.LaunchedEffect(token, composer, (app.compose.ComposeFunction2) objRememberedValue8);
            // The screen modifier is the palette background, then safeDrawingPadding, then
            // composed, then windowInsetsPadding with InsetSides(0). b_2.g with 28 follows on the
            // next line.
            Modifier screenModifier = Layouts.windowInsetsPadding(ComposedModifiers.composed(Layouts.safeDrawingPadding(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, palette.background,
                            Shapes.RECTANGLE))), new InsetSides(0));
            float largeGap = 28;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(screenModifier, largeGap, 0.0F, 2);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(layout.Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(paddedModifier, composer);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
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
            if (composer.inserting || !lang.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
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
            if (composer.inserting || !lang.Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeUtil.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposerKt.set(materialized2, composer, setModifier);
            // dirty >> 12 & 0xe moves onBack's slot (bits 13-15) to bits 1-3,
            // renderLabeledIconButton's onClick slot. 0x36030 marks description, background and
            // icon as given, and defaultFlags 12 makes the size 44.
            renderLabeledIconButton(onBack, "Back", null, 0.0F, Colors.TRANSPARENT,
                    ComposableLambdas.rememberComposableLambda(-1290388254, new PaletteLambda(palette, 2), composer), composer,
                    dirty >> 12 & 0xe | 0x36030, 12);
            composer.end(true);
            // A null parse result selects the instructions layout, and a non-null one selects the
            // invitation layout. Each branch sits in its own replace group.
            InviteParseResult invite = (InviteParseResult) mutableState.getValue();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (invite == null) {
                composer.startReplaceGroup(256866601);
                Layouts.Spacer(LayoutWeight.weight(0.6F), composer);
                // The collected AppState's actions field is read as the user's Identity. When it
                // is null, fileAttachment receives no own avatar and draws its placeholder.
                Identity identity = ((AppState) ComposerKt.collectAsState((StateFlow) stateContainer.stateHolder, composer).getValue()).actions;
                LineEnd ownAvatar;
                if (identity != null) {
                    String name = identity.name;
                    int color = identity.color;
                    File photo = appContainer.filesDir();
                    File photoFile = !identity.photo ? null : photo;
                    ownAvatar = new LineEnd(name, color, photoFile);
                } else {
                    ownAvatar = null;
                }
                // Size 88 with no partner. 432 marks the partner and size slots as given, and
                // defaults 8 keeps 88 rather than the default 84.
                fileAttachment(ownAvatar, null, 88, null, composer, 432, 8);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, largeGap), composer);
                typography.TextStyle titleStyle = AppTypography.title;
                MaterialText.text("Join with an invite", null, palette.textPrimary, 0L, 0L, TextAlignments.center(), 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 12582912, 130042);
                float smallGap = 10;
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallGap), composer);
                typography.TextStyle bodyStyle = AppTypography.body;
                MaterialText.text("Open the link they sent you, or scan the code on their screen.", null,
                        palette.textSecondary, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                        12582912, 130042);
                Layouts.Spacer(LayoutWeight.weight(1.0F), composer);
                // The linear indicator exists only while busy. Its outer replace group uses a
                // different number on each branch.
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
                    typography.TextStyle captionStyle = AppTypography.caption;
                    MaterialText.text(errorMessage, null, palette.error, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0,
                            captionStyle, composer, 0, 12582912, 130042);
                    Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 14), composer);
                    composer.end(false);
                }
                // The paste action is rebuilt when context, worker (as selected by bit 3) or clock
                // changes. The three holders it captures are remembered objects that never change
                // identity.
                boolean pasteInvalid = composer.changedInstance(context)
                        | (syncWorkerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(syncWorker))
                        | composer.changedInstance(clock);
                Object pasteAction = composer.rememberedValue();
                if (pasteInvalid || pasteAction == empty) {
                    // Paste and scan use two ScanLinkAction constructors, told apart by parameter
                    // order. Paste passes the error holder second, while scan passes the worker
                    // second and the error holder fourth.
                    pasteAction = new ScanLinkAction(context, mutableState3, syncWorker, clock, mutableState2, mutableState);
                    composer.updateRememberedValue(pasteAction);
                }
                renderPrimaryButton("Paste the link", (app.compose.ComposeFunction0) pasteAction, fillMaxWidth, false, composer, 390);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallGap), composer);
                boolean scanInvalid = composer.changedInstance(context)
                        | (syncWorkerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(syncWorker))
                        | composer.changedInstance(clock);
                Object scanAction = composer.rememberedValue();
                if (scanInvalid || scanAction == empty) {
                    // The scan action captures the same six values as the paste action, so either
                    // one can report errors, busy state and the parsed invite through the same
                    // holders.
                    scanAction = new ScanLinkAction(context, syncWorker, clock, mutableState3, mutableState2, mutableState);
                    composer.updateRememberedValue(scanAction);
                }
                // defaultFlags 24 includes bit 3, so renderButton uses enabled = true here and
                // ignores the false passed.
                renderButton("Scan their code", (app.compose.ComposeFunction0) scanAction, fillMaxWidth, false, composer, 390, 24);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20), composer);
                composer.end(false);
            } else {
                String inviterName = invite.name;
                composer.startReplaceGroup(258622565);
                Layouts.Spacer(LayoutWeight.weight(1.0F), composer);
                Identity identity = ((AppState) ComposerKt.collectAsState((StateFlow) stateContainer.stateHolder, composer).getValue()).actions;
                LineEnd inviterAvatar = new LineEnd(inviterName, invite.color, null);
                LineEnd ownAvatar;
                // The own avatar appears only once a contact exists. Its name falls back to the
                // typed name when the identity or its name is missing, and its photo is used only
                // when identity.photo is true.
                if ((Contact) mutableState5.getValue() != null) {
                    String name;
                    if (identity == null || (name = identity.name) == null) {
                        name = (String) mutableState4.getValue();
                    }
                    int color = identity != null ? identity.color : 0;
                    File photo = appContainer.filesDir();
                    File photoFile = identity != null && identity.photo ? photo : null;
                    ownAvatar = new LineEnd(name, color, photoFile);
                } else {
                    ownAvatar = null;
                }
                // The inviter comes first, without a photo, and the own avatar second.
                // fileAttachment's dotted link fades as the second one becomes non-null.
                fileAttachment(inviterAvatar, ownAvatar, 96, null, composer, 384, 8);
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 30), composer);
                // Example: inviter "Ana" gives "Ana is on the line." before connecting and "You
                // and Ana are connected." once mutableState5 holds a contact.
                String headline = (Contact) mutableState5.getValue() != null
                        ? TextJoin.join("You and ", inviterName, " are connected.")
                        : ComposeUtil.concat(inviterName, " is on the line.");
                typography.TextStyle titleStyle = AppTypography.title;
                MaterialText.text(headline, null, palette.textPrimary, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 12582912, 130042);
                float gap = 12;
                Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), composer);
                String subline = (Contact) mutableState5.getValue() != null ? "Say hello whenever you like."
                        : "Connect, and you can send each other videos whenever you like.";
                typography.TextStyle bodyStyle = AppTypography.body;
                MaterialText.text(subline, null, palette.textSecondary, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 12582912, 130042);
                Layouts.Spacer(LayoutWeight.weight(1.0F), composer);
                if ((Contact) mutableState5.getValue() == null) {
                    composer.startReplaceGroup(259735868);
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
                        if (nameStateChanged || onNameChange == empty) {
                            onNameChange = new StateSetter(mutableState4, 6);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextFields.outlined(ownName, (app.compose.ComposeFunction1) onNameChange, fillMaxWidth, false, bodyStyle, null,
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
                        typography.TextStyle captionStyle = AppTypography.caption;
                        MaterialText.text(errorMessage, null, palette.error, 0L, 0L, TextAlignments.center(), 0L, 0, false, 0,
                                0, captionStyle, composer, 0, 12582912, 130042);
                        Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), composer);
                        composer.end(false);
                    }
                    // Connect reads "Connecting…" while busy. It is disabled while busy and, in
                    // direct mode, also while the typed name is blank.
                    String connectLabel = ((Boolean) mutableState2.getValue()).booleanValue() ? "Connecting\u2026" : "Connect";
                    boolean connectEnabled = !(Boolean) mutableState2.getValue()
                            && (!directMode || !Strings.isBlank((String) mutableState4.getValue()));
                    // StartInviteAction captures eleven values. It is rebuilt when any of them can
                    // differ: clock, directMode's slot at 256, the worker, the name holder, the
                    // invite, view, slider, or onConnected's slot at 2048.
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
                    renderButton(connectLabel, (app.compose.ComposeFunction0) connectAction, fillMaxWidth, connectEnabled, composer,
                            384, 16);
                    // dirty >> 9 & 0x70 moves onBack's slot (bits 13-15) to bits 4-6, and 0x186
                    // marks text and modifier as given. defaults 8 makes ClickableLabel replace
                    // the 0L colour with the palette's textSecondary.
                    ClickableLabel("Not now", onBack,
                            androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 4, 0.0F, gap, 5), 0L, composer,
                            dirty >> 9 & 0x70 | 0x186, 8);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(262248108);
                    // After connecting, a fixed gap of 88 replaces the name field, error, Connect
                    // button and "Not now" label.
                    Layouts.Spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 88), composer);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new InviteFieldContent(syncWorker, token, directMode, onConnected, onBack, changed, changed1);
        }
    }

    /**
     * Boxes value and writes it into mutableState. handlePastedLink uses it to raise the busy
     * flag.
     */
    public static final void setFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Parses str as an invite link. When parsing fails, it sets the error message and returns
     * without touching the busy flag. When it succeeds, it raises the busy flag, clears the error
     * and launches a ContactSyncLambda (variant 5) through ChannelCloser.launch on clock. That
     * lambda receives the worker, the parsed invite and the result, error and busy holders.
     */
    public static final void handlePastedLink(InviteSyncWorker inviteSyncWorker, Clock clock, MutableState mutableState,
                                              MutableState mutableState2, MutableState mutableState3, String str) {
        ParsedInvite parsedInvite = InviteManager.parseInviteLink(str);
        // Only this error sentence is set by this method. Any later error comes from the launched
        // lambda through the same holder.
        if (parsedInvite == null) {
            mutableState.setValue("That doesn't look like a Kindred invite. Check that you copied the whole link.");
            return;
        }
        // The busy flag is raised before the error is cleared and before the launch, so a screen
        // reading both never sees not-busy with the old error gone.
        setFlag(mutableState2, true);
        mutableState.setValue(null);
        ChannelCloser.launch(clock, null, null,
                new ContactSyncLambda(inviteSyncWorker, parsedInvite, mutableState3, mutableState, mutableState2, null, 5), 3);
    }


	public static final b3.f_2 contentLambda = null;

	/**
	 * Wrapper for one KeyedState entry. It builds a RowClickAction from scope, the held flag,
	 * state and onClick and gives it to content. It runs DispatchLambdaTwo as an effect keyed on
	 * ld.y_2.a. It registers an h0_2 handler with AnimatedToggle, enabled while held is false. It
	 * fills the box through a graphics layer built from state.state.d().
	 */
	public static final void contactRow(KeyedState state, yd.a_2 onClick, b3.f_2 content, t2.r_2 composer, int changed) {
		composer.X(496926432);
		// state is compared with composer.g and onClick with composer.i. content has no fresh
		// check and uses the caller's bits.
		int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
		if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			Object scopeSlot = composer.L();
			t2.t0_2 empty = t2.n_2.a;
			if (scopeSlot == empty) {
				scopeSlot = t2.b_2.k(composer);
				composer.g0(scopeSlot);
			}
			ke.w_2 scope = (ke.w_2) scopeSlot;
			Object heldSlot = composer.L();
			if (heldSlot == empty) {
				heldSlot = t2.b_2.p(Boolean.FALSE);
				composer.g0(heldSlot);
			}
			t2.o2 held = (t2.x0_2) heldSlot;
			boolean scopeChanged = composer.i(scope);
			int stateBits = dirty & 0xe;
			// The click action is rebuilt when onClick's slot is exactly 32, scope changed or
			// state's slot is exactly 4.
			boolean clickInvalid = (dirty & 0x70) == 32 | (scopeChanged | stateBits == 4);
			Object clickSlot = composer.L();
			if (clickInvalid || clickSlot == empty) {
				RowClickAction action = new RowClickAction(scope, held, state, onClick, 0);
				composer.g0(action);
				clickSlot = action;
			}
			yd.a_2 click = (yd.a_2) clickSlot;
			int stateChanged = stateBits == 4 ? 1 : 0;
			Object effectSlot = composer.L();
			if (stateChanged != 0 || effectSlot == empty) {
				effectSlot = new DispatchLambdaTwo(state, null, 0);
				composer.g0(effectSlot);
			}
			yd.e_2 effect = (yd.e_2) effectSlot;
			// The effect is keyed on ld.y_2.a, a single shared value, so a new state does not
			// restart it. It only stores a new block when state's slot is 4.
			t2.b_2.f(ld.y_2.a, composer, effect);
			// enabled is the inverse of held. While held is true, AnimatedToggle.register receives
			// false.
			boolean enabled = !(Boolean) held.getValue();
			boolean handlerInvalid = stateBits == 4 | composer.g(click) | composer.i(scope);
			Object handlerSlot = composer.L();
			if (handlerInvalid || handlerSlot == empty) {
				androidx.lifecycle.h0_2 handler = new androidx.lifecycle.h0_2(click, scope, state, null, 4);
				composer.g0(handler);
				handlerSlot = handler;
			}
			AnimatedToggle.register(enabled, (yd.e_2) handlerSlot, composer, 0);
			// The layer value is read from state.state.d() at composition time. LayerAlpha variant
			// 0 is rebuilt only when that float changes.
			float progress = ((Number) state.state.d()).floatValue();
			FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
			boolean progressChanged = composer.d(progress);
			Object layerSlot = composer.L();
			if (progressChanged || layerSlot == empty) {
				layerSlot = new LayerAlpha(0, progress);
				composer.g0(layerSlot);
			}
			f3.p_2 boxModifier = androidx.compose.ui.graphics.a_2.a(fillWidth, (yd.c_2) layerSlot);
			b4.o0_2 measurePolicy = t1.l_2.d(f3.c_2.U, false);
			int compoundHash = Long.hashCode(composer.T);
			t2.m1_2 locals = composer.m();
			f3.p_2 materialized = f3.a_2.c(boxModifier, composer);
			d4.c0_2 constructor = d4.j_2.b;
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			t2.b_2.u(measurePolicy, composer, d4.j_2.e);
			t2.b_2.u(locals, composer, d4.j_2.d);
			d4.i setHash = d4.j_2.f;
			if (composer.S || !zd.j_2.a(composer.L(), compoundHash)) {
				a3.c_2.t(compoundHash, composer, compoundHash, setHash);
			}
			t2.b_2.u(materialized, composer, d4.j_2.c);
			// content receives the click action, and 48 = 0x30 marks its second slot as given.
			content.e(click, composer, 48);
			composer.q(true);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new DispatchFunction2(state, onClick, content, changed, 1);
		}
	}

	/**
	 * Two avatars joined by a line. On the left is own, or a placeholder drawing when it is null.
	 * A ProgressIndicator with weight 1 and height 0.65 × size sits in the middle. On the right is
	 * a slot where a dotted drawing fades toward 0 once partner is present, and the last non-null
	 * partner's avatar appears under an AnimatedLayer driven by joinedProgress. The size defaults
	 * to 84 when bit 2 of defaults is set.
	 */
	public static final void fileAttachment(LineEnd own, LineEnd partner, float size, f3.p_2 modifier, t2.r_2 composer, int changed, int defaults) {
		composer.X(-2146793904);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.i(own) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.i(partner) ? 32 : 16;
		}
		int sizeDefault = defaults & 4;
		if (sizeDefault != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= composer.d(size) ? 256 : 128;
		}
		// 0xc00 marks the modifier slot as given, so modifier is never compared. The executed path
		// ignores it and uses f3.m_2.a.
		int flags = dirty | 0xc00;
		f3.p_2 usedModifier;
		if (composer.O(flags & 1, (flags & 0x493) != 1170)) {
			if (sizeDefault != 0) {
				size = 84;
			}
			Palette colors = AppTheme.colors(composer);
			FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
			f3.g_2 alignment = f3.c_2.e0;
			t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, alignment, composer, 48);
			int compoundHash = Long.hashCode(composer.T);
			t2.m1_2 locals = composer.m();
			f3.p_2 materialized = f3.a_2.c(fillMax, composer);
			d4.c0_2 constructor = d4.j_2.b;
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			d4.i setMeasurePolicy = d4.j_2.e;
			t2.b_2.u(rowPolicy, composer, setMeasurePolicy);
			d4.i setLocals = d4.j_2.d;
			t2.b_2.u(locals, composer, setLocals);
			d4.i setHash = d4.j_2.f;
			if (composer.S || !zd.j_2.a(composer.L(), compoundHash)) {
				a3.c_2.t(compoundHash, composer, compoundHash, setHash);
			}
			d4.i setModifier = d4.j_2.c;
			t2.b_2.u(materialized, composer, setModifier);
			t2.t0_2 empty = t2.n_2.a;
			f3.m_2 base = f3.m_2.a;
			// own.color is passed as SendingAnimation's index, so the tint is tints[color mod 4].
			// flags & 0x380 forwards size's slot, and defaults 232 has bit 3 set, so
			// SendingAnimation uses its default modifier.
			if (own != null) {
				composer.W(22791145);
				SendingAnimation(own.name, own.color, size, null, own.photo, composer, flags & 0x380, 232);
				composer.q(false);
			} else {
				composer.W(22883060);
				// The placeholder uses the same size and 7.5% inset as SendingAnimation's disc, so
				// the row does not shift when own becomes available.
				f3.p_2 placeholder = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.f(base, size),
						size * 0.075F);
				boolean colorsChanged = composer.g(colors);
				Object drawSlot = composer.L();
				if (colorsChanged || drawSlot == empty) {
					drawSlot = new DispatchLambda(17, colors);
					composer.g0(drawSlot);
				}
				ProgressLine.draw(0, placeholder, composer, (yd.c_2) drawSlot);
				composer.q(false);
			}
			// joined is passed to ScreenActionsKt.ProgressIndicator. The constant 1.0F weight
			// means the preceding weight guard can never trigger.
			boolean joined = partner != null;
			if (!(1.0F > 0.0)) {
				u1.a_2.a("invalid weight; must be greater than zero");
			}
			app.ui2.ScreenActionsKt.ProgressIndicator(joined, androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(1.0F, true), 0.65F * size), composer, 0);
			f3.p_2 slotModifier = androidx.compose.foundation.layout.c_2.f(base, size);
			b4.o0_2 boxPolicy = t1.l_2.d(f3.c_2.Y, false);
			int boxHash = Long.hashCode(composer.T);
			t2.m1_2 boxLocals = composer.m();
			f3.p_2 boxMaterialized = f3.a_2.c(slotModifier, composer);
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			t2.b_2.u(boxPolicy, composer, setMeasurePolicy);
			t2.b_2.u(boxLocals, composer, setLocals);
			if (composer.S || !zd.j_2.a(composer.L(), boxHash)) {
				a3.c_2.t(boxHash, composer, boxHash, setHash);
			}
			t2.b_2.u(boxMaterialized, composer, setModifier);
			// dotted targets 1.0 without a partner and 0.0 with one, through l1.d_2.n(400, 6,
			// null). The DispatchLambdaPair variant 6 drawing reads it together with the palette.
			t2.o2 dotted = l1.e_2.a(partner == null ? 1.0F : 0.0F, l1.d_2.n(400, 6, null), "dotted", composer, 3120, 20);
			f3.p_2 dottedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, size * 0.075F);
			boolean dottedInvalid = composer.g(colors) | composer.g(dotted);
			Object dottedSlot = composer.L();
			if (dottedInvalid || dottedSlot == empty) {
				dottedSlot = new DispatchLambdaPair(6, colors, dotted);
				composer.g0(dottedSlot);
			}
			ProgressLine.draw(0, dottedModifier, composer, (yd.c_2) dottedSlot);
			float joinedTarget = partner != null ? 1.0F : 0.0F;
			l1.r_2 spring = Motion.standard;
			// joinedProgress targets 1 with a partner and 0 without, using the l1.d_2.m(0.88F,
			// 260.0F) spec. The Motion.standard value read just above is not passed to it.
			t2.o2 joinedProgress = l1.e_2.a(joinedTarget, l1.d_2.m(0.88F, 260.0F, null, 4), "joined", composer, 3072, 20);
			Object lastSlot = composer.L();
			if (lastSlot == empty) {
				lastSlot = t2.b_2.p(partner);
				composer.g0(lastSlot);
			}
			// Remembers the most recent non-null partner.
			t2.x0_2 lastPartner = (t2.x0_2) lastSlot;
			// Because lastPartner keeps the old partner after partner becomes null, the avatar
			// stays in place while joinedProgress animates back toward 0 instead of vanishing at
			// once.
			if (partner != null) {
				lastPartner.setValue(partner);
			}
			LineEnd shown = (LineEnd) lastPartner.getValue();
			if (shown == null) {
				composer.W(-1022462229);
				composer.q(false);
			} else {
				composer.W(-1022462228);
				String name = shown.name;
				int color = shown.color;
				File photo = shown.photo;
				boolean progressChanged = composer.g(joinedProgress);
				Object layerSlot = composer.L();
				if (progressChanged || layerSlot == empty) {
					layerSlot = new AnimatedLayer(joinedProgress, 1);
					composer.g0(layerSlot);
				}
				// defaults 224 leaves bit 3 clear, so SendingAnimation uses the AnimatedLayer
				// modifier built here. flags & 0x380 forwards size's slot.
				SendingAnimation(name, color, size, androidx.compose.ui.graphics.a_2.a(base, (yd.c_2) layerSlot), photo, composer, flags & 0x380, 224);
				composer.q(false);
			}
			composer.q(true);
			composer.q(true);
			// On the executed path, the restart replays the empty modifier f3.m_2.a. On a skip, it
			// replays the caller's modifier.
			usedModifier = base;
		} else {
			composer.R();
			usedModifier = modifier;
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new PairRecomposer(own, partner, size, usedModifier, changed, defaults);
		}
	}

	/**
	 * Full-width tappable label. The text uses AppTypography.label, coloured accent when selected
	 * and text otherwise, in a box with withPressAlpha at 0.98, a clip of radius 16, a click
	 * wrapper with role 0, and b_2.f with 4 and 16. Bit 1 of defaults marks selected as not
	 * passed, and it is then reset to false.
	 */
	public static final void actionButton(String label, boolean selected, yd.a_2 onClick, t2.r_2 composer, int changed, int defaults) {
		composer.X(2069387126);
		// When selected is defaulted, its slot is forced to 0x30, so the default never counts as a
		// change.
		int selectedDefault = defaults & 2;
		int dirty;
		if (selectedDefault != 0) {
			dirty = changed | 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty = (composer.h(selected) ? 32 : 16) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.i(onClick) ? 256 : 128;
		}
		if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			if (selectedDefault != 0) {
				selected = false;
			}
			Palette colors = AppTheme.colors(composer);
			Object interactionSlot = composer.L();
			if (interactionSlot == t2.n_2.a) {
				interactionSlot = new r1.k_2();
				composer.g0(interactionSlot);
			}
			r1.k_2 interactions = (r1.k_2) interactionSlot;
			// The press wrapper is applied to the full-width base, so the whole row, not only the
			// text, shares the interaction source.
			f3.p_2 pressed = withPressAlpha(androidx.compose.foundation.layout.c_2.a, interactions, 0.98F);
			float radius = 16;
			f3.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(RoundedClip.clip(pressed,
					z1.f_2.a(radius)), interactions, null, new l4.h_2(0), null, null, onClick, 492), 4, radius);
			b4.o0_2 measurePolicy = t1.l_2.d(f3.c_2.U, false);
			int compoundHash = Long.hashCode(composer.T);
			t2.m1_2 locals = composer.m();
			f3.p_2 materialized = f3.a_2.c(buttonModifier, composer);
			d4.c0_2 constructor = d4.j_2.b;
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			t2.b_2.u(measurePolicy, composer, d4.j_2.e);
			t2.b_2.u(locals, composer, d4.j_2.d);
			d4.i setHash = d4.j_2.f;
			if (composer.S || !zd.j_2.a(composer.L(), compoundHash)) {
				a3.c_2.t(compoundHash, composer, compoundHash, setHash);
			}
			t2.b_2.u(materialized, composer, d4.j_2.c);
			o4.m0_2 textStyle = AppTypography.label;
			// The label colour is the only visual difference between selected and unselected. The
			// 6 marks the label slot as given.
			q2.h2_2.b(label, null, selected ? colors.accent : colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 12582912, 131066);
			composer.q(true);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new ActionButtonRestart(label, selected, onClick, changed, defaults);
		}
	}

	/**
	 * Dialog driven by a visible flag. text starts as initialText, and visible starts as
	 * initialText != null. Both are set only when their slots are first filled, so later
	 * initialText values do not reach them. An effect keyed on ld.y_2.a (h0_2 variant 7) receives
	 * context, text, scope and visible. androidx.compose.animation.a_2.a, labelled "onboarding",
	 * presents OnboardingContent according to visible.
	 */
	public static final void onboardingDialog(b3.l_2 scope, String initialText, yd.a_2 onDone, t2.r_2 composer, int changed) {
		composer.X(2134167080);
		int dirty = changed | (composer.i(scope) ? 4 : 2) | (composer.g(initialText) ? 32 : 16) | (composer.i(onDone) ? 256 : 128);
		boolean fallback = false;
		if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
			Object textSlot = composer.L();
			t2.t0_2 empty = t2.n_2.a;
			if (textSlot == empty) {
				textSlot = t2.b_2.p(initialText);
				composer.g0(textSlot);
			}
			t2.x0_2 text = (t2.x0_2) textSlot;
			Object visibleSlot = composer.L();
			if (visibleSlot == empty) {
				// visible starts true only when a link was passed in. The effect and
				// OnboardingContent can change it later through the same holder.
				visibleSlot = t2.b_2.p(initialText != null);
				composer.g0(visibleSlot);
			}
			t2.x0_2 visible = (t2.x0_2) visibleSlot;
			// fallback is always false, so the ternary reduces to whether the scope slot is 4 or
			// composer.i(scope) is true.
			boolean effectInvalid = composer.i(context) | ((dirty & 0xe) == 4 || composer.i(scope) ? true : fallback);
			Object effectSlot = composer.L();
			if (effectInvalid || effectSlot == empty) {
				effectSlot = new androidx.lifecycle.h0_2(context, text, scope, visible, null, 7);
				composer.g0(effectSlot);
			}
			yd.e_2 effect = (yd.e_2) effectSlot;
			// Keyed on ld.y_2.a, a single shared value, so the effect is not restarted by new text
			// or scope values. A new context or scope only replaces the stored block.
			t2.b_2.f(ld.y_2.a, composer, effect);
			Boolean shown = (Boolean) visible.getValue();
			Object transitionSlot = composer.L();
			if (transitionSlot == empty) {
				transitionSlot = new DispatchFunctionOne(5);
				composer.g0(transitionSlot);
			}
			// DispatchFunctionOne variant 5, created once, is the third argument. 1597824 and 42
			// are the flag words for this call.
			androidx.compose.animation.a_2.a(shown, null, (yd.c_2) transitionSlot, null, "onboarding", null,
					b3.k_2.d(-1624290427, new OnboardingContent(scope, onDone, text, visible), composer), composer, 1597824, 42);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new DispatchFunction2(scope, initialText, onDone, changed, 3);
		}
	}

	/**
	 * Contact details sheet. It holds an editing flag, a confirming flag and a name holder seeded
	 * with contact.displayName(). These go to ContactDetailsContent together with the scope, sheet
	 * state, palette, app state, worker and onPulse. onPulse is also the first argument of
	 * q2.l0_2.a, and the palette's background and text are its colours.
	 */
	public static final void contactDetails(b3.l_2 scope, AppState appState, Contact contact, yd.a_2 onPulse, t2.r_2 composer, int changed) {
		composer.X(67995510);
		int dirty;
		if ((changed & 6) == 0) {
			// Bit 3 selects how scope is compared and bit 6 how appState is compared: composer.g
			// when clear, composer.i when set.
			dirty = (((changed & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? composer.g(appState) : composer.i(appState)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.g(contact) ? 256 : 128;
		}
		int flags = (changed & 0xc00) == 0 ? dirty | (composer.i(onPulse) ? 2048 : 1024) : dirty;
		if (composer.O(flags & 1, (flags & 0x493) != 1170)) {
			Palette colors = AppTheme.colors(composer);
			Object scopeSlot = composer.L();
			t2.t0_2 empty = t2.n_2.a;
			if (scopeSlot == empty) {
				scopeSlot = t2.b_2.k(composer);
				composer.g0(scopeSlot);
			}
			ke.w_2 coroutineScope = (ke.w_2) scopeSlot;
			// The sheet object is passed both to q2.l0_2.a and to ContactDetailsContent, so the
			// content can act on the same instance.
			q2.u1_2 sheetState = q2.l0_2.f(composer, 6, 2);
			Object editingSlot = composer.L();
			if (editingSlot == empty) {
				editingSlot = t2.b_2.p(Boolean.FALSE);
				composer.g0(editingSlot);
			}
			t2.x0_2 editing = (t2.x0_2) editingSlot;
			Object confirmingSlot = composer.L();
			if (confirmingSlot == empty) {
				confirmingSlot = t2.b_2.p(Boolean.FALSE);
				composer.g0(confirmingSlot);
			}
			t2.x0_2 confirming = (t2.x0_2) confirmingSlot;
			Object nameSlot = composer.L();
			if (nameSlot == empty) {
				// The name holder is seeded once from contact.displayName(). A different contact
				// passed later does not reseed it, because this slot is already filled.
				nameSlot = t2.b_2.p(contact.displayName());
				composer.g0(nameSlot);
			}
			t2.x0_2 userMessage = (t2.x0_2) nameSlot;
			// flags >> 9 & 0xe moves onPulse's slot (bits 10-12) to bits 1-3 of q2.l0_2.a's first
			// slot.
			q2.l0_2.a(onPulse, null, sheetState, 0.0F, false, null, colors.background, colors.text, 0.0F, 0L, null, null, null,
					b3.k_2.d(1670621016, new ContactDetailsContent(coroutineScope, scope, contact, sheetState, onPulse, colors, appState, editing, userMessage, confirming), composer), composer,
					flags >> 9 & 0xe, 7994);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new b3.c_2(scope, appState, contact, onPulse, changed, 1);
		}
	}

	/**
	 * Launches DispatchLambdaScroll (variant 12) with scroll and onOlder on scope through ke.z_2.t
	 * and returns at once. It does not wait for the scroll.
	 */
	public static final void scrollToTop(q2.u1_2 scroll, ke.w_2 scope, yd.a_2 onOlder) {
		ke.z_2.t(scope, null, null, new DispatchLambdaScroll(scroll, onOlder, null, 12), 3);
	}


    /**
     * Main button. Its background is accent when enabled and surface when disabled, and its text
     * is onAccent or onSurfaceMuted. It is clipped to CornerShape.Default and given 56 with
     * Float.NaN through c_2.c. withPressAlpha at 0.97 wraps the caller's modifier, and the click
     * wrapper gets enabled and role 0. Children sit in a row with 10 spacing and vertical
     * centring, and the text is centred with TextAlign(3).
     */
    public static final void renderButton(String text, Lambda0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(1802156608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // bit 3 of defaultFlags: "enabled" was not passed and takes its default
        int enabledDefault = defaultFlags & 8;
        // When enabled is defaulted, its slot is forced to 3072, so the default never counts as a
        // change, and the body then sets it to true.
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // 24576 = 0x6000 fills the slot above enabled, so the mask test below treats that slot as
        // unchanged.
        int dirtyAll = dirty | 24576;
        // 9363 = 0x2493 and 9362 = 0x2492 cover bit 0 and the low bits of the text, onClick,
        // modifier, enabled and extra slots.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 9363) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.Empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // The order is withPressAlpha, the c_2.c size, the clip, the background, the click
            // wrapper, then b_2.f with 28 and 16. Because the background sits inside the clip, the
            // clip's shape limits it.
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(ShapeClip.clip(androidx.compose.foundation.layout.c_2.c(withPressAlpha(modifier,
                    interactionSource, 0.97F), 56, Float.NaN), CornerShape.Default), enabled ? palette.accent : palette.surface, RectangleShape.Instance), interactionSource, enabled, null, new Role(0),
                    onClick, 8), 28, 16);
            layouts.HorizontalArrangement startArrangement = layouts.Arrangements.Start;
            // SpacedArrangement(10, AlignmentLambda(20)) spaces the row's children 10 apart. Only
            // the text is emitted here, so the spacing shows only if more children are added.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10, new AlignmentLambda(20)), Alignments.CenterVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(buttonModifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(rowPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            composer.startReplaceGroup(1417893821);
            composer.end(false);
            TextStyle textStyle = TextStyles.bodyLarge;
            // dirtyAll & 14 forwards text's slot to TextKt.text.
            TextKt.text(text, null, enabled ? palette.onAccent : palette.onSurfaceMuted, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, dirtyAll & 14,
                    12582912, 130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ButtonRestart(text, onClick, modifier, enabled, changed, defaultFlags);
        }
    }

    /**
     * Icon button. A box of size (default 44) with background, clipped to CornerShape.Default,
     * fades to 0.92 while pressed. contentDescription is given both to the click wrapper and to a
     * SemanticsBlock (variant 3) attached with SemanticsModifiers.semantics. The icon lambda is
     * centred inside. Callers in this file pass null for modifier.
     */
    public static final void renderLabeledIconButton(Lambda0 onClick, String contentDescription, Modifier modifier, float size, long background, ComposableLambda icon, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(1195439097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // The modifier slot is always forced to 384, so modifier is never compared.
        int dirtyWithModifier = dirty | 384;
        // bit 3 of defaultFlags: "size" was not passed and takes its default
        int sizeDefault = defaultFlags & 8;
        if (sizeDefault != 0) {
            dirtyWithModifier = dirty | 3456;
        } else if ((changed & 3072) == 0) {
            dirtyWithModifier |= composer.changed(size) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirtyWithModifier |= composer.changed(background) ? 16384 : 8192;
        }
        // background uses composer.changed (16384 or 8192) and icon uses changedInstance (131072
        // or 65536), unless the caller already filled those slots.
        int dirtyAll = (196608 & changed) == 0 ? dirtyWithModifier | (composer.changedInstance(icon) ? 131072 : 65536) : dirtyWithModifier;
        Modifier usedModifier;
        if (composer.shouldExecute(dirtyAll & 1, (74899 & dirtyAll) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                // sizeDefault uses bit 3 of defaultFlags. Callers passing 12 get 44 whatever size
                // they pass.
                size = sizeDefault != 0 ? 44 : size;
                usedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.Empty;
            if (remembered == empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            Modifier clickableModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(ShapeClip.clip(androidx.compose.foundation.layout.c_2.f(withPressAlpha(usedModifier,
                    interactionSource, 0.92F), size), CornerShape.Default), background, RectangleShape.Instance), interactionSource, false, contentDescription, new Role(0), onClick, 4);
            // The semantics block is rebuilt only when the description's slot is exactly 32, or
            // when its slot is first filled.
            boolean descriptionChanged = (dirtyAll & 112) == 32;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock(3, contentDescription);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, (Lambda1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(semanticsModifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(boxPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            // dirtyAll >> 15 & 14 moves icon's slot (bits 16-18) to bits 1-3 for the icon call.
            icon.invoke(composer, dirtyAll >> 15 & 14);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IconButtonRestart(onClick, contentDescription, usedModifier, size, background, icon, changed, defaultFlags);
        }
    }

    /**
     * Shows two message bubbles through MessageBubbleUi.renderBubble, with a transition when their
     * images, overlays, item lists or which one is newer change. When the current keys equal
     * keysState, the pair passed in is drawn directly. Otherwise the stored pairState is drawn
     * until BubbleTransitionEffect updates it. Any pair in outgoingState is drawn beneath, and the
     * top layer is driven by a slider starting at 1.
     */
    public static final void renderMessagePair(MessageBubbleState first, MessageBubbleState second, Signature signature, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(674892513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(first) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(second) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(signature) ? 256 : 128;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 1171) != 1170)) {
            Message firstMessage = first.message;
            // A missing message counts as timestamp 0, so a pair where only one side has a message
            // treats that side as newer.
            long firstTimestamp = firstMessage != null ? firstMessage.timestamp : 0L;
            Message secondMessage = second.message;
            // true when the first message is at least as recent as the second
            boolean firstIsNewer = firstTimestamp >= (secondMessage != null ? secondMessage.timestamp : 0L);
            // Seven values form the transition key. ListUtils.listOf returns a List compared with
            // equals, so a new but equal image object does not start a transition.
            Object[] keyValues = {first.image, first.overlayImage, second.image, second.overlayImage, Boolean.valueOf(firstIsNewer), first.items, second.items};
            List keys = ListUtils.listOf(keyValues);
            Object rememberedKeys = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.Empty;
            if (rememberedKeys == empty) {
                rememberedKeys = ComposeRuntime.mutableStateOf(keys);
                composer.updateRememberedValue(rememberedKeys);
            }
            MutableState keysState = (MutableState) rememberedKeys;
            Object rememberedPair = composer.rememberedValue();
            if (rememberedPair == empty) {
                rememberedPair = ComposeRuntime.mutableStateOf(new Pair(first, second));
                composer.updateRememberedValue(rememberedPair);
            }
            MutableState pairState = (MutableState) rememberedPair;
            Object rememberedOutgoing = composer.rememberedValue();
            if (rememberedOutgoing == empty) {
                rememberedOutgoing = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(rememberedOutgoing);
            }
            MutableState outgoingState = (MutableState) rememberedOutgoing;
            Object rememberedSlider = composer.rememberedValue();
            if (rememberedSlider == empty) {
                rememberedSlider = AnimateAsStateKt.Animatable(1.0F);
                composer.updateRememberedValue(rememberedSlider);
            }
            Slider slider = (Slider) rememberedSlider;
            // The effect block is rebuilt when keys, first, second or the slider instance changes.
            // It captures the three state holders it updates.
            boolean effectChanged = composer.changedInstance(keys) | composer.changedInstance(first) | composer.changedInstance(second) | composer.changedInstance(slider);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new BubbleTransitionEffect(keys, first, second, slider, keysState, pairState, outgoingState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on keys, so it restarts whenever one of the seven values
            // changes.
            ComposeRuntime.launchedEffect(keys, composer, (Lambda2) effect);
            // While the keys are unchanged, the live arguments are drawn. After a change, the pair
            // last stored by the effect is drawn until the effect catches up.
            Pair shownPair = keys.equals((List) keysState.getValue()) ? new Pair(first, second) : (Pair) pairState.getValue();
            ui.Alignment topStart = Alignments.TopStart;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SetMeasurePolicy;
            ComposeRuntime.update(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SetResolvedCompositionLocals;
            ComposeRuntime.update(localMap, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SetModifier;
            ComposeRuntime.update(materialized, composer, setModifier);
            // the pair that is fading out, drawn below the current one
            Pair outgoing = (Pair) outgoingState.getValue();
            // The outgoing pair is drawn first, so it sits under the current pair in the box. With
            // no outgoing pair, only an empty replace group is emitted.
            if (outgoing == null) {
                composer.startReplaceGroup(-832796283);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-832796282);
                // dirtyAll & 896 forwards signature's slot (bits 7-9), and 3072 marks the modifier
                // as given.
                MessageBubbleUi.renderBubble((MessageBubbleState) outgoing.first, (MessageBubbleState) outgoing.second, signature, androidx.compose.foundation.layout.c_2.b, composer,
                        dirtyAll & 896 | 3072);
                composer.end(false);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            boolean sliderChanged = composer.changedInstance(slider);
            Object layerBlock = composer.rememberedValue();
            if (sliderChanged || layerBlock == empty) {
                // GraphicsLayerBlock variant 7 captures the slider and the outgoing holder with
                // false. It is rebuilt only when the slider instance changes.
                layerBlock = new layers.GraphicsLayerBlock(7, slider, outgoingState, false);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (Lambda1) layerBlock);
            MeasurePolicy innerBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifiers.materialize(layerModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(innerBoxPolicy, composer, setMeasurePolicy);
            ComposeRuntime.update(innerLocalMap, composer, setLocals);
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), innerKeyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeRuntime.update(innerMaterialized, composer, setModifier);
            // The current pair goes inside the layered box, above the outgoing one, and uses the
            // same flag word.
            MessageBubbleUi.renderBubble((MessageBubbleState) shownPair.first, (MessageBubbleState) shownPair.second, signature, fillMaxSize, composer, dirtyAll & 896 | 3072);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new MessagePairRestart(first, second, signature, modifier, changed, 0);
        }
    }

    /**
     * Plain button. It has the same 56 / NaN size, clip, 0.97 press alpha and 28 / 16 arguments as
     * renderButton, with surface behind onSurface text in a centred box. The click wrapper always
     * gets true.
     */
    public static final void renderPrimaryButton(String text, Lambda0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1276427027);
        // Only onClick gets a fresh check, through changedInstance. 3072 marks the fourth slot as
        // given, and text and modifier keep the caller's bits.
        int dirty = ((changed & 48) == 0 ? changed | (composer.changedInstance(onClick) ? 32 : 16) : changed) | 3072;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.Empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // The background here is always palette.surface, whatever enabled is, unlike
            // renderButton's accent/surface switch.
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(ShapeClip.clip(androidx.compose.foundation.layout.c_2.c(withPressAlpha(modifier,
                    interactionSource, 0.97F), 56, Float.NaN), CornerShape.Default), palette.surface, RectangleShape.Instance), interactionSource, true, null, new Role(0), onClick, 8),
                    28, 16);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(buttonModifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(boxPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            TextStyle textStyle = TextStyles.bodyLarge;
            TextKt.text(text, null, palette.onSurface, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 6, 12582912, 130042);
            composer.end(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PrimaryButtonRestart(text, onClick, modifier, enabled, changed);
        }
    }

    /**
     * Settings section. The layout is a gap of 34, a divider in palette.divider built from c_2.a
     * and c_2.b with 1, a gap of 26, the upper-cased title in sectionLabel colour, a gap of 16,
     * and then a column spaced by 2. In that column, content runs with ColumnScopeImpl.INSTANCE.
     */
    public static final void renderSectionHeader(String title, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(2029630340);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The spacers and divider are emitted into the caller's layout, not into the inner
            // column, so they stack in whatever column the caller provides.
            layouts.Spacers.spacer(androidx.compose.foundation.layout.c_2.b(companion, 34), composer);
            BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                    1), palette.divider, RectangleShape.Instance), composer, 0);
            layouts.Spacers.spacer(androidx.compose.foundation.layout.c_2.b(companion, 26), composer);
            // Locale.ROOT keeps the upper-casing independent of the device language. Example:
            // "Mobile data" becomes "MOBILE DATA".
            String upperCase = title.toUpperCase(Locale.ROOT);
            TextStyle textStyle = TextStyles.labelLarge;
            TextKt.text(upperCase, null, palette.sectionLabel, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            layouts.Spacers.spacer(androidx.compose.foundation.layout.c_2.b(companion, 16), composer);
            // spacedBy(2) places 2 between the entries that content adds, and Alignments.Start
            // aligns them to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(layouts.Arrangements.spacedBy(2), Alignments.Start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(companion, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(columnPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            Integer contentChanged = 54;
            // content receives the column scope and 54. The changed value is fixed and does not
            // come from this function's dirty bits.
            content.invokeWithScope(ColumnScopeImpl.INSTANCE, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambda(changed, 4, title, content);
        }
    }

/** Shared screens. */

    public static final ComposableBlock composableSlot;

    /** Row of options; the one whose key equals {@code selected} is highlighted, taps report the key. */
    public static final void optionSelector(List options, Integer selected, functions.ComposeFunction1 onSelect, ComposeContext composer, int changed) {
        // Options are ValuePairs of key and label. Checks.areEqual compares keys with selected, so
        // boxed Integers compare by value: a key of 365 matches a selected 365 even when boxed
        // separately.
        composer.startRestartGroup(1607877679);
        // selected (32/16) and onSelect (256/128) get fresh checks. options keeps the caller's
        // bits and is never compared.
        int dirty = changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette colors = AppTheme.currentColors(composer);
            Modifier clipped = Shaping.clip(androidx.compose.foundation.layout.c_2.a, Corners.rounded);
            long surface = colors.surface;
            OutlineShape rectangle = Shapes.rectangle;
            Modifier background = androidx.compose.foundation.a_2.b(clipped, surface, rectangle);
            float spacing = 4;
            Modifier padded = androidx.compose.foundation.layout.b_2.e(background, spacing);
            RowPolicy rowPolicy = Rows.policy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(padded, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            Effects.update(localMap, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            Effects.update(rowModifier, composer, NodeSetters.setModifier);
            composer.startReplaceGroup(1873531612);
            // Each option reads remember slots inside this loop, so its interactions and click
            // handler take slots in list order. Changing the count or order of options hands the
            // stored objects to different options.
            for (ValuePair option : (List<ValuePair>) options) {
                Object key = option.first;
                String label = (String) option.second;
                // Several options with the same key would all be highlighted, and each would
                // report that key when tapped.
                boolean isSelected = Checks.areEqual(key, selected);
                Object sourceValue = composer.rememberedValue();
                EmptyMarker empty = SlotValues.empty;
                if (sourceValue == empty) {
                    sourceValue = new MutableInteractions();
                    composer.updateRememberedValue(sourceValue);
                }
                MutableInteractions interactions = (MutableInteractions) sourceValue;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Each option gets weight 1, so the options share the row width equally. A
                // selected option has colors.highlight behind it, and the others have
                // Colors.transparent.
                Modifier optionBackground = androidx.compose.foundation.a_2.b(Shaping.clip(withPressAlpha(new LayoutWeightElement(1.0F, true), interactions, 0.96F),
                        Corners.rounded), isSelected ? colors.highlight : Colors.transparent, rectangle);
                ClickRole role = new ClickRole(3);
                // SelectOption variant 10 carries onSelect and the option's key. It is rebuilt
                // when onSelect's slot is exactly 256 or changedInstance reports a different key.
                boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(key);
                Object onClickValue = composer.rememberedValue();
                if (invalid || onClickValue == empty) {
                    onClickValue = new SelectOption(10, onSelect, key);
                    composer.updateRememberedValue(onClickValue);
                }
                Modifier optionModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(optionBackground, interactions, false,
                        null, role, (ComposeFunction0) onClickValue, 12), 0.0F, 12, 1);
                Measurer boxPolicy = Boxes.policy(Alignments.center, false);
                int optionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap optionLocalMap = composer.currentLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(optionModifier, composer);
                NodeFactory optionFactory = NodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(optionFactory);
                } else {
                    composer.useNode();
                }
                Effects.update(boxPolicy, composer, NodeSetters.setMeasurePolicy);
                Effects.update(optionLocalMap, composer, NodeSetters.setLocalMap);
                NodeSetter setOptionKeyHash = NodeSetters.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), optionKeyHash)) {
                    KeyHashes.apply(optionKeyHash, composer, optionKeyHash, setOptionKeyHash);
                }
                Effects.update(boxModifier, composer, NodeSetters.setModifier);
                text.TypeStyle labelStyle = TextStyles.small;
                // A selected option's label uses colors.text, and an unselected one uses
                // colors.subtleText.
                Texts.text(label, null, isSelected ? colors.text : colors.subtleText, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartWithArgs(options, selected, onSelect, changed, 5);
        }
    }

    /**
     * Settings: profile photo and name with their edit actions, then the storage,
     * mobile data and privacy sections.
     */
    public static final void identityScreen(InviteSyncWorker viewModel, ComposeFunction0 onBack, ComposeContext composer, int changed) {
        // Reads the Identity from the view model's state flow. With no identity, the method stores
        // a restart and returns before emitting anything, so nothing appears until an identity
        // exists. Otherwise it lays out the back button, a "Settings" title, the avatar with photo
        // and name actions, an editor shown while editingName is true, three sections and a
        // footer.
        Checks.checkParameter(onBack, "onBack");
        composer.startRestartGroup(-2058480137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Palette colors = AppTheme.currentColors(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = SlotValues.empty;
            if (scopeValue == empty) {
                scopeValue = Effects.coroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            async.Clock ioScope = (async.Clock) scopeValue;
            MutableValue appState = FlowStates.collect((flow.StateHolder) ((Executor2) viewModel.stateSource).state, composer, 0);
            // stateSource is cast to Executor2 to reach its state, and the collected value is cast
            // to AppState. Any other type in that field throws ClassCastException.
            Identity identity = ((AppState) appState.getValue()).identity;
            // Both variants of this early path store the same InputFieldLambda variant 0 restart.
            // The nested return only repeats the outer one.
            if (identity == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new InputFieldLambda(viewModel, onBack, changed, 0);
                    return;
                }
                return;
            }
            boolean hasPhoto = identity.hasPhoto;
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                editingValue = Effects.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableValue editingName = (MutableValue) editingValue;
            Object[] saveKeys = new Object[0];
            boolean identityChanged = composer.changed(identity);
            Object draftInit = composer.rememberedValue();
            // SwitchTask variant 15 over identity supplies the draft's first value through
            // SavedState.rememberSaved with no keys. A changed identity rebuilds only the init
            // block.
            if (identityChanged || draftInit == empty) {
                draftInit = new SwitchTask(15, identity);
                composer.updateRememberedValue(draftInit);
            }
            // The name draft is passed to PickerContent together with editingName, which is how
            // the editor shown below reads and writes it.
            MutableValue nameDraft = (MutableValue) SavedState.rememberSaved(saveKeys, (ComposeFunction0) draftInit, composer, 0);
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = Effects.mutableState(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableValue message = (MutableValue) messageValue;
            ImageContract contract = new ImageContract(0);
            // onPicked, a ScopedAction variant 8, captures ioScope, viewModel and context. It is
            // rebuilt when any of them changes and is the result callback given to
            // rememberLauncher with an ImageContract.
            boolean invalid = composer.changedInstance(ioScope) | composer.changedInstance(context);
            boolean invalid2 = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | invalid;
            Object onPicked = composer.rememberedValue();
            if (invalid2 || onPicked == empty) {
                onPicked = new ScopedAction(ioScope, viewModel, context, 8);
                composer.updateRememberedValue(onPicked);
            }
            // The launcher is later wrapped in SwitchTask variant 16. That wrapper is rebuilt when
            // the launcher instance changes, so the photo button always reaches the current
            // launcher.
            Launcher photoLauncher = Launchers.rememberLauncher(contract, (functions.ComposeFunction1) onPicked, composer);
            // The modifier is built inside out: background, statusBarsPadding, verticalScroll with
            // a state from Scrolling.rememberState, navigationBarsPadding, then b_2.g with 24.
            Modifier pad = androidx.compose.foundation.layout.b_2.g(Spacing.navigationBarsPadding(Scrolling.verticalScroll(Spacing.statusBarsPadding(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                    colors.background, Shapes.rectangle)), Scrolling.rememberState(composer))), 24, 0.0F, 2);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            foundation.ColumnPolicy columnPolicy = Columns.policy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(pad, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Effects.update(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Effects.update(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Effects.update(columnModifier, composer, setModifier);
            EmptyModifier modifier = EmptyModifier.instance;
            Modifier backPadding = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
            Measurer boxPolicy = Boxes.policy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(backPadding, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(boxPolicy, composer, setMeasurePolicy);
            Effects.update(boxLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Effects.update(boxModifier, composer, setModifier);
            // Shifting dirty right by 3 and masking with 0xe moves onBack's bits into renderLabeledIconButton's
            // first slot. For example, 32 becomes 4 (changed) and 16 becomes 2 (unchanged).
            renderLabeledIconButton(onBack, "Back", null, 0.0F, Colors.transparent, ComposableBlocks.remember(-2018990013, new IconContent(colors, 3), composer), composer,
                    dirty >> 3 & 0xe | 0x36030, 12);
            composer.end(true);
            text.TypeStyle titleStyle = TextStyles.title;
            long textColor = colors.text;
            float titleGap = 8;
            // "Settings" is given 8 and 26 as padding values. 54 marks its text and modifier slots
            // as given.
            Texts.text("Settings", androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, titleGap, 0.0F, 26, 5), textColor, 0L, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = Arrangements.start;
            RowPolicy profileRowPolicy = Rows.policy(rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(profileRowPolicy, composer, setMeasurePolicy);
            Effects.update(rowLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Effects.update(rowModifier, composer, setModifier);
            String name = identity.name;
            int colorIndex = identity.colorIndex;
            File photo = ((Executor2) viewModel.photoSource).photoFile();
            // The own avatar has size 84, with the photo file only when hasPhoto is true. 384
            // marks the size slot as given, and defaults 232 leaves the modifier and later
            // parameters at their defaults.
            avatar(name, colorIndex, 84, null, !hasPhoto ? null : photo, composer, 384, 232);
            Spacing.spacer(androidx.compose.foundation.layout.c_2.i(18), composer);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            foundation.ColumnPolicy detailsPolicy = Columns.policy(top, start, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap detailsLocalMap = composer.currentLocalMap();
            Modifier detailsModifier = ModifierMaterializer.materialize(element, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(detailsPolicy, composer, setMeasurePolicy);
            Effects.update(detailsLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                KeyHashes.apply(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            Effects.update(detailsModifier, composer, setModifier);
            String displayName = identity.name;
            text.TypeStyle nameStyle = TextStyles.headline;
            Texts.text(displayName, null, colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
            RowPolicy actionsPolicy = Rows.policy(rowStart, Alignments.top, composer, 0);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionsLocalMap = composer.currentLocalMap();
            Modifier actionsModifier = ModifierMaterializer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(actionsPolicy, composer, setMeasurePolicy);
            Effects.update(actionsLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                KeyHashes.apply(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            Effects.update(actionsModifier, composer, setModifier);
            // The photo label changes with hasPhoto, so the same button both adds and replaces the
            // photo.
            String photoLabel = hasPhoto ? "Change photo" : "Add a photo";
            boolean launcherChanged = composer.changedInstance(photoLauncher);
            Object launchPicker = composer.rememberedValue();
            if (launcherChanged || launchPicker == empty) {
                launchPicker = new SwitchTask(16, photoLauncher);
                composer.updateRememberedValue(launchPicker);
            }
            // 0 lets settingsButton compare both label and onClick itself. The name button passes
            // 54, marking both as given, because its label is constant and its StateToggle
            // (variant 15) is created once.
            settingsButton(photoLabel, (ComposeFunction0) launchPicker, composer, 0);
            Object startEditing = composer.rememberedValue();
            if (startEditing == empty) {
                startEditing = new StateToggle(editingName, 15);
                composer.updateRememberedValue(startEditing);
            }
            settingsButton("Change name", (ComposeFunction0) startEditing, composer, 54);
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // The name editor, PickerContent with the view model, scope, draft and editingName, is
            // shown through androidx.compose.animation.b_2.c according to editingName.
            androidx.compose.animation.b_2.c((Boolean) editingName.getValue(), null, null, null, null,
                    ComposableBlocks.remember(-1741521979, new PickerContent(viewModel, ioScope, nameDraft, editingName), composer), composer, 1572870, 30);
            text.TypeStyle smallStyle = TextStyles.small;
            long subtleText = colors.subtleText;
            // The privacy note uses 14 as its top-side padding value and 54 as its flag word,
            // marking text and modifier as given.
            Texts.text("Your name and photo go only to the people you're connected with.",
                    androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 14, 0.0F, 0.0F, 13), subtleText, 0L, 0L, null, 0L, 0,
                    false, 0, 0, smallStyle, composer, 54, 0, 131064);
            // Three sections follow. Storage gets a DelayedResetJob over viewModel, appState and
            // message, Mobile data one over ioScope, viewModel and appState, and Privacy a
            // SectionContent variant 2 with colors and context.
            renderSectionHeader("Storage", ComposableBlocks.remember(-1035100362, new DelayedResetJob(viewModel, appState, message), composer), composer, 54);
            renderSectionHeader("Mobile data", ComposableBlocks.remember(409142765, new DelayedResetJob(ioScope, viewModel, appState), composer), composer, 54);
            renderSectionHeader("Privacy", ComposableBlocks.remember(331152494, new SectionContent(2, colors, context), composer), composer, 54);
            long footerColor = colors.subtleText;
            Texts.text("Kindred 0.1 \u00b7 studio.example",
                    androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, titleGap, 0.0F, 40, 5), footerColor, 0L, 0L, null, 0L, 0, false,
                    0, 0, smallStyle, composer, 54, 0, 131064);
            composer.end(true);
            // A non-null message starts ClearMessage keyed on the message text, so each different
            // message starts it again. ClearMessage is created once and captures the message
            // holder.
            String value = (String) message.getValue();
            if (value == null) {
                composer.startReplaceGroup(-633708902);
            } else {
                composer.startReplaceGroup(-633708901);
                Object clearValue = composer.rememberedValue();
                if (clearValue == empty) {
                    clearValue = new ClearMessage(message, null, 0);
                    composer.updateRememberedValue(clearValue);
                }
                Effects.launchedEffect(value, composer, (ComposeFunction2) clearValue);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputFieldLambda(viewModel, onBack, changed, 1);
        }
    }

    /**
     * Settings action label. It calls ClickableLabel in the palette's moss colour, with b_2.i on
     * EmptyModifier.instance and 2 as the second padding value.
     */
    public static final void settingsButton(String label, ComposeFunction0 onClick, ComposeContext composer, int changed) {
        composer.startRestartGroup(1033978420);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long moss = AppTheme.currentColors(composer).moss;
            // dirty & 0x70 forwards onClick's slot, and dirty & 0xe | 0x180 forwards label's slot
            // and marks the modifier as given. defaults 0 keeps the moss colour passed.
            ClickableLabel(label, onClick, androidx.compose.foundation.layout.b_2.i(EmptyModifier.instance, 0.0F, 2, 0.0F, 0.0F, 13), moss, composer,
                    dirty & 0x70 | (dirty & 0xe | 0x180), 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRunner(changed, 2, label, onClick);
        }
    }
}
