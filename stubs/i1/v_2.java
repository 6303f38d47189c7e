// Stand-in for an androidx.collection primitive map the Composer holds (P name i1.v_2); no first-commit file builds one.
package i1;

public abstract class v_2 {
}
