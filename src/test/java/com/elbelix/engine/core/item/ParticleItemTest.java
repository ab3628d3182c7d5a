/*
 * Drives ParticleItem through theme attributes, script commands and draws, reading the particle
 * list after each step. Each draw advances the particles a frame and may generate more, so counts
 * follow from particlesMax, the percentage per frame, emitterCount, generatorInterval and
 * particleLifespan.
 */
package com.elbelix.engine.core.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.elbelix.engine.core.ThemeScene;
import com.elbelix.engine.core.item.drawable.particle.ParticleParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ParticleItemTest {

    private static ParameterObject number(float value) {
        return new ParameterObject(value);
    }

    /**
     * createFromMap fills the given item in place and returns that same item.
     */
    private static ParticleItem itemFrom(Map<String, String> attributes) {
        ParticleItem item = new ParticleItem(new ThemeScene(), "snow", 7);
        assertSame(item, ParticleItem.createFromMap(attributes, item));
        return item;
    }

    private static List<ParticleParams.Particle> particles(ParticleItem item) {
        return ((ParticleParams) item.drawable).getParticles();
    }

    @Test
    public void themeAttributesAndScriptCommandsDriveTheEmitter() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("particleStartColor", "#80FF0000");
        attributes.put("particleEndColor", "#00FFFFFF");
        attributes.put("particlesMax", "10");
        attributes.put("generatorPercentagePerFrame", "20");
        attributes.put("emitterCount", "1");
        attributes.put("particleLifespan", "100");
        attributes.put("particleStartSpeedYMin", "1");
        attributes.put("particleStartSpeedYMax", "1");
        attributes.put("particleGravityY", "0.5");
        attributes.put("particleFloatingSpeedXVariance", "3");
        attributes.put("isParticleSquareSize", "true");
        ParticleItem item = itemFrom(attributes);

        // The source goes to (100, 200); no value returns to the script.
        assertNull(item.dispatchCommand("startEmitter", number(100f), number(200f)));
        // 20% of 10 is two new particles per draw with one emitter.
        item.draw();
        assertEquals(2, particles(item).size());
        for (ParticleParams.Particle p : particles(item)) {
            assertEquals(100f, p.x, 0f);
            assertEquals(200f, p.y, 0f);
            // Horizontal speed falls within the floating variance of 3, and is not always zero.
            assertTrue(Math.abs(p.speedX) <= 3f);
        }
        assertTrue(particles(item).stream().anyMatch(p -> p.speedX != 0f));
        item.draw();
        assertEquals(4, particles(item).size());
        // 201.5 is 200 moved by start speed 1 plus gravity 0.5 in the one update since.
        assertEquals(201.5f, particles(item).get(0).y, 1e-4f);
        for (int i = 0; i < 10; i++) {
            item.draw();
        }
        // Two per draw would reach 24; particlesMax caps the list at 10.
        assertEquals(10, particles(item).size());

        // A command setting takes effect on apply().
        item.dispatchCommand("setMaxParticles", number(4.9f));
        assertEquals(10, particles(item).size());
        item.apply();
        // 4.9 becomes a cap of 4, and apply trims the live list to it.
        assertEquals(4, particles(item).size());

        item.dispatchCommand("killAllParticleItems", new ParameterObject("boolean", "true"));
        // With true every particle goes at once.
        assertTrue(particles(item).isEmpty());
        item.dispatchCommand("startBoosting");
        // Boosting fills the list to the current cap in one step.
        assertEquals(4, particles(item).size());

        item.stop();
        item.dispatchCommand("killAllParticleItems", new ParameterObject("boolean", "true"));
        item.draw();
        assertTrue(particles(item).isEmpty());
    }

    @Test
    public void particlesDieAtTheEndOfLifeAndGenerationIsPaced() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("particlesMax", "3");
        attributes.put("particleLifespan", "2");
        attributes.put("generatorInterval", "3");
        attributes.put("generatorPercentagePerFrame", "30");
        attributes.put("emitterCount", "2");
        ParticleItem item = itemFrom(attributes);

        item.startBoosting();
        assertEquals(3, particles(item).size());
        item.draw();
        assertEquals(3, particles(item).size());
        item.draw();
        // With a lifespan of 2, particles survive one draw and are gone after the second.
        assertTrue(particles(item).isEmpty());

        // 30% of 3 is one particle from each of two emitters, on every third frame.
        item.startEmitter(0f, 0f);
        int[] counts = new int[4];
        for (int i = 0; i < counts.length; i++) {
            item.draw();
            counts[i] = particles(item).size();
        }
        // Frame 1 makes two, they live through frame 2, die in frame 3 when no generation is due,
        // and frame 4 makes two again.
        assertEquals(List.of(2, 2, 0, 2), List.of(counts[0], counts[1], counts[2], counts[3]));
        item.killAllParticleItems(false);
        item.draw();
        // With false the two live particles are still there after the next draw, unlike true,
        // which empties the list.
        assertEquals(2, particles(item).size());
    }

    @Test
    public void badAttributeValuesThrow() {
        assertThrows(IllegalArgumentException.class,
                () -> itemFrom(Map.of("particleStartColor", "red-ish")));
        // particlesMax is read as an integer, so a decimal point fails.
        assertThrows(NumberFormatException.class, () -> itemFrom(Map.of("particlesMax", "10.0")));
        assertThrows(NumberFormatException.class,
                () -> itemFrom(Map.of("particleFloatingSpeedXVariance", "fast")));
        // With no item to fill, createFromMap returns null.
        assertNull(ParticleItem.createFromMap(Map.of(), null));
    }
}
