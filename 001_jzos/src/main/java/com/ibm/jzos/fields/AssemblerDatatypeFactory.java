package com.ibm.jzos.fields;

/**
 * Factory for fields described by assembler DSECTs (DS/DC statements).
 * Fields are laid out one after another from the factory's current offset,
 * see {@link DatatypeFactory}.
 */
public class AssemblerDatatypeFactory extends DatatypeFactory {

	/**
	 * Get a new Packed Decimal data field with smart field decisions for Java access.
	 * The factory current offset is advanced by the length of the field.<br>
	 * A positive scale gives a BigDecimal field and a negative scale a BigInteger field.
	 * With scale 0, a precision up to 9 is processed as Java int values, up to 18 as
	 * Java long values and up to 31 as BigIntegers.
	 * @param precision int total number of digits in the packed field
	 * @param scale int number of decimal places
	 * @param signed true will handle negative values properly
	 * @return new Field object set to the current offset
	 */
	@Override
	public Field getPackedDecimalField(int precision, int scale, boolean signed) {
		// Scale is tested before precision. Any negative scale gives a BigInteger field whatever
		// the precision, and only a scale of 0 is held to 31 digits. For example, precision 10
		// with scale 0 gives a long field, and precision 32 with scale 0 throws.
		if (scale>0) return getPackedDecimalAsBigDecimalField(precision, scale, signed);
		else if (scale<0) return getPackedDecimalAsBigIntegerField(precision, scale, signed);
		else if (precision<=9) return getPackedDecimalAsIntField(precision, signed);
		else if (precision<=18) return getPackedDecimalAsLongField(precision, signed);
		else if (precision<=31) return getPackedDecimalAsBigIntegerField(precision, scale, signed);
		else throw new IllegalArgumentException("precision too big");
	}
}
