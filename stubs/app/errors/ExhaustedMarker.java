// Thin hand-on to kotlin.NoWhenBranchMatchedException (thrown by an exhaustive when), carrying the merged class's kind number.
package app.errors;

import kotlin.NoWhenBranchMatchedException;

public class ExhaustedMarker extends NoWhenBranchMatchedException {
    public final int kind;

    public ExhaustedMarker(int kind) {
        this.kind = kind;
    }
}
