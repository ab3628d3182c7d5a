package com.google.android.gms.u2bfu640;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class u1d4eu2caTest {

    private static List<Integer> words(ufe73u640 state) throws Exception {
        List<Integer> words = new ArrayList<>();
        for (Field field : ufe73u640.class.getDeclaredFields()) {
            words.add(field.getInt(state));
        }
        return words;
    }

    private static ufe73u640 filled() throws Exception {
        ufe73u640 state = new ufe73u640();
        int i = 1;
        for (Field field : ufe73u640.class.getDeclaredFields()) {
            field.setInt(state, i++ * 0x9E3779B1);
        }
        return state;
    }

    @Test
    public void roundUpdatesTheStateInPlaceTheSameWayEachTime() throws Exception {
        ufe73u640 state = filled();
        ufe73u640 twin = filled();
        List<Integer> before = words(state);

        new u1d4eu2ca(state).ᵔי(null, null);
        List<Integer> once = words(state);
        assertNotEquals(before, once);
        new u1d4eu2ca(twin).ᵔי(new byte[16], new byte[16]);
        assertEquals(once, words(twin));

        new u1d4eu2ca(state).ᵔי(null, null);
        assertNotEquals(once, words(state));
    }
}
