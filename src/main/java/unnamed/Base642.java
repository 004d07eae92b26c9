/*
 * Holds the byte table for the standard base64 alphabet, built once by Base64Codec when the class
 * is initialized.
 */
package unnamed;

public abstract class Base642 {
    public static final byte[] alphabet;

    static {
        Encodings defaults = Encodings.DEFAULT;
        alphabet = Base64Codec.createTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").table;
        Base64Codec.createTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
