/*
 * Three lambdas over one shared ArrayList, picked by _id. Case 0 marks every message whose id is
 * in the list as Seen. Case 1 places each list item at offset 0,0 through a node delegate. Any
 * other id stores the list into the settings.
 */
package app.media2;

import b4.CameraController;
import b4.NodeDelegate;

import app.state.MessageStatus;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.Settings;

import ld.Unit;

import md.CollectionUtils;

import yd.ComposeFunction1;

import zd.FloatParser;

import java.util.ArrayList;

public final class ListActionFunction implements ComposeFunction1 {
    public final int _id;
    public final ArrayList target;

    public ListActionFunction(int id, ArrayList arrayList) {
        this._id = id;
        this.target = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this._id) {
            case 0: {
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                Iterable iterable = (Iterable) state.messages;
                // The new list keeps the original order and the same number of entries, because
                // messages that are not targeted are added back unchanged.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Message message : (Iterable<Message>) iterable) {
                    // Membership is checked with ArrayList.contains, which means one linear scan
                    // per message. Duplicate ids in target have no extra effect.
                    if (this.target.contains(message.id)) {
                        message = Message.copy(
                                message,
                                MessageStatus.Seen,
                                0L,
                                false,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                2097135);
                    }
                    arrayList.add(message);
                }
                // Returns a copy of the state in which only the message list is replaced by the
                // rebuilt one.
                return AppState.copy(state, null, null, arrayList, null, null, 59);
            }
            case 1: {
                NodeDelegate nodeDelegate = (NodeDelegate) obj;
                // Each element is cast to CameraController, so a list holding any other type fails
                // with ClassCastException partway through placement.
                ArrayList arrayList2 = this.target;
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    NodeDelegate.place(nodeDelegate, (CameraController) arrayList2.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                // The target list goes into the settings copy as its fourth argument. The state's
                // other fields are passed as null.
                return AppState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        Settings.copy(state.settings, 0, false, false, this.target, 7),
                        31);
            }
        }
    }
}
