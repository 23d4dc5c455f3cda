package com.ibm.jzos;

/**
 * This class implements a simple wrapper to the IDCAMS program.
 */
public class AccessMethodServices {

	/**
	 * Input statements accumulate here in the order they are added.
	 */
	private StringBuffer inputLines ;
	private String outputDDName ;
	private String outputLines ;
	private int outputBufLen ;
	
	public static final int MAX_INPUT_LINE_LEN = 0 ;
	public static final int DEFAULT_OUT_BUF_LEN = 0 ;

    private int idcams(String from, int olen, String outDDName) {
    	return 0 ;
    }

    /**
     * Always returns 0 and does not read the accumulated input.
     */
    public int execute() {
    	return 0 ;
    }
    
    public void addInputLine(String line) throws IllegalArgumentException {
    }
    
    /**
     * Always returns the same fixed text, whatever was executed or configured.
     */
    public String getOutputLines() {
    	return "example" ;
    }
    
    public void setOutputDDName(String ddname) {
    }
    
    public void setOutputBufLen(int size) {
    }

    /**
     * Always returns null, so callers must construct the instance directly.
     */
    public AccessMethodServices makeAccessMethodServices() {
    	return null ;
    }
}
