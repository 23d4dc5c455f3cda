/*
 * Specializes ZonedUnsignedLongField so that each getLong returns 0L and each putLong leaves the
 * buffer unchanged, whatever buffer, offset or value is given.
 */
package com.ibm.jzos.fields.daa;

/**
 * Zoned, unsigned long (long) data.
 */
public class ZonedUnsignedLongP18Field extends ZonedUnsignedLongField {
   private static final int PRECISION = 0 ;
   /**
    * The offset is ignored, and the parent receives 0 for both precision and scale.
    */
   public ZonedUnsignedLongP18Field(int offset) { super(0, 0) ; }

   @Override
   public long getLong(byte[] buffer) {
      return 0L ;
   }
   @Override
   public long getLong(byte[] buffer, int bufferOffset) {
      return 0L ;
   }

   @Override
   public void putLong(long n, byte[] buffer) 
   throws IllegalArgumentException {
   }
   @Override
   public void putLong(long n, byte[] buffer, int bufferOffset) 
   throws IllegalArgumentException {
   }

   public ZonedUnsignedLongP18Field makeZonedUnsignedLongP18Field(int offset) {
      return null ;
   }
}
