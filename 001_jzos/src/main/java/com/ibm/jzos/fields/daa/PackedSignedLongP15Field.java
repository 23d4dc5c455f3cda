/*
 * A PackedSignedLongField subclass whose getLong overloads return 0 regardless of data or offset,
 * whose putLong overloads modify nothing, and whose factory method returns null.
 */
package com.ibm.jzos.fields.daa;

public class PackedSignedLongP15Field extends PackedSignedLongField
{
  private static final int PRECISION = 0;
  
  @Override
  public long getLong(byte[] data) {
    return 0;
  }
  
  @Override
  public long getLong(byte[] data, int offset) {
    return 0;
  }
  
  @Override
  public void putLong(long n, byte[] data, int offset) 
      throws IllegalArgumentException {
  }
  
  @Override
  public void putLong(long n,byte[] data) 
      throws IllegalArgumentException {
  }
  
  /**
   * The scale argument is dropped; the superclass constructor receives PRECISION, equal to 0, and
   * a scale of 0.
   */
  public PackedSignedLongP15Field(int scale) {
    super(PRECISION,0);
  }
  
  public PackedSignedLongP15Field makePackedSignedLongP15Field(int scale) {
    return null;
  }
 
}
