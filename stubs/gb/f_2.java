// P naming of com.google.android.gms.common.api.internal.RemoteCall: accept = the call made on a connected client, completing the task source.
package gb;

public interface f_2<A, R> {
    void accept(A client, R taskSource);
}
