package app.ui;

import android.content.Context;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.AppStateCompanion;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// The contacts screen and the invite dialog.
public abstract class ChatUi {
    public static final b3.f_2 inviteIcon;
    public static final b3.f_2 settingsIcon;
    public static final b3.f_2 bodyStyle;
    public static final b3.f_2 settingsTextStyle;

    public static final void contactsScreen(b3.l_2 worker, AppState state, yd.e_2 onOpen, yd.a_2 onInvite, yd.a_2 onJoin,
            yd.a_2 onSettings, String title, t2.r_2 composer, int changed) {
        zd.j_2.e(state, "state");
        zd.j_2.e(onOpen, "onOpen");
        zd.j_2.e(onInvite, "onInvite");
        zd.j_2.e(onJoin, "onJoin");
        zd.j_2.e(onSettings, "onSettings");
        composer.X(-776510852);
        // Each tracked parameter adds a two-bit flag: 4 when worker changed and 2 when not, 32 or
        // 16 for state, and 1048576 or 524288 for title.
        int dirty = changed | (composer.i(worker) ? 4 : 2) | (composer.i(state) ? 32 : 16) | (composer.g(title) ? 1048576 : 524288);
        // The second argument is false only when the masked bits equal 599186, meaning every
        // tracked parameter is flagged unchanged. Otherwise the body runs; the else branch calls
        // composer.R().
        if (composer.O(dirty & 1, (dirty & 0x92493) != 599186)) {
            AppTheme.currentColors(composer);
            int stateFlags = dirty & 0x70;
            // A caller flag of exactly 32 already means state changed, so the composer is asked
            // only when that flag is absent.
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
                // The sorted summaries are stored, so the list keeps the same order until state
                // changes.
                remembered = md.l_2.F(summaries, new sorting.SummaryComparator(5));
                composer.g0(remembered);
            }
            List contactList = (List) remembered;
            Object selectedHolder = composer.L();
            if (selectedHolder == empty) {
                // Created once and kept across recompositions. Null means no contact is selected
                // and the details panel stays closed.
                selectedHolder = t2.b_2.p(null);
                composer.g0(selectedHolder);
            }
            t2.x0_2 selectedContact = (t2.x0_2) selectedHolder;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            f3.p_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, Palettes.current.background, m3.g0_2.a);

            // Outer box
            b4.o0_2 boxPolicy = t1.l_2.d(f3.c_2.U, false);
            int boxKeyHash = Long.hashCode(composer.T);
            t2.m1_2 boxLocals = composer.m();
            f3.p_2 boxModifier = f3.a_2.c(background, composer);
            d4.c0_2 nodeFactory = d4.j_2.b;
            composer.Z();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and only its properties are reapplied.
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
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant writes.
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
            // The same gap serves as header padding and as the spacer between the two buttons.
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
            q2.h2_2.b("Kindred", l4.l_2.a(f3.m_2.a, false, semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0,
                    131064);
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            // With fill set, the weighted spacer takes the remaining row width, which pushes the
            // invite and settings buttons to the trailing edge.
            t1.c_2.b(new LayoutWeightElement(1.0F, true), composer);
            long baseTint = m3.p_2.d;
            renderLabeledIconButton(onInvite, "Invite someone", null, 0.0F, m3.p_2.b(baseTint, 0.08F), inviteIcon, composer, 221238, 12);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.i(gap), composer);
            renderLabeledIconButton(onSettings, "Settings", null, 0.0F, m3.p_2.b(baseTint, 0.08F), settingsIcon, composer, 221238, 12);
            // Closes the header row. The box and column opened above are closed by the two calls
            // after the branch, so this open/close order must stay matched.
            composer.q(true);
            if (contactList.isEmpty()) {
                // Each branch opens its own group with a distinct key and closes it, so slots
                // remembered in one branch are never read by the other.
                composer.W(-2128771984);
                Identity identity = state.identity;
                String identityName;
                if (identity != null) {
                    identityName = identity.name;
                } else {
                    identityName = null;
                }
                // With no identity or no name, the invite sheet shows an empty name and colour
                // index 0.
                String lineEndName = identityName == null ? "" : identityName;
                int lineEndColorIdx = identity != null ? identity.color : 0;
                File file = ((store.PhotoStore) worker.d).photoFile();
                // The photo file is passed only when an identity exists and its photo flag is set.
                File photoFile = identity == null || !identity.photo ? null : file;
                InviteSheet(new LineEnd(lineEndName, lineEndColorIdx, photoFile), onInvite, onJoin, t1.s_2.a(1.0F), composer, 432);
                composer.q(false);
            } else {
                composer.W(-2128479747);
                Iterable summaries = (Iterable) contactList;
                // Contacts are passed in the summaries' sorted order.
                ArrayList contacts = new ArrayList<>(md.m_2.l(summaries, 10));
                for (ContactSummary contactSummary : (Iterable<ContactSummary>) summaries) {
                    contacts.add(contactSummary.contact);
                }
                Object selectHolder = composer.L();
                if (selectHolder == empty) {
                    selectHolder = new app.dispatch.StateSetter(selectedContact, 4);
                    composer.g0(selectHolder);
                }
                yd.c_2 onSelect = (yd.c_2) selectHolder;
                f3.p_2 weighted = t1.s_2.a(1.0F);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                f3.p_2 listModifier = weighted.f(fillMaxWidth);
                AppStateCompanion companion = AppState.Companion;
                drawContactList(worker, state, contacts, onOpen, onSelect, title, listModifier, composer,
                        (dirty & 0xe) | 0x6048 | stateFlags | 0xc00 | (0x70000 & (dirty >> 3)));
                t1.l_2.a(t1.c_2.f(fillMaxWidth), composer, 0);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            // Both layout nodes are already closed, so this texture and the details panel are
            // emitted after the outer box, not inside it.
            drawNoiseTexture(androidx.compose.foundation.layout.c_2.b, composer, 6);
            Contact selected = (Contact) selectedContact.getValue();
            if (selected == null) {
                composer.W(-338606459);
                composer.q(false);
            } else {
                composer.W(-338606458);
                Object dismissHolder = composer.L();
                if (dismissHolder == empty) {
                    dismissHolder = new lambdas.StateResetter(selectedContact, 10);
                    composer.g0(dismissHolder);
                }
                yd.a_2 onDismissDetails = (yd.a_2) dismissHolder;
                AppStateCompanion companion = AppState.Companion;
                contactDetails(worker, state, selected, onDismissDetails, composer, (dirty & 0xe) | 0xc48 | stateFlags);
                composer.q(false);
            }
        } else {
            composer.R();
        }
        t2.r1_2 blockScope = composer.s();
        if (blockScope != null) {
            // The restart lambda gets the caller's original flags, not dirty, so a re-run
            // recomputes change detection from scratch.
            blockScope.d = new ContactScreenHost(worker, state, onOpen, onInvite, onJoin, onSettings, title, changed);
        }
    }

    public static final void inviteDialog(b3.l_2 worker, yd.a_2 onDismiss, t2.r_2 composer, int changed) {
        zd.j_2.e(onDismiss, "onDismiss");
        composer.X(-983070756);
        int dirty = changed | (composer.i(worker) ? 4 : 2);
        // Only worker is tracked here. The body is skipped only when its flag reads unchanged (18
        // under mask 0x13).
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
                // The lifetime pick starts at 0.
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
            t2.b_2.f(pick, composer, (yd.e_2) generateHolder);
            String currentUrl = (String) url.getValue();
            boolean workerChangedAgain = workerFlags == 4 || composer.i(worker);
            // Non-short-circuit | makes every change check run on every pass, even after one has
            // already reported a change.
            boolean effectChanged = composer.i(view) | workerChangedAgain | composer.i(animation) | composer.g(sheetState);
            Object importerHolder = composer.L();
            if (effectChanged || importerHolder == empty) {
                app.media2.MediaImporter importer = new app.media2.MediaImporter(worker, view, animation, sheetState, onDismiss, url, genError, null, 1);
                composer.g0(importer);
                importerHolder = importer;
            }
            // Keyed on the current URL, so the effect reruns each time a new URL is stored,
            // including when the value is null.
            t2.b_2.f(currentUrl, composer, (yd.e_2) importerHolder);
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
}
