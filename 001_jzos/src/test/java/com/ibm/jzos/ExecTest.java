package com.ibm.jzos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Exec over child processes of this machine's shell.
 */
class ExecTest {

    @Test
    void readsOutputErrorLinesAndReturnCode() throws Exception {
        Exec exec = new Exec(new String[] {"sh", "-c", "echo out; echo err >&2; exit 3"});
        exec.run();
        assertEquals("out", exec.readLine());
        assertNull(exec.readLine());
        assertEquals(3, exec.getReturnCode());
        assertEquals(List.of("err"), exec.getErrorLines());
    }

    @Test
    void silentProcessIsDestroyedAfterTimeout() throws Exception {
        Exec exec = new Exec("sleep 30");
        exec.setTimeout(1);
        long start = System.nanoTime();
        exec.run();
        assertNull(exec.readLine());
        exec.getReturnCode();
        assertTrue(exec.isTimedOut() && exec.isDestroyed());
        assertTrue(System.nanoTime() - start < 10_000_000_000L);
    }
}
