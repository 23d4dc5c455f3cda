package com.ibm.jzos;

/**
 *	Data Set Control Block.
 */
public interface DSCB {
	
}
