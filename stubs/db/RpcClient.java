// R naming of com.google.android.gms.cloudmessaging.Rpc, the supertype of its P naming db.c_2: sendRequest = send.
package db;

import android.os.Bundle;

public abstract class RpcClient {
    public abstract fc.AsyncResult sendRequest(Bundle request);
}
