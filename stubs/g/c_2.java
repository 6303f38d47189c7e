// P naming of an androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia value: a = the ImageOnly media type singleton (the type the photo picker's request is given after the default).
package g;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
