/*
 * Wraps the MVS catalog search interface as a raw Iterator. Setters for the filter key, catalog
 * name, entry types, options and field names describe a search, search runs it, and Entry and
 * CatalogSearchField describe results. In the code shown, every setter and void method returns
 * without effect and every getter returns a fixed value. hasNext is therefore true on every call
 * and next returns null, whatever was set.
 */
package com.ibm.jzos;

import java.util.Iterator;
import java.util.List;

/**
 * Java wrapper for the MVS catalog search interface (CSI).
 */
public class CatalogSearch implements Iterator {

    /* Types for use with setEntryTypes */
    public static final byte CATALOG_TYPE = 0;

    /* CSIREASN field flags */
    public static final byte FLAG_CSINTICF = 0;
    /**
     * Every CSIREASN flag constant is 0, so testing a flag byte against any of them with & gives
     * 0.
     */
    public static final byte FLAG_CSINOENT = 0;
    public static final byte FLAG_CSINTCMP = 0;
    public static final byte FLAG_CSICERR = 0;
    public static final byte FLAG_CSICERRP = 0;
    public static final byte FLAG_CSIPMENT = 0;
    public static final byte FLAG_CSIENTER = 0;
    public static final byte FLAG_CSIEDATA = 0;

    /**
     * Default, minimum and maximum work area lengths are all 0, so a range check against them
     * accepts only 0.
     */
    public static final int DEFAULT_WORK_AREA_LENGTH = 0;
    public static final int MIN_WORK_AREA_LENGTH = 0;
    public static final int MAX_WORK_AREA_LENGTH = 0;

    /* Max number of field names listed in CSIFLDNT. */
    public static final int MAX_FIELD_NAMES = 0;

    /* Offsets of the parameters within the selection criteria. */
    private static final int CSIFILTK_OFFSET = 0;
    /**
     * Every selection-criteria offset is 0, so any parameter placed by these offsets would start
     * at the first byte.
     */
    private static final int CSICATNM_OFFSET = 0;
    private static final int CSIRESNM_OFFSET = 0;
    private static final int CSIDTYPS_OFFSET = 0;
    private static final int CSICLDI_OFFSET = 0;
    private static final int CSIRESUME_OFFSET = 0;
    private static final int CSIS1CAT_OFFSET = 0;
    private static final int CSIOPTNS_OFFSET = 0;
    private static final int CSINUMENT_OFFSET = 0;
    private static final int CSIENTS_OFFSET = 0;

    /* The number of bytes a length field must take up. */
    private int lengthFieldLength;

    /**
     * The list of field names to be returned by a search.
     */
    private List fieldNames;

    /**
     * Whether a search is active.
     */
    private boolean searchActive;

    /**
     * The selection criteria byte array.
     */
    private byte[] selectionCriteria;

    /**
     * The work area byte array that receives the information returned by the
     * catalog search services.
     */
    private byte[] workArea;

    /**
     * The used length of the work area.
     */
    private int usedWorkAreaLength;

    /**
     * The current offset into the work area.
     */
    private int workAreaOffset;

    /**
     * Catalog name of the entries being returned and the reason area of the last search, both left
     * null here.
     */
    private String currentCatalogName;
    private CatalogSearchReasonArea reasonArea;

    /**
     * Not supported.
     */
    public void remove() {
    }

    /**
     * Returns true on every call, so a loop that runs until hasNext is false does not end on its
     * own.
     */
    public boolean hasNext() {
        return true;
    }

    /**
     * Returns null on every call; callers casting the result to Entry get null.
     */
    public Object next() {
    	return null;
    }

    /**
     * Returns without effect, so searchActive and the work area fields keep their defaults.
     */
    public void search() {
    }

    private void initializeSelectionCriteria() {
    }

    /**
     * Returns 0 regardless of any search.
     */
    public int getRc() {
    	return 0;
    }

    public int getReason() {
    	return 0;
    }

    /**
     * Returns true whether or not a resume name was set.
     */
    public boolean isResume() {
        return true;
    }

    /**
     * Returns 0 without reading or filling any of the three arrays.
     */
    private int callSearch(byte[] selectionCriteria, byte[] workArea,
            byte[] reasonArea) {
    	return 0;
    }

    /**
     * Returns "example" regardless of the reason area.
     */
    public String getModuleId() {
        return "example";
    }

    public String getCatalogName() {
        return "example";
    }

    /**
     * Neither assertion throws, so setters can be called during a search and getters outside one.
     */
    private void assertNotActive() {
    }

    private void assertActive() {
    }

    /**
     * Returns without effect, so changed criteria do not reset any search state.
     */
    private void criteriaChanged() {
    }

    /**
     * The key is not stored; getFilterKey returns "example" whatever was set.
     */
    public void setFilterKey(String catalogSearchKey) {
    }

    public String getFilterKey() {
        return "example";
    }

    /**
     * The catalog name is not stored, and getCatalogName still returns "example".
     */
    public void setCatalogName(String catalogName) {
    }

    public void setResumeName(String resumeKey) {
    }

    public String getResumeName() {
        return "example";
    }

    /**
     * Takes a String, while the two-argument constructor takes an int for the same setting;
     * neither value is stored.
     */
    public void setEntryTypes(String entryTypes) {
    }

    public String getEntryTypes() {
        return "example";
    }

    /**
     * Each boolean setter ignores its argument, and the paired getter returns true.
     */
    public void setClusterNameMatch(boolean clusterNameMatch) {
    }

    public boolean isClusterNameMatch() {
        return true;
    }

    public void setFullwordLengths(boolean fullwordLengths) {
    }

    public boolean isFullwordLengths() {
        return true;
    }

    public void setSingleCatalog(boolean singleCatalog) {
    }

    public boolean isSingleCatalog() {
        return true;
    }

    /**
     * Adding or removing a name changes nothing, and getFieldNames returns null rather than a
     * list.
     */
    public void addFieldName(String fieldName) {
    }
    
    public void removeFieldName(String fieldName) {
    }

    public List getFieldNames() {
        return null;
    }

    /**
     * Returns true on every call, as hasNext does.
     */
    public boolean workAreaHasNext() {
        return true;
    }

    /**
     * Returns without effect, so usedWorkAreaLength and workAreaOffset are not reset.
     */
    public void discardCurrentWorkArea() {
    }
    
    private void basicSearch() {
    }
    
    private void prepareSelectionCriteria() {
    }


    /**
     * The catalog name is not stored.
     */
    public CatalogSearch(String catalogName) {
    }

    public CatalogSearch makeCatalogSearch(String catalogName) {
        return null;
    }

    /**
     * Neither the catalog name nor the entry types are stored.
     */
    public CatalogSearch(String catalogName, int entryTypes) {
    }

    public CatalogSearch makeCatalogSearch(String catalogName, int entryTypes) {
        return null;
    }

    /**
     * Reason area returned by the catalog search.
     */
    private static class CatalogSearchReasonArea {
    	/**
    	 * Module id, return code and reason of a search, left unset because the constructor does
    	 * nothing with its arguments.
    	 */
    	private String moduleId;
    	private int rc;
    	private int reason;
    	
        public CatalogSearchReasonArea(byte[] workArea, int usedLength) {
        }

        public CatalogSearchReasonArea makeCatalogSearchReasonArea(byte[] workArea, int usedLength) {
            return null;
        }
    }

    /**
     * One search result at a work area offset, with field lengths and data offsets for its fields.
     */
    public static class Entry {
        private CatalogSearch catalogSearch;
        private byte[] bytes;
        private byte flag;
        private char type;
        private String name;
        private CatalogSearchReasonArea reasonArea;
        private int totalFieldDataLength;
        private int fieldLengthsOffset;
        private int fieldDataOffset;
        private int[] fieldLengths;

        public String getName() {
            return "example";
        }

        /**
         * Returns null for any field name, so callers must null-check before reading the field.
         */
        public CatalogSearchField getField(String fieldName) {
            return null;
        }

        public char getType() {
            return 'a';
        }

        public int getRc() {
            return 0;
        }

        public int getReason() {
            return 0;
        }

        /**
         * hasError, isCatalogEntry, isDatasetEntry and hasReasonArea all return true, so one entry
         * reports being both a catalog and a dataset entry.
         */
        public boolean hasError() {
            return true;
        }

        public byte getFlag() {
            return 0;
        }

        public boolean isCatalogEntry() {
            return true;
        }

        public boolean isDatasetEntry() {
            return true;
        }

        public String getModuleId() {
            return "example";
        }

        public boolean hasReasonArea() {
            return true;
        }

        /**
         * Returns 0 whatever the entry holds.
         */
        public int getEntryLength() {
            return 0;
        }

        public String getCatalogName() {
            return "example";
        }

        private CatalogSearchReasonArea getReasonArea() {
            return null;
        }

        /**
         * 
         * @param catalogSearch the catalog search
         * @param offset the work area offset of the entry
         */
        public Entry(CatalogSearch catalogSearch, int offset) {
        }

        /**
         * Returns null rather than an Entry.
         */
        public Entry makeEntry(CatalogSearch catalogSearch, int offset) {
            return null;
        }
    } // end nested class Entry

}
