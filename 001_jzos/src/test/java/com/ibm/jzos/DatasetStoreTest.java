package com.ibm.jzos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The library over the data set store of the native stand-in, at ZOS_DATASETS.
 */
class DatasetStoreTest {

    private static final Path STORE = Path.of(System.getenv("ZOS_DATASETS"));

    @BeforeAll
    static void makePds() throws Exception {
        Path pds = STORE.resolve("TEST.PDS");
        Files.createDirectories(pds);
        Files.writeString(pds.resolve("PROG2"), "LINE A\nLINE B\n");
        Files.writeString(pds.resolve("PROG1"), "ONE\n");
    }

    @Test
    void existsAnswersForDatasetsAndMembers() throws Exception {
        assertTrue(ZFile.exists("//'TEST.PDS'"));
        assertTrue(ZFile.exists("//'test.pds(prog1)'"));
        assertFalse(ZFile.exists("//'TEST.PDS(NOSUCH)'"));
        assertFalse(ZFile.exists("//'TEST.NOSUCH'"));
    }

    @Test
    void directoryListsMembersWithStatistics() throws Exception {
        PdsDirectory dir = new PdsDirectory("//'TEST.PDS'");
        List<String> names = new ArrayList<>();
        for (Iterator<?> i = dir.iterator(); i.hasNext();) {
            PdsDirectory.MemberInfo info = (PdsDirectory.MemberInfo) i.next();
            names.add(info.getName());
            assertFalse(info.isAlias());
            assertEquals(info.getName().equals("PROG2") ? 2 : 1, info.getStatistics().currentLines);
        }
        dir.close();
        assertEquals(List.of("PROG1", "PROG2"), names);
    }

    @Test
    void factoryReadsMembersAndLocalFiles(@TempDir Path tmp) throws Exception {
        String member = "//'TEST.PDS(PROG2)'";
        assertTrue(Charset.isSupported(FileFactory.getDefaultEncoding(member)));
        try (BufferedReader reader = FileFactory.newBufferedReader(member)) {
            assertEquals("LINE A", reader.readLine());
            assertEquals("LINE B", reader.readLine());
            assertNull(reader.readLine());
        }
        Path local = Files.writeString(tmp.resolve("list.txt"), "D=TEST.PDS\n");
        try (BufferedReader reader = FileFactory.newBufferedReader(local.toString())) {
            assertEquals("D=TEST.PDS", reader.readLine());
        }
    }

    @Test
    void recordsWrittenReadBack() throws Exception {
        ZFile out = new ZFile("//'TEST.SEQ'", "wb,type=record,recfm=fb,lrecl=80");
        out.write("FIRST".getBytes());
        out.write("SECOND".getBytes());
        out.close();
        ZFile in = new ZFile("//'TEST.SEQ'", "rb,type=record");
        assertEquals(80, in.getLrecl());
        assertEquals("FB", in.getRecfm());
        byte[] record = new byte[80];
        assertEquals("FIRST", new String(record, 0, in.read(record)));
        assertEquals("SECOND", new String(record, 0, in.read_unlocked(record)));
        assertEquals(-1, in.read(record));
        in.close();
    }

    @Test
    void openingAMissingDatasetNamesIt() {
        ZFileException e = assertThrows(ZFileException.class, () -> new ZFile("//'TEST.MISSING'", "r"));
        assertEquals("//'TEST.MISSING'", e.getFileName());
        assertTrue(e.getMessage().contains("TEST.MISSING"));
    }
}
