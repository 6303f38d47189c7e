package app.ui2;

import android.content.Context;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.MessageSyncer;
import app.coroutine.PairCoroutine;
import app.defaults.DefaultCallback;
import app.files.AvatarStore;
import app.support2.TaggedHolder;
import app.state.AppStateStore;
import app.sync.InviteManager;
import app.sync.PendingInvite;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Identity;

import java.io.File;

public abstract class ScreenActionsKt {

    // Screen for joining someone through an invite: scan their code or paste their link, then confirm the connection.
    public static final void ConnectScreen(MessageSyncer messageSyncer, String str, boolean z, cf.c_2 onConnected,
            cf.a_2 onBack, cf.c_2 onInvite, t2.r_2 composer, int changed, int defaults) {
        AvatarStore avatarStore = messageSyncer.contextHelper;
        AppStateStore stateStore = messageSyncer.storage;
        composer.X(1722117953);
        // dirty gives each parameter a 3-bit field: messageSyncer 0xe, str 0x70, z 0x380,
        // onConnected 0x1c00, onBack 0xe000, onInvite 0x70000. In each field the lower bit (2, 16,
        // 128, ...) records one result of the composer check and the upper bit (4, 32, 256, ...)
        // the other.
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses which composer check is run on messageSyncer, g or i.
            // Either way the field ends up as 4 or 2.
            dirty = (((changed & 8) == 0 ? composer.g(messageSyncer) : composer.i(messageSyncer)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(str) ? 32 : 16;
        }
        // Bit 4 of defaults means z was not passed. Its field is then set to both bits, 0x180, and
        // no check is run.
        int promptDefault = defaults & 4;
        if (promptDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onConnected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onBack) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means onInvite was not passed. Its field is filled with 0x30000 and
        // the default handler is put in place below.
        int inviteDefault = defaults & 0x20;
        cf.c_2 inviteHandler;
        if (inviteDefault != 0) {
            dirty |= 0x30000;
            inviteHandler = onInvite;
        } else {
            inviteHandler = onInvite;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.i(onInvite) ? 131072 : 65536;
            }
        }
        // 0x12493 is bit 0 plus the lower bit of all six fields, and 74898 is 0x12492. So the body
        // is skipped only when bit 0 is clear and every field holds just its lower bit. Any upper
        // bit, such as 32 for str, makes the comparison unequal.
        if (composer.O(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (promptDefault != 0) {
                // A defaulted z is false, so the name prompt and the name check on Connect stay
                // off.
                z = false;
            }
            t2.t0_2 empty = t2.n_2.a;
            if (inviteDefault != 0) {
                // The default handler is created only while its slot still holds empty, so every
                // later run reuses the same DefaultCallback instance.
                Object defaultHandler = composer.L();
                if (defaultHandler == empty) {
                    defaultHandler = new DefaultCallback(9);
                    composer.g0(defaultHandler);
                }
                inviteHandler = (cf.c_2) defaultHandler;
            }
            Palette palette = AppTheme.colors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Object scopeSlot = composer.L();
            if (scopeSlot == empty) {
                scopeSlot = t2.b_2.k(composer);
                composer.g0(scopeSlot);
            }
            pf.y_2 scope = (pf.y_2) scopeSlot;
            Object inviteSlot = composer.L();
            if (inviteSlot == empty) {
                inviteSlot = t2.b_2.p(null);
                composer.g0(inviteSlot);
            }
            t2.x0_2 inviteState = (t2.x0_2) inviteSlot;
            Object connectingSlot = composer.L();
            if (connectingSlot == empty) {
                connectingSlot = t2.b_2.p(Boolean.FALSE);
                composer.g0(connectingSlot);
            }
            t2.x0_2 connecting = (t2.x0_2) connectingSlot;
            Object errorSlot = composer.L();
            if (errorSlot == empty) {
                errorSlot = t2.b_2.p(null);
                composer.g0(errorSlot);
            }
            t2.x0_2 error = (t2.x0_2) errorSlot;
            Object[] saveKeys = new Object[0];
            Object nameInit = composer.L();
            if (nameInit == empty) {
                nameInit = new l1.k1_2(6);
                composer.g0(nameInit);
            }
            t2.x0_2 nameState = (t2.x0_2) c3.l_2.d(saveKeys, (cf.a_2) nameInit, composer, 48);
            Object contactSlot = composer.L();
            if (contactSlot == empty) {
                contactSlot = t2.b_2.p(null);
                composer.g0(contactSlot);
            }
            t2.x0_2 contact = (t2.x0_2) contactSlot;
            Object animatableSlot = composer.L();
            if (animatableSlot == empty) {
                animatableSlot = l1.d_2.a(0.0F);
                composer.g0(animatableSlot);
            }
            l1.c_2 animatable = (l1.c_2) animatableSlot;
            int selfBits = dirty & 0xe;
            // (dirty & 0x70) == 32 means str's field holds its upper bit. Along with
            // messageSyncer's field and scope, this decides whether InviteSendCoroutine is
            // rebuilt.
            boolean keysChanged = (dirty & 0x70) == 32
                    | (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer)) | composer.i(scope);
            int inviteBits = dirty & 0x70000;
            boolean effectInvalid = keysChanged | inviteBits == 131072;
            Object effect = composer.L();
            // error, connecting and inviteState are not part of the check. Each comes from a slot
            // that is filled only while it holds empty.
            if (effectInvalid || effect == empty) {
                effect = new InviteSendCoroutine(str, messageSyncer, scope, error, connecting, inviteHandler, inviteState,
                        null);
                composer.g0(effect);
            }
            t2.b_2.e((cf.e_2) effect, str, composer);
            f3.p_2 screenModifier = t1.c_2.f(f3.a_2.a(t1.c_2.g(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.b, palette.background, m3.g0_2.a)), new t1.v0_2(0)));
            float padding = 28;
            f3.p_2 columnModifier = androidx.compose.foundation.layout.b_2.g(screenModifier, padding, 0.0F, 2);
            f3.f_2 horizontal = f3.c_2.i0;
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(columnModifier, composer);
            d4.b0_2 constructor = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, columnPolicy, composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, materialized, composer);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            f3.p_2 boxModifier = androidx.compose.foundation.layout.b_2.i(fill, 0.0F, 6, 0.0F, 0.0F, 13);
            b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.V, false);
            int boxHashCode = Long.hashCode(composer.T);
            t2.m1_2 boxLocals = composer.m();
            f3.p_2 boxMaterialized = f3.a_2.c(boxModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, boxPolicy, composer);
            t2.b_2.u(setLocals, boxLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), boxHashCode)) {
                a3.c_2.s(boxHashCode, composer, boxHashCode, setHash);
            }
            t2.b_2.u(setModifier, boxMaterialized, composer);
            // onBack's field sits at 0xe000. Shifting right by 12 moves it into the 0xe field of
            // clickableLabel's first parameter, so 16384 becomes 4.
            clickableLabel(onBack, "Back", null, 0.0F, m3.p_2.g, b3.k_2.d(-1949592715, new ChatTopBar(palette, 1), composer),
                    composer, dirty >> 12 & 0xe | 0x36030, 12);
            composer.q(true);
            PendingInvite invite = (PendingInvite) inviteState.getValue();
            f3.m_2 modifier = f3.m_2.a;
            if (invite == null) {
                // No invite yet: offer scanning a code or pasting a link.
                composer.W(-707892907);
                t1.c_2.b(t1.s_2.a(0.6F), composer);
                // With no identity yet, no self avatar is drawn. The photo file is used only when
                // hasPhoto is set.
                Identity identity = ((AppState) t2.b_2.j((sf.h0_2) stateStore.appState, composer).getValue()).identity;
                AvatarInfo self;
                if (identity != null) {
                    String name = identity.name;
                    int color = identity.color;
                    File file = avatarStore.photoFile();
                    File photo = !identity.hasPhoto ? null : file;
                    self = new AvatarInfo(name, color, photo);
                } else {
                    self = null;
                }
                renderFilePair(self, null, 88, null, composer, 440, 8);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, padding), composer);
                o4.n0_2 titleStyle = TextStyles.title;
                q2.h2_2.b("Join with an invite", null, palette.textPrimary, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 130042);
                float gap = 10;
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                o4.n0_2 bodyStyle = TextStyles.body;
                q2.h2_2.b("Scan the code on their screen, or open the link they sent you.", null, palette.textSecondary,
                        0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);
                t1.c_2.b(t1.s_2.a(1.0F), composer);
                if ((Boolean) connecting.getValue()) {
                    composer.W(115736121);
                    q2.f1_2.a(androidx.compose.foundation.layout.b_2.i(fill, 0.0F, 0.0F, 0.0F, 16, 7), palette.accent,
                            palette.track, 0, 0.0F, composer, 6);
                } else {
                    composer.W(-722111305);
                }
                composer.q(false);
                String message = (String) error.getValue();
                if (message == null) {
                    composer.W(-707016972);
                    composer.q(false);
                } else {
                    composer.W(-707016971);
                    o4.n0_2 smallStyle = TextStyles.small;
                    q2.h2_2.b(message, null, palette.error, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, smallStyle, composer,
                            0, 0, 130042);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 14), composer);
                    composer.q(false);
                }
                // Scan and paste are rebuilt on the same inputs: context, messageSyncer's field,
                // scope, and the upper bit of onInvite's field.
                boolean scanInvalid = composer.i(context)
                        | (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer)) | composer.i(scope)
                        | inviteBits == 131072;
                Object scanAction = composer.L();
                if (scanInvalid || scanAction == empty) {
                    scanAction = new ScreenActions(context, messageSyncer, scope, error, connecting, inviteHandler,
                            inviteState);
                    composer.g0(scanAction);
                }
                textButton("Scan their code", (cf.a_2) scanAction, fill, false, composer, 390, 24);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                boolean pasteInvalid = composer.i(context)
                        | (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer)) | composer.i(scope)
                        | inviteBits == 131072;
                Object pasteAction = composer.L();
                if (pasteInvalid || pasteAction == empty) {
                    // The argument order differs from the scan handler, with error second here.
                    // That order selects the other ScreenActions constructor, so the two must not
                    // be swapped.
                    ScreenActions pasteHandler = new ScreenActions(context, error, messageSyncer, scope, connecting,
                            inviteHandler, inviteState);
                    composer.g0(pasteHandler);
                    pasteAction = pasteHandler;
                }
                actionButton("Paste a link", (cf.a_2) pasteAction, fill, false, composer, 390);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 20), composer);
                composer.q(false);
            } else {
                // An invite is on the line: show both avatars and let the user confirm.
                String peerName = invite.name;
                composer.W(-706137408);
                t1.c_2.b(t1.s_2.a(1.0F), composer);
                Identity identity = ((AppState) t2.b_2.j((sf.h0_2) stateStore.appState, composer).getValue()).identity;
                // The peer avatar never carries a photo, only the name and colour taken from the
                // invite.
                AvatarInfo peer = new AvatarInfo(peerName, invite.color, null);
                AvatarInfo self;
                // Your own avatar appears beside the peer's only after contact is set, that is,
                // once the connection has gone through.
                if (contact.getValue() != null) {
                    String selfName;
                    // When the identity or its name is missing, the name typed into the field is
                    // shown instead.
                    if (identity == null || (selfName = identity.name) == null) {
                        selfName = (String) nameState.getValue();
                    }
                    // Without an identity the colour falls back to 0 and no photo is used.
                    int color = identity != null ? identity.color : 0;
                    File file = avatarStore.photoFile();
                    File photo = identity != null && identity.hasPhoto ? file : null;
                    self = new AvatarInfo(selfName, color, photo);
                } else {
                    self = null;
                }
                renderFilePair(peer, self, 96, null, composer, 456, 8);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 30), composer);
                String headline = contact.getValue() != null ? k2.f_2.f("You and ", peerName, " are connected.")
                        : a3.c_2.v(peerName, " is on the line.");
                o4.n0_2 titleStyle = TextStyles.title;
                q2.h2_2.b(headline, null, palette.textPrimary, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, titleStyle,
                        composer, 0, 0, 130042);
                float gap = 12;
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                String subtitle = contact.getValue() != null ? "Say hello whenever you like."
                        : "Connect, and you can send each other videos whenever you like.";
                o4.n0_2 bodyStyle = TextStyles.body;
                q2.h2_2.b(subtitle, null, palette.textSecondary, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 130042);
                t1.c_2.b(t1.s_2.a(1.0F), composer);
                // The prompt, error and Connect buttons exist only until contact is set. After
                // that, only a fixed 88 spacer follows.
                if (contact.getValue() == null) {
                    composer.W(-705024105);
                    // The name field is shown only when z is true, matching the name requirement
                    // in enabled below.
                    if (z) {
                        composer.W(-705043015);
                        q2.h2_2.b("What should " + peerName + " call you?", fill, palette.textPrimary, 0L, 0L, null, 0L,
                                0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer);
                        String enteredName = (String) nameState.getValue();
                        q2.c2_2 fieldColors = textFieldColors(composer);
                        z1.e_2 shape = z1.f_2.a(18);
                        a2.l1_2 keyboardOptions = new a2.l1_2(118);
                        boolean nameChanged = composer.g(nameState);
                        Object onNameChange = composer.L();
                        if (nameChanged || onNameChange == empty) {
                            onNameChange = new a2.f2_2(nameState, 7);
                            composer.g0(onNameChange);
                        }
                        q2.z0_2.a(enteredName, (cf.c_2) onNameChange, fill, false, bodyStyle, null,
                                b3.k_2.d(-993301352, new ChatTopBar(palette, 2), composer), null, keyboardOptions, null,
                                true, 0, 0, shape, fieldColors, composer, 12583296, 12779520, 1933144);
                        t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 16), composer);
                    } else {
                        composer.W(-722111305);
                    }
                    composer.q(false);
                    String message = (String) error.getValue();
                    if (message == null) {
                        composer.W(-704123928);
                        composer.q(false);
                    } else {
                        composer.W(-704123927);
                        o4.n0_2 smallStyle = TextStyles.small;
                        q2.h2_2.b(message, null, palette.error, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, smallStyle,
                                composer, 0, 0, 130042);
                        t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                        composer.q(false);
                    }
                    String label = ((Boolean) connecting.getValue()).booleanValue() ? "Connecting\u2026" : "Connect";
                    // Disabled while connecting, or while a required name is still blank.
                    boolean enabled = !(Boolean) connecting.getValue()
                            && (!z || !mf.k_2.x((String) nameState.getValue()));
                    // (dirty & 0x380) == 256 means z's field holds its upper bit. z is captured by
                    // SubmitFormAction, so a change must rebuild it.
                    boolean scopeChanged = composer.i(scope) | (dirty & 0x380) == 256;
                    // (dirty & 0x1c00) == 2048 means onConnected's field holds its upper bit.
                    // error, connecting and contact are left out because they come from slots
                    // filled once.
                    boolean connectInvalid = (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer))
                            | scopeChanged | composer.g(nameState) | composer.i(invite) | composer.i(view)
                            | composer.i(animatable) | (dirty & 0x1c00) == 2048;
                    Object connectAction = composer.L();
                    if (connectInvalid || connectAction == empty) {
                        SubmitFormAction clickHandler = new SubmitFormAction(scope, connecting, error, z, messageSyncer,
                                invite, view, animatable, onConnected, nameState, contact);
                        composer.g0(clickHandler);
                        connectAction = clickHandler;
                    }
                    textButton(label, (cf.a_2) connectAction, fill, enabled, composer, 384, 16);
                    // onBack's field shifted right by 9 lands in 0x70, the field of
                    // LabeledButton's second parameter, where onBack is passed. So 16384 becomes
                    // 32.
                    LabeledButton("Not now", onBack, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 4, 0.0F, gap, 5),
                            0L, composer, dirty >> 9 & 0x70 | 0x186, 8);
                    composer.q(false);
                } else {
                    composer.W(-702556071);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 88), composer);
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 restartScope = composer.s();
        if (restartScope != null) {
            // The original changed and defaults are passed again, so the next run re-applies the
            // defaults for z and the invite handler instead of trusting the values overwritten
            // above.
            restartScope.d = new ContentBlockContent(messageSyncer, str, z, onConnected, onBack, inviteHandler, changed,
                    defaults);
        }
    }

    public static final void setFlag(t2.x0_2 state, boolean z) {
        state.setValue(z);
    }

    // Parses a pasted invite link and starts pairing, or shows an error if it isn't one.
    public static final void handlePastedInvite(MessageSyncer messageSyncer, t2.x0_2 error, t2.x0_2 connecting,
            cf.c_2 onInvite, t2.x0_2 inviteState, String text) {
        throw new UnsupportedOperationException();
    }
}
