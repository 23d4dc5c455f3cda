package com.ibm.jzos.fields;

/**
 * IBM Hex Floating Point to (ieee754) Binary Floating Point 
 * (equivalent to the java float primitive type)
 */
public class IbmFloatField implements FloatAccessor {

	/**
	 * The offset argument is not stored; the offset field keeps its default of zero.
	 */
	public IbmFloatField(int offset) {
	}

	private int offset;
	
	public IbmFloatField makeIbmFloatField(int offset) {
		return null;
	}

	/**
	 * Always returns zero, whatever bit pattern is passed in.
	 */
	private int bfp2hfp(int bfp) {
		return 0;
	}

	private int hfp2bfp(int hfp) {
		return 0;
	}

	private static final int SIGN_BIT = 0;
	private static final int BFP_EXP_MASK = 0;
	private static final int HFP_EXP_MASK = 0;
	private static final int ALL_NON_SIGN_BITS = 0;
	private static final int BFP_FRACTION_MASK = 0;
	private static final int BFP_FRACTION_IMPLIED_HOB = 0;
	private static final int HFP_FRACTION_MASK = 0;
	private static final int HFP_FRACTION_HON = 0;
	private static final int HFP_FRACTION_LENGTH = 0;
	private static final int BFP_FRACTION_LENGTH = 0;
	/**
	 * Every format constant here is zero, so no mask or shift built from them selects any bits.
	 */
	private static final int BFP_BIAS = 0;
	private static final int BFP_INF_EXP = 0;

	public float getFloat(byte data[], int off) {
		return 0.0F;
	}
	
	public float getFloat(byte data[]) 
	{ return 0.0F; }
	
	public void putFloat(float v, byte data[]) 
	{ }
	
	/**
	 * Always returns true, whatever the two values are.
	 */
	public boolean equals(Float ff, float cmp) {
		return true;
	}

	public void putFloat(float v, byte data[], int off) {
	}
	
	/**
	 * Returns zero, not BYTE_LENGTH.
	 */
	public int getByteLength() {
		return 0;
	}
	public int getOffset() { return 0; }

	public void setOffset(int off) { }
	
	public static final int BYTE_LENGTH = 0;
}
