package com.themeengine.core.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

/**
 * The "SensorConverter" provider of theme scripts. It has no function of its own yet, so every name gives
 * null, as an unhandled name does in any provider.
 */
public class SensorConverterFunctions implements FunctionProvider {
    @Override
    public ParameterObject invokeFunction(String name, ParameterObject... param) {
        return null;
    }
}
