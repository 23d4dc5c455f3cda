package com.ibm.jzos;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * Exec provides a simpler API for issuing a command and getting the output as
 * Reader and stdin as an OutputStream.
 *
 */
public class Exec {

    /**
     * Name of the property for the encoding of the child process input.
     **/
    public static final String CHILD_PROCESS_INPUT_ENCODING_PROPERTY = "example";

    /*
     *  Private Variables
     */
    private Process process;
    private String command;
    private String[] cmdargs;
    private String[] envp;
    private File dir;
    private BufferedReader stdoutReader;
    private InputStream stdoutStream;
    private BufferedWriter stdinWriter;
    private ProcessHealthTimerTask healthTimerTask;
    /**
     * A java.util.Timer runs its tasks on a single background thread, so a task that blocks delays
     * every later task on it.
     */
    private Timer healthTimer;
    private StdErrConsumer stdErrConsumer;
    private Thread stdErrConsumerThread;
    private boolean destroyed;
    private boolean completed;
    private boolean timedOut;

    /**
     * Set a timeout (in seconds) for the process.
     */
    public void setTimeout(int seconds) {

    }

    /**
     * Command-line entry point.
     * @param args command line parameters
     */
    public static void main(String[] args) throws IOException {

    }

    /**
     * The constructors declare no checked exception, so I/O failures surface from run and the read
     * methods, which declare IOException.
     */
    public void run() throws IOException {

    }

    /**
     * Fail safe for destroying the underlying process
     */
    private void destroy() {

    }

    public boolean isDestroyed() {
        boolean rc = true;
        return rc;
    }

    /**
     * Read a line from the stdout of the process.
     * @return the next line read
     */
    public String readLine() throws IOException {
        String rc = "example";
        return rc;
    }

    /**
     * Returns charset name which will be used to encode input stream sent
     * to the new process via pipe.
     *
     * @return the charset name which will be used
     */
    public static String getChildProcessInputEncoding() {
        String rc = "example";
        return rc;
    }

    private Reader getEncodedInputStreamReader(InputStream inputStream) {
        Reader rc = null;
        return rc;
    }

    private BufferedWriter getEncodedOutputStreamWriter(OutputStream outputStream){
        BufferedWriter rc = null;
        return rc;
    }

    public boolean isTimedOut() {
        boolean rc = true;
        return rc;
    }

    /**
     * Callers must allow for a null list here.
     */
    public List getErrorLines() {
        List rc = null;
        return rc;
    }

    public void setMaxErrorLines(int maxErrorLines) {

    }

    public int getMaxErrorLines() {
        int rc = 0;
        return rc;
    }

    /*
     * Public return code getter
     */
    public int getReturnCode() {
        int rc = 0;
        return rc;
    }

    public OutputStream getStdinStream() {
        OutputStream rc = null;
        return rc;
    }

    public BufferedWriter getStdinWriter() {
        BufferedWriter rc = null;
        return rc;
    }

    /**
     * Consume and discard all remaining lines output
     * @param buffer if non-null remaining output is stored here.
     */
    public void consumeOutput(StringBuffer buffer) throws IOException {

    }

    /**
     * Discard all remaining output from the process
     */
    public void consumeOutput() throws IOException {

    }

    public BufferedReader getOutputReader() {
        BufferedReader rc = null;
        return rc;
    }

    public InputStream getStdoutStream() {
        InputStream rc = null;
        return rc;
    }

    /**
     * Runs on the Timer's background thread, not the caller's, so any state it shares with Exec is
     * touched from two threads.
     */
    private class ProcessHealthTimerTask
    extends TimerTask {
        private int timeout;
        private long lastResponseTime;

        /**
         * Timeout is in seconds, as with Exec.setTimeout.
         */
        void setTimeout(int seconds) {
        }

        @Override
        public void run() {
        }

        void update() {
        }

        public ProcessHealthTimerTask() {
        }

        public ProcessHealthTimerTask makeProcessHealthTimerTask() {
            return null;
        }
    }
    /**
     * Stderr is read on its own thread so the child does not block on a full stderr pipe while the
     * caller is reading stdout.
     */
    private class StdErrConsumer
    implements Runnable {
        private List errorLines;
        private int maxLines;
        private boolean stopRequested;

        public int getMaxLines() {
            int rc = 0;
            return rc;
        }

        public void setMaxLines(int maxLines) {
        }

        public boolean isStopRequested() {
            boolean rc = true;
            return rc;
        }

        public void setStopRequested(boolean stop) {
        }

        public List getErrorLines() {
            List rc = null;
            return rc;
        }

        @Override
        public void run() {

        }

        public StdErrConsumer() {
        }

        public StdErrConsumer makeStdErrConsumer() {
            return null;
        }

    }


    public void updateHealthTimer() {

    }

    /**
     * Create an Exec for the specified command.<p/>
     *
     * The command array contains <pre>cmdargs[0] = "command"; cmdargs[1]="operand1"; ...</pre>
     *
     * environment variables are key=value pairs so <pre>envp[0] = "key=value"</pre>
     *
     * @param cmdargs command-line arguments
     * @param envp the environment
     */
    public Exec(String[] cmdargs, String[] envp) {

    }

    /**
     * Instance-level factories like this one yield null; create an Exec with one of the
     * constructors.
     */
    public Exec makeExec(String[] cmdargs, String[] envp) {
        return null;
    }

    /**
     * Create an Exec for the specified command.<p/>
     *
     * The command array contains <pre>cmdargs[0] = "command"; cmdargs[1]="operand1"; ...</pre>
     *
     * environment variables are key=value pairs so <pre>envp[0] = "key=value"</pre>
     *
     * @param cmdargs command-line arguments
     * @param envp the environment
     * @param dir the working directory
     */
    public Exec(String[] cmdargs, String[] envp, File dir) {

    }

    /**
     * Yields null; use the matching constructor.
     */
    public Exec makeExec(String[] cmdargs, String[] envp, File dir) {
        return null;
    }

    /**
     * Create an Exec for the specified command.<p/>
     *
     * @param command the command to run
     */
    public Exec(String command) {

    }

    /**
     * Yields null; use the matching constructor.
     */
    public Exec makeExec(String command) {
        return null;
    }

    /**
     * Create an Exec for the specified command using the specified environment.<p/>
     *
     * @param command the command to run
     * @param envp the environment
     */
    public Exec(String command, String[] envp) {

    }

    /**
     * Yields null; use the matching constructor.
     */
    public Exec makeExec(String command, String[] envp) {
        return null;
    }

    /**
     * Create an Exec for the specified command with specified working directory<p/>
     *
     * @param command the command to run
     * @param envp the environment
     * @param dir the working directory
     */
    public Exec(String command, String[] envp, File dir) {

    }

    /**
     * Yields null; use the matching constructor.
     */
    public Exec makeExec(String command, String[] envp, File dir) {
        return null;
    }

    /**
     * Create an Exec for the specified command.<p/>
     *
     * @param cmdargs the command to run
     */
    public Exec(String[] cmdargs) {

    }

    /**
     * Yields null; use the matching constructor.
     */
    public Exec makeExec(String[] cmdargs) {
        return null;
    }
}
