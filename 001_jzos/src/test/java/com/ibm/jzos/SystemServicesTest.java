package com.ibm.jzos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * What the z/OS system service classes answer from their own input, without z/OS.
 */
class SystemServicesTest {

    @Test
    void permissionsAndConsoleResultsKeepTheirInput() {
        assertNotEquals(new JzosPermission("a"), new JzosPermission("b"));
        assertFalse(new JzosPermission("a").implies(new JzosPermission("b")));
        MvsConsoleResult stop = new MvsConsoleResult(1, 0x40, null);
        assertTrue(stop.isStopCmd());
        assertFalse(stop.isModifyCmd());
        assertTrue(new MvsConsoleResult(2, 0x44, "DISPLAY").isModifyCmd());
        assertFalse(MvsConsole.isListening());
    }
}
