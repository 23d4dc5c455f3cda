/*
 * Extends PackedDecimalAsIntField and overrides its reads, writes and range check. The getInt
 * overloads return 0 for any data and offset, the putInt overloads write nothing, and the factory
 * method returns null.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.PackedDecimalAsIntField;

public class PackedUnsignedIntField extends PackedDecimalAsIntField
{
  private static final boolean EXCEPTIONS = true;
  
  @Override
  public int getInt(byte[] data) {
    return 0;
  }
  
  @Override
  public int getInt(byte[] data, int offset) {
    return 0;
  }
  
  @Override
  public void putInt(int n,byte[] data) 
      throws IllegalArgumentException {
  }
  
  @Override
  public void putInt(int n, byte[] data, int offset) 
      throws IllegalArgumentException {
  }
  
  /**
   * The body is empty, so this class's range check rejects no int value, negative ones included.
   */
  @Override
  protected void rangeCheck(int n) {
  }
  
  /**
   * Neither argument is forwarded: the superclass gets precision 0, scale 0 and EXCEPTIONS, which
   * is true.
   */
  public PackedUnsignedIntField(int precision, int scale) {
    super(0,0,EXCEPTIONS);
  }
  
  public PackedUnsignedIntField makePackedUnsignedIntField(int precision, int scale) {
    return null;
  }
 
}
