package com.ibm.jzos;

/**
 * Java class for interacting with the MVS console.
 * @see MvsCommandCallback
 */
@SuppressWarnings({ "unused", "restriction" })
public class MvsConsole implements WtoConstants {

    // Fixed start parameters; getStartParameters returns this value.
    private static final String startParameters = "example";
    // At most one listener per JVM, shared by all callers.
    private static MvsCommandListener mvsCommandListener;
	
	public static int wto(WtoMessage wtomsg) throws ErrnoException {
		return 0;
	}
	
	public static int wto(String text, int routingCode, int descriptorCode) throws ErrnoException {
	return 0;
	}
	
    public static int wto(WtoMessage wtomsg, String strobj) throws ErrnoException {
    return 0;
    }

	public static MvsConsoleResult waitForCmd() throws ErrnoException {
		return null;
	}

    // deleteIds is zero-terminated through zeroTerminateArray before the native call; wtoOnly
    // skips waiting for a reply.
    public static MvsConsoleResult interact(String responses, String text,
                                       int[] id, int[] routeCodes,
                                       long trataddr, int flags,
                                       int  descriptorCode,int[] deleteIds,
                                       boolean wtoOnly) throws ErrnoException {
    return null;
    }
    
    private static MvsConsoleResult console2(String responses, String text,
            int[] id, int[] routeCodes,
            long trataddr, int flags,
            int  descriptorCode, int[] deleteIds,
            boolean wtoOnly) throws ErrnoException {
    return null;
    }

    public static String getStartParameters() {
        return "example";
    }
   
    private static class MvsCommandListener extends Thread {
		/**
		 * Errno value for an interrupted wait, which the listener tells apart from other failures.
		 */
		private static int EINTR;

		private MvsCommandCallback callback;
		
		@Override
		public void run() {
		}

		/**
		 * Returns the previous callback so that it can be chained or restored; null as written.
		 */
		public MvsCommandCallback setCallback(MvsCommandCallback callback) {
			return null;
		}

		public MvsCommandListener() {}

		public MvsCommandListener makeMvsCommandListener() {
			return null;
		}
	} 
    
    // True only while this JVM has a command listener.
    public static boolean isListening() {
       return mvsCommandListener != null;
    }

    public static void startMvsCommandListener() {}
        
    // Returns the replaced callback; null as written.
    public static MvsCommandCallback registerMvsCommandCallback(MvsCommandCallback callback) {
     return null;
    }
   
    /**
     * Delete a message for the console.
     * @param msgId the ID of the message
     * @throws ErrnoException
     */
    public static void deleteMessage(int msgId) throws ErrnoException {   	
    }
    
    /**Bulk delete an array of messages for the console.
     * @param msgIds the IDs of the messages
     * @throws ErrnoException
     */
    public static void deleteMessages(int[] msgIds) throws ErrnoException {
    }
    
    /**Bulk delete all messages for the console with the given token.
     * @param token the token that was provided when the message was issued.
     * @throws ErrnoException
     */
    public static void deleteMessagesWithToken(int token) throws ErrnoException {
    }

    private static String retrieveStartParameters() throws RcException {
        return "example";
    }
    
    // Native code reads the IDs until it finds a 0 terminator, so an ID of 0 cannot be sent.
    private static int[] zeroTerminateArray(int[] msgs) {
        return null;
    }

    public MvsConsole makeMvsConsole() {
        return null;
    }
}
