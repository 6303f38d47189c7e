// P naming of an androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia value: a = a picker option singleton.
package g;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
