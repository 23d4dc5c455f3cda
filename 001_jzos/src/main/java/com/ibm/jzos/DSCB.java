package com.ibm.jzos;

/**
 *	Data Set Control Block.
 */
public interface DSCB {
	
	/**
	 * @return the bytes of the control block
	 */
	byte[] getBytes();
}
