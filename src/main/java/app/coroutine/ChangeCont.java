/*
 * Continuation for StoreImpl.change: n saves the resumed result, sets the sign bit of label and
 * re-enters StoreImpl.change with a null argument and this object.
 */
package app.coroutine;

public final class ChangeCont extends ve.c_2 {
   public int label;
   public Object result;
   public Object value;
   public pf.q_2 flow;
   public StoreImpl store;
   public final StoreImpl owner;

   public ChangeCont(StoreImpl owner, ve.c_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StoreImpl.change(this.owner, null, this);
   }
}
