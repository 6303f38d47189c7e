// P naming of an androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia value: a = the ImageOnly media type singleton.
package g;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
