// P naming of androidx.activity.result.contract.ActivityResultContracts' merged contracts: kind 0 = PickVisualMedia,
// 1 = RequestMultiplePermissions, 2 = RequestPermission. Each makes its intent, a result known without launching
// (permissions already granted), and reads the result that comes back, as the library's contracts do.
package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import java.util.LinkedHashMap;
import java.util.Map;

public final class e_2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    private String[] permissions(Object input) {
        return kind == 1 ? (String[]) input : new String[] {(String) input};
    }

    /** createIntent. */
    public Intent createIntent(Context context, Object input) {
        if (kind != 0) return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions(input));
        // The system photo picker (API 33+), of the request's media type; ImageAndVideo sets no type.
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        Object type = ((f.i) input).a;
        if (type == g.c_2.a) intent.setType("image/*");
        return intent;
    }

    /** getSynchronousResult: the result when nothing needs asking (every permission granted), else null. */
    public Object[] synchronousResult(Context context, Object input) {
        if (kind == 0) return null;
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (String permission : permissions(input)) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return null;
            granted.put(permission, true);
        }
        return new Object[] {kind == 1 ? granted : (Object) Boolean.TRUE};
    }

    /** parseResult. */
    public Object parseResult(int resultCode, Intent intent) {
        boolean ok = resultCode == Activity.RESULT_OK && intent != null;
        // Only getData is read here; the library falls back to the first clip data URI.
        if (kind == 0) return ok ? intent.getData() : null;
        String[] permissions = ok ? intent.getStringArrayExtra(EXTRA_PERMISSIONS) : null;
        int[] results = ok ? intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) : null;
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; permissions != null && results != null && i < permissions.length; i++) {
            granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
        }
        // RequestPermission here also needs the permissions extra, whereas the library reads only
        // the grant results.
        return kind == 1 ? granted : (Object) granted.containsValue(true);
    }
}
