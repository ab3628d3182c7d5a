/*
 * Pins the plain value types: HashType's codes 0 to 3, KeyedValue's key and flag with a toString
 * of key, comma, flag, TaggedValue's getters, and DataNotReceivedException's fixed message.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueTypesTest {

    @Test
    public void codesTextsAndMessages() {
        assertEquals(0, HashType.NONE.getValue());
        assertEquals(1, HashType.SHA1.getValue());
        assertEquals(2, HashType.MD5.getValue());
        assertEquals(3, HashType.SHA256.getValue());

        KeyedValue keyed = new KeyedValue(new KeyedValueOwner(), "abc", true);
        assertEquals("abc,true", keyed.toString());
        assertEquals("abc", keyed.getKey());
        assertTrue(keyed.isEnabled());
        // A null owner and key still print, the key as the text null.
        assertEquals("null,false", new KeyedValue(null, null, false).toString());

        TaggedValue tagged = new TaggedValue("v", false);
        assertEquals("v", tagged.getValue());
        assertFalse(tagged.isFlag());

        assertEquals("Data was not received from server yet.", new DataNotReceivedException().getMessage());
    }
}
