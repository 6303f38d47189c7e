// Stand-in for an unidentified class that app/ui/TaggedLambda.java imports and never uses.
package effects;

public class EffectFactory {
}
