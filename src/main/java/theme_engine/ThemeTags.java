/*
 * String constants that name the XML elements, attributes and keys of the theme format. Fields
 * declared in an interface are implicitly public, static and final, so the explicit modifiers on
 * some of them change nothing. ThemeXmlParser matches the Script, GlobalVar and Function elements
 * against these values. It also reads the name, type, value, action and args attributes through
 * them.
 */
package theme_engine;

public interface ThemeTags {

     String MODEL_TAG = "model";
     String ROOT_GROUP_TAG = "RootGroup";
     String GROUP_TAG = "Group";
     String IMAGE_TAG = "Image";
     String FRAME_IMAGE_TAG = "FrameImage";
     String IMAGE_SWITCH_TAG = "ImageSwitch";
     String TEXT_TAG = "Text";
     String ICON_TEXT_TAG = "IconText";
     String PATH_TAG = "Path";
     String THEME_TAG = "Theme";
     String WALLPAPER_TAG = "Wallpaper";
     String FOLDER_TAG = "Folder";
     String APP_TAG = "App";
     String ICON_TAG = "Icon";
     String ALL_APPS_TAG = "AllApps";
     String IMAGE_WIPER_TAG = "ImageWiper";
     String PARALLAX_IMAGE_TAG = "ParallaxImage";
     String WATER_RIPPLE_TAG = "WaterRipple";
     String METHOD_TAG = "Method";
     String CALL_METHOD_TAG = "CallMethod";
     /**
      * Read from a Function element as the argument list that is registered with the engine.
      */
     String ARGS_ATTR = "args";
     String TARGET_ATTR = "target";
     String ARGS_TYPE_ATTR = "argsType";
     String LIGHT_TAIL_TAG = "LightTail";
     String JUDGE_ATTR = "judge";
     String RETURN_TAG = "Return";
     /**
      * The conditional element names are written in upper case, unlike most other tags.
      */
     String IF_TAG = "IF";
     String ELSE_TAG = "ELSE";
     String ELSEIF_TAG = "ELSEIF";
     String ENDIF_TAG = "ENDIF";
     String OBJECT_ANIMATOR_CONTAINER_TAG = "ObjectAnimatorContainer";
     String TIMING_ANIMATION_TAG = "TimingAnimation";
     String VALUE_INTERPOLATOR_TAG = "ValueInterpolator";
     String WAVE_INTERPOLATOR_TAG = "WaveInterpolator";
     String D_VALUE_INTERPOLATOR_TAG = "DValueInterpolator";
     String VAR_TAG = "Var";
     /**
      * The suffix _ATTR marks attribute names, and _TAG marks element names.
      */
     String METHOD_ATTR = "method";
     String TYPE_ATTR = "type";
     String VALUE_ATTR = "value";
     /**
      * Names the global variable declared by a GlobalVar element.
      */
     String NAME_ATTR = "name";
     String PHYSICS_WORLD_TAG = "PhysicsWorld";
     String MODEL_CLASS_TAG = "Model";
     String MODEL_REF_ATTR = "modelRef";
     String TIMER_TAG = "Timer";
     String PARTICLE_LINES_TAG = "ParticleLines";
     String PARTICLE_POINT_TAG = "ParticlePoint";
     String PARTICLE_EMITTER_TAG = "ParticleEmitter";
     String PARTICLE_TAIL_TAG = "ParticleTail";
     String PARTICLE_SPIRAL_TAG = "ParticleSpiral";
     String PARTICLE_2D_TAG = "Particle2D";
     String COMMAND_TAG = "Command";
     String CAMERA_PREVIEW_TAG = "CameraPreview";
     String THEME_BASIC_CONFIG_TAG = "ThemeBasicConfig";
     String GLOBAL_VAR_TAG = "GlobalVar";
     String SCRIPT_TAG = "Script";
     String FUNCTION_TAG = "Function";
     /**
      * Read from a Function element as the action under which its commands are registered.
      */
     String ACTION_ATTR = "action";
     String EFFECT_TAG = "Effect";
     String ELEMENT_EFFECT_CORE_TAG = "ElementEffectCore";
     String VIDEO_TAG = "Video";
     String FLAG_TAG = "Flag";
     /**
      * The explicit public static final modifiers are redundant here but harmless.
      */
     public static final String CALL_FUNC_TAG = "CallFunc";
     public static final String EXPERIMENT_VAR_TAG = "ExperimentVar";
     public static final String EXPERIMENT_CALL_METHOD_TAG = "ExperimentCallMethod";

     String SPHERE_TAG = "Sphere";
     /**
      * Key strings, kept separate from the element and attribute names above.
      */
     String DEBUG_MODE_ON_KEY = "DEBUG_MODE_ON";
     String DEBUG_MODE_ON_CN_KEY = "DEBUG_MODE_ON_CN";

}
