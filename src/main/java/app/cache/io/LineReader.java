package app.cache.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Buffered input stream reader.
 * <p>
 * <p>This class is used for reading lines of text from an input stream.
 * A line read by {@linkplain #readLine} ends with "\n" or "\r\n"; no
 * other termination styles are honored.
 *
 */
public class LineReader implements Closeable {
    /**
     * The carriage return and line feed bytes.
     */
    public static final byte CR = 13;
    public static final byte LF = 10;

    public final InputStream in;
    public final Charset charset;

    /*
     * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <= pos <= end
     * and the data in the range [pos, end) is buffered for reading. At end of input, if there is
     * an unterminated line, we set end == -1, otherwise end == pos. If the underlying
     * {@code InputStream} throws an {@code IOException}, end may remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified capacity and charset.
     *
     * @param in the {@code InputStream} to read data from.
     * @param capacity the capacity of the buffer.
     * @param charset the charset used to decode data. Only {@code CacheCharsets.SUPPORTED} is
     * supported.
     * @throws NullPointerException if {@code in} or {@code charset} is null.
     * @throws IllegalArgumentException if {@code capacity} is negative
     * or the specified charset is not supported.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        // Both arguments are checked before anything is assigned.
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Any charset other than CacheCharsets.SUPPORTED is refused, even one the platform
        // supports.
        if (!(charset.equals(CacheCharsets.SUPPORTED))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        buf = new byte[capacity];
    }

    /**
     * Constructs a new {@code LineReader} with the specified charset and the
     * default capacity.
     *
     * @param in the {@code InputStream} to read data from.
     * @param charset the charset used to decode data. Only {@code CacheCharsets.SUPPORTED} is
     * supported.
     * @throws NullPointerException if {@code in} or {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not
     * supported.
     */
    public LineReader(InputStream in, Charset charset) {
        // Uses a default buffer of 8192 bytes.
        this(in, 8192, charset);
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and
     * marking this reader as closed.
     *
     * @throws IOException for errors when closing the underlying {@code
     * InputStream}.
     */
    @Override
    public void close() throws IOException {
        // Locks on the stream, as readLine does, so a close cannot clear the buffer during a read.
        // A null buffer marks the reader closed, and a second close does nothing.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Reads the next line.  A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws EOFException for the end of source stream.
     */
    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuffer()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (pos >= end) {
                fillBuffer();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == LF) {
                    // The i != pos guard keeps the CR check inside this line. For example,
                    // "ab\r\n" at pos 0 finds LF at 3, gives lineEnd 2 and returns "ab" with pos
                    // 4.
                    int lineEnd = (i != pos && buf[i - 1] == CR) ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineOutputStream out = new LineOutputStream(this, end - pos + 80);

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or IOException.
                end = -1;
                // fillBuffer resets pos to 0, so buffer bytes already copied into out can be
                // overwritten.
                fillBuffer();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == LF) {
                        // When the LF is the first byte of the new fill, there is nothing new to
                        // append.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * True only when fillBuffer failed while an unterminated line was being gathered. A stream
     * that ends exactly after a line break leaves end equal to pos.
     */
    public boolean isEof() {
        return end == -1;
    }

    /**
     * Reads new input data into the buffer. Call only with pos == end or end == -1,
     * depending on the desired outcome if the function throws.
     */
    private void fillBuffer() throws IOException {
        int result = in.read(buf, 0, buf.length);
        // End of input is signalled by EOFException, never by a null line, so callers must catch
        // it.
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Static accessor that LineOutputStream uses to decode with the same charset.
     */
    public static Charset getCharset(
            LineReader lineReader) {
        return lineReader.charset;
    }
}
