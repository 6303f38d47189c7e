// Stands in for CameraX androidx.camera.core.streamsharing.StreamSharing (P name; G = the capture types of a use case).
package r0;

import java.util.ArrayList;
import java.util.List;

import app.text.m2;
import y.a1_2;

public class d_2 extends a1_2 {
    public static List<m2> G(a1_2 useCase) {
        List<m2> types = new ArrayList<>();
        if (useCase.g != null) {
            types.add(useCase.g.n());
        }
        return types;
    }
}
