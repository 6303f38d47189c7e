// Stand-in for an unidentified library overlay controller, handed to a dispose action by an unused TaggedLambda tag.
package overlay;

public class OverlayController {
}
