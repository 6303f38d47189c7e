// P naming of an androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia value: a = the ImageAndVideo media type singleton.
package g;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
