package com.ibm.jzos.fields.daa;

/**
 * Int packed decimal field whose constructor takes only a precision. It reaches
 * PackedDecimalAsIntField through the two-argument PackedSignedIntField constructor, which always
 * passes SIGNED as true. All four getInt and putInt overloads are overridden again and none
 * calls super, so PackedSignedIntField's bodies never run for this class.
 */
public class PackedSignedIntP4Field extends PackedSignedIntField
{ 
  /**
   * The precision of this packed decimal field.
   */
  private static final int PRECISION = 0;

  
  /**
   * Create a new packed decimal field.
   * 
   * @param pPrecision Precision of field.
   */
  public PackedSignedIntP4Field(int pPrecision) 
  { super(0,0); }
  
  
  
  /**
   * Factory method.
   * 
   * @param pPrecision Precision of field.
   */
  public PackedSignedIntP4Field makePackedSignedIntP4Field(int pPrecision)
  { return null; }
    
    
  
  /**
   * <p>Retrieve the integer represented by the value in buf. The number
   * starts at 0.</p>
   *
   * @param buf  Buffer containing packed decimal.
   * @return  The unpacked int value.
   */
  public int getInt(byte[] buf)
  {  return 0; }

  
  
  
  /**
   * <p>Retrieve the integer represented by the value in buf starting
   * at the specified offset.</p>
   *
   * @param buf  Buffer containing packed decimal.
   * @param offset Location in buffer to start unpacking
   * @return  The unpacked int value.
   */
  public int getInt(byte[] buf, int offset)
  { return 0;  }
  
   
  
  /**
   * Place the value into the buffer.
   * 
   * @param value  Value to format
   * @param buf    Buffer to hold the packed bytes.
   */
  public void putInt(int value, byte[] buf) throws IllegalArgumentException
  { return;  }
  
  
  
  /**
   * Place the value into the buffer at the designated offset.
   * 
   * @param value  Value to format
   * @param buf    Buffer to hold the packed bytes.
   * @param offset Insertion point in the buffer.
   */
  public void putInt(int value, byte[] buf, int offset) throws IllegalArgumentException
  { return;  }
  
  
}
