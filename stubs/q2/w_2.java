// Stand-in for a material3 content-lambda holder (P name q2.w_2): a(changed, composer) composes it; no first-commit file builds one.
package q2;

public abstract class w_2 {
    public abstract void a(int changed, androidx.compose.runtime.Composer composer);
}
