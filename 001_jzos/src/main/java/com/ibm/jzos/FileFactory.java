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
        return isZFileName(pathname) ? makeZFileInputStream(pathname)
                : makeJavaIoInputStream(pathname);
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
        return isZFileName(pathname) ? makeZFileOutputStream(pathname)
                : makeJavaIoOutputStream(pathname);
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
        return newBufferedReader(pathname, getDefaultEncoding(pathname));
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
        return newBufferedReader(pathname, encoding, DEFAULT_BUFFER_SIZE);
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
        return isZFileName(pathname) ? makeZFileReader(pathname, encoding, bufferSize)
                : makeJavaIoReader(pathname, encoding, bufferSize);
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
        return newBufferedWriter(pathname, getDefaultEncoding(pathname));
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
        return newBufferedWriter(pathname, encoding, DEFAULT_BUFFER_SIZE);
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
        return isZFileName(pathname) ? makeZFileWriter(pathname, encoding, bufferSize)
                : makeJavaIoWriter(pathname, encoding, bufferSize);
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
        return newBufferedInputStream(pathname, DEFAULT_BUFFER_SIZE);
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
        return new BufferedInputStream(newInputStream(pathname), bufferSize);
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
        return newBufferedOutputStream(pathname, DEFAULT_BUFFER_SIZE);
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
        return new BufferedOutputStream(newOutputStream(pathname), bufferSize);
    }

    /**
     * Returns the default encoding for the given pathname.
     * @param pathname the HFS pathname or MVS fully qualified dataset pathname
     * @return name of the encoding
     */
    public static String getDefaultEncoding(String pathname) {
        // The default can differ between pathnames, so two files opened without an encoding may
        // use different charsets.
        return isZFileName(pathname) ? getDefaultZFileEncoding() : getDefaultJavaIoEncoding();
    }

    /**
     * Gets the default encoding for the ZFile class.
     * @return name of the encoding
     */
    public static String getDefaultZFileEncoding() {
        // The ZFile default is separate from the java.io default below, and the two need not
        // match.
        return ZUtil.getDefaultPlatformEncoding();
    }

    /**
     * Gets the default encoding for java.io classes.
     * @return name of the encoding
     */
    public static String getDefaultJavaIoEncoding() {
        return Charset.defaultCharset().name();
    }

    /**
     * java.io counterpart of makeZFileReader; both take pathname, encoding and bufferSize in the
     * same order, so the public methods can switch between them without reordering arguments.
     */
    private static BufferedReader makeJavaIoReader(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        return new BufferedReader(
                new InputStreamReader(makeJavaIoInputStream(pathname), encoding), bufferSize);
    }

    /**
     * java.io counterpart of makeZFileWriter, with the same parameter order.
     */
    private static BufferedWriter makeJavaIoWriter(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        return new BufferedWriter(
                new OutputStreamWriter(makeJavaIoOutputStream(pathname), encoding), bufferSize);
    }

    /**
     * ZFile path; the class supports ZFile-based readers as well as java.io ones.
     */
    private static BufferedReader makeZFileReader(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        // Text mode: the records come as lines.
        return new BufferedReader(
                new InputStreamReader(new ZFile(pathname, "r").getInputStream(), encoding), bufferSize);
    }

    private static BufferedWriter makeZFileWriter(String pathname,
            String encoding,
            int bufferSize)
            throws IOException {
        return new BufferedWriter(
                new OutputStreamWriter(new ZFile(pathname, "w").getOutputStream(), encoding), bufferSize);
    }

    /**
     * ZFile counterpart of makeJavaIoInputStream; neither takes an encoding because streams carry
     * raw bytes.
     */
    private static InputStream makeZFileInputStream(String pathname)
            throws IOException {
        return new ZFile(pathname, "rb").getInputStream();
    }

    /**
     * Byte stream, so no encoding applies; makeJavaIoOutputStream is the java.io counterpart.
     */
    private static OutputStream makeZFileOutputStream(String pathname)
            throws IOException {
        return new ZFile(pathname, "wb").getOutputStream();
    }

    private static InputStream makeJavaIoInputStream(String pathname)
            throws IOException {
        return new FileInputStream(pathname);
    }

    private static OutputStream makeJavaIoOutputStream(String pathname)
            throws IOException {
        return new FileOutputStream(pathname);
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
