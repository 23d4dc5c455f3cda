package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

/**
 * Packed decimal field read and written as BigDecimal. It overrides both getBigDecimal overloads
 * and both putBigDecimal overloads, so calls made through a PackedBigDecimalField reference run
 * these bodies. makePackedBigDecimalP14Field is an instance method, so calling it needs an
 * existing instance.
 */
public class PackedBigDecimalP14Field extends PackedBigDecimalField
{ 
  /**
   * The precision of this packed decimal field.
   */
  private static final int PRECISION = 0;
  


  /**
   * Create a new packed decimal field.
   * @param pPrecision  Precision of this decimal type 
   *
   * @param pScale  Scale of this decimal type
   */
  public PackedBigDecimalP14Field(int pPrecision, int pScale)
  { super(0, 0, 0);
  
  }

  /**
   * Factory method.
   * @param pPrecision  Precision of this decimal type
   * @param pScale  Scale of this decimal type
   */
  public PackedBigDecimalP14Field makePackedBigDecimalP14Field(int pPrecision, int pScale)
  { return null;}
    
    
  
  /**
   * {@inheritDoc}
   */
 
  public BigDecimal getBigDecimal(byte[] buf) throws IllegalArgumentException
  { return null; }
    
    
    
  /**
   * {@inheritDoc}
   */
 
  public BigDecimal getBigDecimal(byte[] buf, int offset) throws IllegalArgumentException
  { return null; }
    
    
    
  /**
   * {@inheritDoc}
   */
 
  public void putBigDecimal(BigDecimal value, byte[] buf, int offset) throws IllegalArgumentException
  {   }
    
    
    
  /**
   * {@inheritDoc}
   */
 
  public void putBigDecimal(BigDecimal value, byte[] buf) throws IllegalArgumentException
  {   }

  
}
