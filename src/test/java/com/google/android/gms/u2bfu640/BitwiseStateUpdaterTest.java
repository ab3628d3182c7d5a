/*
 * Checks BitwiseStateUpdater.apply through reflection on CipherState's int fields: the first apply
 * alters the state in place, a twin passed two 16-byte zero arrays rather than nulls reaches the
 * same fields, and applying again alters them further.
 */
package com.google.android.gms.u2bfu640;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BitwiseStateUpdaterTest {

    /**
     * Each declared field read as an int, in reflection order, so two snapshots line up field by
     * field.
     */
    private static List<Integer> words(CipherState state) throws Exception {
        List<Integer> words = new ArrayList<>();
        for (Field field : CipherState.class.getDeclaredFields()) {
            words.add(field.getInt(state));
        }
        return words;
    }

    private static CipherState filled() throws Exception {
        CipherState state = new CipherState();
        int i = 1;
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setInt(state, i++ * 0x9E3779B1);
        }
        return state;
    }

    @Test
    public void applyUpdatesTheStateInPlaceTheSameWayEachTime() throws Exception {
        CipherState state = filled();
        CipherState twin = filled();
        List<Integer> before = words(state);

        new BitwiseStateUpdater(state).apply(null, null);
        List<Integer> once = words(state);
        assertNotEquals(before, once);
        new BitwiseStateUpdater(twin).apply(new byte[16], new byte[16]);
        assertEquals(once, words(twin));

        new BitwiseStateUpdater(state).apply(null, null);
        assertNotEquals(once, words(state));
    }
}
