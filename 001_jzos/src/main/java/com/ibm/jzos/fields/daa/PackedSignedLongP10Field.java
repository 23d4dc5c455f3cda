package com.ibm.jzos.fields.daa;

/**
 * Long packed decimal field whose constructor takes only a precision. It reaches
 * PackedDecimalAsLongField through the two-argument PackedSignedLongField constructor, which
 * always passes SIGNED as true. All four getLong and putLong overloads are overridden again
 * and none calls super, so PackedSignedLongField's bodies never run for this class.
 */
public class PackedSignedLongP10Field extends PackedSignedLongField
{ 
  /**
   * The precision of this packed decimal field.
   */
  private static final int PRECISION = 0;

  
  /**
   * Create a new packed long decimal field.
   * 
   * @param pPrecision Precision of field.
   */
  public PackedSignedLongP10Field(int pPrecision) 
  { super(0,0); }
  
  
  
  /**
   * Factory method.
   * 
   * @param pPrecision Precision of field.
   */
  public PackedSignedLongP10Field makePackedSignedLongP10Field(int pPrecision)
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
