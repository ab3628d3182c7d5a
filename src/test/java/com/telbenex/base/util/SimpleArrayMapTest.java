/*
 * Checks SimpleArrayMap against the java.util.Map rules: null keys, put and remove returning old
 * values, equality and hash codes matching a HashMap, and key and entry views that keep insertion
 * order and write through. Iterators may remove only the entry just returned, once.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class SimpleArrayMapTest {

    /**
     * Five entries with a null key in the middle; values 1 to 5 in insertion order.
     */
    private static SimpleArrayMap filled() {
        SimpleArrayMap map = new SimpleArrayMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put(null, 3);
        map.put("c", 4);
        map.put("d", 5);
        return map;
    }

    @Test
    public void mapAndItsViewsStayLive() {
        SimpleArrayMap map = filled();
        assertEquals(3, map.get(null));
        assertEquals(2, map.put("b", 20));
        assertEquals(5, map.remove("d"));
        Map<Object, Object> expected = new HashMap<>();
        expected.put("a", 1);
        expected.put("b", 20);
        expected.put(null, 3);
        expected.put("c", 4);
        assertEquals(expected, map);
        // equals and hashCode follow the Map contract, so a HashMap with the same pairs compares
        // equal.
        assertEquals(expected.hashCode(), map.hashCode());

        Set keys = map.keySet();
        assertTrue(keys.contains(null));
        assertEquals(expected.keySet(), keys);
        assertEquals(keys, expected.keySet());
        assertEquals(expected.keySet().hashCode(), keys.hashCode());
        // Iteration follows insertion order, with d gone after its removal.
        assertArrayEquals(new Object[]{"a", "b", null, "c"}, keys.toArray());
        assertArrayEquals(new String[]{"a", "b", null, "c"}, keys.toArray(new String[0]));
        assertTrue(keys.remove("a"));
        assertFalse(map.containsKey("a"));
        Iterator keyIt = keys.iterator();
        assertEquals("b", keyIt.next());
        keyIt.remove();
        // Removing a and then b through the key view leaves only null and c.
        assertEquals(List.of(3, 4), List.copyOf(map.values()));

        Set entries = map.entrySet();
        assertTrue(entries.contains(new AbstractMap.SimpleEntry<>("c", 4)));
        // An entry matches only when key and value both match.
        assertFalse(entries.contains(new AbstractMap.SimpleEntry<>("c", 5)));
        for (Object o : entries) {
            Map.Entry entry = (Map.Entry) o;
            entry.setValue((Integer) entry.getValue() * 10);
        }
        // setValue on an entry during iteration writes to the map itself.
        assertEquals(30, map.get(null));
        assertEquals(40, map.get("c"));
        Object[] expectedEntries = {
                new AbstractMap.SimpleEntry<>(null, 30), new AbstractMap.SimpleEntry<>("c", 40)};
        assertArrayEquals(expectedEntries, entries.toArray());
        assertArrayEquals(expectedEntries, entries.toArray(new Map.Entry[0]));
        assertTrue(entries.remove(new AbstractMap.SimpleEntry<>("c", 40)));
        assertEquals(1, map.size());
        assertEquals(Set.of(new AbstractMap.SimpleEntry<>(null, 30)).hashCode(), entries.hashCode());
    }

    @Test
    public void iteratorsRemoveTheCurrentEntryOnly() {
        SimpleArrayMap map = filled();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if ((Integer) entry.getValue() % 2 == 1) {
                it.remove();
            }
        }
        // Removal does not skip the following entry: a, null and d go, b and c stay.
        assertEquals(Map.of("b", 2, "c", 4), new HashMap<>(map));

        SimpleArrayMap other = filled();
        Iterator keys = other.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next() != null) {
                keys.remove();
            }
        }
        assertEquals(1, other.size());
        // Only the null key survives, its value untouched.
        assertEquals(3, other.get(null));
    }

    @Test
    public void removeBeforeNextOrTwiceIsRefused() {
        SimpleArrayMap map = filled();
        Iterator entries = map.entrySet().iterator();
        assertThrows(IllegalStateException.class, entries::remove);
        Map.Entry first = (Map.Entry) entries.next();
        entries.remove();
        assertThrows(IllegalStateException.class, entries::remove);
        // Entries are not snapshots: once removed, reading one throws IllegalStateException.
        assertThrows(IllegalStateException.class, first::getKey);

        Iterator keys = map.keySet().iterator();
        assertThrows(IllegalStateException.class, keys::remove);
        keys.next();
        keys.remove();
        assertThrows(IllegalStateException.class, keys::remove);
        // a went with the first iterator, b with this one.
        assertEquals(new HashSet<>(java.util.Arrays.asList(null, "c", "d")), map.keySet());
    }
}
