// Stand-in for ML Kit's barcode scanner registration (com.google.mlkit.vision.barcode.internal, a component holding a lazy per-options instance map and its config).
package client;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistration {
    public final Map<Object, Object> dependency = new HashMap<>();
    public Object config;
}
