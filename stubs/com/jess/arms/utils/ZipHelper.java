// Stand-in for MVPArms (com.jess.arms) ZipHelper: gzip decoding of response bodies.
package com.jess.arms.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class ZipHelper {

    private ZipHelper() {
    }

    /** Inflates gzip bytes and decodes them with the named charset. */
    public static String decompressForGzip(byte[] compressed, String charsetName) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charsetName);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot decompress gzip data", e);
        }
    }
}
