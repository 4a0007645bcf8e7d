package codec;

import java.util.Arrays;

/**
 * The tables of the standard Base64 alphabet: encodeTable maps 0..63 to its character, decodeTable
 * maps a byte to its 6-bit value, -2 for the padding '=' and -1 for any other byte (skipped).
 */
public final class Base64Tables {
    public static final byte[] encodeTable = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    public static final int[] decodeTable = new int[256];

    static {
        Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['='] = -2;
    }
}
