package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for Okio's Base64 tables: a table is the alphabet's bytes. */
public final class Base64Codec {
    public final byte[] table;

    private Base64Codec(byte[] table) {
        this.table = table;
    }

    public static Base64Codec createTable(String alphabet) {
        return new Base64Codec(alphabet.getBytes(StandardCharsets.US_ASCII));
    }
}
