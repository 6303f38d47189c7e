// Stand-in for the Compose text-input record named textinput.InputRecord (R naming), passed to a handlers.InputHandler by an unused TaggedLambda tag.
package textinput;

public class InputRecord {
}
