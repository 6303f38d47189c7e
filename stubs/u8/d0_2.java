// Stands in for media3 androidx.media3.extractor.ts.TsExtractor (P name; g = payload readers by PID, m = number of PMTs remaining).
package u8;

import android.util.SparseArray;

public class d0_2 {
    public final SparseArray g = new SparseArray();
    public int m;
}
