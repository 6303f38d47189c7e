// Stands in for the Play services / ML Kit API exception (P name rd.a_2): a status code and a message.
package rd;

public class a_2 extends Exception {
    public final int code;

    public a_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
