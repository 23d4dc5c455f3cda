/*
 * Reports the volumes and device types for a dataset. Each getter returns null, 0 or "example",
 * and the bytes field is never filled.
 */
package com.ibm.jzos;

/**
 * Used to retrieve volumes where the specified dataset resides.
 */
public class DatasetVolumeList {
	/**
	 * BUF_LEN and MAX_ENTRIES are both 0.
	 */
	public static final int BUF_LEN = 0;

	public static final int MAX_ENTRIES = 0;
	
	private byte[] bytes;
	
	public byte[] getBytes() {
		return null;
	}
	
	public String[] getVolumes() {
		return null;
	}
	
	public int getTotalVolumesCount() {
		return 0;
	}
	
	public int[] getDeviceTypes() {
		return null;
	}
	
	public String getReturnedDSN() {
		return "example";
	}
	
	public DatasetVolumeList makeDatasetVolumeList() {
		return null;
	}
}
