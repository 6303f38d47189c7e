/*
 * Continuation for md.w_2's C: n saves the resumed result, sets the sign bit of label and calls C
 * again with this object.
 */
package app.coroutine;

public final class ReadCont extends ve.c_2 {
   public int label;
   public Object result;
   public md.w_2 owner;
   public xf.a_2 lock;
   public final md.w_2 store;

   public ReadCont(md.w_2 store, ve.c_2 continuation) {
      super(continuation);
      this.store = store;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.C(this);
   }
}
