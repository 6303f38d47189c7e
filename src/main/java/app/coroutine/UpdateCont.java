/*
 * Continuation for StoreImpl.update: n saves the resumed result, sets the sign bit of label and
 * re-enters StoreImpl.update with the store and this object.
 */
package app.coroutine;

public final class UpdateCont extends ve.c_2 {
   public int label;
   public Object result;
   public StoreImpl owner;
   public xf.c_2 mutex;
   public final StoreImpl store;

   public UpdateCont(StoreImpl store, ve.c_2 continuation) {
      super(continuation);
      this.store = store;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StoreImpl.update(this.store, this);
   }
}
