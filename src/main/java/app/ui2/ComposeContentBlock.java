/*
 * Supplies three-argument composable content, and g switches on kind. Kind 0 picks a screen for a
 * route, kind 1 shows a prompt built from contact ids, and kind 2 lays out a name field with a
 * save button. Any other kind lays out one clickable box per emoji. Each branch takes its composer
 * from the second argument and caches callbacks in slots, reading them with L and writing them
 * with g0. Groups and nodes are opened with W, Z or j0 and closed with a matching q. The two
 * constructors put the second and third captured values into opposite fields.
 */
package app.ui2;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;

import java.util.ArrayList;
import java.util.List;

import vb.n9_2;

// Three-argument composable content; kind selects which captured values are used and which body runs.
public final class ComposeContentBlock implements cf.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores captured1 in second and captured2 in third. The other constructor swaps these, so a
     * caller must use the one that matches how its kind reads them.
     */
    public ComposeContentBlock(Object captured0, Object captured1, app.actions.MessageSyncer captured2, t2.x0_2 captured3, int kind) {
        this.kind = kind;
        this.first = captured0;
        this.second = captured1;
        this.third = captured2;
        this.fourth = captured3;
    }

    /**
     * receiver is the branch's receiver, o is its composer and i holds its changed flags; every
     * branch returns pe.y_2.a.
     */
    @Override public final Object g(Object receiver, Object o, Object i) {
        switch (kind) {
        case 0: {
            Route bk = (Route) first;
            app.actions.MessageSyncer localDispatcher = (app.actions.MessageSyncer) third;
            ItemHolder route = (ItemHolder) second;
            d3.u_2 nav = (d3.u_2) fourth;
            cf.a_2 close = (cf.a_2) receiver;
            t2.r_2 composer = (t2.r_2) o;
            int changed = (Integer) i;
            df.j_2.e(close, "close");
            // When neither bit of mask 6 is set, the flags are completed from composer.i(close): 4
            // if it returns true, otherwise 2.
            if ((changed & 6) == 0) {
                changed |= composer.i(close) ? 4 : 2;
            }
            // Content is emitted only when O accepts these flags; otherwise R is called and
            // nothing is composed. For example, changed of 18 gives 18 & 19 == 18, so false is
            // passed as the second argument.
            if ( composer.O( changed & 1, ( changed & 19 ) != 18 ) ) {
                if ( bk instanceof GroupRoute ) { composer.W( -578204470 );
                    String groupId = ( (GroupRoute) bk ).id;
                    // bindNullLambda is true when the bits under mask 14 equal 4, which forces a
                    // new l2.y0 for close. A slot still holding the sentinel t2.n_2.a forces one
                    // as well, as on first composition.
                    boolean bindNullLambda = ( changed & 14 ) == 4;
                    Object o0 = composer.L( );
                    t2.t0_2 oldPcValu = t2.n_2.a;
                    if ( bindNullLambda || o0 == oldPcValu ) {
                        o0 = new l2.y0( close, 1 ); composer.g0( o0 );
                    }
                    cf.c_2 bindReceiver = (cf.c_2) o0;
                    boolean groupBound = composer.g(route);
                    Object o1 = composer.L( );
                    // The a2.e2_2 callback is rebuilt only when composer.g reports that route
                    // changed or the slot is still empty; nav is not checked.
                    if ( groupBound || o1 == oldPcValu ) {
                        o1 = new a2.e2_2( 16, nav, route ); composer.g0( o1 );
                    }
                    ScreenActionsKt.ConnectScreen( localDispatcher, groupId, false, bindReceiver, close, (cf.c_2) o1, composer, changed << 12 & 57344 | 8, 4 ); composer.q( false );
                } else if ( bk.equals( SettingsRoute.INSTANCE ) ) { composer.W( -578188262 );
                    ScreenActionsKt.SettingsScreen( localDispatcher, close, composer, changed << 3 & 112 | 8 );
                    composer.q( false );
                } else { composer.W( -578185799 ); composer.q( false ); }
            } else { composer.R( ); }
        }
            return pe.y_2.a;
        case 1: {
            AppState config = (AppState) first;
            d.f_2 onOpenDirect = (d.f_2) second;
            app.actions.MessageSyncer localDispatcher = (app.actions.MessageSyncer) third;
            t2.x0_2 isSearching = (t2.x0_2) fourth;
            k1.x_2 visibility = (k1.x_2) receiver;
            t2.r_2 composer = (t2.r_2) o;
            ((Integer) i).intValue();
            df.j_2.e(visibility, "$this$AnimatedVisibility");
            // Collects each contact's id into ids, preallocated with the size from qe.n_2.d(peers,
            // 10). An empty contact list gives an empty ids list.
            Iterable peers = (Iterable) config.contacts;
            ArrayList ids = new ArrayList(qe.n_2.d(peers, 10));
            for (Contact contact : (Iterable<Contact>) peers) {
                Object collectionItem = contact.id;
                ids.add(collectionItem);
            }
            boolean insertContact = composer.i(onOpenDirect);
            Object o2 = composer.L();
            t2.t0_2 insertContactLambda = t2.n_2.a;

            if ( insertContact || o2 == insertContactLambda ) { o2 = new PermissionOrPickerRequest( onOpenDirect, 0 ); composer.g0( o2 ); }
            cf.a_2 onOpenAddContact = (cf.a_2) o2;
            boolean registerStarredCallback = composer.i( localDispatcher );
            Object o3 = composer.L( );
            // Only localDispatcher is checked for change, so the a2.l_2 callback keeps the
            // isSearching holder it was first built with.
            if ( registerStarredCallback || o3 == insertContactLambda ) { o3 = new a2.l_2( 13, localDispatcher, isSearching ); composer.g0( o3 ); }
            ScreenActionsKt.NotificationPrompt(ids, onOpenAddContact, (cf.a_2) o3,
                    androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.g(t1.c_2.f(f3.m_2.a), 16, 0f, 2), 0f, 0f, 0f, 8, 7), composer, 0);
        }
            return pe.y_2.a;
        case 2: {
            t2.x0_2 aliasEditName = (t2.x0_2) first;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
            app.actions.MessageSyncer localDispatcher = (app.actions.MessageSyncer) third;
            t2.x0_2 editingAlias = (t2.x0_2) fourth;
            k1.x_2 visibility = (k1.x_2) receiver;
            t2.r_2 composer = (t2.r_2) o;
            ((Integer) i).intValue();
            df.j_2.e(visibility, "$this$AnimatedVisibility");
            f3.m_2 modifier = f3.m_2.a;
            f3.p_2 padding = androidx.compose.foundation.layout.b_2.i(modifier, 0f, 14, 0f, 0f, 13);
            t1.r_2 measurePolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            t2.m1_2 applier = composer.m();
            f3.p_2 composedModifier = f3.a_2.c(padding, composer);
            d4.j_2.c.getClass();
            d4.b0_2 factory = d4.i.b;
            // Z starts the node. l creates it from factory when composer.S is true; otherwise j0
            // reuses the existing one. Then the measure policy, the result of m(), the hash and
            // the modifier are written through t2.b_2.u. The q(true) at the end of the branch
            // closes the node.
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, measurePolicy, composer);
            t2.b_2.u(d4.i.d, applier, composer);
            d4.h_2 setter = d4.i.f;
            // The hash is written through a3.c_2.s only when composer.S is true or the slot value
            // differs from it, so an unchanged hash causes no write.
            if ( composer.S || !df.j_2.a( composer.L( ), currentCompositeKeyHash ) ) {
                a3.c_2.s( currentCompositeKeyHash, composer, currentCompositeKeyHash, setter );
            }
            t2.b_2.u(d4.i.c, composedModifier, composer);
            String value = (String) aliasEditName.getValue();
            o4.n0_2 textStyle = AppTypography.body;
            q2.c2_2 shape = ScreenActionsKt.textFieldColors(composer);
            z1.e_2 imeAction = z1.f_2.a(18);
            a2.l1_2 keyboardOptions = new a2.l1_2(119);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            boolean observeName = composer.g( aliasEditName );
            Object RTL = composer.L( );
            t2.t0_2 empty = t2.n_2.a;
            if ( observeName || RTL == empty ) { RTL = new a2.f2_2( aliasEditName, 8 ); composer.g0( RTL ); }
            q2.z0_2.a( value, (cf.c_2) RTL, fillElement, false, textStyle, null, null, null, keyboardOptions, null, true, 0, 0, imeAction, shape, composer, 384, 12779520, 1933272 );
            t1.c_2.b( androidx.compose.foundation.layout.c_2.b( modifier, 12 ), composer );
            // Saving is enabled only when mf.k_2.x returns false for the current name text,
            // re-evaluated on each recomposition.
            boolean applyEnabled = !mf.k_2.x((String) aliasEditName.getValue());
            // The | operator is used instead of || so that all three checks run on every pass.
            // editingAlias is not among them, so aa.q_2 keeps the holder it was first built with.
            boolean aliasAccessState = composer.i(scope) | composer.i(localDispatcher) | composer.g(aliasEditName);
            Object applyAlias = composer.L( );
            if ( aliasAccessState || applyAlias == empty ) { aa.q_2 helper = new aa.q_2( scope, localDispatcher, aliasEditName, editingAlias, 4 ); composer.g0( helper ); applyAlias = helper; }
            ScreenActionsKt.textButton("Save name", (cf.a_2) applyAlias, fillElement, applyEnabled, composer, 390, 16);
            // Closes the node opened by Z above.
            composer.q( true );
        }
            return pe.y_2.a;
        default: {
            List emojis = (List) first;
            // Under the second constructor, third holds captured1 and second holds captured2.
            View dispatcher = (View) third;
            cf.c_2 onReact = (cf.c_2) second;
            t2.x0_2 isSearching = (t2.x0_2) fourth;
            k1.x_2 visibility = (k1.x_2) receiver;
            t2.r_2 composer = (t2.r_2) o;
            ((Integer) i).intValue();
            df.j_2.e(visibility, "$this$AnimatedVisibility");
            t1.n0_2 materializing = t1.m0_2.a(t1.i.g(26), f3.c_2.e0, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 localMap = composer.m();
            f3.m_2 expressionBoxStyle = f3.m_2.a;
            f3.p_2 composedModifier = f3.a_2.c(expressionBoxStyle, composer);
            d4.j_2.c.getClass();
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, materializing, composer);
            t2.b_2.u(d4.i.d, localMap, composer);
            d4.h_2 update = d4.i.f;
            if ( composer.S || !df.j_2.a( composer.L( ), hashCode ) ) {
                a3.c_2.s( hashCode, composer, hashCode, update );
            }
            t2.b_2.u(d4.i.c, composedModifier, composer);

            // This W group wraps the whole emoji loop and is closed by q(false) after it. The
            // outer node is closed by q(true) after the switch.
            composer.W( 506446925 );
            int index = 0;
            for (Object item : emojis) {
                // previousIndex holds index + 1 and is assigned back to index at the end of each
                // pass, so index runs 0, 1, 2 across the emojis.
                int previousIndex = index + 1;
                if ( index < 0 ) { qe.n_2.k( ); throw null; }
                String emoji = (String) item;
                f3.p_2 itemStyle = androidx.compose.foundation.a_2.b( n9_2.a( androidx.compose.foundation.layout.c_2.f( expressionBoxStyle, 50 ), z1.f_2.a ), m3.p_2.b( m3.p_2.b, 0.22f ), m3.g0_2.a );
                Object o4 = composer.L( );
                t2.t0_2 empty = t2.n_2.a;
                // The r1.k_2 is created only when the slot holds the sentinel, so each position
                // keeps one r1.k_2 for the life of the composition.
                if ( o4 == empty ) { o4 = new r1.k_2(); composer.g0( o4 ); }
                r1.k_2 interactionSource = (r1.k_2) o4;

                String description = a3.c_2.l( "React with ", emoji );
                l4.h_2 role = new l4.h_2( 0 );
                // The ViewFocusReset callback is rebuilt when dispatcher or index changes;
                // isSearching is captured but not part of the check.
                boolean chatParticipants = composer.i(dispatcher) | composer.e( index );
                Object o5 = composer.L( );
                if ( chatParticipants || o5 == empty ) { o5 = new ViewFocusReset( dispatcher, index, isSearching ); composer.g0( o5 ); }
                cf.a_2 announce = (cf.a_2) o5;
                // The reaction callback is rebuilt when onReact or the emoji text changes, and it
                // captures that emoji.
                boolean markUnread = composer.g( onReact ) | composer.g( emoji );
                Object o6 = composer.L( );
                if ( markUnread || o6 == empty ) { o6 = new a2.l_2( 16, onReact, emoji ); composer.g0( o6 ); }
                f3.p_2 slot = androidx.compose.foundation.a_2.f( itemStyle, interactionSource, description, role, "Choose another", announce, (cf.a_2) o6, 388 );
                b4.n0_2 kindTint = t1.l_2.d( f3.c_2.Z, false );
                int requestId = Long.hashCode( composer.T );
                t2.m1_2 v = composer.m( );
                f3.p_2 badgeContent = f3.a_2.c( slot, composer );
                d4.j_2.c.getClass();
                d4.b0_2 itemFormat = d4.i.b;
                composer.Z( );
                // Each emoji box is its own node, using the same create-or-reuse sequence as the
                // outer row, and is closed by q(true) after its text.
                if ( composer.S ) { composer.l( itemFormat ); } else { composer.j0( ); }
                t2.b_2.u( d4.i.e, kindTint, composer );
                t2.b_2.u( d4.i.d, v, composer );
                d4.h_2 check = d4.i.f;
                if ( composer.S || !df.j_2.a( composer.L( ), requestId ) ) { a3.c_2.s( requestId, composer, requestId, check ); }
                t2.b_2.u( d4.i.c, badgeContent, composer );
                String instr = emoji;
                q2.h2_2.b( instr, null, 0L, rb.f_2.b( 26 ), 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126 );
                composer.q( true );
                index = previousIndex;
            }
            composer.q( false );
        }
            ((t2.r_2) o).q(true);
            return pe.y_2.a;
        }
    }

    public ComposeContentBlock(Object captured0, Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.first = captured0;
        this.third = captured1;
        this.second = captured2;
        this.fourth = captured3;
    }
}
