// P naming of com.google.firebase.encoders.EncodingException.
package zc;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
