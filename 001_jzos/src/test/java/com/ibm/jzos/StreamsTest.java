package com.ibm.jzos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Transcoding and RDW record streams, which need nothing from z/OS.
 */
class StreamsTest {

    @Test
    void transcodesUtf8ToEbcdicAndBack() throws Exception {
        byte[] utf8 = "Grüße, JZOS!".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream ebcdic = new ByteArrayOutputStream();
        Transcoder toEbcdic = new Transcoder("UTF-8", "IBM-1047", ebcdic);
        toEbcdic.translate(utf8, 0, 4); // cuts the two bytes of ü apart
        toEbcdic.translate(utf8, 4, utf8.length - 4);
        assertEquals("Grüße, JZOS!", new String(ebcdic.toByteArray(), "IBM-1047"));
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        new Transcoder("IBM-1047", "UTF-8", back).translate(ebcdic.toByteArray());
        assertArrayEquals(utf8, back.toByteArray());
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        new TranscodingPrintStream(printed, true, "UTF-8", "IBM-1047", true).print("HELLO");
        assertEquals("C8C5D3D3D6", ByteUtil.toHexString(printed.toByteArray()));
    }

    @Test
    void readsRecordsBehindRdwsAndFailsOnACutRecord() throws Exception {
        byte[] bytes = {0, 6, 0, 0, 'A', 'B', 0, 5, 0, 0, 'C', 0, 9, 0, 0, 'D'};
        RDWInputRecordStream in = new RDWInputRecordStream(new ByteArrayInputStream(bytes));
        assertArrayEquals(new byte[] {'A', 'B'}, in.read());
        byte[] buf = new byte[8];
        assertEquals(1, in.read(buf, 2));
        assertEquals('C', buf[2]);
        assertThrows(IOException.class, in::read);
        assertNull(new RDWInputRecordStream(new ByteArrayInputStream(new byte[0])).read());
        boolean[] closed = {false};
        new RDWInputRecordStream(new ByteArrayInputStream(bytes) {
            @Override
            public void close() {
                closed[0] = true;
            }
        }).close();
        assertTrue(closed[0]);
    }
}
