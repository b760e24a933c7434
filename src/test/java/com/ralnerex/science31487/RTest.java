/*
 * Checks through reflection that each nested class of R holds ids with top byte 0x7f, a second
 * byte no other class shares, and no id repeated anywhere.
 */
package com.ralnerex.science31487;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowAndroidIdLayout() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The unsigned shift keeps the top two bytes, so 0x7f020001 gives 0x7f02; a nested
            // class with no fields fails here.
            int typeId = fields[0].getInt(null) >>> 16;
            assertEquals(type + " is not an app type", 0x7f, typeId >>> 8);
            assertTrue(type + " shares its type byte", types.add(typeId));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field + " leaves its type", typeId, id >>> 16);
                assertTrue(field + " repeats an id", ids.add(id));
            }
        }
    }
}
