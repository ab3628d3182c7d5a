package com.telbenex.base.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * Calls the public method name(paramTypes) of target by reflection and returns what it
     * returns, to be cast by the caller to returnType. Gives null when the method is missing or
     * fails, except that an IllegalArgumentException, from the call or thrown by the method,
     * reaches the caller.
     */
    public static Object invokeMethod(String name, Object target, Class returnType, Class[] paramTypes, Object[] args) {
        try {
            Method method = target.getClass().getMethod(name, paramTypes);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e.getCause();
            }
            return null;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return null;
        }
    }
}
