/*
 * Store state holding the final exception, fixed at rank Integer.MAX_VALUE, the highest int rank.
 */
package app.coroutine;

public final class FinalFailure extends StoreState {
   public final Throwable finalException;

   public FinalFailure(Throwable finalException) {
      super(Integer.MAX_VALUE);
      df.j_2.e(finalException, "finalException");
      this.finalException = finalException;
   }
}
