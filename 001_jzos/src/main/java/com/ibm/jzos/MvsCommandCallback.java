package com.ibm.jzos;

/**
 * Callbacks are run by the MvsConsole listener thread, not by the thread that registers them.
 */
public interface MvsCommandCallback {
	
	/**
	 * handleStop is invoked for each stop command received by the JVM.
	 */		
    public boolean handleStop();
    
    /**
     * handleModify is invoked for each modify command received by the JVM.
     */
    public void handleModify(String modifyText);
    
    /**
	 * handleStart is invoked for each start command received by the JVM.
	 * @param parameters any arguments passed with the start command.
	 */		
	public void handleStart(String parameters);
    
}
