package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.MessageSyncer;
import app.ui.ContactFunction;
import app.ui.CoroutineTask;
import app.ui.StateFunction;
import app.ui.SwitchedFunction;
import app.ui.TaggedLambda;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.AppStateCompanion;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import dialogs.DialogContent;
import sorting.ComparatorFunction;
import storage.FunctionDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import vb.rb_2;

public abstract class ScreenActionsKt {

    public static final b3.f_2 cachedLambda1;
    public static final b3.f_2 cachedLambda2;
    public static final b3.f_2 addIcon;
    public static final b3.f_2 cachedLambda4;
    public static final b3.f_2 cachedLambda6;
    public static final b3.f_2 cachedLambda7;

    // ── Noise background ────────────────────────────────────────────

    public static final void drawNoiseBackground(f3.p_2 modifier, t2.r_2 composer, int changed) {
        composer.X(-958744621);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Object it = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // The bitmap is built only when the value read back is the empty marker. Later passes
            // reuse the same Bitmap instance, so bitmapChanged stays false and the shader is not
            // rebuilt.
            if (it == empty) {
                // Grey noise with a fixed seed, so the texture is the same on every run
                Random rng = new Random(7L);
                // 192 * 192 = 36864 pixels, which is exactly the width times height that
                // createBitmap below reads from the array.
                int[] pixels = new int[192 * 192];
                for (int i = 0; i < pixels.length; i++) {
                    int c = 255 & rng.nextInt(256);
                    // The same byte goes into red, green and blue, with alpha 0xff, so every pixel
                    // is an opaque grey; for example, c = 0x80 gives 0xFF808080.
                    pixels[i] = c | c << 16 | 0xff000000 | c << 8;
                }
                it = Bitmap.createBitmap(pixels, 192, 192, Bitmap.Config.ARGB_8888);
                composer.g0(it);
            }
            Bitmap bitmap = (Bitmap) it;
            df.j_2.b(bitmap);
            boolean bitmapChanged = composer.g(bitmap);
            Object it2 = composer.L();
            if (bitmapChanged || it2 == empty) {
                // REPEAT on both axes tiles the 192-pixel texture, so it covers a modifier of any
                // size.
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                it2 = new m3.n_2(new BitmapShader(bitmap, tileMode, tileMode));
                composer.g0(it2);
            }
            m3.i0_2 brush = (m3.i0_2) it2;
            boolean brushChanged = composer.g(brush);
            Object drawBlock = composer.L();
            // The draw block is recreated only when the brush instance changes or nothing is
            // stored yet.
            if (brushChanged || drawBlock == empty) {
                drawBlock = new TaggedLambda(29, brush);
                composer.g0(drawBlock);
            }
            rb_2.a(6, (cf.c_2) drawBlock, modifier, composer);
        } else {
            composer.R();
        }
        t2.q1 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ModeSwitchContent(modifier, changed, 0);
        }
    }

    // ── Contacts screen ─────────────────────────────────────────────

    public static final void ContactsScreen(MessageSyncer mv, AppState state, cf.e_2 onOpen, cf.a_2 onInvite, cf.a_2 onJoin, cf.a_2 onSettings, String title, t2.r_2 composer, int changed) {
        df.j_2.e(state, "state");
        List contacts = state.contacts;
        df.j_2.e(onOpen, "onOpen");
        df.j_2.e(onInvite, "onInvite");
        df.j_2.e(onJoin, "onJoin");
        df.j_2.e(onSettings, "onSettings");
        composer.X(-776510852);
        // Each tracked parameter sets one of two bits, depending on its check: mv sets 4 or 2,
        // state sets 32 or 16, and title sets 1048576 or 524288. The masks dirty & 14 and dirty &
        // 112 below read the mv and state fields back out.
        int dirty = changed |
                (composer.i(mv) ? 4 : 2) |
                (composer.i(state) ? 32 : 16) |
                (composer.g(title) ? 1048576 : 524288);
        if (!composer.O(dirty & 1, (599187 & dirty) != 599186)) {
            composer.R();
        } else {
            AppTheme.currentColors(composer);
            int stateDirty = dirty & 112;
            boolean stateChanged = stateDirty == 32 || composer.g(state);
            Object entries = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // The sorted entries are rebuilt only when state has changed or nothing is stored yet.
            // Each contact is wrapped with the whole state before sorting, so an unchanged state
            // reuses the previous order.
            if (stateChanged || entries == empty) {
                Iterable contactItems = (Iterable) contacts;
                ArrayList activities = new ArrayList<>(qe.n_2.d(contactItems, 10));
                for (Contact contact : (Iterable<Contact>) contactItems) {
                    activities.add(new ContactActivity(state, contact));
                }
                entries = qe.m_2.E(activities, new ComparatorFunction(8));
                composer.g0(entries);
            }
            List entryList = (List) entries;
            Object it = composer.L();
            if (it == empty) {
                it = t2.b_2.p(null);
                composer.g0(it);
            }
            // selected starts as null. Null means no contact sheet is shown further down.
            t2.x0_2 selected = (t2.x0_2) it;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            f3.p_2 screenModifier = androidx.compose.foundation.a_2.b(fillMaxSize, ThemeColors.DEFAULT.background, m3.g0_2.a);
            b4.n0_2 boxMeasurePolicy = t1.l_2.d(f3.c_2.V, false);
            int hash = Long.hashCode(composer.T);
            t2.m1_2 localMap = composer.m();
            f3.p_2 modifierMaterialize = f3.a_2.c(screenModifier, composer);
            d4.b0_2 nodeFactory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, boxMeasurePolicy, composer);
            d4.h_2 setLocalMap = d4.i.d;
            t2.b_2.u(setLocalMap, localMap, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hash)) {
                a3.c_2.s(hash, composer, hash, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, modifierMaterialize, composer);
            t1.r_2 columnMeasurePolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            t2.m1_2 localMap2 = composer.m();
            f3.p_2 modifierMaterialize2 = f3.a_2.c(fillMaxSize, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, columnMeasurePolicy, composer);
            t2.b_2.u(setLocalMap, localMap2, composer);
            if (composer.S || !df.j_2.a(composer.L(), hash2)) {
                a3.c_2.s(hash2, composer, hash2, setHash);
            }
            t2.b_2.u(setModifier, modifierMaterialize2, composer);
            f3.p_2 headerModifier = t1.c_2.g(androidx.compose.foundation.layout.c_2.a);
            float gap = 10;
            f3.p_2 paddingSpaced = androidx.compose.foundation.layout.b_2.i(headerModifier, 22, gap, 16, 0.0f, 8);
            f3.g_2 centerVertically = f3.c_2.f0;
            t1.n0_2 rowMeasurePolicy = t1.m0_2.a(t1.i.a, centerVertically, composer, 48);
            int hash3 = Long.hashCode(composer.T);
            t2.m1_2 localMap3 = composer.m();
            f3.p_2 modifierMaterialize3 = f3.a_2.c(paddingSpaced, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, rowMeasurePolicy, composer);
            t2.b_2.u(setLocalMap, localMap3, composer);
            if (composer.S || !df.j_2.a(composer.L(), hash3)) {
                a3.c_2.s(hash3, composer, hash3, setHash);
            }
            t2.b_2.u(setModifier, modifierMaterialize3, composer);
            s4.l_2 titleFont = AppTheme.headingFont;
            long titleSize = rb.f_2.b(28);
            o4.n0_2 titleStyle = new o4.n0_2(0L, titleSize, null, null, titleFont, 0L, null, 0, 0L, 0, 16777181);
            long titleColor = AppColors.title;
            Object it2 = composer.L();
            if (it2 == empty) {
                it2 = new FunctionDispatcher(5);
                composer.g0(it2);
            }
            cf.c_2 semantics = (cf.c_2) it2;
            q2.h2_2.b("Kindred", l4.l_2.a(f3.m_2.a, false, semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            float weight = 1.0f;
            // The check is written as !(weight > 0) so that NaN is rejected along with zero and
            // negative weights. The constant 1.0f always passes.
            if (!(weight > 0.0d)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            t1.c_2.b(new LayoutWeightElement(weight, true), composer);
            long black = m3.p_2.d;
            clickableLabel(onInvite, "Invite someone", null, 0.0f, m3.p_2.b(black, 0.08f), cachedLambda1, composer, 221238, 12);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.i(gap), composer);
            clickableLabel(onSettings, "Settings", null, 0.0f, m3.p_2.b(black, 0.08f), cachedLambda2, composer, 221238, 12);
            composer.q(true);
            // With no entries, the invite content replaces the list. A missing identity or name
            // becomes "", and a missing identity gives colour 0.
            if (entryList.isEmpty()) {
                composer.W(-2128771984);
                Identity identity = state.identity;
                String name = identity != null ? identity.name : null;
                String shownName = name == null ? "" : name;
                int avatarColor = identity != null ? identity.avatarColor : 0;
                File attachmentsDir = mv.contextHelper.cacheDir();
                // A file is passed only when an identity exists and hasAvatar is true. Otherwise
                // the avatar file is null.
                File avatarFile = identity == null || !identity.hasAvatar ? null : attachmentsDir;
                inviteContent(new FileAttachment(shownName, avatarColor, avatarFile), onInvite, onJoin, t1.s_2.a(1.0f), composer, 440);
                composer.q(false);
            } else {
                composer.W(-2128479747);
                Iterable activityItems = (Iterable) entryList;
                ArrayList list = new ArrayList<>(qe.n_2.d(activityItems, 10));
                // The contacts are taken from the sorted entries, not from state.contacts, so
                // ContactsList receives them in sorted order.
                for (ContactActivity activity : (Iterable<ContactActivity>) activityItems) {
                    list.add(activity.contact);
                }
                Object it4 = composer.L();
                if (it4 == empty) {
                    it4 = new StateFunction(selected, 5);
                    composer.g0(it4);
                }
                cf.c_2 onSelect = (cf.c_2) it4;
                f3.p_2 weighted = t1.s_2.a(1.0f);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                f3.p_2 listModifier = weighted.f(fillMaxWidth);
                AppStateCompanion companion = AppState.Companion;
                // Each parameter's bits are forwarded in place: dirty & 14 carries mv, stateDirty
                // carries state, and 0x70000 & dirty >> 3 moves the title bits down three places,
                // so 1048576 becomes 131072 and 524288 becomes 65536.
                ContactsList(mv, state, list, onOpen, onSelect, title, listModifier, composer, dirty & 14 | 0x6048 | stateDirty | 0xc00 | 0x70000 & dirty >> 3);
                t1.l_2.a(t1.c_2.f(fillMaxWidth), composer, 0);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            FillElement fillMaxSize2 = androidx.compose.foundation.layout.c_2.b;
            drawNoiseBackground(fillMaxSize2, composer, 6);
            // The notification prompt exists only on API 33 and above. Lower versions take the
            // empty branch and never create showPrompt.
            if (Build.VERSION.SDK_INT >= 33) {
                composer.W(-338430967);
                Object it5 = composer.L();
                if (it5 == empty) {
                    it5 = t2.b_2.p(Boolean.FALSE);
                    composer.g0(it5);
                }
                t2.x0_2 showPrompt = (t2.x0_2) it5;
                // notEmpty is read from state.contacts directly. It is also the key handed over
                // with the check task, so a change between zero contacts and some contacts
                // produces a new NotificationPermissionCheck.
                boolean notEmpty = !((Collection) contacts).isEmpty();
                Boolean notEmptyKey = notEmpty;
                int mvDirty = dirty & 14;
                boolean checkChanged = (mvDirty == 4 || composer.i(mv)) | composer.h(notEmpty);
                Object it7 = composer.L();
                if (checkChanged || it7 == empty) {
                    it7 = new NotificationPermissionCheck(mv, notEmpty, showPrompt, null);
                    composer.g0(it7);
                }
                t2.b_2.e((cf.e_2) it7, notEmptyKey, composer);
                g.e_2 contract = new g.e_2(2);
                // The launcher callback depends only on mv. showPrompt is the same stored object
                // on every pass, so it is not part of the check.
                boolean callbackChanged = mvDirty == 4 || composer.i(mv);
                Object it8 = composer.L();
                if (callbackChanged || it8 == empty) {
                    it8 = new SwitchedFunction(19, mv, showPrompt, false);
                    composer.g0(it8);
                }
                d.f_2 launcher = vb.v_2.a(contract, (cf.c_2) it8, composer);
                b4.n0_2 boxMeasurePolicy2 = t1.l_2.d(f3.c_2.c0, false);
                int hash4 = Long.hashCode(composer.T);
                t2.m1_2 localMap4 = composer.m();
                f3.p_2 modifierMaterialize4 = f3.a_2.c(fillMaxSize2, composer);
                d4.b0_2 nodeFactory2 = d4.i.b;
                composer.Z();
                if (composer.S) {
                    composer.l(nodeFactory2);
                } else {
                    composer.j0();
                }
                t2.b_2.u(d4.i.e, boxMeasurePolicy2, composer);
                t2.b_2.u(d4.i.d, localMap4, composer);
                d4.h_2 setHash2 = d4.i.f;
                if (composer.S || !df.j_2.a(composer.L(), hash4)) {
                    a3.c_2.s(hash4, composer, hash4, setHash2);
                }
                t2.b_2.u(d4.i.c, modifierMaterialize4, composer);
                boolean visible = (Boolean) showPrompt.getValue();
                k1.n0_2 fadeIn = k1.i0_2.b(l1.d_2.n(420, 6, null), 2);
                Object it9 = composer.L();
                if (it9 == empty) {
                    it9 = new FunctionDispatcher(6);
                    composer.g0(it9);
                }
                cf.c_2 initialOffset = (cf.c_2) it9;
                // 1 packed into both 32-bit halves of the offset
                long one = 1;
                // With one = 1 this gives (1 << 32) | 1 = 4294967297. The same packed value feeds
                // both the slide-in and slide-out specs.
                long packedOne = one << 32 | one & 0xffffffffL;
                l1.r0_2 slideInSpec = l1.d_2.m(0.0f, 400.0f, new a5.j_2(packedOne), 1);
                k1.h0_2 slideIn = new k1.h0_2(initialOffset, 0);
                k1.n0_2 enterTransition = fadeIn.a(new k1.n0_2(new k1.z0_2(
                    null,
                    new k1.x0_2(
                        slideIn,
                        slideInSpec
                    ),
                    null,
                    null,
                    null,
                    61
                )));
                k1.o0_2 fadeOut = k1.i0_2.c(
                    l1.d_2.n(
                        260,
                        6,
                        null
                    ),
                        2
                    );
                Object it10 = composer.L();
                if (it10 == empty) {
                    it10 = new FunctionDispatcher(7);
                    composer.g0(it10);
                }
                cf.c_2 targetOffset = (cf.c_2) it10;
                l1.r0_2 slideOutSpec = l1.d_2.m(0.0f, 400.0f, new a5.j_2(packedOne), 1);
                k1.h0_2 slideOut = new k1.h0_2(targetOffset, 1);
                androidx.compose.animation.b_2.b(visible, null, enterTransition, fadeOut.a(new k1.o0_2(new k1.z0_2(
                    null,
                    new k1.x0_2(
                        slideOut,
                        slideOutSpec
                    ),
                    null,
                    null,
                    null,
                    61
                ))), null, b3.k_2.d(-800521419, new PromptContent(state, launcher, mv, showPrompt, 1), composer), composer, 200064, 18);
                composer.q(true);
            } else {
                composer.W(-343315482);
            }
            composer.q(false);
            // The sheet is shown only while selected holds a contact. onClose is built once around
            // the same selected holder.
            Contact contact = (Contact) selected.getValue();
            if (contact == null) {
                composer.W(-337001403);
                composer.q(false);
            } else {
                composer.W(-337001402);
                Object it12 = composer.L();
                if (it12 == empty) {
                    it12 = new ContactFunction(selected, 11);
                    composer.g0(it12);
                }
                cf.a_2 onClose = (cf.a_2) it12;
                AppStateCompanion companion2 = AppState.Companion;
                // The mv and state bit fields are forwarded unchanged, alongside fixed bits for
                // the contact and onClose arguments.
                ContactSheet(mv, state, contact, onClose, composer, dirty & 14 | 0xc48 | stateDirty);
                composer.q(false);
            }
        }
        t2.q1 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenStateContent(mv, state, onOpen, onInvite, onJoin, onSettings, title, changed);
        }
    }

    public static final void ContactPickerDialog(MessageSyncer mv, cf.a_2 onDismiss, t2.r_2 composer, int changed) {
        df.j_2.e(onDismiss, "onDismiss");
        composer.X(-983070756);
        // Only mv is tracked here. onDismiss is checked for null but adds no bits.
        int dirty = changed | (composer.i(mv) ? 4 : 2);
        if (!composer.O(dirty & 1, (dirty & 19) != 18)) {
            composer.R();
        } else {
            Palette palette = AppTheme.currentColors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Object it2 = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (it2 == empty) {
                it2 = t2.b_2.k(composer);
                composer.g0(it2);
            }
            pf.y_2 scope = (pf.y_2) it2;
            q2.u1_2 sheetState = q2.k0_2.f(composer, 6, 2);
            Object it3 = composer.L();
            if (it3 == empty) {
                it3 = t2.b_2.p(null);
                composer.g0(it3);
            }
            // query and invites both start as null. A null query is still a valid key for the load
            // task below.
            t2.x0_2 query = (t2.x0_2) it3;
            Object it4 = composer.L();
            if (it4 == empty) {
                it4 = t2.b_2.p(null);
                composer.g0(it4);
            }
            t2.x0_2 invites = (t2.x0_2) it4;
            Object it5 = composer.L();
            if (it5 == empty) {
                it5 = new t2.d1_2(0);
                composer.g0(it5);
            }
            // grantTick starts at 0. Its value is the key passed with tickTask, so changing the
            // tick produces a new run of the task without rebuilding the task itself.
            t2.d1_2 grantTick = (t2.d1_2) it5;
            Object it6 = composer.L();
            if (it6 == empty) {
                it6 = t2.b_2.p(Boolean.FALSE);
                composer.g0(it6);
            }
            t2.x0_2 notificationsGrantedState = (t2.x0_2) it6;
            Object it7 = composer.L();
            if (it7 == empty) {
                it7 = t2.b_2.p(null);
                composer.g0(it7);
            }
            t2.x0_2 errorState = (t2.x0_2) it7;
            Object it8 = composer.L();
            if (it8 == empty) {
                // permAlpha starts fully transparent at 0f and is handed to ContactLoadTask.
                it8 = l1.d_2.a(0.0f);
                composer.g0(it8);
            }
            l1.c_2 permAlpha = (l1.c_2) it8;
            Integer tick = grantTick.g();
            int mvDirty = dirty & 14;
            boolean tickTaskChanged = mvDirty == 4 || composer.i(mv);
            Object tickTask = composer.L();
            // tickTask is rebuilt only when mv changes. invites and query are stored holders that
            // stay the same across passes.
            if (tickTaskChanged || tickTask == empty) {
                tickTask = new CoroutineTask(invites, mv, query, null, 5);
                composer.g0(tickTask);
            }
            t2.b_2.e((cf.e_2) tickTask, tick, composer);
            String queryValue = (String) query.getValue();
            boolean mvChanged = mvDirty == 4 || composer.i(mv);
            // The load task is rebuilt when view, mv, permAlpha or sheetState change. Its key is
            // the current query text, so a new query also produces a new run.
            boolean loadTaskChanged = composer.i(view) | mvChanged | composer.i(permAlpha) | composer.g(sheetState);
            Object it9 = composer.L();
            if (loadTaskChanged || it9 == empty) {
                it9 = new ContactLoadTask(mv, view, permAlpha, sheetState, onDismiss, query, errorState, null, 0);
                composer.g0(it9);
            }
            t2.b_2.e((cf.e_2) it9, queryValue, composer);
            q2.k0_2.a(onDismiss, null, sheetState, 0.0f, false, null, palette.bg, palette.paper, 0.0f, 0L, null, null, null, b3.k_2.d(-800789826, new ShareSheetContent(mv, palette, errorState, context, invites, grantTick, query, notificationsGrantedState), composer), composer, 6, 7994);
        }
        t2.q1 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DialogContent(changed, 5, mv, onDismiss);
        }
    }
}
