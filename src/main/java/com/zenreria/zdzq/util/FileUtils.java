/*
 * Two java.io file helpers that report failure as false instead of throwing.
 */
package com.zenreria.zdzq.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static boolean deleteFile(String path) {
        // A null path gives false rather than an exception; delete also gives false when the file
        // is absent.
        return path != null && new File(path).delete();
    }

    /**
     * Returns false when the copy failed.
     */
    public static boolean copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; the 8192-byte buffer
            // is reused for each chunk.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // FileOutputStream has already created or emptied the target by the time a read or
            // write fails.
            return false;
        }
    }
}
