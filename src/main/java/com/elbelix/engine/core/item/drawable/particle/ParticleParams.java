/*
 * Holds the settings of one emitter and runs its particles on the CPU. The constructor calls
 * apply(), so a capacity of 100 and generations of 10 particles hold before any setter runs.
 * startEmitter() turns generation on, dispatchDraw() advances one frame per call, and stop() or
 * killAllParticleItems(true) wind it down. The particles list is shared with callers through
 * getParticles(), and generate() reads the applied copies that apply() writes. No method
 * synchronizes on the list or the fields.
 */
package com.elbelix.engine.core.item.drawable.particle;

import com.cmcm.gl.engine.color.GLColor;
import com.elbelix.engine.core.item.drawable.ThemeDrawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * A plain particle emitter; nothing is drawn with GL here. Times are counted in frames, and
 * speeds and gravity in units per frame. Each frame (dispatchDraw) ages and moves the live
 * particles, drops those at the end of their life, then, while emitting, generates new ones.
 *
 * Start ranges, speeds, gravity and life are read when a particle is born or moved, so they act at
 * once. The capacity (maxParticles) and the pacing (generatorPercentagePerFrame, emitter count)
 * take effect on apply(). The other settings are kept for drawing.
 */
public class ParticleParams extends ThemeDrawable {

    /**
     * One live particle. It is born with age 0 and lives until its age reaches life.
     */
    public static class Particle {
        /**
         * Position and speed per frame; in this class speed changes only through gravity in
         * dispatchDraw.
         */
        public float x, y, z;
        public float speedX, speedY, speedZ;
        /**
         * Frames lived; it is bumped before the life check, so a particle with life 60 moves on 59
         * frames and is removed on the 60th.
         */
        public int age;
        /**
         * Drawn at birth as lifespan plus or minus variance, rounded; a value of 0 or less removes
         * the particle on its first frame.
         */
        public int life;
    }

    private final String type;
    private final int itemId;
    /**
     * Single source of every random draw, all uniform through range().
     */
    private final Random random = new Random();
    /**
     * Particles are appended at birth and removed in place, so index 0 is the oldest; apply()
     * trims from there.
     */
    private final List<Particle> particles = new ArrayList<>();

    private int maxParticles = 100;
    /**
     * Read live in dispatchDraw, unlike the percentage and emitter count, so a new interval acts
     * on the next frame without apply().
     */
    private int generatorInterval;
    /**
     * Percent of capacity per emitter per generation; the defaults give ceil(100 × 10 / 100) = 10
     * particles.
     */
    private float generatorPercentagePerFrame = 10f;
    private int emitterParticleCount = 1;
    private int particleLifespan = 60;
    /**
     * Half-width of the life range: 60 with variance 5 gives a life from 55 to 65 after rounding.
     */
    private float particleLifeVariance;
    /**
     * Each Min/Max pair bounds a uniform draw at birth; equal bounds give that exact value, so
     * with every pair at 0 particles start at the origin.
     */
    private float particleStartPositionXMin;
    private float particleStartPositionXMax;
    private float particleStartPositionYMin;
    private float particleStartPositionYMax;
    private float particleStartPositionZMin;
    private float particleStartPositionZMax;
    private float particleStartSpeedXMin;
    private float particleStartSpeedXMax;
    private float particleStartSpeedYMin;
    private float particleStartSpeedYMax;
    private float particleStartSpeedZMin;
    private float particleStartSpeedZMax;
    /**
     * Added to each particle's speed every frame before it moves, so a change also reaches
     * particles already alive.
     */
    private float particleGravityX;
    private float particleGravityY;
    private float particleGravityZ;
    /**
     * Added at birth to the start X speed, spread by plus or minus its variance; Z has no such
     * term.
     */
    private float particleFloatingSpeedX;
    private float particleFloatingSpeedXVariance;
    private float particleFloatingSpeedY;
    private float particleFloatingSpeedYVariance;

    private GLColor particleEndColor;
    private GLColor particleStartColor;
    private int particleStartAlphaMin;
    private int particleStartAlphaMax;
    private float particleStartRotationMin;
    private float particleStartRotationMax;
    private int particleFadingInAnimationTime;
    private int particleFadingOutAnimationTime;
    private float particleWidth;
    private float particleWidthVariance;
    private float particleHeight;
    private float particleHeightVariance;
    private boolean isParticleSquareSize;
    private boolean isParticleCrossFlip;
    private float particleStartSizeScale;
    private float particleStartSizeScaleVariance;
    private float particleEndSizeScale;
    private float particleEndSizeScaleVariance;
    private float particleAbsAngularSpeedX;
    private float particleAbsAngularSpeedXVariance;
    private float particleAbsAngularSpeedY;
    private float particleAbsAngularSpeedYVariance;
    private float particleAbsAngularSpeedZ;
    private float particleAbsAngularSpeedZVariance;
    private boolean isParticleDisappearedIfOutofScreen;
    private boolean isTextureDoubleSide;
    private String particleType;

    /**
     * Capacity and particles per generation, as of the last apply().
     */
    private int appliedMaxParticles;
    /**
     * For example, capacity 50, 15 percent and 2 emitters give ceil(7.5) × 2 = 16.
     */
    private int appliedParticlesPerGeneration;

    /**
     * Gates only generation; ageing and movement in dispatchDraw run whether it is set or not.
     */
    private boolean emitting = false;
    /**
     * Frames since the last generation; startEmitter() preloads it with the interval.
     */
    private int framesSinceGeneration;

    /**
     * apply() fills the applied capacity and generation size from the defaults, so generate() has
     * a limit before any setter; later changes to capacity or pacing need another apply().
     */
    public ParticleParams(String type, int itemId) {
        this.type = type;
        this.itemId = itemId;
        apply();
    }

    /**
     * Makes the capacity and pacing take effect: each generation brings generatorPercentagePerFrame
     * percent of maxParticles (rounded up) from each emitter, and particles over the new capacity
     * are dropped, oldest first.
     */
    public void apply() {
        appliedMaxParticles = maxParticles;
        // The percentage is rounded up before multiplying by emitters, so any positive percentage
        // yields at least one particle per emitter, and 0 yields none.
        appliedParticlesPerGeneration = (int) Math.ceil(appliedMaxParticles * generatorPercentagePerFrame / 100f)
                * emitterParticleCount;
        // Each remove(0) drops the oldest and shifts the rest down; a negative capacity empties
        // the list.
        while (particles.size() > appliedMaxParticles) {
            particles.remove(0);
        }
    }

    /**
     * Starts generating; the first generation comes with the next frame.
     */
    public void startEmitter() {
        emitting = true;
        // The next dispatchDraw increments past the interval and generates at once; with interval
        // 3, generations come on frames 1, 4, 7 after this call. Calling it again while emitting
        // restarts that pacing.
        framesSinceGeneration = generatorInterval;
    }

    /**
     * Fills the emitter up to its capacity at once.
     */
    public void startBoosting() {
        // generate() stops at the capacity, so only the free room is filled; this works whether
        // emitting is set or not.
        generate(appliedMaxParticles);
    }

    /**
     * With true, drops every live particle.
     */
    public void killAllParticleItems(boolean kill) {
        // With false the particles are left untouched.
        if (kill) {
            particles.clear();
        }
    }

    /**
     * Stops generating. Live particles run to the end of their life.
     */
    public void stop() {
        // framesSinceGeneration is left as it is; startEmitter() sets it again anyway.
        emitting = false;
    }

    @Override
    public void dispatchDraw() {
        // The iterator's remove() drops expired particles during the walk without a
        // ConcurrentModificationException.
        Iterator<Particle> it = particles.iterator();
        while (it.hasNext()) {
            Particle p = it.next();
            // Age is bumped first, so removal comes on the frame where age reaches life, and a
            // removed particle is not moved on that frame.
            if (++p.age >= p.life) {
                it.remove();
                continue;
            }
            // Speed is updated before position, so the first move already holds one step of
            // gravity: with speed 0 and gravity -1, y goes to -1, then -3, then -6.
            p.speedX += particleGravityX;
            p.speedY += particleGravityY;
            p.speedZ += particleGravityZ;
            p.x += p.speedX;
            p.y += p.speedY;
            p.z += p.speedZ;
        }
        // A generator interval of n frames generates on every n-th frame; 0 or 1 on every frame.
        if (emitting && ++framesSinceGeneration >= generatorInterval) {
            // Back to 0, so the next generation waits until the counter climbs to the interval
            // again.
            framesSinceGeneration = 0;
            // Runs after the update loop, so newborns are neither aged nor moved until the next
            // frame; near capacity fewer are added.
            generate(appliedParticlesPerGeneration);
        }
    }

    /**
     * Live particles, oldest first.
     */
    public List<Particle> getParticles() {
        // The same list the emitter changes, so its contents move each frame and edits by the
        // caller reach the emitter.
        return particles;
    }

    private void generate(int count) {
        // The capacity is checked on each pass, so a count larger than the free room is cut short.
        for (int i = 0; i < count && particles.size() < appliedMaxParticles; i++) {
            Particle p = new Particle();
            p.x = range(particleStartPositionXMin, particleStartPositionXMax);
            p.y = range(particleStartPositionYMin, particleStartPositionYMax);
            p.z = range(particleStartPositionZMin, particleStartPositionZMax);
            // The floating speed adds a second random term on X and Y only; Z speed comes from its
            // start range alone.
            p.speedX = range(particleStartSpeedXMin, particleStartSpeedXMax)
                    + vary(particleFloatingSpeedX, particleFloatingSpeedXVariance);
            p.speedY = range(particleStartSpeedYMin, particleStartSpeedYMax)
                    + vary(particleFloatingSpeedY, particleFloatingSpeedYVariance);
            p.speedZ = range(particleStartSpeedZMin, particleStartSpeedZMax);
            // The upper bound is exclusive before rounding: 60 ± 5 draws from [55, 65) and rounds
            // to 55 through 65.
            p.life = Math.round(vary(particleLifespan, particleLifeVariance));
            particles.add(p);
        }
    }

    private float range(float min, float max) {
        // nextFloat() lies in [0, 1), so the result lies in [min, max); reversed bounds give (max,
        // min], and equal bounds give min exactly.
        return min + (max - min) * random.nextFloat();
    }

    private float vary(float value, float variance) {
        // Spreads evenly on both sides of value; a variance of 0 returns value.
        return range(value - variance, value + variance);
    }

    public void setMaxParticles(int maxParticles) {
        this.maxParticles = maxParticles;
    }

    public void setGeneratorInterval(int generatorInterval) {
        this.generatorInterval = generatorInterval;
    }

    public void setGeneratorPercentagePerFrame(float generatorPercentagePerFrame) {
        this.generatorPercentagePerFrame = generatorPercentagePerFrame;
    }

    public void setEmitterParticleCount(int emitterParticleCount) {
        this.emitterParticleCount = emitterParticleCount;
    }

    /**
     * Read at each birth; particles already alive keep the life they were born with.
     */
    public void setParticleLifespan(int particleLifespan) {
        this.particleLifespan = particleLifespan;
    }

    public void setParticleLifeVariance(float particleLifeVariance) {
        this.particleLifeVariance = particleLifeVariance;
    }

    public void setParticleStartPositionXMin(float particleStartPositionXMin) {
        this.particleStartPositionXMin = particleStartPositionXMin;
    }

    public void setParticleStartPositionXMax(float particleStartPositionXMax) {
        this.particleStartPositionXMax = particleStartPositionXMax;
    }

    public void setParticleStartPositionYMin(float particleStartPositionYMin) {
        this.particleStartPositionYMin = particleStartPositionYMin;
    }

    public void setParticleStartPositionYMax(float particleStartPositionYMax) {
        this.particleStartPositionYMax = particleStartPositionYMax;
    }

    public void setParticleStartPositionZMin(float particleStartPositionZMin) {
        this.particleStartPositionZMin = particleStartPositionZMin;
    }

    public void setParticleStartPositionZMax(float particleStartPositionZMax) {
        this.particleStartPositionZMax = particleStartPositionZMax;
    }

    public void setParticleStartSpeedXMin(float particleStartSpeedXMin) {
        this.particleStartSpeedXMin = particleStartSpeedXMin;
    }

    public void setParticleStartSpeedXMax(float particleStartSpeedXMax) {
        this.particleStartSpeedXMax = particleStartSpeedXMax;
    }

    public void setParticleStartSpeedYMin(float particleStartSpeedYMin) {
        this.particleStartSpeedYMin = particleStartSpeedYMin;
    }

    public void setParticleStartSpeedYMax(float particleStartSpeedYMax) {
        this.particleStartSpeedYMax = particleStartSpeedYMax;
    }

    public void setParticleStartSpeedZMin(float particleStartSpeedZMin) {
        this.particleStartSpeedZMin = particleStartSpeedZMin;
    }

    public void setParticleStartSpeedZMax(float particleStartSpeedZMax) {
        this.particleStartSpeedZMax = particleStartSpeedZMax;
    }

    public void setParticleGravityX(float particleGravityX) {
        this.particleGravityX = particleGravityX;
    }

    public void setParticleGravityY(float particleGravityY) {
        this.particleGravityY = particleGravityY;
    }

    public void setParticleGravityZ(float particleGravityZ) {
        this.particleGravityZ = particleGravityZ;
    }

    public void setParticleFloatingSpeedX(float particleFloatingSpeedX) {
        this.particleFloatingSpeedX = particleFloatingSpeedX;
    }

    public void setParticleFloatingSpeedXVariance(float particleFloatingSpeedXVariance) {
        this.particleFloatingSpeedXVariance = particleFloatingSpeedXVariance;
    }

    public void setParticleFloatingSpeedY(float particleFloatingSpeedY) {
        this.particleFloatingSpeedY = particleFloatingSpeedY;
    }

    public void setParticleFloatingSpeedYVariance(float particleFloatingSpeedYVariance) {
        this.particleFloatingSpeedYVariance = particleFloatingSpeedYVariance;
    }

    public void setParticleEndColor(GLColor particleEndColor) {
        this.particleEndColor = particleEndColor;
    }

    public void setParticleStartColor(GLColor particleStartColor) {
        this.particleStartColor = particleStartColor;
    }

    public void setParticleStartAlphaMin(int particleStartAlphaMin) {
        this.particleStartAlphaMin = particleStartAlphaMin;
    }

    public void setParticleStartAlphaMax(int particleStartAlphaMax) {
        this.particleStartAlphaMax = particleStartAlphaMax;
    }

    public void setParticleStartRotationMin(float particleStartRotationMin) {
        this.particleStartRotationMin = particleStartRotationMin;
    }

    public void setParticleStartRotationMax(float particleStartRotationMax) {
        this.particleStartRotationMax = particleStartRotationMax;
    }

    public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
        this.particleFadingInAnimationTime = particleFadingInAnimationTime;
    }

    public void setParticleFadingOutAnimationTime(int particleFadingOutAnimationTime) {
        this.particleFadingOutAnimationTime = particleFadingOutAnimationTime;
    }

    public void setParticleWidth(float particleWidth) {
        this.particleWidth = particleWidth;
    }

    public void setParticleWidthVariance(float particleWidthVariance) {
        this.particleWidthVariance = particleWidthVariance;
    }

    public void setParticleHeight(float particleHeight) {
        this.particleHeight = particleHeight;
    }

    public void setParticleHeightVariance(float particleHeightVariance) {
        this.particleHeightVariance = particleHeightVariance;
    }

    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        this.isParticleSquareSize = isParticleSquareSize;
    }

    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        this.isParticleCrossFlip = isParticleCrossFlip;
    }

    public void setParticleStartSizeScale(float particleStartSizeScale) {
        this.particleStartSizeScale = particleStartSizeScale;
    }

    public void setParticleStartSizeScaleVariance(float particleStartSizeScaleVariance) {
        this.particleStartSizeScaleVariance = particleStartSizeScaleVariance;
    }

    public void setParticleEndSizeScale(float particleEndSizeScale) {
        this.particleEndSizeScale = particleEndSizeScale;
    }

    public void setParticleEndSizeScaleVariance(float particleEndSizeScaleVariance) {
        this.particleEndSizeScaleVariance = particleEndSizeScaleVariance;
    }

    public void setParticleAbsAngularSpeedX(float particleAbsAngularSpeedX) {
        this.particleAbsAngularSpeedX = particleAbsAngularSpeedX;
    }

    public void setParticleAbsAngularSpeedXVariance(float particleAbsAngularSpeedXVariance) {
        this.particleAbsAngularSpeedXVariance = particleAbsAngularSpeedXVariance;
    }

    public void setParticleAbsAngularSpeedY(float particleAbsAngularSpeedY) {
        this.particleAbsAngularSpeedY = particleAbsAngularSpeedY;
    }

    public void setParticleAbsAngularSpeedYVariance(float particleAbsAngularSpeedYVariance) {
        this.particleAbsAngularSpeedYVariance = particleAbsAngularSpeedYVariance;
    }

    public void setParticleAbsAngularSpeedZ(float particleAbsAngularSpeedZ) {
        this.particleAbsAngularSpeedZ = particleAbsAngularSpeedZ;
    }

    public void setParticleAbsAngularSpeedZVariance(float particleAbsAngularSpeedZVariance) {
        this.particleAbsAngularSpeedZVariance = particleAbsAngularSpeedZVariance;
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean isParticleDisappearedIfOutofScreen) {
        this.isParticleDisappearedIfOutofScreen = isParticleDisappearedIfOutofScreen;
    }

    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        this.isTextureDoubleSide = isTextureDoubleSide;
    }

    public void setParticleType(String particleType) {
        this.particleType = particleType;
    }
}
