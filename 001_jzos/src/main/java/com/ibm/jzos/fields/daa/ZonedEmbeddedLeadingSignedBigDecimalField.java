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
    return null;
  }
  
  @Override
  public BigDecimal getBigDecimal(byte[] data, int offset) {
    return null;
  }
  
  @Override
  public void putBigDecimal(BigDecimal n,byte[] data) 
      throws IllegalArgumentException {
  }
  
  @Override
  public void putBigDecimal(BigDecimal n, byte[] data, int offset) 
      throws IllegalArgumentException {
  }
  
  /**
   * EXCEPTIONS is true, so no instance can turn exceptions off; the three trailing true arguments
   * are likewise the same for every instance.
   */
  public ZonedEmbeddedLeadingSignedBigDecimalField(int precision, int scale, int length) {
    super(0,0,0,EXCEPTIONS,true,true,true);
  }
  
  public ZonedEmbeddedLeadingSignedBigDecimalField makeZonedEmbeddedLeadingSignedBigDecimalField(int precision, int scale, int length) {
    return null;
  }
 
}
