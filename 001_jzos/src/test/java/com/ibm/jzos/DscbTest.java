package com.ibm.jzos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class DscbTest {

    @Test
    void format1AndFormat8MapTheSameDscb() throws Exception {
        Format1DSCB f1 = new Format1DSCB();
        byte[] b = f1.getBytes();
        assertEquals(140, b.length);
        f1.setDS1DSNAM("USER.COBOL");
        f1.setDS1FMTID("1");
        f1.setDS1DSORG(Format1DSCB.DS1DSGPO);
        f1.setDS1RECFM(Format1DSCB.DS1RECFF | Format1DSCB.DS1RECFB);
        f1.setDS1LRECL(80);
        f1.setDS1BLKL(27920);
        b[53] = 0x7C; // creation date: year 124 (2024), day 32
        b[55] = 0x20;
        b[94] = (byte) 0xC0; // DS1SCALO: cylinders, secondary 5
        b[97] = 5;

        assertArrayEquals(new byte[] {(byte) 0xE4, (byte) 0xE2}, new byte[] {b[0], b[1]}); // "US"
        assertEquals((byte) 0xF1, b[44]);
        assertArrayEquals(new byte[] {0x02, 0x00, (byte) 0x90}, new byte[] {b[82], b[83], b[84]});
        assertArrayEquals(new byte[] {0x6D, 0x10, 0x00, 80}, new byte[] {b[86], b[87], b[88], b[89]});
        assertEquals(Format1DSCB.DS1DSGPO, f1.getDS1DSORG() & Format1DSCB.DS1DSGPO);
        assertEquals(Format1DSCB.DS1CYL, f1.getDS1SCAL1() & Format1DSCB.DS1DSPAC);
        assertEquals(5, f1.getDS1SCAL3());
        StringWriter out = new StringWriter();
        f1.printOn(out);
        assertTrue(out.toString().startsWith("DS1DSNAM [USER.COBOL] DS1FMTID [1]"), out.toString());
        assertTrue(out.toString().contains(" [124/32]"), out.toString());

        Format8DSCB f8 = new Format8DSCB(b);
        assertEquals("USER.COBOL", f8.getDS1DSNAM());
        assertEquals(Format8DSCB.DS1RECFF | Format8DSCB.DS1RECFB, f8.getDS1RECFM());
        assertEquals(27920, f8.getDS1BLKL());
        assertEquals(80, f8.getDS1LRECL());
        assertEquals(0xC0000005L, f8.getDS1SCALO());
    }

    @Test
    void format3ReadsItsFormatIdentifier() {
        Format3DSCB f3 = new Format3DSCB();
        f3.getBytes()[44] = (byte) 0xF3;
        f3.setDS3KEYID(0x03030303L);
        assertEquals("3", f3.getDS3FMTID());
        assertEquals(3, f3.getBytes()[3]);
        assertEquals(140, f3.getDS3DSCB().length);
    }
}
