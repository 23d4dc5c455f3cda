package com.ibm.jzos.fields;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.jzos.ByteUtil;
import com.ibm.jzos.fields.daa.BinaryUnsignedLongField;
import com.ibm.jzos.fields.daa.ZonedEmbeddedLeadingSignedBigDecimalP3Field;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class DecimalAndFloatFieldsTest {

	@Test
	void recordLaidOutByFactoryRoundTrips() {
		AssemblerDatatypeFactory factory = new AssemblerDatatypeFactory();
		IntAccessor amount = (IntAccessor) factory.getPackedDecimalField(5, 0, true);
		LongAccessor count = (LongAccessor) factory.getExternalDecimalField(12, 0, true, true, false, false);
		BigDecimalAccessor price = (BigDecimalAccessor) factory.getPackedDecimalField(7, 2, true);
		FloatAccessor rate = factory.getIbmFloatField();
		byte[] record = new byte[factory.getOffset()];
		amount.putInt(-12345, record);
		count.putLong(-123456789012L, record);
		price.putBigDecimal(new BigDecimal("12345.678"), record);
		rate.putFloat(1.0f, record);
		assertEquals("12345D" + "F1F2F3F4F5F6F7F8F9F0F1D2" + "1234567C" + "41100000", ByteUtil.toHexString(record));
		assertEquals(-12345, amount.getInt(record));
		assertEquals(-123456789012L, count.getLong(record));
		assertEquals(new BigDecimal("12345.67"), price.getBigDecimal(record));
		assertEquals(1.0f, rate.getFloat(record));
	}

	@Test
	void packedDecimalSignsDigitsAndRange() {
		PackedDecimalAsLongField unsigned = new PackedDecimalAsLongField(0, 4, false);
		byte[] buffer = new byte[3];
		unsigned.putLong(1234, buffer);
		assertEquals("01234F", ByteUtil.toHexString(buffer));
		assertEquals(1234, unsigned.getLong(buffer));
		// Rejected values leave the buffer as it was.
		assertThrows(IllegalArgumentException.class, () -> unsigned.putLong(-1, buffer));
		assertThrows(IllegalArgumentException.class, () -> unsigned.putLong(10000, buffer));
		assertThrows(IllegalArgumentException.class, () -> new PackedDecimalAsIntField(0, 3, true).putInt(-1000, buffer));
		assertThrows(IllegalArgumentException.class,
				() -> new PackedDecimalAsBigDecimalField(0, 5, 2, true).putBigDecimal(new BigDecimal("1000.00"), buffer));
		assertEquals("01234F", ByteUtil.toHexString(buffer));
		// A negative sign in an unsigned field, a sign nibble that is a digit, a digit nibble above 9.
		assertThrows(IllegalArgumentException.class, () -> unsigned.getLong(new byte[] { 0, 0x12, 0x3D }));
		assertThrows(IllegalArgumentException.class, () -> unsigned.getLong(new byte[] { 0, 0x12, 0x35 }));
		assertThrows(IllegalArgumentException.class, () -> unsigned.getLong(new byte[] { 0, 0x1A, 0x3F }));
		// An unsigned zoned field rejects a negative value too.
		assertThrows(IllegalArgumentException.class, () -> new ExternalDecimalAsLongField(0, 12, false, true, false, false).putLong(-1, new byte[12]));
	}

	@Test
	void daaZonedLeadingSignAndUnsignedBinaryFields() {
		ZonedEmbeddedLeadingSignedBigDecimalP3Field zoned = new ZonedEmbeddedLeadingSignedBigDecimalP3Field(3, 2);
		byte[] buffer = new byte[4];
		zoned.putBigDecimal(new BigDecimal(5), buffer, 1);
		assertEquals("00C5F0F0", ByteUtil.toHexString(buffer));
		assertEquals(new BigDecimal("5.00"), zoned.getBigDecimal(buffer, 1));
		zoned.putBigDecimal(new BigDecimal("-1.5"), buffer);
		assertEquals("D1F5F0F0", ByteUtil.toHexString(buffer));
		assertEquals(new BigDecimal("-1.50"), zoned.getBigDecimal(buffer));
		// The top bit of an unsigned field is part of its magnitude.
		assertEquals(2147483648L, new BinaryUnsignedLongField(4, 10).getLong(new byte[] { (byte) 0x80, 0, 0, 0 }));
	}

	@Test
	void ibmFloatRoundsToTheHexFraction() {
		IbmFloatField field = new IbmFloatField(1);
		byte[] buffer = new byte[5];
		field.putFloat(-118.625f, buffer);
		assertArrayEquals(new byte[] { 0, (byte) 0xC2, 0x76, (byte) 0xA0, 0 }, buffer);
		assertEquals(-118.625f, field.getFloat(buffer));
		// 0.1f has 24 significant bits; the hex fraction keeps 21 of them, rounded.
		field.putFloat(0.1f, buffer);
		assertEquals("4019999A", ByteUtil.toHexString(buffer, 1, 4));
		assertEquals(0.1f, field.getFloat(buffer), 1e-7f);
		assertThrows(IllegalArgumentException.class, () -> field.putFloat(Float.NaN, buffer));
	}
}
