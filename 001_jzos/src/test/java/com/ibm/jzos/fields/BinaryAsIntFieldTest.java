package com.ibm.jzos.fields;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BinaryAsIntFieldTest {

	@Test
	void signedRoundTripAtOffset() {
		BinaryAsIntField field = new BinaryAsIntField(1, 2, true);
		byte[] buffer = new byte[4];
		field.putInt(-2, buffer);
		assertArrayEquals(new byte[] { 0, (byte) 0xFF, (byte) 0xFE, 0 }, buffer);
		assertEquals(-2, field.getInt(buffer));
		// The buffer offset adds to the field offset.
		byte[] record = new byte[6];
		field.putInt(-32768, record, 2);
		assertEquals(-32768, field.getInt(record, 2));
	}

	@Test
	void unsignedReadsFullRange() {
		BinaryAsIntField field = new BinaryAsIntField(0, 2, false);
		byte[] buffer = { (byte) 0xFF, (byte) 0xFF };
		assertEquals(65535, field.getInt(buffer));
		field.putInt(258, buffer);
		assertArrayEquals(new byte[] { 1, 2 }, buffer);
	}

	@Test
	void outOfRangeValueIsRejected() {
		byte[] buffer = new byte[2];
		assertThrows(IllegalArgumentException.class, () -> new BinaryAsIntField(0, 2, true).putInt(32768, buffer));
		assertThrows(IllegalArgumentException.class, () -> new BinaryAsIntField(0, 2, false).putInt(-1, buffer));
		assertArrayEquals(new byte[2], buffer);
	}
}
