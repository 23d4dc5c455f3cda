/*
 * Describes virtual server attributes split into CEC, image and VM groups, each paired with a
 * validity flag, with offset and length constants for a raw byte array. The constructor ignores
 * qvsBytes, so no field is set. Every getter returns a fixed value: 0 or 0L for numbers, true for
 * the validity checks, and the literal example for strings. Callers cannot use isCecValid,
 * isImageValid or isVmValid to skip a group, because all three report true.
 */
package com.ibm.jzos.wlm;

/**
 * Query WLM Virtual Server Attributes
 */
public class QueryVirtualServerResult {

    /**
     * All six capacity status constants equal 0, so the value from getCecCapacityStatus, which is
     * always 0, matches every one of them.
     */
    public static final int CEC_CAPACITY_STATUS_UNDEFINED = 0;
    public static final int CEC_CAPACITY_STATUS_NOMINAL = 0;
    public static final int CEC_CAPACITY_STATUS_REDMANUAL = 0;
    public static final int CEC_CAPACITY_STATUS_REDMACHEX = 0;
    public static final int CEC_CAPACITY_STATUS_REDMACHNOEX = 0;
    public static final int CEC_CAPACITY_STATUS_REDEXTCOND = 0;

    /**
     * Every offset, length and flag-bit constant below is 0, so none of them marks a distinct
     * position in qvsBytes.
     */
    private static final int VERSION_OFFSET = 0;
    private static final int VERSION_LEN = 0;

    private static final int FLAGS_OFFSET = 0;
    private static final int FLAG_CEC_VALID_BIT = 0;
    private static final int FLAG_IMAGE_VALID_BIT = 0;
    private static final int FLAG_VM_VALID_BIT = 0;

    private static final int CEC_CAPACITY_STATUS_OFFSET = 0;
    private static final int CEC_CAPACITY_STATUS_LEN = 0;
    private static final int CEC_MACHINE_TYPE_OFFSET = 0;
    private static final int CEC_MACHINE_TYPE_LEN = 0;
    private static final int CEC_MODEL_ID_OFFSET = 0;
    private static final int CEC_MODEL_ID_LEN = 0;
    private static final int CEC_SEQUENCE_CODE_OFFSET = 0;
    private static final int CEC_SEQUENCE_CODE_LEN = 0;
    private static final int CEC_MANUFACTURER_NAME_OFFSET = 0;
    private static final int CEC_MANUFACTURER_NAME_LEN = 0;
    private static final int CEC_PLANT_OF_MANUFACTURE_OFFSET = 0;
    private static final int CEC_PLANT_OF_MANUFACTURE_LEN = 0;
    private static final int CEC_CAPACITY_OFFSET = 0;
    private static final int CEC_CAPACITY_LEN = 0;

    private static final int IMAGE_LPAR_NAME_OFFSET = 0;
    private static final int IMAGE_LPAR_NAME_LEN = 0;
    private static final int IMAGE_LPAR_ID_OFFSET = 0;
    private static final int IMAGE_LPAR_ID_LEN = 0;
    private static final int IMAGE_CAPACITY_OFFSET = 0;
    private static final int IMAGE_CAPACITY_LEN = 0;

    private static final int VM_NAME_OFFSET = 0;
    private static final int VM_NAME_LEN = 0;
    private static final int VM_CAPACITY_OFFSET = 0;
    private static final int VM_CAPACITY_LEN = 0;

    /**
     * qvsBytes and the three validity flags keep their defaults, null and false, because the
     * constructor assigns nothing, and the validity getters do not read these flags.
     */
    private byte[] qvsBytes;
    private boolean cecValid;
    private boolean imageValid;
    private boolean vmValid;

    public int getVersion() {
        return 0;
    }

    public boolean isCecValid() {
        return true;
    }

    public boolean isVmValid() {
        return true;
    }

    public String getVmName() {
        return "example";
    }

    public boolean isImageValid() {
        return true;
    }

    public int getCecCapacityStatus() {
        return 0;
    }

    public String getCecMachineType() {
        return "example";
    }

    public String getCecModelId() {
        return "example";
    }

    public String getCecSequenceCode() {
        return "example";
    }

    public String getCecManufacturerName() {
        return "example";
    }

    public String getCecPlantOfManufacture() {
        return "example";
    }

    public long getCecCapacity() {
        return 0L;
    }

    public String getImageLparName() {
        return "example";
    }

    public int getImageLparId() {
        return 0;
    }

    public long getImageCapacity() {
        return 0L;
    }

    public long getVmCapacity() {
        return 0L;
    }

    public QueryVirtualServerResult(byte[] qvsBytes) {
    }

    /**
     * Returns null; it does not wrap qvsBytes in a new result.
     */
    public QueryVirtualServerResult makeQueryVirtualServerResult(byte[] qvsBytes) {
        return null;
    }
}
