// Stand-in for an R8-merged unchecked exception class with a kind number: Kotlin's no-when-branch/nothing-value errors (6, 7) and Firebase's components DependencyException (10).
package ac;

public class b_2 extends RuntimeException {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public b_2(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
