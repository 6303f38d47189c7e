// P naming of Firebase datatransport's CCTDestination: a(extras) = fromByteArray, with a = the endpoint and b = the API key.
package oa;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String endpoint, String apiKey) {
        this.a = endpoint;
        this.b = apiKey;
    }

    public static a_2 a(byte[] extras) {
        String text = new String(extras, StandardCharsets.UTF_8);
        if (!text.startsWith("1$")) {
            throw new IllegalArgumentException("Version marker missing from extras");
        }
        String[] parts = text.substring(2).split("\\Q\\\\E", 2);
        if (parts.length != 2) {
            throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
        }
        String endpoint = parts[0];
        if (endpoint.isEmpty()) {
            throw new IllegalArgumentException("Missing endpoint in CCTDestination extras");
        }
        String apiKey = parts[1];
        return new a_2(endpoint, apiKey.isEmpty() ? null : apiKey);
    }
}
