package app.relay.client;

import co.syvara.kindred.relay.Entries;

import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

import app.text.RequestBuilder;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.Objects;

import pe.Unit;

import cf.ComposableFunction1;

// turn each endpoint's response into its decoded value
public final class ResponseReader implements ComposableFunction1 {
    /**
     * Chooses the branch in invoke. Kind 2 and every kind above 3 accept only 200 and return Unit.
     */
    public final int kind;
    /**
     * Supplies the JSON codec for kind 3 through its holder field; the other kinds ignore it.
     */
    public final RequestBuilder rest;

    public ResponseReader(RequestBuilder rest, int kind) {
        this.kind = kind;
        this.rest = rest;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Response response = (Response) o;
        try {
        switch (kind) {
            case 0:
                {
                    // 200/404 both fine, tolerate either
                    int code = response.code();
                    if (code != 200 && code != 404) {
                        RequestBuilder.throwResponseError(response);
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // 200 bytes, 204 none
                    int code = response.code();
                    byte[] bytes;
                    // A 204 returns null, so callers must handle a missing payload. A 200 with no
                    // body throws NullPointerException.
                    if (code != 200) {
                        bytes = null;
                        if (code != 204) {
                            RequestBuilder.throwResponseError(response);
                            throw null;
                        }
                    } else {
                        ResponseBody body = response.body();
                        Objects.requireNonNull(body);
                        bytes = body.bytes();
                    }
                    return bytes;
                }
            case 2:
                // 200 accepted
                if (response.code() != 200) {
                    RequestBuilder.throwResponseError(response);
                    throw null;
                }
                return Unit.INSTANCE;
            case 3:
                {
                    // 200 decoded entry list
                    int code = response.code();
                    RequestBuilder rest = this.rest;
                    if (code != 200) {
                        RequestBuilder.throwResponseError(response);
                        throw null;
                    }
                    // holder is cast to Json, so any other holder type throws
                    // ClassCastException before the body is read.
                    StringFormat codec = (Json) rest.holder;
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    String text = body.string();
                    // Only the entries list is returned, and the Entries wrapper is dropped.
                    return ((Entries) codec.decodeFromString(Entries.Companion.serializer(), text)).entries;
                }
            default:
                // 200 accepted
                if (response.code() != 200) {
                    RequestBuilder.throwResponseError(response);
                    throw null;
                }
                return Unit.INSTANCE;
        }
        } catch (java.io.IOException thrown) {
            // Reading a body may fail with IOException, which leaves unwrapped as in Kotlin.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a throwable without declaring its checked type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
