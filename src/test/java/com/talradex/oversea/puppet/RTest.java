/*
 * Checks that each public field of R's nested classes equals its entry in target/ids.txt, and that
 * the file has no extra entries.
 */
package com.talradex.oversea.puppet;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdMatchesTheLinkedTable() throws Exception {
        Map<String, Integer> linked = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("target/ids.txt"))) {
            // Keeps the text after the first colon, then splits the name from the value on " = ".
            String[] parts = line.substring(line.indexOf(':') + 1).split(" = ");
            linked.put(parts[0].replace('.', '_'), Integer.decode(parts[1]));
        }
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // Removing each match leaves only unmatched file entries for the final check, and
                // a field absent from the file yields null and fails.
                assertEquals(name, (Integer) field.getInt(null), linked.remove(name));
            }
        }
        assertEquals("linked but not in R", Map.of(), linked);
    }
}
