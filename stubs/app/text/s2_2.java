// Stands in for the CameraX surface stream-spec query result (P name; a = specs by use-case config, b = specs by attached surface, c = the maximum frame rate).
package app.text;

import java.util.Map;

public class s2_2 {
    public Map<z2_2, e0.o_2> a;
    public Map<e0.e_2, e0.o_2> b;
    public int c;
}
