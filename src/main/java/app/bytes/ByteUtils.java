package app.bytes;

/** The four bytes of an int, high byte first. */
public final class ByteUtils {
    public static byte[] toBytes(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
