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

/**
 * Settings and chat widgets drawn through a composer. Each parameter is tracked in a 3-bit slot of
 * `dirty`: 4/2 in the first slot, 32/16 in the second, 256/128 in the third and 2048/1024 in the
 * fourth.
 */
public abstract class ChatUi {
    public static final b3.f_2 bodyStyle;
    public static final b3.f_2 settingsTextStyle;
    public static final b3.f_2 captionStyle;
    public static final b3.f_2 labelStyle;
    public static final b3.f_2 cardShape;
    public static final b3.f_2 bannerShape;

    static {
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
     * Shows how many videos are stored and their size, then lets the user pick a full-quality
     * period of 30, 365 or 0 days. The compress button appears only when the period is not 0.
     */
    public static final void StorageSettings(InviteSyncWorker worker, AppState state, yd.c_2 onResult, t2.r_2 composer,
            int changed) {
        composer.X(292444987);
        // `onResult` gets no slot check here, so any change to it reaches `dirty` only through
        // `changed`.
        int dirty = changed | (composer.i(worker) ? 4 : 2) | (composer.i(state) ? 32 : 16);
        // The body is skipped only when the masked bits equal 146 (0x92). That means worker reads
        // 2, state reads 16, bit 0x80 is set and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // The scope is created once, on the first pass, while the slot still holds the empty
            // marker. Later passes reuse it.
            if (remembered == empty) {
                remembered = t2.b_2.k(composer);
                composer.g0(remembered);
            }
            ke.w_2 scope = (ke.w_2) remembered;
            // This is queried on every pass but serves only as the starting value of the produced
            // state.
            VideoStats initialStats = ((MediaStore) worker.store).query(MediaType.Video);
            List videos = state.videos;
            Settings settings = state.settings;
            int workerBits = dirty & 0xe;
            int workerChanged = workerBits != 4 && !composer.i(worker) ? 0 : 1;
            // The producer is rebuilt when either worker or state reads as changed. Otherwise the
            // stored one is kept.
            int keysChanged = ((dirty & 0x70) != 32 && !composer.i(state) ? 0 : 1) | workerChanged;
            Object producer = composer.L();
            if (keysChanged != 0 || producer == empty) {
                producer = new androidx.lifecycle.h0_2(worker, state, null, 8);
                composer.g0(producer);
            }
            t2.o2 stats = t2.b_2.q(initialStats, videos, (yd.e_2) producer, composer);
            String summary;
            // A count of 0 gets its own sentence, and a count of 1 gets the singular "video
            // takes".
            if (((VideoStats) stats.getValue()).count == 0) {
                summary = "No videos on this phone yet.";
            } else {
                String subject = ((VideoStats) stats.getValue()).count == 1 ? "video takes"
                        : ((VideoStats) stats.getValue()).count + " videos take";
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
            o4.m0_2 summaryStyle = TextStyles.titleLarge;
            q2.h2_2.b(summary, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0,
                    131066);
            f3.m_2 base = f3.m_2.a;
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 18), composer);
            o4.m0_2 headingStyle = TextStyles.titleMedium;
            q2.h2_2.b("Keep videos in full quality for", null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    headingStyle, composer, 6, 0, 131066);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 10), composer);
            // The values are days. 0 means keep full quality always, which the explanation text
            // below depends on.
            ld.h_2[] options = new ld.h_2[3];
            Integer monthDays = 30;
            options[0] = new ld.h_2(monthDays, "A month");
            Integer yearDays = 365;
            options[1] = new ld.h_2(yearDays, "A year");
            Integer alwaysDays = 0;
            options[2] = new ld.h_2(alwaysDays, "Always");
            List choices = mb_2.h(options);
            int selectedDays = settings.keepFullQualityDays;
            // The same setting drives the explanation and whether the compress button is shown.
            int keepDays = settings.keepFullQualityDays;
            Integer selected = selectedDays;
            // The selection action is rebuilt when the scope or the worker changes.
            boolean selectChanged = composer.i(scope) | (workerBits == 4 || composer.i(worker));
            Object onSelect = composer.L();
            if (selectChanged || onSelect == empty) {
                onSelect = new ActionDispatcher(scope, worker, 2);
                composer.g0(onSelect);
            }
            optionList(choices, selected, (yd.c_2) onSelect, composer, 6);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 12), composer);
            String explanation = keepDays == 0 ? "Every video stays exactly as it arrived."
                    : "After that, they're quietly made smaller overnight while your phone charges, at about a tenth of the space. Videos you choose to keep are never touched.";
            o4.m0_2 detailStyle = TextStyles.bodyMedium;
            q2.h2_2.b(explanation, null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                    0, 131066);
            // Each branch passes its own key to the composer. Keep the two keys distinct.
            if (keepDays != 0) {
                composer.W(2036345992);
                // Keyed on the worker only. A new `onResult` with the same worker keeps the
                // earlier action.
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
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart receives the original `changed`, not `dirty`.
            restartScope.d = new DispatchFunction2(worker, state, onResult, changed, 4);
        }
    }

    /**
     * Draws through `CycleDrawer` using the circle flag, the palette and an animated value. The
     * draw callback is rebuilt when any of the three changes.
     */
    public static final void CycleSelector(boolean circle, f3.p_2 modifier, t2.r_2 composer, int changed) {
        composer.X(1479474031);
        int dirty = (composer.h(circle) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16);
        boolean changedFlag = true;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            l1.c0_2 progress = l1.d_2.e(l1.d_2.l("string", composer, 0), 1.0F,
                    l1.d_2.k(l1.d_2.n(3600, 2, l1.w_2.b)), "cycle", composer, 29112, 0);
            // The circle counts as changed only when its slot reads 4; there is no second instance
            // check.
            boolean circleChanged = (dirty & 0xe) != 4 ? false : changedFlag;
            boolean drawChanged = composer.g(palette) | circleChanged | composer.g(progress);
            Object onDraw = composer.L();
            if (drawChanged || onDraw == t2.n_2.a) {
                onDraw = new CycleDrawer(circle, palette, progress);
                composer.g0(onDraw);
            }
            // Shifts the modifier slot (bits 0x70) down into the callee's first slot.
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
     * Bit 4 of `defaults` means no modifier was passed, so the plain modifier is used. Bit 8 means
     * no colour was passed, so the theme's `textSecondary` is used. Slots the caller already
     * filled in `changed` are not re-checked.
     */
    public static final void ClickableLabel(String text, yd.a_2 onClick, f3.p_2 modifier, long color, t2.r_2 composer,
            int changed, int defaults) {
        zd.j_2.e(onClick, "onClick");
        composer.X(1352925657);
        int dirty;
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
            // A defaulted colour is never compared, so it always reads 1024.
            if ((defaults & 8) == 0 && composer.f(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            // When the caller set bit 0 and the condition on `y()` fails, the passed values are
            // kept as they are. Only the colour slot is cleared, and only if the colour was
            // defaulted.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = f3.m_2.a;
                }
                if ((defaults & 8) != 0) {
                    color = AppTheme.currentColors(composer).textSecondary;
                    // The resolved colour is not the caller's value, so its slot bits (0x1c00) are
                    // cleared.
                    dirty &= ~0x1c00;
                }
            }
            composer.r();
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            // Press alpha is 0.95, and the padding is 16 horizontally and 12 vertically around the
            // text.
            f3.p_2 boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(
                    w9.a(withPressAlpha(actualModifier, interactions, 0.95F), z1.f_2.a), interactions, false, null,
                    new l4.h_2(0), onClick, 12), 16, 12);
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
            // The key hash is written on first creation or when it differs from the stored value.
            if (composer.S || !zd.j_2.a(composer.L(), keyHash)) {
                a3.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            t2.b_2.u(materialized, composer, d4.j_2.c);
            q2.h2_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodyLarge, composer,
                    dirty & 0xe | dirty >> 3 & 0x380, 12582912, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart keeps `actualModifier`, which is already resolved, together with the
            // original `defaults`.
            restartScope.d = new ClickableLabelRestart(text, onClick, actualModifier, color, changed, defaults);
        }
    }

    /**
     * A full-width row that toggles when tapped anywhere, with the switch also wired to
     * `onCheckedChange` directly. Title and subtitle have no slot checks, so their changes arrive
     * only through `changed`.
     */
    public static final void SettingRow(String title, String subtitle, boolean checked, yd.c_2 onCheckedChange,
            t2.r_2 composer, int changed) {
        composer.X(-562366303);
        int dirty = changed | (composer.h(checked) ? 256 : 128) | (composer.i(onCheckedChange) ? 2048 : 1024);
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
            float spacing = 16;
            f3.p_2 clipped = w9.a(fillMaxWidth, z1.f_2.a(spacing));
            l4.h_2 role = new l4.h_2(2);
            // Rebuilt when `checked` reads 256 or `onCheckedChange` reads 2048. The click must
            // capture the current `checked`.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onToggle = composer.L();
            if (toggleChanged != 0 || onToggle == empty) {
                onToggle = new ToggleClick(onCheckedChange, checked, 0);
                composer.g0(onToggle);
            }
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
            // The text column takes the remaining width and leaves 16 of end padding before the
            // switch.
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
            // Enabled colours come from the palette, and both borders are transparent. Disabled
            // colours are derived from `s2.n_2` values looked up through `q2.f_2`.
            long checkedThumb = palette.onAccent;
            long checkedTrack = palette.accent;
            long uncheckedThumb = palette.textSecondary;
            long uncheckedTrack = palette.track;
            long uncheckedBorder = palette.outline;
            long transparent = m3.p_2.g;
            long checkedIcon = q2.f_2.c(s2.n_2.p, composer);
            long uncheckedIcon = q2.f_2.c(s2.n_2.w, composer);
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
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false,
                    new q2.z1_2(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon),
                    composer, dirty >> 6 & 0x7e);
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
     * A padded text link over a translucent background.
     */
    public static final void ActionLink(String text, yd.a_2 onClick, t2.r_2 composer, int changed) {
        zd.j_2.e(text, "text");
        zd.j_2.e(onClick, "onClick");
        composer.X(1709596311);
        // The second slot is fixed at 0x30, and `onClick` sits in the third slot (256/128).
        int dirty = changed | (composer.g(text) ? 4 : 2) | 0x30 | (composer.i(onClick) ? 256 : 128);
        // A changed `onClick` clears bit 0x80, so the body runs again.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            // Press alpha is 0.94, the background alpha is 0.16, and the padding is 16 by 10.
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
            // The text colour is fixed to `ChatColors.onScrim` rather than taken from the theme.
            q2.h2_2.b(text, null, ChatColors.onScrim, 0L, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer,
                    dirty & 0xe, 12582912, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.r1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ClickLambda(changed, 2, text, onClick);
        }
    }
}
