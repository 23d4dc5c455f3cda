package com.ibm.jzos;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class that performs compression using the z/Architecture CMPSC instruction.
 * <p>
 * The CMPSC instruction performs compression and expansion using a 
 * <em>compression dictionary</em>.  
 * A compression dictionary represents a previously derived relationship between
 * uncompressed byte strings and their compressed byte strings.  If a byte 
 * string is compressed using a compression dictionary then the same dictionary
 * must be used for the reverse operation (expansion).
 * <p>
 * This class provides an easy way to use pre-defined compression
 * dictionaries.
 */
@SuppressWarnings("deprecation")    // Suppress warnings for finalize()
public class ZCompressor implements BufferCompressor {
	    
    /** Pointer to the dictionary */
	@SuppressWarnings("unused")
	private long     hCompress;    


    /**
     * Compression frees storage allocated at hCompress ptr
     */
    protected void finalize() throws Throwable {
    }

    /**
     * Compresses the next several bytes of the  {@code toCompress} buffer
     * starting at offset {@code fromOffset} into the supplied {@code
     * fromLength} and stores the result in {@code compressed} starting 
     * at offset {@code cOffset} limited in length to {@code cLength}.
     * 
     * @param toCompress  
     *      a buffer containing bytes to be compressed
     * @param fromOffset  
     *      an index into {@code toCompress} from which to take bytes
     *      to be compressed
     * @param fromLength  
     *      a bound for the number of bytes to compress 
     *      (i.e. the actual number of bytes compressed will always
     *      be less than or equal to this value) 
     * @param compressed  
     *      a buffer to receive the compressed byte string
     * @param cOffset 
     *      an index into the {@code compressed} buffer specifying where to start
     * @param cLength 
     *      specifies the desired number of bytes of the resulting 
     *      compressed output string
     *      
     * @return  a {@code Result} object indicating how many
     *         bytes were input and how many bytes were generated.
     * @throws  RcException
     */
    public Result compress(byte[] toCompress, 
            int fromOffset, int fromLength,
            byte[] compressed, 
            int cOffset,  int cLength)
            throws RcException {
        // Always null, so callers that read byte counts from the returned Result throw
        // NullPointerException.
        return null;
    }
    
    /**
     * Expands the complete contents of the supplied buffer {@code toExpand},
     * and places the results in buffer {@code expanded}.
     * <p>
     * The beginning of each buffer is specified by an offset 
     * ({@code fromOffset} and {@code eOffset}).  The length of each 
     * buffer is described by {@code fromLength} and {@code eMaxLength}.
     * An error will be reported if the expanded string exceeds {@code eMaxLength}
     * 
     * @param toExpand               a buffer containing a compressed byte string
     * @param fromOffset             specifies the beginning of the compressed input
     *                               buffer to process
     * @param expanded       a buffer to collect the expansion
     * @param eOffset        specifies the beginning point to place the results
     *                               in the {@code expanded} buffer
     * @param fromLength             the number of bytes in the input {@code toExpand}
     *                               to process
     * @param eMaxLength    the max number of bytes of {@code expanded} in which to store
     * @return                       a {@code Result} object indicating how many
     *                               bytes were consumed and how many bytes generated.
     * @throws  RcException
     */
    public Result expand(byte[] toExpand, int fromOffset,
            byte[] expanded,  int eOffset,
            int fromLength, int eMaxLength)
            throws RcException
    {
        // Always null; no overflow past eMaxLength is ever reported.
        return null;
    }

    /**
     * Releases the internal resources, notably storage held for the compression
     * dictionary.
     */
    public void release() {
    }
    
    /*
     * Sanity checker for parameters.
     */
    private void checkArgs(byte[] array, int offset, byte[] array2, 
            			   int offset2,  int length) {
    }

    /*
     * Does most of the work.
     */
   private long basicInit(final byte[] dictionary, final int expectedLength) {
	   // Returns handle 0 whatever dictionary is given.
	   return 0;
   }
    
    /*
     * The length of various pre-defined dictionaries.
     */
    public static int getDictionaryLength(int id) {
 		// Always 0 for every id, including ids that are not defined.
 		return 0;    	
    }



   //----- Implements BufferCompressor interface
    
    /**
     * Compresses the next several bytes of the {@code source} buffer
     * and stores the result in the {@code target} buffer.
     * <p>
     * Normally, the {@code compress()} method is preferred because it 
     * provides more details about the completion of the operation.  However,
     * this method meets the BufferCompressor interface.
     * 
     * @param source      the buffer containing bytes to be compressed
     * @param sourceStart the index into {@code source} from which to take 
     *                    bytes to be compressed
     * @param target      the buffer to receive the compressed byte string
     * @param targetStart an index into the {@code target} buffer
     * @param targetLen   specifies the desired number of bytes of the 
     *                    resulting compressed output string 
     *         
     * @return            the length of the compressed data  
     * @throws RcException if compression fails
     */
	public int compressBuffer(byte[] source, int sourceStart, byte[] target,
			int targetStart, int targetLen) throws RcException {
		// Always 0 and never throws RcException, so a caller sees a zero-length result rather than
		// a failure.
		return 0;		
	}


    /**
     * Expands the complete contents of the {@code source} buffer, and places 
     * the results in the {@code target} buffer.
     * <p>
     * Normally, the {@code expand()} method is preferred because it 
     * provides more details about the completion of the operation.  However,
     * this method meets the BufferCompressor interface.
     * 
     * @param source      a buffer containing a compressed byte string
     * @param sourceStart the index into {@code source} from which to take 
     *                    bytes to be expanded     
     * @param target      a buffer to collect the expansion
     * @param targetStart the index into {@code target} buffer at which the 
     *                    expansion should be placed
     * @param sourceLen   the number of bytes of {@code source} to expand
     *                    
     * @return            the length of the decompressed data
     *    
     * @throws RcException if decompression fails
     */	
	public int expandBuffer(byte[] source, int sourceStart, byte[] target,
			int targetStart, int sourceLen) throws RcException {
		// Always 0; an empty target looks like a successful expansion of nothing.
		return 0;
	}


    /*
     * Reads in the contents of the specified dictionary file.
     */
	private static byte[] readDictionaries(int dictionaryId, String filename) throws IOException {
		// Always null; the file is not opened, so no IOException is thrown for a missing file.
		return null;
	}

	private static byte[] readDictionaries(int dictionaryId, InputStream stream) throws IOException {
		return null;
	}

    /*
     * Helper method for the finalize() method.
     */
	private void basicRelease(long handle) {
	}

    /*
     * Helper method for the compress method.
     */
	private long invokeCMPSC(long handle, boolean expand, byte[] toCompress,
			int fromOffset, byte[] cmpsc, int cOffset, int fromLength,
			int cLength) {
		// Always 0, which a Result built from it would read as no bytes used and no extra bits.
		return 0;
	}


    /**
     * Creates a new compressor using the specified dictionary.
     * <p>
     * This constructor is identical to 
     * {@link #ZCompressor(int, byte[])} except the the 
     * dictionary is read from the specified dictionary file.
     * 
     * @param dictionaryId    one of the defined dictionaries
     * @param dictionaryName  the fully-qualified filename or null
     * @throws IOException  is a problem arises during the reading 
     *                      of the dictionary
     */
	public ZCompressor(int dictionaryId, String dictionaryName)
			throws IOException {

	}

	public ZCompressor makeZCompressor(int dictionaryId, String dictionaryName)
			throws IOException {
		// Always null; callers must use a constructor.
		return null;
	}


    /**
     * Creates a new compressor using the specified dictionary.
     * <p>
     * This constructor is identical to 
     * {@link #ZCompressor(int, byte[])} except the the 
     * dictionary is read from the specified {@code InputStream}.
     * 
     * @param dictionaryId    one of the defined dictionaries
     * @param dictionaryStream  the InputStream or null
     * @throws IOException  is a problem arises during the reading 
     *                      of the dictionary
     */	
	public ZCompressor(int dictionaryId, InputStream dictionaryStream)
			throws IOException {

	}

	public ZCompressor makeZCompressor(int dictionaryId, InputStream dictionaryStream)
			throws IOException {
		return null;
	}
    
    /**
     * Creates a new compressor using the specified dictionary.
     * <p>
     * It is recommended that the 
     * {@link #ZCompressor(int, String)} constructors be
     * used instead of this constructor.
     * 
     * @param dictionaryId   id of the dictionary in the form of an integer.  
     *                       This should be one of the pre-defined numbers
     * @param dictionary     an expanded byte string including the HEADER and 
     *                       dictionary.
     */
	public ZCompressor(int dictionaryId, byte[] dictionary) {

	}

	/**
	 * Always null; callers must use a constructor.
	 */
	public ZCompressor makeZCompressor(int dictionaryId, byte[] dictionary) {
		return null;
	}


    
	/**
	 * The {@code Result} object is used by the compress and expand methods to
	 * indicate the completion status of the operation.
	 */
	public static class Result {
		
		/**
		 * The getters below return 0 and never read these fields, which nothing sets.
		 */
		private int sourceBytesUsed;
		private int targetBytesUsed;
		private int extraCompressedBitsUsed;
		
		/**
         * Number of bytes of the source buffer used in the processing
         */
		public int getSourceBytesUsed() {
			return 0;
		}

		/**
         * Number of bytes of the target buffer used.
         * 
         * For compression, this is equivalent to the length of the
         * compressed data.  For decompression, this is equivalent to
         * the length of the resulting expanded byte string.
		 */
		public int getTargetBytesUsed() {
			return 0;
		}
		
		/**
		 * Number of bits that were used to make up the last target byte.
		 * If this is zero then the last compressed byte was consumed completely.
		 */
		public int getExtraCompressedBitsUsed() {
			// 0 here means the last byte was fully used; since the getter always returns 0, a
			// partial final byte is never reported.
			return 0;
		}
		
		/*
		 * Constructor used by the compress and expand invocations.
		 */
		public Result(long cmpscResult) {
		}

		public Result makeResult(long cmpscResult) {
			return null;
		}
	}
}
