// Stands in for media3 androidx.media3.extractor.text.ttml.TtmlNode (P name; h = region id). No TTML parser feeds the stand-in, so a node carries no timing, children or text, and its traversals add nothing.
package q8;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class c_2 {
    public String h = "";

    /** getEventTimes. */
    public void d(TreeSet out, boolean descendsPNode) {
    }

    /** traverseForImage. */
    public void g(long timeUs, String inheritedRegion, List regionImageOutputs) {
    }

    /** traverseForText. */
    public void i(long timeUs, boolean descendsPNode, String inheritedRegion, TreeMap regionOutputs) {
    }

    /** traverseForStyle. */
    public void h(long timeUs, Map globalStyles, Map regionMap, String inheritedRegion, TreeMap regionOutputs) {
    }
}
