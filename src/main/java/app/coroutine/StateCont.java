/*
 * Continuation for StateOwner.step: n saves the resumed result, sets the sign bit of label and
 * calls step with null and this object.
 */
package app.coroutine;

public final class StateCont extends ve.c_2 {
   public Object result;
   public int label;
   public final StateOwner owner;

   public StateCont(StateOwner owner, te.c_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.step(null, this);
   }
}
