/*
 * Resolves the MVS file mapping that picks local file extensions for data set members.
 * getMappingRoot looks in a zip archive for an exported mapping XML, extracts it into the plugin
 * state location and parses it. It falls back to the system default mapping when no archive path
 * is given, the entry is absent or any step throws. getFileExtension then asks that root for a
 * member's extension.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.mapping;

import com.ibm.ftt.resources.core.physical.IMVSFileMapping;
import com.ibm.ftt.resources.zos.mapping.IMVSFileMappingRoot;
import com.ibm.ftt.resources.zos.util.MappingManager;
import com.ibm.ftt.resources.zos.util.MappingParser;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IPath;

public class MvsMappingUtil {

	public final static String copyright = "Licensed Materials - Property of Example Corp 5724-T07" + //$NON-NLS-1$
	"(C) Copyright Example Corp. 2013 All Rights Reserved. US Government Users" + //$NON-NLS-1$
	" Restricted Rights - Use, duplication or disclosure restricted by GSA" + //$NON-NLS-1$
	" ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Compared with the full entry name, so the file must sit at the archive root; a same-named
	 * entry in a subfolder is ignored.
	 */
	private static final String EXPORT_MAPPING_FILENAME = "zossys_export.xml"; //$NON-NLS-1$

	/**
	 * @param mappingRoot
	 * @param pds
	 * @param member
	 * @return the preferred file extension given mapping root
	 */
	public static String getFileExtension(IMVSFileMappingRoot mappingRoot, String pds, String member)
	{
		String extension = null;
		// A null root yields null rather than a default extension, so callers must handle a null
		// result.
		if (mappingRoot != null) {
			IMVSFileMapping mapping = mappingRoot.scanMapping(pds, member);
			extension = mapping.getLocalFileExtension();
		}
		return extension;
	}



	/**
	 * Load the mapping root from the specified archive
	 * 
	 * @param mappingArchivePath
	 */
	public static IMVSFileMappingRoot getMappingRoot(String mappingArchivePath) {

		IMVSFileMappingRoot mappingRoot = null;

		if (mappingArchivePath != null) {
			File mappingFile = null;
			// try-with-resources closes the archive even when extraction or parsing throws; the
			// catch logs the failure and leaves mappingRoot null.
			try (ZipFile zip = new ZipFile(mappingArchivePath)) {

				Enumeration<? extends ZipEntry> e = zip.entries();
				while (e.hasMoreElements()) {
					ZipEntry entry = e.nextElement();
					if (entry.isDirectory()) {
						continue;
					}
					if (EXPORT_MAPPING_FILENAME.equals(entry.getName())) {

						IPath pluginStateLocation = ZosCodeReviewPlugin.getDefault().getStateLocation();
						// The extracted copy is rewritten on every call, because FileOutputStream
						// truncates any existing file of that name.
						String mappingFileName = pluginStateLocation.toString() + File.separator + entry.getName();
						mappingFile = new File(mappingFileName);

						/* extract the mapping file from the archive into the state location. 
						 */
						getFileFromZip(zip, entry, mappingFile);
						// Only the first matching entry is extracted.
						break;
					}
				}

				// mappingFile is set only when the entry was found, so an archive without it skips
				// parsing entirely.
				if (mappingFile != null && mappingFile.exists()) {
					MappingParser parser = new MappingParser();	
					mappingRoot = parser.parse("localhost", mappingFile.getPath()); //$NON-NLS-1$
				}
			} catch (Exception e) {

				Log.severe(ZosCodeReviewMessages.bind(ZosCodeReviewMessages.extensionMapError, mappingArchivePath), MvsMappingUtil.class, e);
			}
		}

		// Reached for a null path, a missing entry, and any I/O or parse failure alike.
		if (mappingRoot == null) {
			// use the default mapping
			mappingRoot = MappingManager.getDefaultSystemMappingRoot();
		}

		return mappingRoot;
	}

	/**
	 * Copies the entry in 4096-byte chunks; both streams are closed in finally, input first, and
	 * an IOException propagates to getMappingRoot's catch.
	 */
	private static void getFileFromZip(ZipFile zip, ZipEntry entry, File file) throws IOException {
		final byte[] buf   = new byte[4096];

		FileOutputStream out = null;
		InputStream in = null;
		try {
			out = new FileOutputStream(file);
			in = zip.getInputStream(entry);


			int len = 0;
			// read returns -1 at the end of the entry, which ends the loop.
			while((len = in.read(buf)) > 0){
				out.write( buf, 0 , len ); // write what has been read, not necessarily all 
			}
		}
		finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}        
		}
	}

}
