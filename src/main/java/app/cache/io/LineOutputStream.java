package app.cache.io;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * An output stream which creates a String from its internal array with the reader's charset,
 * dropping a trailing CR.
 *
 */
public class LineOutputStream extends ByteArrayOutputStream {
        public final LineReader reader;
        public LineOutputStream(LineReader reader, int expectedLength) {
            super(expectedLength);
            this.reader = reader;
        }

        @Override
        public String toString() {
            // A CR can end one buffer fill while its LF starts the next, so a trailing CR is
            // dropped here. For example, 5 bytes ending in CR decode as 4.
            int length = (count > 0 && buf[count - 1] == LineReader.CR) ? count - 1 : count;
            try {
                return new String(buf, 0, length, LineReader.getCharset(reader).name());
            } catch (UnsupportedEncodingException e) {
                // Reached only if the platform cannot decode with the reader's charset name.
                throw new AssertionError(e);
            }
        }

}
