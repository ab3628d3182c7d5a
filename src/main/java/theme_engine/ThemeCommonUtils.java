/*
 * Script function provider for theme code that also offers static time helpers read from the
 * current Calendar. invokeFunction maps four names to those helpers or to coordinate conversion,
 * and wraps each result in a ParameterObject. Every call reads a fresh Calendar, so the values are
 * taken at the moment of the call.
 */
package theme_engine;

import com.cmcm.gl.engine.c3dengine.util.CoordinateUtils;

import java.util.Calendar;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

public class ThemeCommonUtils implements FunctionProvider {
    private static final String GET_TIME_STRING = "getTimeString";
    private static final String CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";
    private static final String GET_TIME_ARRAY = "getTimeArray";
    private static final String GET_FLOAT_FROM_ARRAY = "getFloatFromArray";

    public static String getDayString() {
        return "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getMonthString() {
        // Calendar.MONTH is zero-based, so January gives "0".
        return "" + Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Digits of the current time (hh mm ss); the hour's tens digit is left out when it is zero.
     */
    public static int[] getTimeDigits() {
        // For example, 09:05:37 gives hourG 0 and a 5-slot array [9,0,5,3,7], while 14:05:37 gives
        // [1,4,0,5,3,7]; startPos tracks the next free slot.
        int startPos;
        int[] ret;

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int hourG = hour / 10;
        int hourL = hour - hourG * 10;
        if (hourG > 0) {
            ret = new int[6];
            startPos = 1;
            ret[0] = hourG;
        } else {
            ret = new int[5];
            startPos = 0;
        }
        ret[startPos] = hourL;
        startPos++;

        int min = calendar.get(Calendar.MINUTE);
        int minG = min / 10;
        int minL = min - minG * 10;
        ret[startPos] = minG;
        startPos++;
        ret[startPos] = minL;
        startPos++;

        int sec = calendar.get(Calendar.SECOND);
        int secG = sec / 10;
        int secL = sec - secG * 10;
        ret[startPos] = secG;
        startPos++;
        ret[startPos] = secL;
        return ret;
    }

    public static String getHourString() {
        return "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static float getFloatFromArray(float[] array, int position) {
        // A position outside the array gives 0.0f instead of throwing.
        if (position >= 0 && position < array.length) {
            return array[position];
        }
        return 0.0f;
    }

    public static String getYearString() {
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Fields are not zero-padded, so 09:05:07 gives "9:5 7".
     */
    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + " " + calendar.get(Calendar.SECOND);
    }

    public static String getMinuteString() {
        return "" + Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static String getSecondString() {
        return "" + Calendar.getInstance().get(Calendar.SECOND);
    }

    @Override
    public ParameterObject invokeFunction(String name, ParameterObject... param) {
        // The name picks the helper; an unknown name returns null. Callers must pass as many
        // parameters as the chosen branch indexes.
        if (GET_FLOAT_FROM_ARRAY.equals(name)) {
            // The position arrives as a float and is truncated by the cast, so 2.9 reads index 2.
            return new ParameterObject(getFloatFromArray(param[0].mFAValue, (int) param[1].mFValue));
        }
        if (CONVERSION_COORDINATES_SG.equals(name)) {
            return new ParameterObject(CoordinateUtils.conversionCoordinatesSG(param[0].mFValue, param[1].mFValue));
        }
        if (GET_TIME_STRING.equals(name)) {
            return new ParameterObject(getTimeString());
        }
        if (GET_TIME_ARRAY.equals(name)) {
            return new ParameterObject(getTimeDigits());
        }
        return null;
    }
}
