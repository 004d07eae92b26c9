/*
 * Builds lookup tables once, at class initialisation, that turn a byte into its two lowercase hex
 * digits and a hex digit character back into its value; both tables have 256 entries.
 */
package unnamed;

public abstract class HexTables {
    public static final int[] hexEncodeTable;
    public static final long[] hexDecodeTable;

    static {
        hexEncodeTable = new int[256];
        for (int value = 0; value < 256; value++) {
            // Each entry packs the high-nibble digit into bits 8 to 15 and the low-nibble digit
            // into bits 0 to 7, so 0xAB maps to ('a' << 8) | 'b'.
            int high = ("0123456789abcdef".charAt(value >> 4) << 8);
            hexEncodeTable[value] = high | "0123456789abcdef".charAt(value & 0xF);
        }
        int[] upperEncodeTable = new int[256];
        for (int value = 0; value < 256; value++) {
            int high = ("0123456789ABCDEF".charAt(value >> 4) << 8);
            upperEncodeTable[value] = high | "0123456789ABCDEF".charAt(value & 0xF);
        }
        int[] intDecodeTable = new int[256];
        for (int index = 0; index < 256; index++) {
            intDecodeTable[index] = -1;
        }
        int lowerDigit = 0;
        int lowerCount = "0123456789abcdef".length();
        while (lowerDigit < lowerCount) {
            char digitChar = "0123456789abcdef".charAt(lowerDigit);
            intDecodeTable[digitChar] = lowerDigit++;
        }
        int upperDigit = 0;
        int upperCount = "0123456789ABCDEF".length();
        while (upperDigit < upperCount) {
            char digitChar = "0123456789ABCDEF".charAt(upperDigit);
            intDecodeTable[digitChar] = upperDigit++;
        }
        // Every slot starts at -1, so any character that is not a hex digit decodes to -1; all hex
        // digits are ASCII, so 256 slots cover them.
        long[] decodeTable = new long[256];
        for (int index = 0; index < 256; index++) {
            decodeTable[index] = -1L;
        }
        // Both lowercase and uppercase digits are filled in, so 'b' and 'B' each decode to 11.
        int lowerLongDigit = 0;
        int lowerLongCount = "0123456789abcdef".length();
        while (lowerLongDigit < lowerLongCount) {
            char digitChar = "0123456789abcdef".charAt(lowerLongDigit);
            decodeTable[digitChar] = lowerLongDigit++;
        }
        int upperLongDigit = 0;
        int upperLongCount = "0123456789ABCDEF".length();
        while (upperLongDigit < upperLongCount) {
            char digitChar = "0123456789ABCDEF".charAt(upperLongDigit);
            decodeTable[digitChar] = upperLongDigit++;
        }
        hexDecodeTable = decodeTable;
    }
}
