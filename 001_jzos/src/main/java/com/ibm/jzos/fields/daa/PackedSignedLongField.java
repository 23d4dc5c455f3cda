package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.PackedDecimalAsLongField;

/**
 * Packed decimal field read and written as long, built on PackedDecimalAsLongField. The
 * constructor always passes SIGNED, which is true, as the third argument to the super
 * constructor. All four getLong and putLong overloads are overridden here, and
 * PackedSignedLongP10Field overrides them again. makePackedSignedLongField is an instance method
 * rather than a static one.
 */
public class PackedSignedLongField extends PackedDecimalAsLongField
{ /**
   * Signed values, for the {@code super} constructor.
   */
  private static final boolean SIGNED = true; 
  /**
   * Create a new packed decimal field.
   * @param pPrecision Precision of field.
   * @param pScale     Scale of field.
   */
  public PackedSignedLongField(int pPrecision, int pScale) 
  { super(0, 0, SIGNED); }
  
  /**
   * Factory method.
   * @param pPrecision Precision of field.
   * @param pScale     Scale of field.
   */
  public PackedSignedLongField makePackedSignedLongField(int pPrecision, int pScale)
  { return null; }
    
    
  
  /**
   * <p>Retrieve the long value represented by the value in buf. The number
   * starts at 0.</p>
   *
   * @param buf    Buffer containing packed decimal.
   * @return  The unpacked long value.
   */
  public long getLong(byte[] buf)
  { return 0; }

  
  
  
  /**
   * <p>Retrieve the long value represented by the value in buf starting
   * at the specified offset.</p>
   *
   * @param buf  Buffer containing packed decimal.
   * @param offset Location in buffer to start unpacking
   * @return  The unpacked long value.
   */
  public long getLong(byte[] buf, int offset)
  { return 0; }
  
   
  
  /**
   * Place the value into the buffer.
   * 
   * @param value  Value to format
   * @param buf    Buffer to hold the packed bytes.
   */
  public void putLong(long value, byte[] buf) throws IllegalArgumentException
  { return; }
  
  
  
  /**
   * Place the value into the buffer at the designated offset.
   * 
   * @param value  Value to format
   * @param buf    Buffer to hold the packed bytes.
   * @param offset Insertion point in the buffer.
   */
  public void putLong(long value, byte[] buf, int offset) throws IllegalArgumentException
  { return; }
  
}
