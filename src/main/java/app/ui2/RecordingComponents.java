/*
 * Builds parts of the recording screen: a backdrop, the record button, a reaction row, a
 * permission check, and buildSummary. buildSummary picks a contact's video, avatar and overlay
 * files and reads their loaded bitmaps. The three composable functions each run their body only
 * when $composer.O allows it and otherwise call R. Each then stores a restart object on the scope
 * from $composer.s(). Values read with $composer.L() are rebuilt and passed to g0 only when L
 * returns the sentinel t2.n_2.a or one of their inputs changed.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.actions.MessageSyncer;
import app.actions.ReducerAction;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import co.syvara.kindred.data.Message;

import effects.EffectBlock;
import app.storage.FileStorage;
import lambdas.BackdropRestart;
import thumbs.CoverFrames;
import outlined.ComposeHelpers;
import storage.FunctionDispatcher;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import vb.n9_2;
import vb.rb_2;

public abstract class RecordingComponents {
    public static final Set<Integer> STATES;

    static {
        // Built once at class load from the values 0 and 9.
        STATES = qe.z_2.d(new Integer[]{0, 9});
    }

    /**
     * Passes rb_2.a a FunctionDispatcher(1) block, created only when L returns the sentinel, and a
     * modifier from c_2.f with 22. The BackdropRestart object keeps the original $changed.
     */
    public static final void backdrop(int $changed, t2.r_2 $composer) {
        $composer.X(-183465542);
        if ($composer.O($changed & 1, $changed != 0)) {
            f3.p_2 modifier = androidx.compose.foundation.layout.c_2.f(f3.m_2.a, 22);
            Object drawBlock = $composer.L();
            if (drawBlock == t2.n_2.a) {
                drawBlock = new FunctionDispatcher(1);
                $composer.g0(drawBlock);
            }
            rb_2.a(54, (cf.c_2) drawBlock, modifier, $composer);
        } else {
            $composer.R();
        }
        t2.q1 scope = $composer.s();
        if (scope != null) {
            scope.d = new BackdropRestart($changed);
        }
    }

    /**
     * Builds a 76 outer box that shows a glow while level is above zero. Inside it is a 58
     * clickable ring with an accent border, a dot sized by level, and a 20 accent core. level is
     * built from target 1 while recording and target 0 otherwise.
     */
    public static final void recordButton(boolean recording, boolean enabled, cf.a_2 onClick, boolean alternate, t2.r_2 $composer, int $changed) {
        $composer.X(1380353240);
        // Each argument adds one of two bits: recording adds 4 or 2, enabled 32 or 16, onClick 256
        // or 128, and alternate 16384 or 8192. With $changed 0 and every check false, $dirty is
        // 2+16+128+8192 = 8338. 8338 & 0x2493 is 8338, which differs from 9362, so O gets true.
        int $dirty = $changed | ($composer.h(recording) ? 4 : 2) | ($composer.h(enabled) ? 32 : 16)
                | ($composer.i(onClick) ? 256 : 128) | ($composer.h(alternate) ? 16384 : 8192);
        if ($composer.O($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Object remembered = $composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (remembered == empty) {
                remembered = new r1.k_2();
                $composer.g0(remembered);
            }
            r1.k_2 interactionSource = (r1.k_2) remembered;
            float f = 1.0F;
            float target = recording ? 1.0F : 0.0F;
            l1.s_2 easing = l1.x_2.a;
            t2.n2 level = l1.e_2.a(target, l1.d_2.n(260, 2, easing), "live", $composer, 3072, 20);
            l1.f0_2 breath = l1.d_2.l("breath", $composer, 0);
            l1.d0_2 slow = l1.d_2.e(breath, 1.0F, l1.d_2.k(l1.d_2.n(1300, 2, easing), 4), "slow", $composer, 29112, 0);
            l1.d0_2 quick = l1.d_2.e(breath, 1.0F, l1.d_2.k(l1.d_2.n(480, 2, easing), 4), "quick", $composer, 29112, 0);
            float floatValue2;
            // alternate picks the value labelled quick, built with 480, instead of slow, built
            // with 1300. The chosen float feeds the glow block.
            if (alternate) {
                floatValue2 = ((Number) quick.X.getValue()).floatValue();
            } else {
                floatValue2 = ((Number) slow.X.getValue()).floatValue();
            }
            // A disabled button draws its border and dot at alpha 0.45 instead of 1.0.
            float restAlpha = !enabled ? 0.45F : f;
            f3.m_2 base = f3.m_2.a;
            f3.p_2 outer = androidx.compose.foundation.layout.c_2.f(base, 76);
            f3.h_2 center = f3.c_2.Z;
            b4.n0_2 measurePolicy = t1.l_2.d(center, false);
            int currentCompoundKeyHash = Long.hashCode($composer.T);
            t2.m1_2 locals = $composer.m();
            f3.p_2 modifierMaterialized = f3.a_2.c(outer, $composer);
            d4.b0_2 nodeFactory = d4.i.b;
            $composer.Z();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, measurePolicy, $composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, $composer);
            d4.h_2 setKeyHash = d4.i.f;
            if ($composer.S || !df.j_2.a($composer.L(), currentCompoundKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(currentCompoundKeyHash, $composer, currentCompoundKeyHash, setKeyHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, modifierMaterialized, $composer);
            // The glow is only drawn while the recording level is above zero.
            if (((Number) level.getValue()).floatValue() > 0.0F) {
                $composer.W(-192291807);
                FillElement fill = androidx.compose.foundation.layout.c_2.b;
                // The glow's ReducerAction is rebuilt when level or floatValue2 changed, so it
                // captures the current breathing value.
                boolean changed = $composer.g(level) | $composer.d(floatValue2);
                Object layerBlock = $composer.L();
                if (changed || layerBlock == empty) {
                    layerBlock = new ReducerAction(floatValue2, level);
                    $composer.g0(layerBlock);
                }
                f3.p_2 glow = androidx.compose.ui.graphics.a_2.a(fill, (cf.c_2) layerBlock);
                m3.p_2[] colors = new m3.p_2[2];
                // The glow brush runs from colorSurface at 0.75 alpha to fully transparent.
                long surfaceTint = m3.p_2.b(BrandColors.colorSurface, 0.75F);
                colors[0] = new m3.p_2(surfaceTint);
                long transparent = m3.p_2.g;
                colors[1] = new m3.p_2(transparent);
                t1.l_2.a(androidx.compose.foundation.a_2.a(glow, wd.a_2.l(qe.n_2.h(colors), 0L, 0.0F, 14), z1.f_2.a, 4), $composer,
                        0);
            } else {
                $composer.W(-207565104);
            }
            $composer.q(false);
            // The same interactionSource goes to applyPressAlpha here and to the clickable below,
            // so presses on the ring drive its 0.92 alpha.
            f3.p_2 pressed = ScreenActionsKt.applyPressAlpha(androidx.compose.foundation.layout.c_2.f(base, 58), interactionSource, 0.92F);
            z1.e_2 circle = z1.f_2.a;
            f3.p_2 clipped = n9_2.a(pressed, circle);
            long accent = BrandColors.colorAccent;
            long borderColor = m3.p_2.b(accent, restAlpha);
            m3.m0_2 borderBrush = new m3.m0_2(borderColor);
            f3.p_2 bordered = clipped.f(new BorderModifierNodeElement((float) 2.5, borderBrush, circle));
            String label = recording ? "Stop and send" : "Record";
            f3.p_2 clickable = androidx.compose.foundation.a_2.c(bordered, interactionSource, null, enabled, label, new l4.h_2(0), onClick);
            b4.n0_2 innerPolicy = t1.l_2.d(center, false);
            int innerKeyHash = Long.hashCode($composer.T);
            t2.m1_2 innerLocals = $composer.m();
            f3.p_2 innerModifier = f3.a_2.c(clickable, $composer);
            $composer.Z();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, innerPolicy, $composer);
            t2.b_2.u(setLocals, innerLocals, $composer);
            if ($composer.S || !df.j_2.a($composer.L(), innerKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(innerKeyHash, $composer, innerKeyHash, setKeyHash);
            }
            t2.b_2.u(setModifier, innerModifier, $composer);
            // The dot's size is level * 14 + 44. That is 44 at level 0 and 58 at level 1, which
            // matches the ring's size.
            f3.p_2 dot = n9_2.a(androidx.compose.foundation.layout.c_2.f(base,
                    ((Number) level.getValue()).floatValue() * 14.0F + 44.0F), circle);
            long dotColor = m3.p_2.b(BrandColors.colorSurface, restAlpha);
            m3.f0_2 rectangle = m3.g0_2.a;
            t1.l_2.a(androidx.compose.foundation.a_2.b(dot, dotColor, rectangle), $composer, 0);
            f3.p_2 core = androidx.compose.foundation.layout.c_2.f(base, 20);
            boolean levelChanged = $composer.g(level);
            Object coreBlock = $composer.L();
            if (levelChanged || coreBlock == empty) {
                // GraphicsLayerBlock2 with variant 2 is rebuilt only when level changed or L
                // returns the sentinel.
                coreBlock = new GraphicsLayerBlock2(level, 2);
                $composer.g0(coreBlock);
            }
            t1.l_2.a(androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.ui.graphics.a_2.a(core, (cf.c_2) coreBlock),
                    z1.f_2.a(4)), accent, rectangle), $composer, 0);
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.R();
        }
        t2.q1 scope = $composer.s();
        if (scope != null) {
            // RecordButtonLambda calls recordButton with these same four values.
            scope.d = new RecordButtonLambda(recording, enabled, onClick, alternate, $changed);
        }
    }

    public static final void reactionRow(List reactions, long message, t2.r_2 $composer, int $changed) {
        $composer.X(389936315);
        // reactions adds 4 or 2 and message adds 32 or 16. The bits under mask 0x13 are compared
        // with 18 to form O's second argument.
        int $dirty = ($composer.i(reactions) ? 4 : 2) | $changed | ($composer.f(message) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            t1.c_2.a(androidx.compose.foundation.layout.c_2.b, null, b3.k_2.d(-887503983, new ReactionsOverlay(reactions, message), $composer),
                    $composer, 3078);
        } else {
            $composer.R();
        }
        t2.q1 scope = $composer.s();
        if (scope != null) {
            scope.d = new ReactionsRenderer(reactions, message, $changed);
        }
    }

    public static final boolean isPermissionGranted(Context receiver, String permission) {
        // The result is true only when i5.b_2.a returns 0 for this receiver and permission string.
        return i5.b_2.a(receiver, permission) == 0;
    }

    /**
     * Chooses a video message for the contact in the requested direction, resolves the image files
     * for it, and returns whatever bitmaps the remembered state currently holds.
     */
    public static final ContactSummary buildSummary(MessageSyncer messageSyncer, Contact contact, Message preferredMessage, boolean outgoing, t2.r_2 $composer) {
        Message shown = preferredMessage;
        FileStorage fileStorage = messageSyncer.files;
        String id = contact.id;
        // The store state is read once, so identity and the message list come from the same
        // snapshot.
        AppState state = (AppState) ((kotlinx.coroutines.flow.StateFlow) messageSyncer.store.state).getValue();
        Identity myIdentity = state.identity;
        lookup: {
            // A preferredMessage whose video file is missing is dropped and the backward search
            // below runs. When the file exists, the labelled block exits early with it.
            if (preferredMessage != null) {
                File preferredFile = fileStorage.videoFile(preferredMessage.id);
                if (!preferredFile.exists()) {
                    shown = null;
                }
                if (shown != null) {
                    break lookup;
                }
            }
            // Fall back to the newest message in the requested direction whose file exists.
            List messages = state.getMessagesForContact(id);
            // The iterator starts after the last element and walks back. It skips messages of the
            // other direction and messages without a file, and leaves found null when none match.
            ListIterator iterator = messages.listIterator(messages.size());
            Message found = null;
            while (iterator.hasPrevious()) {
                Message candidate = (Message) iterator.previous();
                if (candidate.outgoing != outgoing) {
                    continue;
                }
                File candidateFile = fileStorage.videoFile(candidate.id);
                if (!candidateFile.exists()) {
                    continue;
                }
                found = candidate;
                break;
            }
            shown = found;
        }
        File messageFile;
        if (shown == null || !(messageFile = fileStorage.videoFile(shown.id)).exists()) {
            messageFile = null;
        }
        File avatarFile;
        // For outgoing, photoFile is used when identity has photo set, with no existence check.
        // For incoming, the contact avatar needs contact.photo set and an existing file.
        if (outgoing) {
            avatarFile = fileStorage.photoFile();
            if (myIdentity == null || !myIdentity.photo) {
                avatarFile = null;
            }
        } else {
            avatarFile = fileStorage.avatarFile(id);
            if (!contact.photo || !avatarFile.exists()) {
                avatarFile = null;
            }
        }
        File overlayFile;
        if (messageFile != null) {
            // The overlay is the board file derived from the video, kept only if it exists. With
            // no video there is no overlay.
            overlayFile = CoverFrames.boardFile(messageFile);
            if (!overlayFile.exists()) {
                overlayFile = null;
            }
        } else {
            overlayFile = null;
        }
        if (messageFile != null) {
            // When a video exists it replaces the avatar as the primary image, so primaryPath
            // below points at the video.
            avatarFile = messageFile;
        }
        String primaryPath = CallUiHelpers.fileCacheKey(avatarFile);
        String overlayPath = CallUiHelpers.fileCacheKey(overlayFile);
        kotlin.Pair keys = CallUiHelpers.findImagePair(primaryPath, overlayPath);
        Object remembered = $composer.L();
        t2.t0_2 empty = t2.n_2.a;
        if (remembered == empty) {
            m3.e_2 cachedPrimary = (m3.e_2) keys.getFirst();
            m3.e_2 cachedOverlay = (m3.e_2) keys.getSecond();
            // A partially cached pair is discarded so both bitmaps load together.
            if (primaryPath != null && cachedPrimary == null || overlayPath != null && cachedOverlay == null) {
                keys = null;
            }
            // The state is created only when L returns the sentinel. It holds the cached pair, or
            // (null, null) when anything needed was missing.
            remembered = t2.b_2.p(keys == null ? new kotlin.Pair(null, null) : keys);
            $composer.g0(remembered);
        }
        t2.n2 bitmaps = (t2.x0_2) remembered;
        boolean changed = $composer.g(primaryPath) | $composer.g(overlayPath) | $composer.i(avatarFile) | $composer.i(overlayFile);
        Object loader = $composer.L();
        if (changed || loader == empty) {
            // EffectBlock is rebuilt when either path or either file changed. t2.b_2.f is keyed on
            // both paths and receives the bitmaps state together with the files.
            EffectBlock effect = new EffectBlock(primaryPath, overlayPath, bitmaps, avatarFile, overlayFile, null, 7);
            $composer.g0(effect);
            loader = effect;
        }
        t2.b_2.f(primaryPath, overlayPath, (cf.e_2) loader, $composer);
        kotlin.Pair loaded = (kotlin.Pair) bitmaps.getValue();
        m3.e_2 primaryBitmap = (m3.e_2) loaded.getFirst();
        m3.e_2 overlayBitmap = (m3.e_2) loaded.getSecond();
        String name;
        // Outgoing uses the identity's name, or an empty string when the identity or its name is
        // null. Incoming uses displayName().
        if (outgoing) {
            if (myIdentity != null) {
                name = myIdentity.name;
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
        } else {
            name = contact.displayName();
        }
        // Faces, facing and palette come from shown only when a video file was found; otherwise
        // all three are null.
        List faces = messageFile != null && shown != null ? shown.face : null;
        Float facing = messageFile != null && shown != null ? shown.facing : null;
        List palettes = messageFile != null && shown != null ? shown.palette : null;
        // The summary records preferredMessage as passed, so it can be null even when a fallback
        // message supplied the images.
        return new ContactSummary(primaryBitmap, overlayBitmap, preferredMessage, name, faces, facing, palettes);
    }
}
