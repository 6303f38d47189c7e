// Stand-in for the R8-merged class o3.b_2 (P naming): Firebase datatransport's CCT request, work scheduler and provider roles, and Compose text's TypefaceDirtyTracker.
package o3;

/**
 * CCT request: url W, batch X, api key Y. Work scheduler: G. Provider: get(). TypefaceDirtyTracker: resolve result W, next
 * tracker X, typeface Y.
 */
public final class b_2 {
    public final Object W;
    public final Object X;
    public final Object Y;

    /** CctTransportBackend.HttpRequest(url, batch, apiKey); kind is 1 for that role. */
    public b_2(Object url, Object batch, Object apiKey, int kind) {
        this.W = url;
        this.X = batch;
        this.Y = apiKey;
    }

    /** TypefaceDirtyTracker(resolveResult, next): Y is the typeface the result held when the tracker was made. */
    public b_2(Object resolveResult, Object next) {
        this.W = resolveResult;
        this.X = next;
        this.Y = resolveResult instanceof s4.b0_2 ? ((s4.b0_2) resolveResult).V : null;
    }

    /** WorkScheduler.schedule(transportContext, attemptNumber, force): no job scheduler runs here. */
    public final void G(Object transportContext, int attemptNumber, boolean force) {
    }

    /** Provider.get(): the value this holder was made with. */
    public final Object get() {
        return W;
    }
}
