package com.ibm.jzos.fields;

import com.ibm.jzos.Messages;
import com.ibm.jzos.ZUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Stack;

/**
 * Factory class to obtain instances of all available Field Datatype classes.
 * The factory abstracts the use of Data Access Acceleration (DAA) if the system supports
 * this feature. The DAA classes provide very high speed access to fields.
 * The DAA-enabled implementations will be used by default when available
 * unless the System property {@value #USE_DAA_PROPERTY} is set to something other than <i>true</i>.<br>
 * The method {@link #setUseDaa(boolean)} may be used to enable or disable DAA (see javadoc
 * for that method).<br>
 * Note: use {@link com.ibm.jzos.ZUtil#isDaaSupported()} to check if
 * IBM Data Access Acceleration is available on this system.
 * 
 * Not thread safe
 */
public abstract class DatatypeFactory {

	public static final String USE_DAA_PROPERTY = "com.ibm.jzos.fields.use-daa";
	private static final String DAA_FIELD_PACKAGE = "com.ibm.jzos.fields.daa";
	private static final String DAA_CLASSNAME = "com.ibm.dataaccess.DecimalData"; // Just class name to test if IBM DAA library is installed
	private static boolean HAVE_DAA_CLASS = false;
	public static final boolean USE_DAA_DEFAULT;
	static {
		// Check whether the IBM DAA library is installed.
		// A missing library is only reported when running on z/OS.
		try {
			// Only checks whether the library class can be loaded. Throwable is caught so that a
			// linkage error is also treated as the library being absent.
			Class.forName(DAA_CLASSNAME);
			HAVE_DAA_CLASS = true;
		} catch (Throwable e) {
			// A missing library is logged only when os.name contains z/OS. On other systems it is
			// silent.
			boolean onZOS = (System.getProperty("os.name").indexOf("z/OS") >= 0);
			if (onZOS) {
				ZUtil.logDiagnostic(ZUtil.LOG_NOTICE, Messages.getString("DatatypeFactory.DAAClassNotFound"));
			}
		}
		// DAA is the default only if the class loaded and the property is absent or equals true,
		// ignoring case. Any other property value turns it off.
		USE_DAA_DEFAULT = HAVE_DAA_CLASS && (System.getProperty(USE_DAA_PROPERTY, "true").equalsIgnoreCase("true")); // default true can override
	}
	
	/**
	 * Current relative offset to be used for Field parsing
	 */
	protected int offset = 0;
	/**
	 * This is the highest offset ever set, not the current one. Moving back with popOffset or a
	 * smaller setOffset never lowers it.
	 */
	protected int maximumOffset = 0;
	private Stack<Integer> offsetStack = new Stack<Integer>();
	
	protected String stringEncoding;
	protected boolean stringTrimDefault = false;
	
	protected boolean useDaa = USE_DAA_DEFAULT;
	
	/**
	 * Get the current offset to apply to newly generated field instances
	 * @return int offset 
	 */
	public int getOffset() {
		return this.offset;
	}
	
	/**
	 * Get maximum offset currently set. This is useful for finding out maximum allocated size
	 * for record allocation.
	 * @return maximumOffset
	 */
	public int getMaximumOffset(){
		return this.maximumOffset;
	}
	
	/**
	 * Set the current offset in the factory.
	 * Also updates the maximumOffset
	 * @param offset int value to set as offset 
	 */
	public void setOffset(int offset) {
		this.offset=offset;
		// Keeps the largest offset seen, so that after a layout it gives the record size.
		this.maximumOffset = Math.max(offset, this.maximumOffset);
	}
	
	/**
	 * Push the current offset onto stack.
	 * Be sure to pair every pushOffset with a popOffset or else the stack will continue to grow!
	 */
	public void pushOffset(){
		// The stack starts empty.
		offsetStack.push(this.offset);
	}
	
	/**
	 * pop the new offset off the stack.  If the stack is empty an Exception will be thrown. 
	 */
	public void popOffset(){
		// Restores the offset without touching maximumOffset. Popping an empty stack throws
		// EmptyStackException.
		this.offset = offsetStack.pop().intValue();
	}
	/**
	 * Increase the current offset in the factory by the specified amount. 
	 * Also updates the maximumOffset
	 * @param amount int increment value for offset 
	 */
	public void incrementOffset(int amount){
		setOffset(this.offset+amount);
	}
	
	/**
	 * Increase the current offset in the factory by the byte length of the field 
	 * @param field valid field instance
	 * Also updates the maximumOffset
	 */
	protected void advanceOffset(Field field){
		// Every field getter creates its field at the current offset and then calls this, so
		// consecutive calls lay fields out one after another.
		incrementOffset(field.getByteLength());
	}
	
	/**
	 * Default String Encoding is null
	 * @return String encoding to be used for new String fields 
	 */
	public String getStringEncoding() {
		return stringEncoding;
	}
			
	/**
	 * Default String Trim is false.
	 * @return default string trim
	 */
	public boolean getStringTrimDefault() {
		return this.stringTrimDefault;
	}

	/**
	 * Set default string trim.
	 * @param value set to true for trim by default. This value is used when the <b>trim</b>
	 * setting is not explicity set in the {@link #getStringField(int)} method.
	 */
	public void setStringTrimDefault(boolean value) {
		this.stringTrimDefault=value;
	}
	
	/**
	 * Set the default String encoding.
	 * If encoding is not set, then the "file.encoding" system property will be used to determine the
	 * default when <code>stringEncoding</code> is <code>null</code>.
	 */
	public void setStringEncoding(String stringEncoding) {
		this.stringEncoding = stringEncoding;
	}
	
	/**
	 * Will this factory create DAA-enabled field instances?<br>
	 * DAA field processing will be used as the default if it is available on
	 * this system. The DAA classes should provide the best performance for
	 * Field manipulation.<br>
	 * If the DAA classes are not installed this method will always return false.
	 * 
	 * @return true if field factory produces DAA enabled field instances.
	 */
	public boolean useDaa() {
		return this.useDaa;
	}
	
	/**
	 * Enable/Disable the use of IBM DataAccess Acceleration (DAA) classes.
	 * Applications should use {@link com.ibm.jzos.ZUtil#isDaaSupported()} to determine
	 * if this feature is available before using it.
	 * <p>
	 * There is a default System property {@value #USE_DAA_PROPERTY} that can be
	 * used to set this value. By default if DAA classes are found, they will
	 * be used to provide optimal data field processing.<br> 
	 * @param useDaa true, enable DAA processing, false: forces classic processing of Field classes
	 * @throws IllegalStateException if DAA is not installed on this system
	 */
	public void setUseDaa(boolean useDaa){
		// Turning DAA off is always allowed. Turning it on requires the library class found at
		// class load time.
		if (!useDaa) {
				this.useDaa = false;
		} else {
			if (HAVE_DAA_CLASS) {
				this.useDaa = true;
			} else {
				throw new IllegalStateException(Messages.getString("DatatypeFactory.DAAClassNotFound"));
			}
		}
	}
	
	
	/**
	 * Get a new BinaryAsLongField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Must be 1-8 bytes long and would support any Binary data that has PIC 9(> 9) and
	 * is Big Endian encoding.
	 * @param length int byte length of field (must be 1 to 8 bytes in size)
	 * @param signed true will handle negative (2s complement) values properly
	 * @return new BinaryAsLongField object set to the current offset
	 * @see BinaryAsLongField
	 */
	public BinaryAsLongField getBinaryAsLongField(int length, boolean signed){
		// When DAA is used, the base name is completed with the length by constructDaaInstance.
		BinaryAsLongField field = null;
		if (useDaa()){
			if (signed) field = (BinaryAsLongField)constructDaaInstance("BinarySignedLongL", offset, length);
			else field = (BinaryAsLongField)constructDaaInstance("BinaryUnsignedLongL", offset, length);
		} else {
			field = new BinaryAsLongField(offset, length, signed);
		}
		// The offset advances by the field's reported byte length after the field has been built
		// at the old offset.
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new BinaryAsIntField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Must be 1-4 bytes long and would support any Binary data that has PIC 9(1-9) and
	 * is Big Endian encoding.
	 * @param length int byte length of field (must be 1 to 4 bytes in size)
	 * @param signed true will handle negative (2s complement) values properly
	 * @return new BinaryAsIntField object set to the current offset
	 * @see BinaryAsIntField
	 */
	public BinaryAsIntField getBinaryAsIntField(int length, boolean signed){
		BinaryAsIntField field = null;
		if (useDaa()){
			if (signed) field = (BinaryAsIntField)constructDaaInstance("BinarySignedIntL", offset, length);
			else field = (BinaryAsIntField)constructDaaInstance("BinaryUnsignedIntL", offset, length);
		} else {
			field = new BinaryAsIntField(offset, length, signed);
		}
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new BinaryAsBigIntegerField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Any Binary data fitting this length (supporting values larger than Java long) will be
	 * processed correctly with this implementation.
	 * @param length int byte length of field (must be 9+ bytes in size for this type of Field)
	 * @param signed true will handle negative (2s complement) values properly
	 * @return new BinaryAsBigIntegerField object set to the current offset
	 * @see BinaryAsBigIntegerField
	 */
	public BinaryAsBigIntegerField getBinaryAsBigIntegerField(int length, int scale, boolean signed){
		BinaryAsBigIntegerField field = new BinaryAsBigIntegerField(offset, length, scale, signed);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new BinaryAsBigIntegerField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Any Binary data fitting this length (supporting values larger than Java long) will be
	 * processed correctly with this implementation.
	 * @param length int byte length of field (must be 9+ bytes in size for this type of Field)
	 * @param signed true will handle negative (2s complement) values properly
	 * @return new BinaryAsBigIntegerField object set to the current offset
	 * @see BinaryAsBigIntegerField
	 */
	public BinaryAsBigIntegerField getBinaryAsBigIntegerField(int length, boolean signed){
		BinaryAsBigIntegerField field = new BinaryAsBigIntegerField(offset, length, 0, signed);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new BinaryAsBigDecimalField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Any Binary data fitting this length (supporting values larger than Java long) will be
	 * processed correctly with this implementation.<br>
	 * The field will be set up to provide new BigDecimal instances with the specified
	 * scale.
	 * @param length int byte length of field (must be 9+ bytes in size for this type of Field)
	 * @param scale number of digits past the decimal point
	 * @param signed true will handle negative (2s complement) values properly
	 * @return new BinaryAsBigDecimalField object set to the current offset
	 */
	public BinaryAsBigDecimalField getBinaryAsBigDecimalField(int length, int scale, boolean signed){
		BinaryAsBigDecimalField field = new BinaryAsBigDecimalField(offset, length, scale, signed);
		advanceOffset(field);
		return field;
		
	}
	
	/**
	 * Get a new a new Binary data field with smart field decisions for Java access.
	 * The factory current offset is advanced by the length of the field.<br>
	 * Signed Binary data of 1-4 bytes and unsigned Binary data of 1-3 bytes
	 * will be processed as Java int values (the most efficient); other Binary data up to
	 * 8 bytes will be processed as Java long values. Binary fields of 9+ bytes
	 * will be processed as BigIntegers.
	 * @param length int byte length of field
	 * @param signed true will handle negative (2s complement) values properly
	 * @return new Field object set to the current offset
	 */
	public Field getBinaryField(int length, boolean signed){
		// Signed fields of 1 to 4 bytes and unsigned fields of 1 to 3 bytes become int fields. A 4
		// byte unsigned field goes to long, because its maximum 0xFFFFFFFF does not fit in an int.
		if ((length>0 && length<4)
			|| (length==4 && signed))
			return getBinaryAsIntField(length, signed);
		else if (length<=BinaryAsLongField.MAX_FIELD_WIDTH)
			return getBinaryAsLongField(length, signed);
		else if (length>BinaryAsLongField.MAX_FIELD_WIDTH)
			return getBinaryAsBigIntegerField(length, 0, signed);
		else
			throw new IllegalArgumentException("length");
	}
	
	/**
	 * Get a new ExternalDecimalAsBigDecimalField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * With precision 10+ bytes, this will probably hold any variable of PIC 9(10+)
	 * which will probably have a sign of leading OVERPUNCH or TRAILING OVERPUNCH (TYPE=T or TYPE=TS).
	 * @param precision int total digits of precision (typically determined by PIC clause)
	 * @param scale int number of digits beyond decimal point
	 * @param signed true will handle negative values properly
	 * @return new ExternalDecimalAsBigDecimalField object set to the current offset
	 */
	public ExternalDecimalAsBigDecimalField getExternalDecimalAsBigDecimalField(int precision, int scale, boolean signed){
		return getExternalDecimalAsBigDecimalField(precision, scale, signed, true, false, false);
	}

	/**
	 * Get a new ExternalDecimalAsBigDecimalField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * With precision 10+ bytes, this will probably hold any variable of PIC 9(10+)
	 * which will probably have a sign of leading OVERPUNCH or TRAILING OVERPUNCH (TYPE=T or TYPE=TS).
	 * @param precision int total digits of precision (typically determined by PIC clause)
	 * @param scale int number of digits beyond decimal point
	 * @param signed true will handle negative values properly
	 * @param signTrailing is sign on the end (rather than beginning)
	 * @param signExternal is sign an overpunch or external byte
	 * @param blankWhenZero if true fill with blanks when value = 0
	 * @return new ExternalDecimalAsBigDecimalField object set to the current offset
	 */
	public ExternalDecimalAsBigDecimalField getExternalDecimalAsBigDecimalField(int precision, int scale, boolean signed, boolean signTrailing, boolean signExternal, boolean blankWhenZero){
		ExternalDecimalAsBigDecimalField field = null;
		// With DAA, unsigned fields and fields that are blank when zero always take the classic
		// implementation.
		if (useDaa() && signed && !blankWhenZero) {
			// DAA is only used for signed fields without blankWhenZero
			if (signExternal) {
				if (signTrailing)
					field = (ExternalDecimalAsBigDecimalField)constructBigDecimalDaaInstance("ZonedExternalTrailingSignedBigDecimalP", offset, precision, scale);
				else
					field = (ExternalDecimalAsBigDecimalField)constructBigDecimalDaaInstance("ZonedExternalLeadingSignedBigDecimalP", offset, precision, scale);
			} else {// embedded sign
				if (signTrailing)
					 field = (ExternalDecimalAsBigDecimalField)constructBigDecimalDaaInstance("ZonedEmbeddedTrailingSignedBigDecimalP", offset, precision, scale);
				else
					 field = (ExternalDecimalAsBigDecimalField)constructBigDecimalDaaInstance("ZonedEmbeddedLeadingSignedBigDecimalP", offset, precision, scale);

			}
		} else {
			// The classic class handles every combination of sign and blank options.
			field = new ExternalDecimalAsBigDecimalField(offset, precision, scale, signed, signTrailing, signExternal, blankWhenZero);
		}
		advanceOffset(field);
		return field;
	}

	/**
	 * Get a new ExternalDecimalAsBigIntegerField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * With precision 10+ bytes, this will probably hold any variable of PIC 9(10+)
	 * which will probably have a sign of leading OVERPUNCH or TRAILING OVERPUNCH (TYPE=T or TYPE=TS).
	 * @param precision int total digits of precision (typically determined by PIC clause)
	 * @param signed true will handle negative values properly
	 * @return new ExternalDecimalAsBigIntegerField object set to the current offset
	 */
	public ExternalDecimalAsBigIntegerField getExternalDecimalAsBigIntegerField(int precision, boolean signed){
		return getExternalDecimalAsBigIntegerField(precision, 0, signed, true, false, false);
	}

	/**
	 * Get a new ExternalDecimalAsBigIntegerField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * With precision 10+ bytes, this will probably hold any variable of PIC 9(10+)
	 * which will probably have a sign of leading OVERPUNCH or TRAILING OVERPUNCH (TYPE=T or TYPE=TS).
	 * @param precision int total digits of precision (typically determined by PIC clause)
	 * @param scale int number of digits beyond decimal point
	 * @param signed true will handle negative values properly
	 * @param signTrailing is sign on the end (rather than beginning)
	 * @param signExternal is sign an overpunch or external byte
	 * @param blankWhenZero if true fill with blanks when value = 0
	 * @return new ExternalDecimalAsBigIntegerField object set to the current offset
	 */
	public ExternalDecimalAsBigIntegerField getExternalDecimalAsBigIntegerField(int precision, int scale, boolean signed, boolean signTrailing, boolean signExternal, boolean blankWhenZero){
		ExternalDecimalAsBigIntegerField field = new ExternalDecimalAsBigIntegerField(offset, precision, scale, signed, signTrailing, signExternal, blankWhenZero);
		advanceOffset(field);
		return field;
	}

	/**
	 * Get a new ExternalDecimalAsIntField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Must be 1-10 bytes long and would support any External Decimal data that has PIC 9(1-9) and
	 * is DISPLAY encoding (zoned decimal).
	 * @param precision int total size of field (typically determined by PIC clause), must be less
	 * than or equal to 9 for this field type.
	 * @param signed true will handle negative (2s complement) values properly and Java int will be signed
	 * otherwise Java int will be unsigned.
	 * @return new ExternalDecimalAsIntField object set to the current offset
	 */
	public ExternalDecimalAsIntField getExternalDecimalAsIntField(int precision, boolean signed){
		return getExternalDecimalAsIntField(precision, signed, true, false, false);
	}
	
	/**
	 * Get a new ExternalDecimalAsIntField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Must be 1-10 bytes long and would support any External Decimal data that has PIC 9(1-9) and
	 * is DISPLAY encoding (zoned decimal).
	 * @param precision int total size of field (typically determined by PIC clause), must be less
	 * than or equal to 9 for this field type.
	 * @param signed true will handle negative (2s complement) values properly and Java int will be signed
	 * otherwise Java int will be unsigned.
	 * @param signTrailing (or leading)
	 * @param signExternal is sign an over punch byte or separate byte
	 * @param blankWhenZero if true fill with blanks when value = 0
	 * @return new ExternalDecimalAsIntField object set to the current offset
	 */
	public ExternalDecimalAsIntField getExternalDecimalAsIntField(int precision, boolean signed, boolean signTrailing, boolean signExternal, boolean blankWhenZero){
		ExternalDecimalAsIntField field = null;
		// Only blankWhenZero forces the classic class here. Unsigned fields still use DAA.
		if (useDaa() && !blankWhenZero){
			if (!signed) field = (ExternalDecimalAsIntField)constructDaaInstance("ZonedUnsignedIntP", offset, precision);
			else {
				// For DAA we are very strict about sign patterns
				if (signExternal) {
					if (signTrailing)
						field = (ExternalDecimalAsIntField)constructDaaInstance("ZonedExternalTrailingSignedIntP", offset, precision);
					else
						field = (ExternalDecimalAsIntField)constructDaaInstance("ZonedExternalLeadingSignedIntP", offset, precision);
				} else {
					if (signTrailing)
						field = (ExternalDecimalAsIntField)constructDaaInstance("ZonedEmbeddedTrailingSignedIntP", offset, precision);
					else
						field = (ExternalDecimalAsIntField)constructDaaInstance("ZonedEmbeddedLeadingSignedIntP", offset, precision);
				}
			}
		} else {
			field = new ExternalDecimalAsIntField(offset, precision, signed, signTrailing, signExternal, blankWhenZero);
		}
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new ExternalDecimalAsLongField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Must be 1-10 bytes long and would support any External Decimal data that has PIC 9(1-18) and
	 * is DISPLAY encoding (zoned decimal).
	 * @param precision int total size of field (typically determined by PIC clause), must be less
	 * than or equal to 18 for this field type.
	 * @param signed true will handle negative (2s complement) values properly and Java int will be signed
	 * otherwise Java int will be unsigned.
	 * @return new ExternalDecimalAsLongField object set to the current offset
	 */
	public ExternalDecimalAsLongField getExternalDecimalAsLongField(int precision, boolean signed){
		return getExternalDecimalAsLongField(precision, signed, true, false, false);
	}
	
	/**
	 * Get a new ExternalDecimalAsLongField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Must be 1-10 bytes long and would support any External Decimal data that has PIC 9(1-18) and
	 * is DISPLAY encoding (zoned decimal).
	 * @param precision int total size of field (typically determined by PIC clause), must be less
	 * than or equal to 18 for this field type.
	 * @param signed true will handle negative (2s complement) values properly and Java int will be signed
	 * otherwise Java int will be unsigned.
	 * @param signTrailing (or leading)
	 * @param signExternal is sign an over punch byte or separate byte
	 * @param blankWhenZero if true fill with blanks when value = 0
	 * @return new ExternalDecimalAsLongField object set to the current offset
	 */
	public ExternalDecimalAsLongField getExternalDecimalAsLongField(int precision, boolean signed, boolean signTrailing, boolean signExternal, boolean blankWhenZero){
		ExternalDecimalAsLongField field = null;
		// Uses the same DAA selection rules as the int variant.
		if (useDaa() && !blankWhenZero){
			if (!signed) field = (ExternalDecimalAsLongField)constructDaaInstance("ZonedUnsignedLongP", offset, precision);
			else {
				// For DAA we are very strict about sign patterns
				if (signExternal) {
					if (signTrailing)
						field = (ExternalDecimalAsLongField)constructDaaInstance("ZonedExternalTrailingSignedLongP", offset, precision);
					else
						field = (ExternalDecimalAsLongField)constructDaaInstance("ZonedExternalLeadingSignedLongP", offset, precision);
				} else {
					if (signTrailing)
						field = (ExternalDecimalAsLongField)constructDaaInstance("ZonedEmbeddedTrailingSignedLongP", offset, precision);
					else
						field = (ExternalDecimalAsLongField)constructDaaInstance("ZonedEmbeddedLeadingSignedLongP", offset, precision);
				}
			}
		} else {
			field = new ExternalDecimalAsLongField(offset, precision, signed, signTrailing, signExternal, blankWhenZero);
		}
		advanceOffset(field);
		return field;
	}


	/**
	 * Get a new External Decimal data field with smart field decisions for Java access.
	 * The factory current offset is advanced by the length of the field.<br>
	 * A positive scale gives a BigDecimal field and a negative scale a BigInteger field.
	 * With scale 0, a precision up to 9 is processed as Java int values (the most efficient),
	 * up to 18 as Java long values and up to 31 as BigIntegers.
	 * @param precision int total number of digits in decimal field
	 * @param scale int number of decimal places
	 * @param signed true will handle negative (2s complement) values properly
	 * @param signTrailing (or leading)
	 * @param signExternal is sign an over punch byte or separate byte
	 * @param blankWhenZero if true fill with blanks when value = 0
	 * @return new Field object set to the current offset
	 */
	public Field getExternalDecimalField(int precision, int scale, boolean signed, boolean signTrailing, boolean signExternal, boolean blankWhenZero){
		// Checked in this order: any positive scale gives BigDecimal whatever the precision, and
		// any negative scale gives BigInteger. Only scale 0 falls through to the size checks. For
		// example, precision 12 with scale 0 gives a long field.
		if (scale>0) return getExternalDecimalAsBigDecimalField(precision, scale, signed, signTrailing, signExternal, blankWhenZero);
		else if (scale<0) return getExternalDecimalAsBigIntegerField(precision, scale, signed, signTrailing, signExternal, blankWhenZero);
		else if (precision<=9) return getExternalDecimalAsIntField(precision, signed, signTrailing, signExternal, blankWhenZero);
		else if (precision<=18) return getExternalDecimalAsLongField(precision, signed, signTrailing, signExternal, blankWhenZero);
		else if (precision<=31) return getExternalDecimalAsBigIntegerField(precision, scale, signed, signTrailing, signExternal, blankWhenZero);
		else throw new IllegalArgumentException("precision too big");
	}
	
	/**
	 * Get a new ByteArrayField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * Any length binary data can be accessed as a byte array with this implementation.
	 * @param length int byte length of field (must be 1+ bytes in size)
	 * @return new ByteArrayField object set to the current offset
	 */
	public ByteArrayField getByteArrayField(int length){
		ByteArrayField field = new ByteArrayField(offset, length);
		advanceOffset(field);
		return field;
	}

	/**
	 * Get a new IbmFloatField instance<br>
	 * The factory current offset is advanced by the 4 bytes for this COMP-1 float encoding. <br>
	 * Any data in 4 byte hex floating point format can be accessed as a float with this implementation.
	 * (4 byte float hexadecimal floating point, byte length must be 4 bytes).
	 * Note: IBM DataAccess Acceleration (DAA) is not used for hex floating point data, so the
	 * classic implementation will always be used for this hex floating point data field
	 * @return new IbmFloatField object set to the current offset
	 */
	public IbmFloatField getIbmFloatField(){
		IbmFloatField field = new IbmFloatField(offset);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new IbmDoubleField instance<br>
	 * The factory current offset is advanced by the 8 bytes for this COMP-2 float encoding.<br>
	 * Any data in 8 byte hex floating point format can be accessed as a double with this implementation.
	 * (8 byte double hexadecimal floating point, byte length must be 8 bytes). 
	 * Note: IBM DataAccess Acceleration (DAA) is not used for hex floating point data, so the
	 * classic implementation will always be used for this hex floating point data field
	 * @return new IbmDoubleField object set to the current offset
	 */
	public IbmDoubleField getIbmDoubleField(){
		IbmDoubleField field = new IbmDoubleField(offset);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new PackedDecimalAsBigDecimalField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * With precision 9+ bytes, this will probably hold any variable of PIC S9(9+) COMP-3.
	 * @param precision int total number of digits in binary number (can be many more digits than Java int)
	 * @param scale int number of digits past the decimal point
	 * @param signed true will handle negative values properly
	 * @return new PackedDecimalAsBigDecimalField object set to the current offset
	 */
	public PackedDecimalAsBigDecimalField getPackedDecimalAsBigDecimalField(int precision, int scale, boolean signed){
		PackedDecimalAsBigDecimalField field = null;
		// Unsigned packed BigDecimal fields always use the classic class.
		if (useDaa() && signed){
			field = (PackedDecimalAsBigDecimalField)constructBigDecimalDaaInstance("PackedBigDecimalP", offset, precision, scale);
		} else {
			field = new PackedDecimalAsBigDecimalField(offset, precision, scale, signed);
		}
		advanceOffset(field);
		return field;
	}

	/**
	 * Get a new PackedDecimalAsBigIntegerField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * With precision 9+ bytes, this will probably hold any variable of PIC S9(9+) COMP-3.
	 * @param precision int total number of digits in binary number (can be many more digits than Java int)
	 * @param scale int scale of the field
	 * @param signed true will handle negative values properly
	 * @return new PackedDecimalAsBigIntegerField object set to the current offset
	 */
	public PackedDecimalAsBigIntegerField getPackedDecimalAsBigIntegerField(int precision, int scale, boolean signed){
		PackedDecimalAsBigIntegerField field = new PackedDecimalAsBigIntegerField(offset, precision, scale, signed);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new PackedDecimalAsIntField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * @param precision int total number of digits in binary number
	 * @param signed true will handle negative values properly and java int will be signed
	 * @return new PackedDecimalAsIntField object set to the current offset
	 */
	public PackedDecimalAsIntField getPackedDecimalAsIntField(int precision, boolean signed){
		PackedDecimalAsIntField field = null;
		if (useDaa()){
			if (signed) field = (PackedDecimalAsIntField)constructDaaInstance("PackedSignedIntP", offset, precision);
			else field = (PackedDecimalAsIntField)constructDaaInstance("PackedUnsignedIntP", offset, precision);
		} else {
			field = new PackedDecimalAsIntField(offset, precision, signed);
		}
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new PackedDecimalAsLongField instance<br>
	 * The factory current offset is advanced by the length of the field.<br>
	 * With precision 9+ bytes, this will probably hold any variable of PIC S9(9+) COMP-3.
	 * @param precision int total number of digits in binary number (can be many more digits than Java int)
	 * @param signed true will handle negative values properly and java long will be signed
	 * @return new PackedDecimalAsLongField object set to the current offset
	 */
	public PackedDecimalAsLongField getPackedDecimalAsLongField(int precision, boolean signed){
		PackedDecimalAsLongField field = null;
		if (useDaa()){
			if (signed) field = (PackedDecimalAsLongField)constructDaaInstance("PackedSignedLongP", offset, precision);
			else field = (PackedDecimalAsLongField)constructDaaInstance("PackedUnsignedLongP", offset, precision);
		} else {
			field = new PackedDecimalAsLongField(offset, precision, signed);
		}
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new Packed Decimal data field with smart field decisions for Java access.
	 * The factory current offset is advanced by the length of the field.<br>
	 * @param precision int total number of digits in binary number
	 * @param scale int decimal precision
	 * @param signed true will handle negative (2s complement) values properly 
	 * @return new Field object set to the current offset
	 */
	public abstract Field getPackedDecimalField(int precision, int scale, boolean signed);
	
	
	/**
	 * Get a new field to access to byte array field as a String with defaults.
	 * <br>
	 * The trim setting is the factory default (see {@link #getStringTrimDefault()}).<br>
	 * Encoding is set to the current factory encoding (may be null to use system
	 * default encoding) 
	 * 
	 * @param length int byte length of field 
	 * @return new StringField object set to the current offset
	 */
	public StringField getStringField(int length){
		// Encoding is copied from the factory at creation time. Later calls to setStringEncoding
		// do not affect fields already created.
		StringField field = new StringField(this.offset, length, this.getStringTrimDefault());
		field.setEncoding(this.stringEncoding);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new field to access to byte array field as a String with specific trim
	 * attribute. This is useful to override the factory default.
	 * <br>
	 * Encoding is set to the current factory encoding (may be null to use system
	 * default encoding)
	 * 
	 * @param length int byte length of field 
	 * @param trim boolean true to trim off any whitespace or padding
	 * @return new StringField object set to the current offset
	 */
	public StringField getStringField(int length, boolean trim){
		StringField field = new StringField(this.offset, length, trim);
		field.setEncoding(this.stringEncoding);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new field to access to byte array field as a String with user defined attributes.
	 * <br>
	 * Encoding is set to the given encoding.
	 * 
	 * @param length int byte length of field 
	 * @param trim boolean true to trim off any whitespace or padding
	 * @param padLeft boolean true to pad contents of buffer on the left (else it will be right justified)
	 * @param allowTruncation boolean true causes truncation if too much data supplied for byte size of buffer
	 * @param encoding the charset to use
	 * @return new StringField object set to the current offset
	 */
	public StringField getStringField(int length, boolean trim, boolean padLeft, boolean allowTruncation, String encoding){
		// Uses the encoding argument, not the factory encoding.
		StringField field = new StringField(this.offset, length, trim, padLeft, allowTruncation);
		field.setEncoding(encoding);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Get a new field to access to byte array field as a String with user defined attributes.
	 * <br>
	 * Encoding is set to the current factory encoding (may be null to use system
	 * default encoding)
	 * 
	 * @param length int byte length of field 
	 * @param trim boolean true to trim off any whitespace or padding
	 * @param padLeft boolean true to pad contents of buffer on the left (else it will be right justified)
	 * @param allowTruncation boolean true causes truncation if too much data supplied for byte size of buffer
	 * @return new StringField object set to the current offset
	 */
	public StringField getStringField(int length, boolean trim, boolean padLeft, boolean allowTruncation){
		StringField field = new StringField(this.offset, length, trim, padLeft, allowTruncation);
		field.setEncoding(this.stringEncoding);
		advanceOffset(field);
		return field;
	}

	/**
	 * Get a new field to access to byte array field as a String with user defined attributes.
	 * <br>
	 * Encoding is set to the current factory encoding (may be null to use system
	 * default encoding)
	 * 
	 * @param length int byte length of field 
	 * @param trim boolean true to trim off any whitespace or padding
	 * @param padLeft boolean true to pad contents of buffer on the left (else it will be right justified)
	 * @return new StringField object set to the current offset
	 */
	public StringField getStringField(int length, boolean trim, boolean padLeft){
		StringField field = new StringField(this.offset, length, trim, padLeft);
		field.setEncoding(this.stringEncoding);
		advanceOffset(field);
		return field;
	}
	
	/**
	 * Create a DAA-enabled Field instance.
	 * <p>
	 * First the most specific class name is built from the package, the base class name,
	 * the length and the suffix "Field" (for example PackedUnsignedIntP5 gives
	 * com.ibm.jzos.fields.daa.PackedUnsignedIntP5Field) and constructed with the offset.
	 * If this class is not available, the more general class is used, whose name is the
	 * base class name without its last character (for example
	 * com.ibm.jzos.fields.daa.PackedUnsignedIntField); it is constructed with the
	 * offset and the length.
	 * 
	 * @param baseClassName basic type of class name
	 * @param offset offset of field
	 * @param length byte length of field
	 * @return DAA field instance
	 */
	private Object constructDaaInstance(String baseClassName, int offset, int length){
		// For example, base PackedUnsignedIntP with length 5 gives
		// com.ibm.jzos.fields.daa.PackedUnsignedIntP5Field.
		String specificClassName = DAA_FIELD_PACKAGE + "." + baseClassName + length + "Field";
		// For example, PackedUnsignedIntP gives com.ibm.jzos.fields.daa.PackedUnsignedIntField.
		// This assumes baseClassName is not empty.
		String generalClassName = DAA_FIELD_PACKAGE + "." + baseClassName.substring(0, baseClassName.length() - 1) + "Field"; // drop the trailing type letter
		Class<?> clazz = null;
		Object instance = null;
		try {
			// Construct just the most specific type ie. 'ZonedUnsignedLongP5Field'
			clazz = Class.forName(specificClassName);
			// The specific class takes only the offset, because its length is fixed in its name.
			Constructor<?> ctor = clazz.getConstructor(new Class[]{ Integer.TYPE });
			instance = ctor.newInstance(new Object[]{ Integer.valueOf(offset) });
		} catch (InvocationTargetException ite1){
			throwRuntimeException(ite1.getTargetException());
		} catch (Exception e) {
			// If we don't find specific class, then construct the more general type ie. 'ZonedUnsignedLongField'
			// passing the length to its constructor
			try {
				clazz = Class.forName(generalClassName);
				Constructor<?> ctor = clazz.getConstructor(new Class[]{ Integer.TYPE, Integer.TYPE });
				instance = ctor.newInstance(new Object[]{ Integer.valueOf(offset), Integer.valueOf(length) });
			} catch (InvocationTargetException ite2){
				throwRuntimeException(ite2.getTargetException());
			} catch (Exception e2){
				// If the general class also cannot be built, the method throws. It never returns
				// null through this path.
				throwRuntimeException(e2);
			}
		}
		return instance;
	}
	
	/**
	 * Works like constructDaaInstance, but the class name includes the precision. The specific
	 * class takes the offset and scale; the general class takes the offset, precision and scale.
	 */
	private Object constructBigDecimalDaaInstance(String baseClassName, int offset, int precision, int scale){
		String specificClassName = DAA_FIELD_PACKAGE + "." + baseClassName + precision + "Field";
		String generalClassName = DAA_FIELD_PACKAGE + "." + baseClassName.substring(0, baseClassName.length() - 1) + "Field"; // drop the trailing type letter
		Class<?> clazz = null;
		Object instance = null;
		try {
			// Construct just the most specific type ie.'PackedBigDecimalP5Field'
			clazz = Class.forName(specificClassName);
			Constructor<?> ctor = clazz.getConstructor(new Class[]{ Integer.TYPE, Integer.TYPE });
			instance = ctor.newInstance(new Object[]{ Integer.valueOf(offset), Integer.valueOf(scale) });
		} catch (InvocationTargetException ite1){
			throwRuntimeException(ite1.getTargetException());
		} catch (Exception e) {
			// If we don't find specific class, then construct the more general type ie. 'PackedBigDecimalField'
			// passing the precision and scale to its constructor
			try {
				clazz = Class.forName(generalClassName);
				Constructor<?> ctor = clazz.getConstructor(new Class[]{ Integer.TYPE, Integer.TYPE, Integer.TYPE });
				instance = ctor.newInstance(new Object[]{ Integer.valueOf(offset), Integer.valueOf(precision), Integer.valueOf(scale) });
			} catch (InvocationTargetException ite2){
				throwRuntimeException(ite2.getTargetException());
			} catch (Exception e2){
				throwRuntimeException(e2);
			}
		}
		return instance;
	}

	/**
	 * Unchecked exceptions are rethrown unchanged. Checked ones are wrapped, so callers only ever
	 * see RuntimeException.
	 */
	private void throwRuntimeException(Throwable throwable){
		if (throwable instanceof RuntimeException) throw (RuntimeException)throwable;
		throw new RuntimeException(throwable);
	}
}
