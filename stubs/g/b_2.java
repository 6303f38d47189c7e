// P naming of an androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia value: a = the ImageAndVideo media type singleton (what a new PickVisualMediaRequest holds before its builder sets the chosen type).
package g;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
