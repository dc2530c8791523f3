/*
 * Callable that trims the Glide disk LRU cache to its size limit and rebuilds the journal when the
 * cache reports that a rebuild is needed. It holds the cache's lock the whole time.
 */
package app.cache.io;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.util.concurrent.Callable;

public class DiskLruCacheTrimTask implements Callable<Void> {
    public final DiskLruCache cache;

    public DiskLruCacheTrimTask(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public Void call() throws Exception {
        synchronized (cache) {
            // With no journal writer the task returns without trimming.
            if (cache.journalWriter == null) {
                return null;
            }
            cache.trimToSize();
            if (cache.journalRebuildRequired()) {
                cache.rebuildJournal();
                // After a rebuild the redundant operation count is reset, so later rebuild checks
                // count from zero.
                cache.redundantOpCount = 0;
            }
            return null;
        }
    }
}
