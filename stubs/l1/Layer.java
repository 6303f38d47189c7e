// Stand-in for the receiver type of an animation no-op lambda (R name l1.Layer; its library role is not recoverable); no first-commit file builds one.
package l1;

public abstract class Layer {
}
