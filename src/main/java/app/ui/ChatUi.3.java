package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import app.dispatch.ActionDispatcher;
import app.dispatch.CoroutineTask;
import app.network.InviteManager;
import app.dispatch3.Executor2;
import app.state.MessageStatus;
import sync.InviteSyncWorker;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import app.audio.mb_2;
import app.audio.q9_2;
import app.audio.sb_2;
import app.audio.vb_2;
import app.audio.w9;

public abstract class ChatUi {

    public static final b3.f_2 labelStyle;

    public static final b3.f_2 settingsTextStyle;

    public static final b3.f_2 captionStyle;

    public static final b3.f_2 bodyStyle;

    /**
     * Reads only the first item of the primary clip. Returns null when there is no clipboard
     * service, no clip, an empty clip, or no text from coerceToText. It also returns null when
     * he.k_2.x accepts the text.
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
                        // coerceToText also turns URI and intent items into text, so clips that
                        // are not plain text can still yield a string.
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

    public static final f3.p_2 withPressAlpha(f3.p_2 modifier, r1.k_2 interaction, float alpha) {
        zd.j_2.e(modifier, "<this>");
        zd.j_2.e(interaction, "interaction");
        return f3.a_2.a(modifier, new FloatRefiner(interaction, alpha, 0));
    }
    /**
     * Builds bubble states for the newest incoming and the newest outgoing message of one contact.
     * Either message may be null when the contact has no such message. contact must be non-null,
     * because its id is read before any check.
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
            // Incoming messages still in Downloading are passed over, so the boundary is the
            // newest incoming message that has finished. Outgoing messages count whatever their
            // status.
            if(!current.outgoing && !(current.status == MessageStatus.Downloading)) {
                lastIncoming = current;
                break;
            }
        }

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
     * Returns the cached bitmap at once when its key is in BitmapCacheHolder.cache, and otherwise
     * null until the producer delivers one. The producer is rebuilt whenever the key or the File
     * instance changes. An edit that changes size or modification time therefore reloads the
     * image. A null file gives a null key and skips the cache lookup.
     */
    public static final m3.e_2 rememberFileImage(File file, t2.r_2 composer) {
        String key;
        if(file == null) {
            key = null;
        } else {
            // Path, modification time and size together identify the file's contents
            key = file.getPath() + ":" + file.lastModified() + ":" + file.length();
        }

        m3.e_2 map = key == null ? null : (m3.e_2)BitmapCacheHolder.cache.get(key);
        boolean changed = composer.g(key) | composer.i(file);
        Object obj = composer.L();
        if(changed || obj == t2.n_2.a) {
            obj = new androidx.lifecycle.h0_2(key, file, null, 5);
            composer.g0(obj);
        }

        return (m3.e_2)t2.b_2.q(map, key, (yd.e_2)obj, composer).getValue();
    }
    /**
     * Looks up each key directly in BitmapCacheHolder.cache without loading anything. A null key
     * or a miss gives null in that slot.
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
     * Must build the same "path:lastModified:length" string as rememberFileImage, or the two will
     * read different BitmapCacheHolder entries. A 2048-byte file at /d/a.png modified at 1000
     * gives "/d/a.png:1000:2048". For a missing file, File reports 0 for both numbers.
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
     * Scales all three weights by the largest of them but never divides by less than 1.0. Small
     * weights are therefore not stretched up, and division by zero cannot occur. weights needs at
     * least three elements. With {2, 1, 0.5} and multiplier 1 the values become 1, 0.5, 0.25. With
     * {0.5, 0.2, 0.1} they stay as given.
     */
    public static long weightedColor(double[] weights, double multiplier) {
        double max3 = Math.max(weights[0], weights[1]);
        double maxAll = Math.max(max3, weights[2]);
        double max4 = Math.max(maxAll, 1.0);
        return m3.g0_2.e((float)(weights[0] / max4 * multiplier), (float)(weights[1] / max4 * multiplier), (float)(weights[2] / max4 * multiplier));
    }

    public static final void performTapHaptic(View view) {
        zd.j_2.e(view, "<this>");
        // 3 is HapticFeedbackConstants.KEYBOARD_TAP.
        view.performHapticFeedback(3);
    }

    // Saturation is raised to at least 0.6 * sat but capped at sat; the value channel becomes min
    public static long adjustColorSaturation(float sat, float min, long color) {
        float[] t = new float[3];
        // Each channel is truncated, not rounded, when scaled to 0..255.
        int red = (int)(m3.p_2.h(color) * 255);
        int green = (int)(m3.p_2.g(color) * 255);
        int blue = (int)(m3.p_2.e(color) * 255);
        Color.RGBToHSV(red, green, blue, t);

        // With sat 0.5, an input saturation of 0.1 becomes 0.3 and one of 0.9 becomes 0.5.
        float max3 = Math.max(t[1], 0.6F * sat);
        t[1] = max3 > sat ? sat : max3;
        t[2] = min;
        // Color.HSVToColor without an alpha argument returns an opaque color, so any alpha in the
        // input is dropped.
        return m3.g0_2.c(Color.HSVToColor(t));
    }
    /**
     * Shows the onboarding dialog while hasIntent holds, and the themed contacts screen otherwise.
     * Each branch registers its own restart lambda. The dialog branch returns early, so only one
     * lambda is registered per pass.
     */
    public static final void InviteRoute(InviteSyncWorker syncWorker, ne.a0_2 intents, t2.r_2 composer, int i) {
        zd.j_2.e(intents, "intents");
        composer.X(50141664);
        int dirty = (composer.g(syncWorker) ? 4 : 2) | i | (composer.i(intents) ? 32 : 16);

        t2.r1_2 scope;
        if(composer.O(dirty & 1, (dirty & 19) != 18)) {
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
            // The supplier is created once and rebuilt only when statusHost2 changes.
            if(!changed) {
                if(rememberedValue2 == t2.n_2.a) {
                    rememberedValue2 = new StateSupplier(statusHost2, 0);
                    composer.g0(rememberedValue2);
                }
            } else {
                rememberedValue2 = new StateSupplier(statusHost2, 0);
                composer.g0(rememberedValue2);
            }

            t2.x0_2 hasIntent = (t2.x0_2)c3.l_2.d(keys, (yd.a_2)rememberedValue2, composer, 0);
            if(((Boolean)hasIntent.getValue()).booleanValue()) {
                composer.W(-877813975);
                Intent currentIntent = (Intent)intent.getValue();
                String intentLink = null;
                if(currentIntent != null) {
                    String dataString = currentIntent.getDataString();
                    if(dataString != null) {

                        // getClass throws NullPointerException when pendingChanges is null, so the
                        // link is parsed only while it is present.
                        syncWorker.pendingChanges.getClass();

                        // Only a data string that InviteManager.parseInviteLink accepts reaches
                        // the dialog. Any other intent passes a null link.
                        if(InviteManager.parseInviteLink(dataString) != null) {
                            intentLink = dataString;
                        }
                    }
                }

                boolean changed2 = (composer.i(intents) | composer.g(hasIntent));
                Object rememberedValue = composer.L();
                if(changed2 || rememberedValue == t2.n_2.a) {
                    rememberedValue = new ActionDispatcher(7, intents, hasIntent);
                    composer.g0(rememberedValue);
                }

                onboardingDialog(syncWorker, intentLink, (yd.a_2)rememberedValue, composer, dirty & 14 | 8);
                composer.q(false);
                scope = composer.s();
                if(scope != null) {
                    scope.d = new ChatSheetCollector(syncWorker, intents, i, 0);
                }
                return;
            } else {
                composer.W(-880736190);
                composer.q(false);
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
     * Removes every entry whose key equals the updated key and keeps the rest in their original
     * order. It then appends updated as the last entry, so exactly one entry for that key remains
     * and it is always last. Keys are compared with equals, so every stored key must be non-null.
     */
    public static final void replaceByKey(d3.t_2 keyedStates, KeyedEntry updated) {
        zd.j_2.e(keyedStates, "<this>");
        int idx = 0;
        int write = 0;

        // Compact the list in place, dropping every entry whose key matches the updated one
        for(int lastIndex = mb_2.f(keyedStates); idx <= lastIndex; ++idx) {
            KeyedState keep = (KeyedState)keyedStates.get(idx);
            if(!keep.key.getKey().equals(updated.getKey())) {
                if(write != idx) {
                    keyedStates.set(write, keep);
                }

                ++write;
            }

            // On the final index, idx is reused to hold the number of kept entries, so the tail
            // after them can be cut. For example, keys [a, b, a, c] with updated a leave b and c
            // in slots 0 and 1, idx becomes 2, and slots 3 then 2 are removed. The list ends as
            // [b, c, a].
            if(idx == lastIndex) {
                idx = write;
                break;
            }
        }

        // Removal runs from the end backwards, so nothing still kept is shifted while the tail is
        // cut. When no key matched, idx equals size and nothing is removed.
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
            t1.c_2.b(t1.s_2.a(1.0F), composer);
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

            q2.h2_2.b(title, null, colors.ink, 0L, 0L, textAlign, 0L, 0, false, 0, 0, h2Style, composer, 6, 12582912, 130042);
            float spacerTop = 12;
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(companion2, spacerTop), composer);
            o4.m0_2 bodyStyle = AppTypography.body;
            q2.h2_2.b("Send someone a link.\nWhen they open it, you\u2019re on the line.", null, colors.bark, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 12582912, 130042);
            t1.c_2.b(t1.s_2.a(1.0F), composer);
            String invitePlus = "Invite someone";

            renderButton(invitePlus, onInvite, androidx.compose.foundation.layout.c_2.a, false, composer, dirty & 112 | 390, 24);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(companion2, 6), composer);
            String lastSeen = "I have an invite";

            ClickableLabel(lastSeen, onHaveInvite, (f3.p_2)null, colors.moss, composer, dirty >> 3 & 112 | 6, 4);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(companion2, spacerTop), composer);
            composer.q(true);
            scope = composer.s();
            if(scope != null) {
                scope.d = new b3.c_2(accent, onInvite, onHaveInvite, modifier, i, 2);
            }

        }
    }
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
        dirty |= 0xdb0000;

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
            // When bit 8 of i2 is set, the caller omitted modifier, and the plain companion
            // modifier is used instead.
            if((i2 & 8) != 0) {
                modifier2 = companion;
            }

            Palette colors = AppTheme.currentColors(composer);
            m3.e_2 spriteImage = rememberFileImage(spriteFile, composer);
            l1.e0_2 infiniteTransition = l1.d_2.l("sending", composer, 0);
            b4.a0_2 linearEasing = l1.w_2.b;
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
            t2.o2 sendingAlpha = l1.e_2.a(0.0F, l1.d_2.n(450, 2, fadeEasing), "sendingAlpha", composer, 3120, 20);
            Object row = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // sendingProgress and started are created only on the first composition and reused
            // afterwards, so their state survives recomposition.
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

            // The circle is inset by 7.5% of size on every side; a size of 80 gives 6.
            f3.p_2 padded = androidx.compose.foundation.layout.b_2.e(companion, 0.075F * size);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
            // Math.floorMod keeps the tint index in 0..3 even for a negative index, so -1 maps to
            // 3. colors.tints needs at least four entries.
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
            // Draws the sprite when the file yielded an image, and otherwise falls back to the
            // initial letter.
            if(spriteImage != null) {
                composer.W(-2069687617);
                vb_2.b(spriteImage, null, fillMax, composer, 25008, 232);
                composer.q(false);
            } else {
                // No sprite: show the first letter of the name instead
                composer.W(-2069539561);
                // Locale.ROOT keeps the uppercase letter the same on every device locale and
                // avoids language-specific mappings such as the Turkish dotted i.
                String firstLetter = he.k_2.I(1, he.k_2.J(name).toString()).toUpperCase(Locale.ROOT);
                s4.l_2 headlineFontFamily = AppTheme.headlineFontFamily;
                // The font size is derived from 0.36 * size, which is 28.8 for a size of 80.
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
            // The drawer is rebuilt when size, colors or any animated value it reads changes;
            // otherwise the remembered drawer is reused.
            boolean redraw = (dirty & 0x380000) == 1048576
                    | ((dirty & 0x380) == 256 | composer.g(ringAlpha) | composer.g(ringSpin) | composer.g(colors)
                    | composer.g(sendingAlpha) | composer.g(travelProgress) | composer.i(sendingProgress));
            Object animationContent = composer.L();
            if(redraw || animationContent == empty) {
                animationContent = new SendingRingDrawer(size, colors, sendingProgress, ringAlpha, ringSpin, sendingAlpha, travelProgress);
                composer.g0(animationContent);
            }

            sb_2.a(6, fillMax, composer, (yd.c_2)animationContent);
            composer.q(true);
            scope = composer.s();
            if(scope != null) {
                scope.d = new SendingAnimationRestart(name, index, size, modifier2, spriteFile, i, i2);
            }
        }

    }
}
