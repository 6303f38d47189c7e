// Stand-in for a Play services/Firebase options value passed to (and not kept by) a TaggedHolder constructor (Api.ApiOptions-like, unidentified).
package common.api;

public class Options {
}
