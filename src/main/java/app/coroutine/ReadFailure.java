/*
 * Store state holding a read exception at the rank the caller gives.
 */
package app.coroutine;

public final class ReadFailure extends StoreState {
   public final Throwable readException;

   public ReadFailure(int rank, Throwable readException) {
      super(rank);
      df.j_2.e(readException, "readException");
      this.readException = readException;
   }
}
