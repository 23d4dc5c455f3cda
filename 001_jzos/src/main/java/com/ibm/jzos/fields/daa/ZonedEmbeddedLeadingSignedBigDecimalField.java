package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField;

import java.math.BigDecimal;

/**
 * Zoned decimal field read as a BigDecimal, built on ExternalDecimalAsBigDecimalField.
 */
public class ZonedEmbeddedLeadingSignedBigDecimalField extends ExternalDecimalAsBigDecimalField
{
  private static final boolean EXCEPTIONS = true;
  
  @Override
  public BigDecimal getBigDecimal(byte[] data) {
    return super.getBigDecimal(data);
  }
  
  @Override
  public BigDecimal getBigDecimal(byte[] data, int offset) {
    return super.getBigDecimal(data, offset);
  }
  
  @Override
  public void putBigDecimal(BigDecimal n,byte[] data) 
      throws IllegalArgumentException {
    super.putBigDecimal(n, data);
  }
  
  @Override
  public void putBigDecimal(BigDecimal n, byte[] data, int offset) 
      throws IllegalArgumentException {
    super.putBigDecimal(n, data, offset);
  }
  
  /**
   * The field is signed, its sign in the zone of the first digit, and is never blank when zero.
   * Its byte length is its precision, so length is not passed on; the field offset is 0, as get
   * and put take the field's position in the buffer as their offset.
   */
  public ZonedEmbeddedLeadingSignedBigDecimalField(int precision, int length, int scale) {
    super(0,precision,scale,true,false,false,false);
  }
  
  public ZonedEmbeddedLeadingSignedBigDecimalField makeZonedEmbeddedLeadingSignedBigDecimalField(int precision, int scale, int length) {
    return new ZonedEmbeddedLeadingSignedBigDecimalField(precision, length, scale);
  }
 
}
