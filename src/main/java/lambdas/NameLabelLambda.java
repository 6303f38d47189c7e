package lambdas;

import co.syvara.kindred.data.Identity;

/**
 * Merged no-argument lambdas over one captured value, chosen by kind. Kind 20 is the settings
 * screen's saveable initializer: a state holding the identity's name as the first name draft.
 */
public final class NameLabelLambda implements cf.a_2 {
    public final int kind;
    public final Object value;

    public NameLabelLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 20:
                return t2.b_2.p(((Identity) this.value).name);
            default:
                throw new IllegalStateException("NameLabelLambda kind " + this.kind);
        }
    }
}
