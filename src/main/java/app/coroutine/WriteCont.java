/*
 * Continuation for StoreImpl.write: n saves the resumed result, sets the sign bit of label and
 * re-enters StoreImpl.write with the store and this object.
 */
package app.coroutine;

public final class WriteCont extends ve.c_2 {
   public int label;
   public xf.c_2 mutex;
   public Object result;
   public StoreImpl owner;
   public final StoreImpl store;

   public WriteCont(StoreImpl store, ve.c_2 continuation) {
      super(continuation);
      this.store = store;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StoreImpl.write(this.store, this);
   }
}
