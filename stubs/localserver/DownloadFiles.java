/*
 * Stand-in part of the local server ({@link LocalServer}): the files it serves for download. GET /download/NAME
 * answers the bytes of the data file NAME kept beside this class (e.g. phrase-books.txt), or nothing when there is none.
 */
package localserver;

import java.io.IOException;
import java.io.InputStream;

final class DownloadFiles {
    static final String PREFIX = "/download/";

    private DownloadFiles() {
    }

    static byte[] read(String path) throws IOException {
        if (!path.startsWith(PREFIX) || path.indexOf('/', PREFIX.length()) >= 0) return null;
        try (InputStream in = DownloadFiles.class.getResourceAsStream(path.substring(PREFIX.length()))) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
