// P naming of androidx.activity.result.contract.ActivityResultContracts' merged contracts: kind 0 = PickVisualMedia, 2 = RequestPermission.
package g;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
