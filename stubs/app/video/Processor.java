// Stand-in for a media3 transformer processor passed to (and not kept by) a DispatchTask constructor (unidentified class).
package app.video;

public class Processor {
}
