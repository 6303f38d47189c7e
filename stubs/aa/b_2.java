// Stand-in for a compose-ui bounds provider lambda (P name aa.b_2); no first-commit file builds one.
package aa;

public abstract class b_2 {
}
