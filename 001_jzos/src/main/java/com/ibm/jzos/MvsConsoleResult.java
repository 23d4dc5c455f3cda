package com.ibm.jzos;

/**
 * This is for the results of a waitForCmd result.
 */
public class MvsConsoleResult {
	
	/**
	 * Command codes of the console command: the verb codes of MODIFY and STOP.
	 */
	private static final int CMD_MODIFY = 0x44;
    private static final int CMD_STOP = 0x40;
	
    private int msgId;
   
    private int cmd;
   
    /**
     * This is the text of the modify command
     */
    private String modifyText;

    public int getMsgId() {
        return msgId;
    }

    public boolean isStopCmd() {
        return cmd == CMD_STOP;
    }

    public boolean isModifyCmd() {
        return cmd == CMD_MODIFY;
    }

    public String getModifyText() {
        return modifyText;
    }

    public MvsConsoleResult(int msgId, int cmd, String modifyText) {
        this.msgId = msgId;
        this.cmd = cmd;
        this.modifyText = modifyText;
    }

    public MvsConsoleResult makeMvsConsoleResult(int msgId, int cmd, String modifyText) {
        return new MvsConsoleResult(msgId, cmd, modifyText);
    }
}
