/*
 * Builds the body of a modal bottom sheet as a padded column. The column holds the user's avatar
 * paired with the selected contact's, an animated title, a hint line that depends on whether a
 * contact is selected, and share actions tied to having no selection. App state comes from
 * rootModifier.c and avatar files from rootModifier.d, both cast to r.y0. The column is set up
 * through a fixed sequence of composer calls (Z, then l or j0, then the t2.b_2.u updates) that is
 * closed by q(true) at the end of the branch.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;

import java.io.File;

public final class ShareSheetContent implements yd.f_2 {

    public final b3.l_2 rootModifier;
    public final Palette strings;
    public final t2.x0_2 contactState;
    public final Context context;
    public final t2.x0_2 identityState;
    public final t2.d1_2 imageLoader;
    public final t2.x0_2 pendingState;
    public final t2.x0_2 settledState;

    public ShareSheetContent(b3.l_2 rootModifier, Palette strings, t2.x0_2 mutableState, Context context, t2.x0_2 mutableState2, t2.d1_2 imageLoader, t2.x0_2 mutableState3, t2.x0_2 mutableState4) {
        this.rootModifier = rootModifier;
        this.strings = strings;
        this.contactState = mutableState;
        this.context = context;
        this.identityState = mutableState2;
        this.imageLoader = imageLoader;
        this.pendingState = mutableState3;
        this.settledState = mutableState4;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t1.s_2 ModalBottomSheetScope = (t1.s_2) obj;
        t2.r_2 composer = (t2.r_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        zd.j_2.e(ModalBottomSheetScope, "$this$ModalBottomSheet");
        // The body runs only when O allows it; when intValue & 17 equals 16, O's second argument
        // is false. Otherwise R() is called.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // 28 serves as the horizontal padding, the bottom padding and the height of the spacer
            // before the share actions.
            float sidePadding = 28;
            f3.p_2 columnModifier = t1.c_2.f(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.g(fillElement, sidePadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, sidePadding, 7));

            t1.r_2 measurePolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            t2.m1_2 localMap = composer.m();
            f3.p_2 materializedModifier = f3.a_2.c(columnModifier, composer);
            d4.k_2.d.getClass();
            d4.c0_2 nodeFactory = d4.j_2.b;

            composer.Z();
            // composer.S chooses between l(nodeFactory) and j0(), and both paths then get the same
            // property updates.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(measurePolicy, composer, d4.j_2.e);
            t2.b_2.u(localMap, composer, d4.j_2.d);
            d4.i setCompositeKeyHash = d4.j_2.f;

            // The key hash is written when S is set or when the value read by L() differs from
            // compositeKeyHash.
            if (composer.S || !zd.j_2.a(composer.L(), compositeKeyHash)) {
                a3.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            t2.b_2.u(materializedModifier, composer, d4.j_2.c);

            r.y0 contactsRepo = (r.y0) this.rootModifier.c;
            r.y0 faceProvider = (r.y0) this.rootModifier.d;

            Identity identity = ((AppState) t2.b_2.j((ne.b0_2) contactsRepo.a0, composer).getValue()).identity;

            String name = identity != null ? identity.name : null;
            // A missing identity or name becomes an empty string, so AvatarInfo always gets a
            // non-null name.
            if (name == null) name = "";

            // The color falls back to 0 when there is no identity.
            int color = identity != null ? identity.color : 0;

            File file = faceProvider.j();
            // The user's file is kept only when an identity exists and its photo flag is set. Its
            // existence on disk is not tested, unlike the contact's file.
            if (identity == null || !identity.photo) {
                file = null;
            }

            AvatarInfo ownAvatar = new AvatarInfo(name, color, file);
            AvatarInfo contactAvatar = null;

            Contact selectedContact = (Contact) this.contactState.getValue();
            // With no selected contact, contactAvatar stays null and PairedAvatars receives null
            // as its second argument.
            if (selectedContact != null) {
                String contactName = selectedContact.displayName();
                int contactColor = selectedContact.color;
                File maybeFile = faceProvider.p(selectedContact.id);
                // A contact file that does not exist on disk is passed on as null.
                if (!maybeFile.exists()) {
                    maybeFile = null;
                }
                contactAvatar = new AvatarInfo(contactName, contactColor, maybeFile);
            }

            ChatUi.PairedAvatars(ownAvatar, contactAvatar, 0.0f, null, composer, 0, 12);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(f3.m_2.a, 24), composer);

            // The animated title is keyed on the selected contact, which may be null, and carries
            // the label "title". TitleContent is built with 0 and strings.
            androidx.compose.animation.a_2.a((Contact) this.contactState.getValue(), null, null, null, "title", null, b3.k_2.d(-1652391761, new TitleContent(0, this.strings), composer), composer, 1597440, 46);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(f3.m_2.a, 10), composer);

            String hintText = (Contact) this.contactState.getValue() != null
                    ? "They're on your home screen now."
                    : "They'll get a link that works once. When they open it, you'll find each other.";

            o4.m0_2 style = TextStyles.bodyStyle;
            q2.h2_2.b(hintText, null, this.strings.secondaryTextColor, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 12582912, 130042);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(f3.m_2.a, sidePadding), composer);

            // The first argument is true only while no contact is selected. ShareActionsContent
            // receives the remaining captured states and the loader.
            androidx.compose.animation.b_2.c(((Contact) this.contactState.getValue()) == null, null, null, null, null, b3.k_2.d(1210251148, new ShareActionsContent(this.strings, this.context, this.identityState, this.imageLoader, this.pendingState, this.settledState), composer), composer, 1572870, 30);
            // This ends the branch opened by the setup sequence above, and all child content must
            // come before it.
            composer.q(true);
        } else {
            composer.R();
        }
        return ld.y_2.a;
    }
}
