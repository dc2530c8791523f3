package app.cache.io;

import java.nio.charset.Charset;

/**
 * Charsets of the disk cache's journal.
 */
public class CacheCharsets {
    /** The only charset LineReader reads the journal in. */
    public static final Charset SUPPORTED = Charset.forName("US-ASCII");
}
