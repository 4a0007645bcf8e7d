/*
 * Reads one bundled asset fully into a UTF-8 String.
 */
package util;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CloseableUtil {
    private CloseableUtil() {
    }

    /** The whole asset file as UTF-8 text, or null if it can't be read. */
    public static String getAssetText(Context context, String fileName) {
        // try-with-resources closes the asset stream on the success path and on the IOException
        // path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end; each chunk of up to 8192 bytes is appended, so a
            // 20000-byte asset takes reads of 8192, 8192 and 3616.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
