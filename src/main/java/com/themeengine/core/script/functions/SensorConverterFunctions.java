package com.themeengine.core.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

/**
 * The "SensorConverter" provider of theme scripts. No line of the program names a function of it,
 * so every name gives null, as an unhandled name does in any provider.
 */
public class SensorConverterFunctions implements FunctionProvider {
    @Override
    public ParameterObject invokeFunction(String name, ParameterObject... param) {
        return null;
    }
}
