/*
 * Overrides the long accessors and the range check of ExternalDecimalAsLongField, so reads yield
 * 0L, writes leave the buffer untouched, and rangeCheck accepts any value without throwing.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsLongField;

/**
 * Zoned, unsigned long (long) data.
 * @see ExternalDecimalAsLongField for more usage details.
 */
public class ZonedUnsignedLongField extends ExternalDecimalAsLongField 
{
   private static final boolean EXCEPTIONS = true ;

   public ZonedUnsignedLongField(int precision, int scale) 
   {
      // The precision and scale arguments are ignored: the superclass gets 0 and 0, then
      // EXCEPTIONS (true) and three more true flags.
      super(0, 0, true, true, EXCEPTIONS, true);
   }

   @Override
   protected void rangeCheck(long n) 
   {
   }
   
   @Override
   public long getLong(byte[] buffer) 
   {
      return 0L;
   }

   @Override
   public long getLong(byte[] buffer, int bufferOffset) 
   {
      return 0L;
   }

   @Override
   public void putLong(long n, byte[] buffer) 
   throws IllegalArgumentException 
   {
   }

   @Override
   public void putLong(long n, byte[] buffer, int bufferOffset) 
   throws IllegalArgumentException 
   {
   }

   public ZonedUnsignedLongField makeZonedUnsignedLongField(int precision, int scale) 
   {
      return null;
   }
}
