package com.themeengine.core.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

/**
 * The "Settings" provider of theme scripts, one for the whole process. No line of the program names
 * a function of it, so every name gives null, as an unhandled name does in any provider.
 */
public class SettingsFunctions implements FunctionProvider {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private SettingsFunctions() {
    }

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public ParameterObject invokeFunction(String name, ParameterObject... param) {
        return null;
    }
}
