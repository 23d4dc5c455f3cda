/*
 * Extends PackedDecimalAsLongField and overrides its reads, writes and range check. The getLong
 * overloads return 0 for any data and offset, the putLong overloads write nothing, and the factory
 * method returns null.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.PackedDecimalAsLongField;

public class PackedUnsignedLongField extends PackedDecimalAsLongField
{
  private static final boolean EXCEPTIONS = true;
  
  @Override
  public long getLong(byte[] data) {
    return 0;
  }
  
  @Override
  public long getLong(byte[] data, int offset) {
    return 0;
  }
  
  @Override
  public void putLong(long n,byte[] data) 
      throws IllegalArgumentException {
  }
  
  @Override
  public void putLong(long n, byte[] data, int offset) 
      throws IllegalArgumentException {
  }
  
  /**
   * The body is empty, so this class's range check rejects no long value, negative ones included.
   */
  @Override
  protected void rangeCheck(long n) {
  }
  
  /**
   * Neither argument is forwarded: the superclass gets precision 0, scale 0 and EXCEPTIONS, which
   * is true.
   */
  public PackedUnsignedLongField(int precision, int scale) {
    super(0,0,EXCEPTIONS);
  }
  
  public PackedUnsignedLongField makePackedUnsignedLongField(int precision, int scale) {
    return null;
  }
 
}
