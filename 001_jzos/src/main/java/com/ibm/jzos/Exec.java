package com.ibm.jzos;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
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
    public static final String CHILD_PROCESS_INPUT_ENCODING_PROPERTY = "jzos.child.process.input.encoding";

    /*
     *  Private Variables
     */
    private volatile Process process;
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
    private volatile boolean destroyed;
    private volatile boolean completed;
    private volatile boolean timedOut;

    /**
     * Set a timeout (in seconds) for the process.
     */
    public void setTimeout(int seconds) {
        if (healthTimerTask != null) {
            healthTimerTask.cancel();
        }
        healthTimerTask = new ProcessHealthTimerTask();
        healthTimerTask.setTimeout(seconds);
        if (healthTimer == null) {
            healthTimer = new Timer(true);
        }
        healthTimer.schedule(healthTimerTask, 250, 250);
    }

    /**
     * Command-line entry point.
     * @param args command line parameters
     */
    public static void main(String[] args) throws IOException {
        Exec exec = new Exec(args);
        exec.run();
        exec.getStdinWriter().close();
        String line;
        while ((line = exec.readLine()) != null) {
            System.out.println(line);
        }
        int rc = exec.getReturnCode();
        for (Object errorLine : exec.getErrorLines()) {
            System.err.println(errorLine);
        }
        System.exit(rc);
    }

    /**
     * The constructors declare no checked exception, so I/O failures surface from run and the read
     * methods, which declare IOException.
     */
    public void run() throws IOException {
        if (cmdargs != null) {
            process = Runtime.getRuntime().exec(cmdargs, envp, dir);
        } else {
            process = Runtime.getRuntime().exec(command, envp, dir);
        }
        updateHealthTimer();
        stdoutStream = process.getInputStream();
        stdoutReader = new BufferedReader(getEncodedInputStreamReader(stdoutStream));
        stdinWriter = getEncodedOutputStreamWriter(process.getOutputStream());
        stdErrConsumerThread = new Thread(stdErrConsumer, "Exec stderr");
        stdErrConsumerThread.setDaemon(true);
        stdErrConsumerThread.start();
    }

    /**
     * Fail safe for destroying the underlying process
     */
    private void destroy() {
        if (process != null && !destroyed) {
            destroyed = true;
            stdErrConsumer.setStopRequested(true);
            process.destroy();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Read a line from the stdout of the process.
     * @return the next line read
     */
    public String readLine() throws IOException {
        String rc = stdoutReader.readLine();
        if (rc != null) {
            updateHealthTimer();
        }
        return rc;
    }

    /**
     * Returns charset name which will be used to encode input stream sent
     * to the new process via pipe.
     *
     * @return the charset name which will be used
     */
    public static String getChildProcessInputEncoding() {
        String rc = System.getProperty(CHILD_PROCESS_INPUT_ENCODING_PROPERTY);
        if (rc == null) {
            rc = ZUtil.getDefaultPlatformEncoding();
        }
        return rc;
    }

    private Reader getEncodedInputStreamReader(InputStream inputStream) {
        return new InputStreamReader(inputStream, Charset.forName(getChildProcessInputEncoding()));
    }

    private BufferedWriter getEncodedOutputStreamWriter(OutputStream outputStream){
        return new BufferedWriter(
            new OutputStreamWriter(outputStream, Charset.forName(getChildProcessInputEncoding())));
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    /**
     * The stderr lines read so far, at most getMaxErrorLines() of them; all of them once
     * getReturnCode has returned.
     */
    public List getErrorLines() {
        return stdErrConsumer.getErrorLines();
    }

    public void setMaxErrorLines(int maxErrorLines) {
        stdErrConsumer.setMaxLines(maxErrorLines);
    }

    public int getMaxErrorLines() {
        return stdErrConsumer.getMaxLines();
    }

    /*
     * Public return code getter
     */
    public int getReturnCode() {
        try {
            int rc = process.waitFor();
            stdErrConsumerThread.join();
            completed = true;
            return rc;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            if (healthTimer != null) {
                healthTimer.cancel();
            }
        }
    }

    public OutputStream getStdinStream() {
        return process.getOutputStream();
    }

    public BufferedWriter getStdinWriter() {
        return stdinWriter;
    }

    /**
     * Consume and discard all remaining lines output
     * @param buffer if non-null remaining output is stored here.
     */
    public void consumeOutput(StringBuffer buffer) throws IOException {
        String line;
        while ((line = readLine()) != null) {
            if (buffer != null) {
                buffer.append(line).append('\n');
            }
        }
    }

    /**
     * Discard all remaining output from the process
     */
    public void consumeOutput() throws IOException {
        consumeOutput(null);
    }

    public BufferedReader getOutputReader() {
        return stdoutReader;
    }

    public InputStream getStdoutStream() {
        return stdoutStream;
    }

    /**
     * Runs on the Timer's background thread, not the caller's, so any state it shares with Exec is
     * touched from two threads.
     */
    private class ProcessHealthTimerTask
    extends TimerTask {
        private int timeout;
        private volatile long lastResponseTime;

        /**
         * Timeout is in seconds, as with Exec.setTimeout.
         */
        void setTimeout(int seconds) {
            timeout = seconds;
        }

        @Override
        public void run() {
            if (process != null && !completed
                    && System.currentTimeMillis() - lastResponseTime > timeout * 1000L) {
                timedOut = true;
                destroy();
                cancel();
            }
        }

        void update() {
            lastResponseTime = System.currentTimeMillis();
        }

        public ProcessHealthTimerTask() {
            update();
        }

        public ProcessHealthTimerTask makeProcessHealthTimerTask() {
            return new ProcessHealthTimerTask();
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
        private volatile boolean stopRequested;

        public int getMaxLines() {
            return maxLines;
        }

        public void setMaxLines(int maxLines) {
            this.maxLines = maxLines;
        }

        public boolean isStopRequested() {
            return stopRequested;
        }

        public void setStopRequested(boolean stop) {
            stopRequested = stop;
        }

        public List getErrorLines() {
            return errorLines;
        }

        @Override
        public void run() {
            try (BufferedReader reader = new BufferedReader(
                    getEncodedInputStreamReader(process.getErrorStream()))) {
                String line;
                while (!stopRequested && (line = reader.readLine()) != null) {
                    updateHealthTimer();
                    if (errorLines.size() < maxLines) {
                        errorLines.add(line);
                    }
                }
            } catch (IOException e) {
                // The stream closes when the process is destroyed: nothing more to read.
            }
        }

        public StdErrConsumer() {
            errorLines = Collections.synchronizedList(new ArrayList());
            maxLines = 1000;
        }

        public StdErrConsumer makeStdErrConsumer() {
            return new StdErrConsumer();
        }

    }


    public void updateHealthTimer() {
        if (healthTimerTask != null) {
            healthTimerTask.update();
        }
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
        this(cmdargs, envp, null);
    }

    /**
     * Instance factories that mirror each constructor's parameters.
     */
    public Exec makeExec(String[] cmdargs, String[] envp) {
        return new Exec(cmdargs, envp);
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
        this.cmdargs = cmdargs;
        this.envp = envp;
        this.dir = dir;
        stdErrConsumer = new StdErrConsumer();
    }

    public Exec makeExec(String[] cmdargs, String[] envp, File dir) {
        return new Exec(cmdargs, envp, dir);
    }

    /**
     * Create an Exec for the specified command.<p/>
     *
     * @param command the command to run
     */
    public Exec(String command) {
        this(command, null, null);
    }

    public Exec makeExec(String command) {
        return new Exec(command);
    }

    /**
     * Create an Exec for the specified command using the specified environment.<p/>
     *
     * @param command the command to run
     * @param envp the environment
     */
    public Exec(String command, String[] envp) {
        this(command, envp, null);
    }

    public Exec makeExec(String command, String[] envp) {
        return new Exec(command, envp);
    }

    /**
     * Create an Exec for the specified command with specified working directory<p/>
     *
     * @param command the command to run
     * @param envp the environment
     * @param dir the working directory
     */
    public Exec(String command, String[] envp, File dir) {
        this.command = command;
        this.envp = envp;
        this.dir = dir;
        stdErrConsumer = new StdErrConsumer();
    }

    public Exec makeExec(String command, String[] envp, File dir) {
        return new Exec(command, envp, dir);
    }

    /**
     * Create an Exec for the specified command.<p/>
     *
     * @param cmdargs the command to run
     */
    public Exec(String[] cmdargs) {
        this(cmdargs, null, null);
    }

    public Exec makeExec(String[] cmdargs) {
        return new Exec(cmdargs);
    }
}
