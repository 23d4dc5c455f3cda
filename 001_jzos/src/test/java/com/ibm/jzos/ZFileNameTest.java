package com.ibm.jzos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ZFileNameTest {

    private static final String USER = System.getProperty("user.name").toUpperCase();

    @Test
    void quotedNamesAreTakenAsGiven() {
        assertEquals("A.B(MEM)", ZFile.getFullyQualifiedDSN("//'a.b(mem)'"));
        assertEquals("//'A.B'", ZFile.getSlashSlashQuotedDSN("'A.B"));
    }

    @Test
    void unquotedNamesGetTheUserAsHighLevelQualifier() {
        assertEquals(USER + ".A.B", ZFile.getFullyQualifiedDSN("//a.b"));
        assertEquals("//'" + USER + ".A.B'", ZFile.getSlashSlashQuotedDSN("a.b"));
        assertEquals("A.B", ZFile.getFullyQualifiedDSN("a.b", true));
    }

    @Test
    void ddNamesAreNotQualified() {
        assertEquals("DD:SYSIN", ZFile.getFullyQualifiedDSN("//dd:sysin"));
        assertEquals("//DD:SYSIN", ZFile.getSlashSlashQuotedDSN("DD:SYSIN"));
    }
}
