/*
 * Accepts only file names that begin with the case-sensitive cache_ prefix, whatever the
 * directory.
 */
package app.order.action;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith("cache_");
    }
}
