/*
 * Exposes a particle system as a scene item, with its settings reachable from two inputs: an
 * attribute map applied once through createFromMap, and named script commands routed through
 * dispatchCommand. Both paths turn a text or script value (color string, float, int or boolean)
 * into a typed value and call the same one-line setters. Each setter forwards to the
 * ParticleParams held in params, which is the same object the superclass keeps as drawable, so the
 * particle settings live there. createFromMap lets ThemeItem apply its generic attributes first,
 * then the particle ones, and ends with apply(). At runtime draw() and stop() run the superclass
 * step before the particle step.
 */
package com.elbelix.engine.core.item;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;

import java.util.Map;

import com.elbelix.engine.core.ThemeScene;
import com.elbelix.engine.core.item.drawable.particle.ParticleParams;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Adding a particle setting means touching three places in this class: an attribute key and branch
 * in createFromMap, a command key and branch in dispatchCommand, and a forwarding setter; leaving
 * one out makes the setting reachable from only one input.
 */
public class ParticleItem extends ThemeItem {
    /**
     * Holds the same object as the inherited drawable, typed as ParticleParams so the setters can
     * call its particle methods without casting on every call.
     */
    private final ParticleParams params;

    /*keys of attributes*/
    public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
    /**
     * Attribute-map keys, read only by createFromMap; each value is parsed by the parser matching
     * its setter's type, so an integer key such as this one rejects text like "12.5" even though
     * the same setting sent as a command would accept it.
     */
    public static final String KEY_PARTICLES_MAX = "particlesMax";
    public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
    public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";

    public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
    public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String KEY_PARTICLE_WIDTH = "particleWidth";
    public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
    public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    /**
     * Boolean attributes go through Boolean.parseBoolean, which never throws: any text other than
     * "true" in any letter case reads as false.
     */
    public static final String KEY_IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String KEY_IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    /**
     * Start and end colors are both parsed from text with Color.parseColor, in createFromMap and
     * in dispatchCommand alike.
     */
    public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
    public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    public static final String KEY_PARTICLE_TYPE = "particleType";
    /**
     * The attribute name differs from its command name setEmitterParticleCount, but both reach the
     * same setter.
     */
    public static final String KEY_EMITTER_COUNT = "emitterCount";

    public static final String KEY_TYPE = "type";

    /**
     * Command names, matched in dispatchCommand by exact, case-sensitive String.equals; a name
     * that matches none of them is handled only by the superclass.
     */
    public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
    public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";
    public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    /**
     * startEmitter is the only command that reads two arguments (x, then y); startBoosting reads
     * none, and every other command reads just the first.
     */
    public static final String KEY_START_EMITTER = "startEmitter";
    public static final String KEY_START_BOOSTING = "startBoosting";
    public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";

    /**
     * The angular-speed, out-of-screen and double-sided texture settings from here on have command
     * names only; createFromMap has no attribute for them, so they are set only by scripts or
     * direct setter calls.
     */
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
    public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";


    /**
     * The type string and itemId go only to the ParticleParams. The superclass receives that
     * object as its drawable.
     */
    public ParticleItem(ThemeScene scene, String type, int itemId) {
        // The ParticleParams is built inline because Java allows no instance work before super();
        // the field is filled from the inherited drawable right after.
        super(scene, new ParticleParams(type, itemId));
        // The cast holds only while drawable is still the ParticleParams passed to super above;
        // anything else stored there would throw ClassCastException during construction.
        params = (ParticleParams) drawable;
    }

    @Override
    public void draw() {
        // The superclass draw runs first and the particle draw second, so the particles are issued
        // after whatever the base item renders in this call.
        super.draw();
        drawable.dispatchDraw();
    }

    /**
     * Dispatches a script command to the matching setter, then passes it on to the superclass.
     */
    @Override
    public ParameterObject dispatchCommand(String method, ParameterObject... params) {
        // Inside this method the name params is the varargs array, shadowing the field; the
        // setters called below still write through the field. Colors arrive as text in mSValue and
        // go through Color.parseColor, which accepts forms such as "#RRGGBB" and "#AARRGGBB" and
        // throws IllegalArgumentException for text it cannot read; "#FF0000" becomes opaque red,
        // 0xFFFF0000.
        if (KEY_SET_PARTICLE_END_COLOR.equals(method)) {
            setParticleEndColor(new GLColor(Color.parseColor(params[0].mSValue)));
        } else if (KEY_SET_MAX_PARTICLES.equals(method)) {
            // Counts, intervals and times come from the float slot mFValue and are cast to int,
            // which truncates toward zero: 7.9 becomes 7 and -0.5 becomes 0.
            setMaxParticles((int) params[0].mFValue);
        } else if (KEY_SET_GENERATOR_INTERVAL.equals(method)) {
            setGeneratorInterval((int) params[0].mFValue);
        } else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(method)) {
            setGeneratorPercentagePerFrame(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFESPAN.equals(method)) {
            setParticleLifespan((int) params[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(method)) {
            // The variance stays a float, unlike the lifespan just above, which is truncated to a
            // whole number.
            setParticleLifeVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(method)) {
            setParticleStartPositionXMin(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(method)) {
            setParticleStartPositionXMax(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(method)) {
            setParticleStartPositionYMin(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(method)) {
            setParticleStartPositionYMax(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(method)) {
            setParticleStartPositionZMin(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(method)) {
            setParticleStartPositionZMax(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(method)) {
            setParticleStartSpeedXMin(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(method)) {
            setParticleStartSpeedXMax(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(method)) {
            setParticleStartSpeedYMin(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(method)) {
            setParticleStartSpeedYMax(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(method)) {
            setParticleStartSpeedZMin(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(method)) {
            setParticleStartSpeedZMax(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(method)) {
            setParticleStartRotationMin(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(method)) {
            setParticleStartRotationMax(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(method)) {
            // Fade times are truncated like the counts, while createFromMap demands a plain
            // integer string for the same setting.
            setParticleFadingInAnimationTime((int) params[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(method)) {
            setParticleFadingOutAnimationTime((int) params[0].mFValue);
        } else if (KEY_SET_PARTICLE_WIDTH.equals(method)) {
            setParticleWidth(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(method)) {
            setParticleWidthVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT.equals(method)) {
            setParticleHeight(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(method)) {
            setParticleHeightVariance(params[0].mFValue);
        } else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(method)) {
            // Boolean settings read mBValue, not mFValue, so a script must pass a true boolean for
            // these names.
            setIsParticleSquareSize(params[0].mBValue);
        } else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(method)) {
            setIsParticleCrossFlip(params[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(method)) {
            setParticleStartSizeScale(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(method)) {
            setParticleStartSizeScaleVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(method)) {
            setParticleEndSizeScale(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(method)) {
            setParticleEndSizeScaleVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_X.equals(method)) {
            setParticleGravityX(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(method)) {
            setParticleGravityY(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(method)) {
            setParticleGravityZ(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(method)) {
            setParticleFloatingSpeedX(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(method)) {
            setParticleFloatingSpeedXVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(method)) {
            setParticleFloatingSpeedY(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(method)) {
            setParticleFloatingSpeedYVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_COLOR.equals(method)) {
            // Parsed exactly as the end color above, with the same exception on unreadable text.
            setParticleStartColor(new GLColor(Color.parseColor(params[0].mSValue)));
        } else if (KEY_SET_PARTICLE_TYPE.equals(method)) {
            // The type text is passed through unparsed, so this branch cannot throw on its
            // content.
            setParticleType(params[0].mSValue);
        } else if (KEY_START_EMITTER.equals(method)) {
            // Reads two arguments, so a call with only one throws ArrayIndexOutOfBoundsException
            // before anything is changed.
            startEmitter(params[0].mFValue, params[1].mFValue);
        } else if (KEY_START_BOOSTING.equals(method)) {
            // Reads no arguments and so works with an empty array; every other branch needs at
            // least one element and throws ArrayIndexOutOfBoundsException without it.
            startBoosting();
        } else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(method)) {
            // Truncated to int from mFValue; the attribute path reaches the same setter through
            // the emitterCount key.
            setEmitterParticleCount((int) params[0].mFValue);
        } else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(method)) {
            killAllParticleItems(params[0].mBValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(method)) {
            setParticleAbsAngularSpeedX(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(method)) {
            setParticleAbsAngularSpeedY(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(method)) {
            setParticleAbsAngularSpeedZ(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(method)) {
            setParticleAbsAngularSpeedXVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(method)) {
            setParticleAbsAngularSpeedYVariance(params[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(method)) {
            setParticleAbsAngularSpeedZVariance(params[0].mFValue);
        } else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(method)) {
            setIsParticleDisappearedIfOutofScreen(params[0].mBValue);
        } else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(method)) {
            setIsTextureDoubleSide(params[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(method)) {
            // Alpha bounds are truncated to int like the counts; createFromMap parses them with
            // Integer.parseInt instead.
            setParticleStartAlphaMin((int) params[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(method)) {
            setParticleStartAlphaMax((int) params[0].mFValue);
        }
        // Runs for every method name, matched or not, so a particle command is also offered to the
        // superclass and the returned ParameterObject always comes from it.
        return super.dispatchCommand(method, params);
    }

    /**
     * Like every setter in this class, this only forwards to the shared ParticleParams and checks
     * nothing, so min and max order and value ranges are left to ParticleParams.
     */
    public void setParticleStartAlphaMin(int particleStartAlpha) {
        params.setParticleStartAlphaMin(particleStartAlpha);
    }

    public void setParticleStartAlphaMax(int particleStartAlpha) {
        params.setParticleStartAlphaMax(particleStartAlpha);
    }

    /**
     * Each start-position axis is a min and max pair set independently; nothing here keeps min at
     * or below max, and startEmitter overwrites the X and Y pairs.
     */
    public void setParticleStartPositionXMin(float particleStartPositionXMin) {
        params.setParticleStartPositionXMin(particleStartPositionXMin);
    }

    public void setParticleStartPositionXMax(float particleStartPositionXMax) {
        params.setParticleStartPositionXMax(particleStartPositionXMax);
    }

    public void setParticleStartPositionYMin(float particleStartPositionYMin) {
        params.setParticleStartPositionYMin(particleStartPositionYMin);
    }

    public void setParticleStartPositionYMax(float particleStartPositionYMax) {
        params.setParticleStartPositionYMax(particleStartPositionYMax);
    }

    public void setParticleStartPositionZMin(float particleStartPositionZMin) {
        params.setParticleStartPositionZMin(particleStartPositionZMin);
    }

    public void setParticleStartPositionZMax(float particleStartPositionZMax) {
        params.setParticleStartPositionZMax(particleStartPositionZMax);
    }

    public void setParticleStartSpeedXMin(float particleStartSpeedXMin) {
        params.setParticleStartSpeedXMin(particleStartSpeedXMin);
    }

    public void setParticleStartSpeedXMax(float particleStartSpeedXMax) {
        params.setParticleStartSpeedXMax(particleStartSpeedXMax);
    }

    public void setParticleStartSpeedYMin(float particleStartSpeedYMin) {
        params.setParticleStartSpeedYMin(particleStartSpeedYMin);
    }

    public void setParticleStartSpeedYMax(float particleStartSpeedYMax) {
        params.setParticleStartSpeedYMax(particleStartSpeedYMax);
    }

    public void setParticleStartSpeedZMin(float particleStartSpeedZMin) {
        params.setParticleStartSpeedZMin(particleStartSpeedZMin);
    }

    public void setParticleStartSpeedZMax(float particleStartSpeedZMax) {
        params.setParticleStartSpeedZMax(particleStartSpeedZMax);
    }

    public void setParticleStartRotationMin(float particleStartRotationMin) {
        params.setParticleStartRotationMin(particleStartRotationMin);
    }

    public void setParticleStartRotationMax(float particleStartRotationMax) {
        params.setParticleStartRotationMax(particleStartRotationMax);
    }

    /**
     * Reachable from the command key or a direct call only; createFromMap never sets it.
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean isParticleDisappearedIfOutofScreen) {
        params.setIsParticleDisappearedIfOutofScreen(isParticleDisappearedIfOutofScreen);
    }

    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        params.setIsTextureDoubleSide(isTextureDoubleSide);
    }

    public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
        params.setParticleFadingInAnimationTime(particleFadingInAnimationTime);
    }

    public void setParticleFadingOutAnimationTime(int particleFadingOutAnimationTime) {
        params.setParticleFadingOutAnimationTime(particleFadingOutAnimationTime);
    }

    public void setParticleWidth(float particleWidth) {
        params.setParticleWidth(particleWidth);
    }

    public void setParticleWidthVariance(float particleWidthVariance) {
        params.setParticleWidthVariance(particleWidthVariance);
    }

    public void setParticleHeight(float particleHeight) {
        params.setParticleHeight(particleHeight);
    }

    public void setParticleHeightVariance(float particleHeightVariance) {
        params.setParticleHeightVariance(particleHeightVariance);
    }

    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        params.setIsParticleSquareSize(isParticleSquareSize);
    }

    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        params.setIsParticleCrossFlip(isParticleCrossFlip);
    }

    public void setParticleStartSizeScale(float particleStartSizeScale) {
        params.setParticleStartSizeScale(particleStartSizeScale);
    }

    public void setParticleStartSizeScaleVariance(float particleStartSizeScaleVariance) {
        params.setParticleStartSizeScaleVariance(particleStartSizeScaleVariance);
    }

    public void setParticleEndSizeScale(float particleEndSizeScale) {
        params.setParticleEndSizeScale(particleEndSizeScale);
    }

    public void setParticleEndSizeScaleVariance(float particleEndSizeScaleVariance) {
        params.setParticleEndSizeScaleVariance(particleEndSizeScaleVariance);
    }

    public void setParticleGravityX(float particleGravityX) {
        params.setParticleGravityX(particleGravityX);
    }

    public void setParticleGravityY(float particleGravityY) {
        params.setParticleGravityY(particleGravityY);
    }

    public void setParticleGravityZ(float particleGravityZ) {
        params.setParticleGravityZ(particleGravityZ);
    }

    public void setParticleFloatingSpeedX(float particleFloatingSpeedX) {
        params.setParticleFloatingSpeedX(particleFloatingSpeedX);
    }

    public void setParticleFloatingSpeedXVariance(float particleFloatingSpeedXVariance) {
        params.setParticleFloatingSpeedXVariance(particleFloatingSpeedXVariance);
    }

    public void setParticleFloatingSpeedY(float particleFloatingSpeedY) {
        params.setParticleFloatingSpeedY(particleFloatingSpeedY);
    }

    public void setParticleFloatingSpeedYVariance(float particleFloatingSpeedYVariance) {
        params.setParticleFloatingSpeedYVariance(particleFloatingSpeedYVariance);
    }

    /**
     * Takes an already built GLColor; both callers build it from the color int that
     * Color.parseColor returns.
     */
    public void setParticleStartColor(GLColor particleStartColor) {
        params.setParticleStartColor(particleStartColor);
    }

    public void setParticleType(String particleType) {
        params.setParticleType(particleType);
    }

    /**
     * Both the emitterCount attribute and the setEmitterParticleCount command end here.
     */
    public void setEmitterParticleCount(int particleCount) {
        params.setEmitterParticleCount(particleCount);
    }

    /**
     * Collapses the X and Y start ranges to a single point, so particles spawned with these
     * settings begin at (x, y): startEmitter(120, 300) sets X to [120, 120] and Y to [300, 300].
     * Any X or Y ranges set earlier, including from attributes, are lost; the Z range and start
     * speeds are left as they were. The ranges are written before params.startEmitter() so they
     * are already in place when the emitter starts.
     */
    public void startEmitter(float x, float y) {
        params.setParticleStartPositionXMin(x);
        params.setParticleStartPositionXMax(x);
        params.setParticleStartPositionYMin(y);
        params.setParticleStartPositionYMax(y);
        params.startEmitter();
    }

    public void setParticleAbsAngularSpeedX(float value) {
        params.setParticleAbsAngularSpeedX(value);
    }

    public void setParticleAbsAngularSpeedY(float value) {
        params.setParticleAbsAngularSpeedY(value);
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        params.setParticleAbsAngularSpeedZ(value);
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        params.setParticleAbsAngularSpeedXVariance(value);
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        params.setParticleAbsAngularSpeedYVariance(value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        params.setParticleAbsAngularSpeedZVariance(value);
    }

    public void setParticleEndColor(GLColor particleEndColor) {
        params.setParticleEndColor(particleEndColor);
    }

    public void setGeneratorPercentagePerFrame(float value) {
        params.setGeneratorPercentagePerFrame(value);
    }

    public void setMaxParticles(int maxParticles) {
        params.setMaxParticles(maxParticles);
    }

    public void setGeneratorInterval(int generatorInterval) {
        params.setGeneratorInterval(generatorInterval);
    }

    /**
     * The lifespan is an int here while its variance below is a float.
     */
    public void setParticleLifespan(int lifeSpan) {
        params.setParticleLifespan(lifeSpan);
    }

    public void setParticleLifeVariance(float lifeVariance) {
        params.setParticleLifeVariance(lifeVariance);
    }

    public void startBoosting() {
        params.startBoosting();
    }

    public void killAllParticleItems(boolean value) {
        params.killAllParticleItems(value);
    }

    /**
     * Applies the given attributes to the item; returns the item unchanged if either argument is null.
     */
    public static ParticleItem createFromMap(Map<String, String> attributes, ParticleItem overrideItem) {
        // A null overrideItem makes this return null; a null attributes map returns the item
        // without calling apply().
        if (overrideItem == null || attributes == null) {
            return overrideItem;
        } else {
            // Generic ThemeItem attributes are applied first; the cast assumes
            // ThemeItem.createFromMap returns a ParticleItem, and the particle settings below go
            // to that returned item.
            ParticleItem item = (ParticleItem) ThemeItem.createFromMap(attributes, overrideItem);
            // Each key is applied only when present, so an absent key leaves the current
            // ParticleParams value. A present key with a malformed value stops the whole method
            // with an exception, leaving the earlier settings applied and apply() never reached.
            if (attributes.containsKey(KEY_PARTICLE_END_COLOR)) {
                item.setParticleEndColor(new GLColor(Color.parseColor(attributes.get(KEY_PARTICLE_END_COLOR))));
            }
            // Integer keys use Integer.parseInt, so "12" works but "12.0" or " 12" throws
            // NumberFormatException, whereas the same setting sent as a command accepts 12.7 and
            // truncates it to 12.
            if (attributes.containsKey(KEY_PARTICLES_MAX)) {
                item.setMaxParticles(Integer.parseInt(attributes.get(KEY_PARTICLES_MAX)));
            }
            if (attributes.containsKey(KEY_GENERATOR_INTERVAL)) {
                item.setGeneratorInterval(Integer.parseInt(attributes.get(KEY_GENERATOR_INTERVAL)));
            }
            if (attributes.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME)) {
                // Float keys use Float.parseFloat, which accepts forms such as "0.5", "-3" or
                // "1e2" and throws NumberFormatException for text like "abc".
                item.setGeneratorPercentagePerFrame(Float.parseFloat(attributes.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
            }
            if (attributes.containsKey(KEY_PARTICLE_LIFESPAN)) {
                item.setParticleLifespan(Integer.parseInt(attributes.get(KEY_PARTICLE_LIFESPAN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_LIFE_VARIANCE)) {
                item.setParticleLifeVariance(Float.parseFloat(attributes.get(KEY_PARTICLE_LIFE_VARIANCE)));
            }
            // Minimum and maximum are set as two independent calls; a map giving a minimum above
            // the maximum is applied as written.
            if (attributes.containsKey(KEY_PARTICLE_START_POSITION_X_MIN)) {
                item.setParticleStartPositionXMin(Float.parseFloat(attributes.get(KEY_PARTICLE_START_POSITION_X_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_POSITION_X_MAX)) {
                item.setParticleStartPositionXMax(Float.parseFloat(attributes.get(KEY_PARTICLE_START_POSITION_X_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN)) {
                item.setParticleStartPositionYMin(Float.parseFloat(attributes.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX)) {
                item.setParticleStartPositionYMax(Float.parseFloat(attributes.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN)) {
                item.setParticleStartPositionZMin(Float.parseFloat(attributes.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX)) {
                item.setParticleStartPositionZMax(Float.parseFloat(attributes.get(KEY_PARTICLE_START_POSITION_Z_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SPEED_X_MIN)) {
                item.setParticleStartSpeedXMin(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SPEED_X_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SPEED_X_MAX)) {
                item.setParticleStartSpeedXMax(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SPEED_X_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN)) {
                item.setParticleStartSpeedYMin(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX)) {
                item.setParticleStartSpeedYMax(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN)) {
                item.setParticleStartSpeedZMin(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX)) {
                item.setParticleStartSpeedZMax(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_ROTATION_MIN)) {
                item.setParticleStartRotationMin(Float.parseFloat(attributes.get(KEY_PARTICLE_START_ROTATION_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_ROTATION_MAX)) {
                item.setParticleStartRotationMax(Float.parseFloat(attributes.get(KEY_PARTICLE_START_ROTATION_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)) {
                item.setParticleFadingInAnimationTime(Integer.parseInt(attributes.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
            }
            if (attributes.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)) {
                item.setParticleFadingOutAnimationTime(Integer.parseInt(attributes.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
            }
            if (attributes.containsKey(KEY_PARTICLE_WIDTH)) {
                item.setParticleWidth(Float.parseFloat(attributes.get(KEY_PARTICLE_WIDTH)));
            }
            if (attributes.containsKey(KEY_PARTICLE_WIDTH_VARIANCE)) {
                item.setParticleWidthVariance(Float.parseFloat(attributes.get(KEY_PARTICLE_WIDTH_VARIANCE)));
            }
            if (attributes.containsKey(KEY_PARTICLE_HEIGHT)) {
                item.setParticleHeight(Float.parseFloat(attributes.get(KEY_PARTICLE_HEIGHT)));
            }
            if (attributes.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE)) {
                item.setParticleHeightVariance(Float.parseFloat(attributes.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
            }
            if (attributes.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE)) {
                // Boolean.parseBoolean returns false for "yes", "1" or any text but "true", with
                // no error, so a misspelled value silently turns the option off.
                item.setIsParticleSquareSize(Boolean.parseBoolean(attributes.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
            }
            if (attributes.containsKey(KEY_IS_PARTICLE_CROSS_FLIP)) {
                item.setIsParticleCrossFlip(Boolean.parseBoolean(attributes.get(KEY_IS_PARTICLE_CROSS_FLIP)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SIZE_SCALE)) {
                item.setParticleStartSizeScale(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SIZE_SCALE)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)) {
                item.setParticleStartSizeScaleVariance(Float.parseFloat(attributes.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
            }
            if (attributes.containsKey(KEY_PARTICLE_END_SIZE_SCALE)) {
                item.setParticleEndSizeScale(Float.parseFloat(attributes.get(KEY_PARTICLE_END_SIZE_SCALE)));
            }
            if (attributes.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)) {
                item.setParticleEndSizeScaleVariance(Float.parseFloat(attributes.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
            }
            if (attributes.containsKey(KEY_PARTICLE_GRAVITY_X)) {
                item.setParticleGravityX(Float.parseFloat(attributes.get(KEY_PARTICLE_GRAVITY_X)));
            }
            if (attributes.containsKey(KEY_PARTICLE_GRAVITY_Y)) {
                item.setParticleGravityY(Float.parseFloat(attributes.get(KEY_PARTICLE_GRAVITY_Y)));
            }
            if (attributes.containsKey(KEY_PARTICLE_GRAVITY_Z)) {
                item.setParticleGravityZ(Float.parseFloat(attributes.get(KEY_PARTICLE_GRAVITY_Z)));
            }
            if (attributes.containsKey(KEY_PARTICLE_FLOATING_SPEED_X)) {
                item.setParticleFloatingSpeedX(Float.parseFloat(attributes.get(KEY_PARTICLE_FLOATING_SPEED_X)));
            }
            if (attributes.containsKey(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
                item.setParticleFloatingSpeedXVariance(Float.parseFloat(attributes.get(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
            }
            if (attributes.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y)) {
                item.setParticleFloatingSpeedY(Float.parseFloat(attributes.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
            }
            if (attributes.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
                item.setParticleFloatingSpeedYVariance(Float.parseFloat(attributes.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_COLOR)) {
                // Parsed with Color.parseColor like the end color at the top, so an unknown color
                // name throws IllegalArgumentException here.
                item.setParticleStartColor(new GLColor(Color.parseColor(attributes.get(KEY_PARTICLE_START_COLOR))));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_ALPHA_MIN)) {
                item.setParticleStartAlphaMin(Integer.parseInt(attributes.get(KEY_PARTICLE_START_ALPHA_MIN)));
            }
            if (attributes.containsKey(KEY_PARTICLE_START_ALPHA_MAX)) {
                item.setParticleStartAlphaMax(Integer.parseInt(attributes.get(KEY_PARTICLE_START_ALPHA_MAX)));
            }
            if (attributes.containsKey(KEY_PARTICLE_TYPE)) {
                // The type text is stored as given, with no parsing and so no exception on its
                // content.
                item.setParticleType(attributes.get(KEY_PARTICLE_TYPE));
            }
            if (attributes.containsKey(KEY_EMITTER_COUNT)) {
                // The attribute is named emitterCount but feeds setEmitterParticleCount, the same
                // setter as the command of that name.
                item.setEmitterParticleCount(Integer.parseInt(attributes.get(KEY_EMITTER_COUNT)));
            }

            // Runs once, after every present attribute has been set, so params.apply() works on
            // the complete set; no branch in dispatchCommand calls it.
            item.apply();
            return item;
        }
    }

    /**
     * Forwards to params.apply(); createFromMap calls it last, after all the attribute setters.
     */
    public void apply() {
        params.apply();
    }

    @Override
    public void stop() {
        // The base item is stopped before the particle params; both steps run on every call.
        super.stop();
        params.stop();
    }
}
