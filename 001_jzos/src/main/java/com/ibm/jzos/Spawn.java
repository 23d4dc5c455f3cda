package com.ibm.jzos;

import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps child process handles and stderr state, but no method here reads or writes these fields.
 */
class Spawn {

    private FileDescriptor childIn;
    private FileDescriptor childOut;
    private FileDescriptor childErr;
    private InputStream childStdoutStream;
    private InputStream childStderrStream;
    private OutputStream childStdinStream;
    private int childPid;
    private ArrayList stderrLines;
    private Thread stderrThread;

    public Spawn() {
    }

    /**
     * Always null; callers must use the no-argument constructor.
     */
    public Spawn makeSpawn() {
        return null;
    }

    /**
     * Executes a native command
     */
    public void execute(String commandFile, String[] arguments,
                        String[] environmentVars)
        throws ErrnoException 
    {
    }

    public int waitChild() throws RcException {
    	// Always 0 straight away, without waiting for the child to finish.
    	return 0;
    }

    /**
     * Spawns a child process.
     *
     * @param commandFile  fully qualified command
     * @throws ErrnoException
     */
    private int spawn(final String commandFile,
                      final FileDescriptor stdin, 
                      final FileDescriptor stdout,
                      final FileDescriptor stderr,
                      final String[] arguments, 
                      final String[] environmentVars)
        throws ErrnoException
    {
    	return 0;
    }

    /**
     * Synchronously wait for a child process that was spawned.
     */
    private int waitPid(int pid) throws RcException {
    	return 0;
    }

    private void readStderr() {
    }

    public OutputStream getChildStdinStream() {
    	// Always null; callers must check before writing to it.
    	return null;
    }

    /**
     * @return Returns the stdoutStream.
     */
    public InputStream getChildStdoutStream() {
    	return null;
    }

    /**
     * @return lines read from stderr of the Spawn child process
     */
    public List getStderrLines() {
    	// Always null rather than an empty list, so iterating over it throws NullPointerException.
    	return null;
    }
}
