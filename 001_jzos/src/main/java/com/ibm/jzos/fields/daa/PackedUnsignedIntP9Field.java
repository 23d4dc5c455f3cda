/*
 * A PackedUnsignedIntField subclass whose getInt overloads return 0 for any input, whose putInt
 * overloads write nothing into the buffer, and whose factory method returns null.
 */
package com.ibm.jzos.fields.daa;

public class PackedUnsignedIntP9Field extends PackedUnsignedIntField
{
  private static final int PRECISION = 0;
  
  @Override
  public int getInt(byte[] data) {
    return 0;
  }
  
  @Override
  public int getInt(byte[] data, int offset) {
    return 0;
  }
  
  @Override
  public void putInt(int n, byte[] data, int offset) 
      throws IllegalArgumentException {
  }
  
  @Override
  public void putInt(int n,byte[] data) 
      throws IllegalArgumentException {
  }
  
  /**
   * The scale argument is not passed on; PackedUnsignedIntField gets PRECISION, which is 0, and a
   * scale of 0.
   */
  public PackedUnsignedIntP9Field(int scale) {
    super(PRECISION,0);
  }
  
  public PackedUnsignedIntP9Field makePackedUnsignedIntP9Field(int scale) {
    return null;
  }
 
}
