/*
 * Callback that draws either a single contact sheet (cases 0 and 1) or a full contacts screen with
 * a stack of routes (any other case, which the five-argument constructor sets). In the full
 * screen, h keeps a route list, a shown-contact id and a dialog flag in composer slots. It builds
 * callbacks that share these, renders ContactsScreen, then one ContactFilmSheet or renderStep per
 * route and an optional ContactPickerDialog, and last registers a lifecycle observer and a count
 * effect. The routes list is handed to the intent loader, the navigation callbacks, the per-route
 * actions and the lifecycle observer, so all of them work on the same list.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.MessageSyncer;
import app.coroutine.ActionLambda;
import app.ui.ContactIntentLoader;
import app.ui.ContactLoaderAction;
import lambdas.SelectItemLambda;
import app.ui.MultiCaseFunction;
import app.ui.StateWriter;
import app.ui.SwitchedFunction;
import app.ui.TaskAction;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.AppStateCompanion;

import java.util.ListIterator;

public final class ConversationScreenContent implements cf.e_2 {
    /**
     * Chooses the branch in h: 0 and 1 make the same ContactFilmSheet call, and every other value
     * runs the full screen.
     */
    public final int caseIndex;
    public final MessageSyncer viewModel;
    /**
     * These four fields are typed Object because their meaning depends on caseIndex. For 0 and 1
     * they hold the contact id, an l3.c_2, the select callback and the back callback. Otherwise
     * they hold the intent state, an event flow, a coroutine scope and the app state holder.
     */
    public final Object query;
    public final Object icon;
    public final Object onSelect;
    public final Object onBack;

    /**
     * Constructor for the sheet cases; the caller's caseIndex picks the branch in h.
     */
    public ConversationScreenContent(MessageSyncer viewModel, String query, l3.c_2 icon, cf.c_2 onSelect, cf.a_2 onBack, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.query = query;
        this.icon = icon;
        this.onSelect = onSelect;
        this.onBack = onBack;
    }

    @Override
    public final Object h(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = pe.y_2.a;
        Object onBackValue = this.onBack;
        Object onSelectValue = this.onSelect;
        Object iconValue = this.icon;
        Object queryValue = this.query;
        switch (caseIndex) {
            case 0:
                {
                    String contactId = (String) queryValue;
                    l3.c_2 sheetIcon = (l3.c_2) iconValue;
                    cf.c_2 selectCallback = (cf.c_2) onSelectValue;
                    cf.a_2 backCallback = (cf.a_2) onBackValue;
                    // In the sheet cases the incoming changed value is only cast, and t2.b_2.x
                    // always receives 9 rather than the caller's flags.
                    t2.r_2 composer = (t2.r_2) object;
                    ((Integer) object2).getClass();
                    int updatedFlags = t2.b_2.x(9);
                    app.ui.PrintUi.ContactFilmSheet(viewModel, contactId, sheetIcon, selectCallback, backCallback, composer, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    String contactId = (String) queryValue;
                    l3.c_2 sheetIcon = (l3.c_2) iconValue;
                    cf.c_2 selectCallback = (cf.c_2) onSelectValue;
                    cf.a_2 backCallback = (cf.a_2) onBackValue;
                    t2.r_2 composer = (t2.r_2) object;
                    ((Integer) object2).getClass();
                    int updatedFlags = t2.b_2.x(9);
                    app.ui.PrintUi.ContactFilmSheet(viewModel, contactId, sheetIcon, selectCallback, backCallback, composer, updatedFlags);
                    return unit;
                }
            default:
                {
                    // These casts follow the layout of the five-argument constructor: query is the
                    // intent state, icon the event flow, onSelect the scope and onBack the app
                    // state holder.
                    t2.n2 intentState = (t2.n2) queryValue;
                    kotlinx.coroutines.flow.MutableSharedFlow events = (kotlinx.coroutines.flow.MutableSharedFlow) iconValue;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) onSelectValue;
                    t2.n2 appStateHolder = (t2.n2) onBackValue;
                    t2.r_2 composer = (t2.r_2) object;
                    int changedFlags = (Integer) object2;
                    // The second argument is false only when the low two bits of changedFlags
                    // equal 2, for example 2 or 6; the values 0, 1 and 3 give true. If composer.O
                    // returns false, nothing below runs except composer.R.
                    if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                        boolean viewChanged = composer.i(view);
                        Object viewAction = composer.L();
                        t2.t0_2 empty = t2.n_2.a;
                        // The stored TaskAction is kept until the view from composer.k changes, so
                        // t2.b_2.g gets the same instance across passes.
                        if (viewChanged || viewAction == empty) {
                            viewAction = new TaskAction(18, view);
                            composer.g0(viewAction);
                        }
                        t2.b_2.g((cf.a_2) viewAction, composer);
                        // Like the other unkeyed slots below, this one builds its object only when
                        // composer.L returns t2.n_2.a; otherwise the returned object is used as it
                        // is.
                        Object routesValue = composer.L();
                        if (routesValue == empty) {
                            routesValue = new d3.u_2();
                            composer.g0(routesValue);
                        }
                        d3.u_2 routes = (d3.u_2) routesValue;
                        // shownContactId starts as a state holding null and dialogVisible as one
                        // holding false. Both are handed to callbacks below rather than written in
                        // this method.
                        Object shownContactValue = composer.L();
                        if (shownContactValue == empty) {
                            shownContactValue = t2.b_2.p(null);
                            composer.g0(shownContactValue);
                        }
                        t2.n2 shownContactId = (t2.x0_2) shownContactValue;
                        Object dialogVisibleValue = composer.L();
                        if (dialogVisibleValue == empty) {
                            dialogVisibleValue = t2.b_2.p(Boolean.FALSE);
                            composer.g0(dialogVisibleValue);
                        }
                        t2.x0_2 dialogVisible = (t2.x0_2) dialogVisibleValue;
                        // The intent is read before the loader check, so t2.b_2.e receives the
                        // current intent together with the loader.
                        Intent intent = (Intent) intentState.getValue();
                        boolean intentChanged = composer.g(intentState);
                        MessageSyncer model = viewModel;
                        // The loader is rebuilt when composer.g(intentState), composer.i(model) or
                        // composer.i(events) is true. The results are combined with | rather than
                        // ||, so each check runs even when an earlier one is already true.
                        boolean loaderChanged = intentChanged | composer.i(model) | composer.i(events);
                        Object intentLoader = composer.L();
                        if (loaderChanged || intentLoader == empty) {
                            ContactIntentLoader loader = new ContactIntentLoader(events, intentState, model, routes, null, 1);
                            composer.g0(loader);
                            intentLoader = loader;
                        }
                        t2.b_2.e((cf.e_2) intentLoader, intent, composer);
                        // The node built below uses FillElement as its modifier, a measure policy
                        // from t1.l_2.d(f3.c_2.V, false) and the local map from composer.m.
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                        b4.n0_2 measurePolicy = t1.l_2.d(f3.c_2.V, false);
                        // Long.hashCode folds composer.T into an int by XORing its high and low 32
                        // bits.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        t2.m1_2 localMap = composer.m();
                        f3.p_2 modifier = f3.a_2.c(fillElement, composer);
                        d4.j_2.c.getClass();
                        d4.b0_2 nodeFactory = d4.i.b;
                        composer.Z();
                        // composer.S picks between passing the node factory to composer.l and
                        // calling composer.j0.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        t2.b_2.u(d4.i.e, measurePolicy, composer);
                        t2.b_2.u(d4.i.d, localMap, composer);
                        d4.h_2 hashSetter = d4.i.f;
                        // a3.c_2.s runs when composer.S is true or when df.j_2.a returns false for
                        // the value from composer.L against the hash.
                        if (composer.S || !df.j_2.a(composer.L(), compositeKeyHash)) {
                            a3.c_2.s(compositeKeyHash, composer, compositeKeyHash, hashSetter);
                        }
                        t2.b_2.u(d4.i.c, modifier, composer);
                        // appState is read here for ContactsScreen. The contact count used by the
                        // later effect is read from appStateHolder again, not taken from this
                        // value.
                        AppState appState = (AppState) appStateHolder.getValue();
                        Object openRouteValue = composer.L();
                        if (openRouteValue == empty) {
                            // The four callbacks below are created once. MultiCaseFunction(5) and
                            // both NavigateLambda instances receive routes, and StateWriter(5)
                            // receives dialogVisible.
                            openRouteValue = new MultiCaseFunction(5, routes);
                            composer.g0(openRouteValue);
                        }
                        cf.e_2 onOpenRoute = (cf.e_2) openRouteValue;
                        Object showDialogValue = composer.L();
                        if (showDialogValue == empty) {
                            showDialogValue = new StateWriter(dialogVisible, 5);
                            composer.g0(showDialogValue);
                        }
                        cf.a_2 onShowDialog = (cf.a_2) showDialogValue;
                        Object primaryActionValue = composer.L();
                        if (primaryActionValue == empty) {
                            primaryActionValue = new NavigateLambda(routes, 1);
                            composer.g0(primaryActionValue);
                        }
                        cf.a_2 primaryRouteAction = (cf.a_2) primaryActionValue;
                        Object secondaryActionValue = composer.L();
                        if (secondaryActionValue == empty) {
                            secondaryActionValue = new NavigateLambda(routes, 0);
                            composer.g0(secondaryActionValue);
                        }
                        cf.a_2 secondaryRouteAction = (cf.a_2) secondaryActionValue;
                        // First contact route in the stack, if any
                        ListIterator iterator = routes.listIterator();
                        String topContactId;
                        // The loop skips items that are not ConversationKey, and also
                        // ConversationKey items whose contactId is null. For example, [step,
                        // key(null), key("a"), key("b")] gives "a", and a list with no key at all
                        // gives null.
                        do {
                            d3.c0_2 cursor = (d3.c0_2) iterator;
                            if (!cursor.hasNext()) {
                                topContactId = null;
                                break;
                            }
                            Route route = ((ItemHolder) cursor.next()).state;
                            ConversationKey origin;
                            if (route instanceof ConversationKey) {
                                origin = (ConversationKey) route;
                            } else {
                                origin = null;
                            }
                            if (origin != null) {
                                topContactId = origin.contactId;
                            } else {
                                topContactId = null;
                            }
                        } while (topContactId == null);
                        // newContactId is non-null only when the found id differs from
                        // shownContactId. A top id of "a" with shown null gives "a"; a top id of
                        // "a" with shown "a" gives null.
                        String newContactId = topContactId != null && !topContactId.equals((String) shownContactId.getValue()) ? topContactId : null;
                        AppStateCompanion companion = AppState.Companion;
                        // ContactsScreen receives the model, appState, the four callbacks and
                        // newContactId.
                        ScreenActionsKt.ContactsScreen(model, appState, onOpenRoute, onShowDialog, primaryRouteAction, secondaryRouteAction, newContactId, composer, 224712);
                        // This composer.W is matched by the composer.q(false) after the loop.
                        // Inside the loop, each item's composer.S is matched by the q(false) at
                        // the end of the loop body, and each branch's W by its own q(false).
                        composer.W(1166537398);
                        ListIterator routeIterator = routes.listIterator();
                        while (true) {
                            d3.c0_2 cursor = (d3.c0_2) routeIterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            ItemHolder holder = (ItemHolder) cursor.next();
                            // Each item passes holder.state.getKey() to composer.S along with a
                            // fixed constant.
                            composer.S(1166538624, 0, holder.state.getKey(), null);
                            Route route = holder.state;
                            if (route instanceof ConversationKey) {
                                composer.W(1166544493);
                                ConversationKey origin = (ConversationKey) route;
                                String contactId = origin.contactId;
                                app.ui.Origin option = origin.origin;
                                // A ConversationKey without an origin passes a null rect.
                                l3.c_2 optionIcon = option != null ? option.card : null;
                                // The select callback is rebuilt when composer.i(route) is true;
                                // it is a SwitchedFunction(15) built over the route and
                                // shownContactId.
                                boolean routeChanged = composer.i(route);
                                Object selectValue = composer.L();
                                if (routeChanged || selectValue == empty) {
                                    selectValue = new SwitchedFunction(15, route, shownContactId, false);
                                    composer.g0(selectValue);
                                }
                                cf.c_2 onSelectOption = (cf.c_2) selectValue;
                                // The dismiss action is rebuilt when composer.g(holder) is true,
                                // and it receives routes, the holder and shownContactId.
                                boolean holderChanged = composer.g(holder);
                                Object dismissValue = composer.L();
                                if (holderChanged || dismissValue == empty) {
                                    dismissValue = new app.ui2.ActionLambda(routes, holder, shownContactId, 0);
                                    composer.g0(dismissValue);
                                }
                                // Here ContactFilmSheet gets this screen's model and flags 8, not
                                // the values stored for the sheet cases.
                                app.ui.PrintUi.ContactFilmSheet(model, contactId, optionIcon, onSelectOption, (cf.a_2) dismissValue, composer, 8);
                                composer.q(false);
                            } else {
                                // Routes that are not ConversationKey go through renderStep. It
                                // receives a SelectItemLambda(10) built over routes and the
                                // holder, rebuilt when composer.g(holder) is true, and a
                                // ComposeContentBlock passed through b3.k_2.d with a fixed key.
                                composer.W(1166558672);
                                boolean holderChanged = composer.g(holder);
                                Object removeValue = composer.L();
                                if (holderChanged || removeValue == empty) {
                                    removeValue = new SelectItemLambda(10, routes, holder);
                                    composer.g0(removeValue);
                                }
                                cf.a_2 onRemove = (cf.a_2) removeValue;
                                ComposeContentBlock content = new ComposeContentBlock(route, model, holder, routes, 0);
                                ScreenActionsKt.renderStep(holder, onRemove, b3.k_2.d(1299955541, content, composer), composer, 384);
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        // The dialog runs only while dialogVisible holds true. The else branch
                        // still calls composer.W with its own constant, so both paths end at the
                        // same composer.q(false).
                        if ((Boolean) dialogVisible.getValue()) {
                            composer.W(1804448590);
                            Object hideDialogValue = composer.L();
                            if (hideDialogValue == empty) {
                                hideDialogValue = new StateWriter(dialogVisible, 4);
                                composer.g0(hideDialogValue);
                            }
                            ScreenActionsKt.ContactPickerDialog(model, (cf.a_2) hideDialogValue, composer, 56);
                        } else {
                            composer.W(1797104194);
                        }
                        composer.q(false);
                        composer.q(true);
                        // The lifecycle comes from the LifecycleOwner returned by
                        // composer.k(n6.c_2.a). The observer is rebuilt when composer.i(lifecycle)
                        // is true and receives routes, shownContactId and dialogVisible.
                        androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.k(n6.c_2.a)).getLifecycle();
                        boolean lifecycleChanged = composer.i(lifecycle);
                        Object observerValue = composer.L();
                        if (lifecycleChanged || observerValue == empty) {
                            observerValue = new ContactLoaderAction(lifecycle, routes, shownContactId, dialogVisible, 3);
                            composer.g0(observerValue);
                        }
                        t2.b_2.c(lifecycle, (cf.c_2) observerValue, composer);
                        // The current contact count is passed with the effect to t2.b_2.e, in the
                        // same way the intent is passed with the loader above.
                        Integer itemCount = ((AppState) appStateHolder.getValue()).contacts.size();
                        // The effect object is rebuilt only when scope or model changes; a change
                        // in the count alone keeps the same ActionLambda.
                        boolean scopeChanged = composer.i(scope) | composer.i(model);
                        Object countEffect = composer.L();
                        if (scopeChanged || countEffect == empty) {
                            countEffect = new ActionLambda(scope, model, null, 5);
                            composer.g0(countEffect);
                        }
                        t2.b_2.e((cf.e_2) countEffect, itemCount, composer);
                        return unit;
                    }
                    // This is reached only when composer.O returned false.
                    composer.R();
                    return unit;
                }
        }
    }

    /**
     * Five-argument form for the full screen. It fixes caseIndex to 2 and stores its values in the
     * Object fields in the order the default branch casts them.
     */
    public ConversationScreenContent(t2.x0_2 intentState, MessageSyncer viewModel, kotlinx.coroutines.flow.MutableSharedFlow events, kotlinx.coroutines.CoroutineScope scope, t2.x0_2 appStateHolder) {
        this.caseIndex = 2;
        this.query = intentState;
        this.viewModel = viewModel;
        this.icon = events;
        this.onSelect = scope;
        this.onBack = appStateHolder;
    }
}
