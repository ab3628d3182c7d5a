package theme_engine.script.CommandParser;

/**
 * A value passed to or returned from a script function. Only the field that fits the value is
 * set; the others keep their defaults.
 */
public class ParameterObject {
    public float mFValue;
    public String mSValue;
    public boolean mBValue;
    public float[] mFAValue;
    public int[] mIAValue;

    /**
     * Parses value by type: "float" and "int" into mFValue, "boolean" into mBValue. The text is
     * kept in mSValue whatever the type.
     */
    public ParameterObject(String type, String value) {
        mSValue = value;
        if ("float".equals(type) || "int".equals(type)) {
            mFValue = Float.parseFloat(value);
        } else if ("boolean".equals(type)) {
            mBValue = Boolean.parseBoolean(value);
        }
    }

    public ParameterObject(float value) {
        mFValue = value;
    }

    public ParameterObject(String value) {
        mSValue = value;
    }

    public ParameterObject(float[] value) {
        mFAValue = value;
    }

    public ParameterObject(int[] value) {
        mIAValue = value;
    }
}
