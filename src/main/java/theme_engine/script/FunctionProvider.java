package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A named group of functions that scripts call; names it does not handle give null.
 */
public interface FunctionProvider {
    ParameterObject invokeFunction(String name, ParameterObject... param);
}
