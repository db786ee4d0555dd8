/* Stand-in for the Matisse fork's FileUtil (com.zhihu.matisse.compress), which no registry serves:
 * turns a picked path into a File. */
package com.zhihu.matisse.compress;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /** The file at {@code filePath}, or null for a null or blank path. */
    public static File getFileByPath(String filePath) {
        if (filePath == null || filePath.trim().isEmpty()) {
            return null;
        }
        return new File(filePath);
    }
}
