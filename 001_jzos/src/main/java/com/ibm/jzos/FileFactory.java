package com.ibm.jzos;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * This is a class for creating {@link BufferedReader},
 * {@link BufferedWriter}, {@link InputStream} and {@link OutputStream}
 * instances for either java.io or {@link com.ibm.jzos.ZFile}
 * classes.
 *
 */
public class FileFactory {

    /**
     * Opens an InputStream.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return new {@link InputStream} instance
     * @throws IOException
     */
    public static InputStream newInputStream(String pathname)
            throws IOException {
        // The caller owns the returned stream and must close it.
        InputStream rc = isZFileName(pathname) ? makeZFileInputStream(pathname)
                : makeJavaIoInputStream(pathname);
        return rc;
    }

    /**
     * Opens an OutputStream.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return new {@link OutputStream} instance
     * @throws IOException
     */
    public static OutputStream newOutputStream(String pathname)
            throws IOException {
        // The caller owns the returned stream and must close it.
        OutputStream rc = isZFileName(pathname) ? makeZFileOutputStream(pathname)
                : makeJavaIoOutputStream(pathname);
        return rc;
    }

    /**
     * Returns a BufferedReader opened on the specified file using the default encoding.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return the newly opened BufferedReader
     * @throws IOException if there was an problem opening the file
     */
    public static BufferedReader newBufferedReader(String pathname)
            throws IOException {
        // Uses the default encoding, which getDefaultEncoding reports per pathname.
        BufferedReader rc = newBufferedReader(pathname, getDefaultEncoding(pathname));
        return rc;
    }

    /**
     * Returns a BufferedReader opened on the specified file using the specified encoding.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @param encoding name of the encoding
     * @return the newly opened BufferedReader
     * @throws IOException if there was an problem opening the file
     */
    public static BufferedReader newBufferedReader(String pathname,
            String encoding)
            throws IOException {
        // The encoding given here overrides the default for the pathname from getDefaultEncoding.
        BufferedReader rc = newBufferedReader(pathname, encoding, DEFAULT_BUFFER_SIZE);
        return rc;
    }

    /**
     * Returns a BufferedReader opened on the specified file using the specified
     * encoding and bufferSize.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @param encoding name of the encoding
     * @param bufferSize size of the buffer to use
     * @return the newly opened BufferedReader
     * @throws IOException if there was an problem opening the file
     */
    public static BufferedReader newBufferedReader(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        BufferedReader rc = isZFileName(pathname) ? makeZFileReader(pathname, encoding, bufferSize)
                : makeJavaIoReader(pathname, encoding, bufferSize);
        return rc;
    }

    /**
     * Returns a BufferedWriter opened on the specified file using the default encoding.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return the newly opened BufferedWriter
     * @throws IOException if there was an problem opening the file
     */
    public static BufferedWriter newBufferedWriter(String pathname)
            throws IOException {
        // Text reaches the file only on flush or close of a BufferedWriter, so the caller must
        // close it.
        BufferedWriter rc = newBufferedWriter(pathname, getDefaultEncoding(pathname));
        return rc;
    }

    /**
     * Returns a BufferedWriter opened on the specified file using the specified encoding.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @param encoding name of the encoding
     * @return the newly opened BufferedWriter
     * @throws IOException if there was an problem opening the file
     */
    public static BufferedWriter newBufferedWriter(String pathname,
            String encoding)
            throws IOException {
        BufferedWriter rc = newBufferedWriter(pathname, encoding, DEFAULT_BUFFER_SIZE);
        return rc;
    }

    /**
     * Returns a BufferedWriter opened on the specified file using the specified
     * encoding and bufferSize.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @param encoding name of the encoding
     * @param bufferSize size of the buffer to use
     * @return the newly opened BufferedWriter
     * @throws IOException if there was an problem opening the file
     */
    public static BufferedWriter newBufferedWriter(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        BufferedWriter rc = isZFileName(pathname) ? makeZFileWriter(pathname, encoding, bufferSize)
                : makeJavaIoWriter(pathname, encoding, bufferSize);
        return rc;
    }

    /**
     * Returns a BufferedInputStream opened on the specified file.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return the newly opened BufferedInputStream
     * @throws IOException
     */
    public static BufferedInputStream newBufferedInputStream(String pathname)
            throws IOException {
        BufferedInputStream rc = newBufferedInputStream(pathname, DEFAULT_BUFFER_SIZE);
        return rc;
    }

    /**
     * Returns a BufferedInputStream with the specified buffer size.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @param bufferSize size of buffer to use
     * @return the newly opened BufferedInputStream
     * @throws IOException
     */
    public static BufferedInputStream newBufferedInputStream(String pathname,
            int bufferSize)
            throws IOException {
        BufferedInputStream rc = new BufferedInputStream(newInputStream(pathname), bufferSize);
        return rc;
    }

    /**
     * Returns a BufferedOutputStream opened on the specified file.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return the newly opened BufferedOutputStream
     * @throws IOException
     */
    public static BufferedOutputStream newBufferedOutputStream(String pathname)
            throws IOException {
        // Buffered output reaches the file only on flush or close, so the caller must close the
        // stream.
        BufferedOutputStream rc = newBufferedOutputStream(pathname, DEFAULT_BUFFER_SIZE);
        return rc;
    }

    /**
     * Returns a BufferedOutputStream with the specified buffer size.
     *
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @param bufferSize size of buffer to use
     * @return the newly opened BufferedOutputStream
     * @throws IOException
     */
    public static BufferedOutputStream newBufferedOutputStream(String pathname,
            int bufferSize)
            throws IOException {
        BufferedOutputStream rc = new BufferedOutputStream(newOutputStream(pathname), bufferSize);
        return rc;
    }

    /**
     * Returns the default encoding for the given pathname.
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return name of the encoding
     */
    public static String getDefaultEncoding(String pathname) {
        // The default can differ between pathnames, so two files opened without an encoding may
        // use different charsets.
        String rc = isZFileName(pathname) ? getDefaultZFileEncoding() : getDefaultJavaIoEncoding();
        return rc;
    }

    /**
     * Gets the default encoding for the ZFile class.
     * @return name of the encoding
     */
    public static String getDefaultZFileEncoding() {
        // The ZFile default is separate from the java.io default below, and the two need not
        // match.
        String rc = ZUtil.getDefaultPlatformEncoding();
        return rc;
    }

    /**
     * Gets the default encoding for java.io classes.
     * @return name of the encoding
     */
    public static String getDefaultJavaIoEncoding() {
        String rc = Charset.defaultCharset().name();
        return rc;
    }

    /**
     * java.io counterpart of makeZFileReader; both take pathname, encoding and bufferSize in the
     * same order, so the public methods can switch between them without reordering arguments.
     */
    private static BufferedReader makeJavaIoReader(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        BufferedReader rc = new BufferedReader(
                new InputStreamReader(makeJavaIoInputStream(pathname), encoding), bufferSize);
        return rc;
    }

    /**
     * java.io counterpart of makeZFileWriter, with the same parameter order.
     */
    private static BufferedWriter makeJavaIoWriter(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        BufferedWriter rc = new BufferedWriter(
                new OutputStreamWriter(makeJavaIoOutputStream(pathname), encoding), bufferSize);
        return rc;
    }

    /**
     * ZFile path; the class supports ZFile-based readers as well as java.io ones.
     */
    private static BufferedReader makeZFileReader(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        // Text mode: the records come as lines.
        BufferedReader rc = new BufferedReader(
                new InputStreamReader(new ZFile(pathname, "r").getInputStream(), encoding), bufferSize);
        return rc;
    }

    private static BufferedWriter makeZFileWriter(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        BufferedWriter rc = new BufferedWriter(
                new OutputStreamWriter(new ZFile(pathname, "w").getOutputStream(), encoding), bufferSize);
        return rc;
    }

    /**
     * ZFile counterpart of makeJavaIoInputStream; neither takes an encoding because streams carry
     * raw bytes.
     */
    private static InputStream makeZFileInputStream(String pathname)
            throws IOException {
        InputStream rc = new ZFile(pathname, "rb").getInputStream();
        return rc;
    }

    /**
     * Byte stream, so no encoding applies; makeJavaIoOutputStream is the java.io counterpart.
     */
    private static OutputStream makeZFileOutputStream(String pathname)
            throws IOException {
        OutputStream rc = new ZFile(pathname, "wb").getOutputStream();
        return rc;
    }

    private static InputStream makeJavaIoInputStream(String pathname)
            throws IOException {
        InputStream rc = new FileInputStream(pathname);
        return rc;
    }

    private static OutputStream makeJavaIoOutputStream(String pathname)
            throws IOException {
        OutputStream rc = new FileOutputStream(pathname);
        return rc;
    }

    /**
     * All factory methods are static, so no instance is needed.
     */
    public FileFactory makeFileFactory() {
        return new FileFactory();
    }

    private static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * True for the names ZFile opens: "//" dataset names and DD names.
     */
    private static boolean isZFileName(String pathname) {
        String upper = pathname.toUpperCase();
        return (pathname.startsWith("//") && !pathname.startsWith("///"))
                || upper.startsWith("DD:") || upper.startsWith("*DD:");
    }

}
