/*
 * Small state callbacks selected by kind. Most write the argument into the held MutableState.
 * Others read a function or AppState out of that state and return what it yields instead of Unit.
 */
package app.dispatch;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import functions.ComposeFunction1;
import input.PointerEventScope;
import lang.Unit;
import measure.Item;
import runtime.MutableState;
import text.StringsKt;

public final class StateSetter implements ComposeFunction1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeFunction1) this.state.getValue()).invoke((PointerEventScope) obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((Item) obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue((Item) obj);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue((Item) obj);
                return Unit.INSTANCE;
            case 4: {
                Contact contact = (Contact) obj;
                this.state.setValue(contact);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 to 8 keep at most the first 40 characters: a 55-character input stores
                // characters 0 to 39, and a shorter one is stored whole.
                String text = StringsKt.take(40, (String) obj);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = StringsKt.take(40, (String) obj);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = StringsKt.take(40, (String) obj);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = StringsKt.take(40, (String) obj);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 stores the string without truncation.
                String text = (String) obj;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 10: {
                String id = (String) obj;
                // Kinds 10 and 11 return the lookup result from the current AppState rather than
                // Unit.
                return ((AppState) this.state.getValue()).find(id);
            }
            case 11: {
                String id = (String) obj;
                return ((AppState) this.state.getValue()).find(id);
            }
            case 12: {
                Float value = (Float) obj;
                // Applies the stored float function and returns its result as a float, which is
                // boxed back to Float.
                return ((Number) ((ComposeFunction1) this.state.getValue()).invoke(value)).floatValue();
            }
            default:
                // Any unlisted kind stores the argument as an Item, as kinds 1 to 3 do.
                this.state.setValue((Item) obj);
                return Unit.INSTANCE;
        }
    }
}
