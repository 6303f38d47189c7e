/*
 * One-string lambdas selected by _id. Ids 0, 1, 2, 9, 10 and the default edit state or a contact:
 * apply indexed function 16 to a contact, mark a message Failed, delete a message, set a trimmed
 * contact field, set an identity field, or delete a contact together with its messages. Ids 3 to 8
 * write accessibility semantics into a canvas scope and return Unit.
 */
package app.media2;

import app.dispatch.IndexedFunction;

import app.state.MessageStatus;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import co.syvara.kindred.data.Message;

import fe.PropertyRef;

import he.StringsKt;

import l4.CanvasScope;
import l4.CursorStyle;
import l4.FlagValue;
import l4.Semantics;
import l4.SemanticsKeys;

import ld.Unit;

import yd.ComposeFunction1;

import zd.FloatParser;

import java.util.ArrayList;

public final class MessageUpdateFunction implements ComposeFunction1 {
    public final int _id;
    public final String id;

    public MessageUpdateFunction(int i, String str) {
        this._id = i;
        this.id = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this._id) {
            case 0: {
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                // The contact is chosen by this.id, and the actual change comes from indexed
                // function 16.
                return state.updateContact(this.id, new IndexedFunction(16));
            }
            case 1: {
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                // When no message has this id, the same state object is returned, so an unknown id
                // does nothing instead of failing.
                Message message = state.findMessage(this.id);
                return message != null
                        ? state.upsertMessage(Message.copy(message, MessageStatus.Failed, 0L, false, null, null, null, 0, null, null, 2097135))
                        : state;
            }
            case 2: {
                AppState state = (AppState) obj;
                Iterable iterable = (Iterable) state.messages;
                String str = this.id;
                // Ids are compared with FloatParser.areEqual, so every message carrying that id is
                // dropped, not just the first one.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (!FloatParser.areEqual(((Message) obj2).id, str)) arrayList.add(obj2);
                }
                return AppState.copy(state, null, null, arrayList, null, null, 59);
            }
            case 3: {
                CanvasScope scope = (CanvasScope) obj;
                FloatParser.checkNotNullParameter(scope, "$this$semantics");
                Semantics.setDescription(scope, this.id);
                return Unit.INSTANCE;
            }
            // Cases 4 and 6 do the same thing, setting the description and role 5. Case 5 sets
            // only the description, and unlike case 3 it skips the null check.
            case 4: {
                CanvasScope scope = (CanvasScope) obj;
                Semantics.setDescription(scope, this.id);
                Semantics.setRole(scope, 5);
                return Unit.INSTANCE;
            }
            case 5:
                Semantics.setDescription((CanvasScope) obj, this.id);
                return Unit.INSTANCE;
            case 6: {
                CanvasScope scope = (CanvasScope) obj;
                Semantics.setDescription(scope, this.id);
                Semantics.setRole(scope, 5);
                return Unit.INSTANCE;
            }
            // Sets the description key to the id and the numeric value key to 0.0f, in that order.
            case 7: {
                CanvasScope scope = (CanvasScope) obj;
                PropertyRef[] kPropertyArr = Semantics.properties;
                CursorStyle property = SemanticsKeys.description;
                PropertyRef[] kPropertyArr2 = Semantics.properties;
                PropertyRef descriptionRef = kPropertyArr2[2];
                property.set(scope, this.id);
                property = SemanticsKeys.numericValue;
                PropertyRef valueRef = kPropertyArr2[10];
                property.set(scope, (Float) 0.0f);
                return Unit.INSTANCE;
            }
            // Stores a new FlagValue under the flag key on each call, then sets the description to
            // the id.
            case 8: {
                CanvasScope scope = (CanvasScope) obj;
                PropertyRef[] kPropertyArr3 = Semantics.properties;
                CursorStyle property2 = SemanticsKeys.flag;
                PropertyRef[] kPropertyArr4 = Semantics.properties;
                PropertyRef flagRef = kPropertyArr4[3];
                property2.set(scope, new FlagValue());
                property2 = SemanticsKeys.description;
                PropertyRef descriptionRef = kPropertyArr4[2];
                property2.set(scope, this.id);
                return Unit.INSTANCE;
            }
            case 9: {
                Contact contact = (Contact) obj;
                FloatParser.checkNotNullParameter(contact, "it");
                // A null id, or one that is blank after trimming and cutting, leaves str3 null.
                // For example, "  Ann  " gives "Ann", and a 50-character name keeps its first 40.
                String str2 = this.id;
                String str3 = null;
                if (str2 != null) {
                    String trimmed = StringsKt.trim(str2).toString();
                    if (trimmed != null) {
                        // at most 40 characters
                        String shortened = StringsKt.take(40, trimmed);
                        if (!StringsKt.isBlank(shortened)) {
                            str3 = shortened;
                        }
                    }
                }
                // The result goes in as the copy's eighth value argument, so a blank or null input
                // passes null there.
                return Contact.copy(contact, null, 0, null, 0L, 0L, null, 0L, str3, false, false, 0.0f, 122879);
            }
            case 10: {
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                Identity identity = state.identity;
                // When there is no identity, null is passed for it. Otherwise the id goes in as
                // the identity copy's second argument.
                return AppState.copy(state, identity != null ? Identity.copy(identity, this.id, false, 30) : null, null, null, null, null, 62);
            }
            default: {
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                // Removes the matching contact and every message whose contactId matches in a
                // single state copy, so none of that contact's messages remain.
                Iterable iterable2 = (Iterable) state.contacts;
                String str6 = this.id;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : iterable2) {
                    if (!FloatParser.areEqual(((Contact) obj3).id, str6)) arrayList2.add(obj3);
                }
                Iterable iterable3 = (Iterable) state.messages;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : iterable3) {
                    if (!FloatParser.areEqual(((Message) obj4).contactId, str6)) arrayList3.add(obj4);
                }
                return AppState.copy(state, null, arrayList2, arrayList3, null, null, 57);
            }
        }
    }
}
