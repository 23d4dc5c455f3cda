package com.ibm.jzos;

/**
 * This is for the results of a waitForCmd result.
 */
public class MvsConsoleResult {
	
	/**
	 * Both command codes are 0, so isStopCmd and isModifyCmd cannot tell the commands apart by
	 * cmd.
	 */
	private static final int CMD_MODIFY = 0;
    private static final int CMD_STOP = 0;
	
    private int msgId;
   
    private int cmd;
   
    /**
     * This is the text of the modify command
     */
    private String modifyText;

    public int getMsgId() {
        return 0;
    }

    /**
     * Both predicates return true as written.
     */
    public boolean isStopCmd() {
        return true;
    }

    public boolean isModifyCmd() {
        return true;
    }

    public String getModifyText() {
        return "example";
    }

    /**
     * None of the arguments is stored.
     */
    public MvsConsoleResult(int msgId, int cmd, String modifyText) {
    }

    public MvsConsoleResult makeMvsConsoleResult(int msgId, int cmd, String modifyText) {
        return null;
    }
}
