/*
 * Bundles one queued update: its ve.i block, the ack that ViewCallback kind 0 fails when the scope
 * ends, the previous state and the caller context.
 */
package app.coroutine;

public final class UpdateRequest {
   public final ve.i scope;
   public final pf.q_2 ack;
   public final StoreState previous;
   public final te.h_2 callerContext;

   public UpdateRequest(cf.e_2 scope, pf.q_2 ack, StoreState previous, te.h_2 callerContext) {
      df.j_2.e(callerContext, "callerContext");
      this.scope = (ve.i) scope;
      this.ack = ack;
      this.previous = previous;
      this.callerContext = callerContext;
   }
}
