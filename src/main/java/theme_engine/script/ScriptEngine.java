package theme_engine.script;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Holds what a parsed theme declares for its scripts: the functions of each model, the global
 * variables, and the providers that scripts call.
 */
public class ScriptEngine {
    private final FunctionManager functionManager = new FunctionManager();

    private final List functions = new ArrayList();

    private final Map globalVars = new HashMap();

    /**
     * One registered Function: the model it belongs to, the action that runs it, its argument
     * list and its commands in order.
     */
    public static class Function {
        public final String model;
        public final String action;
        public final String args;
        public final List commands;

        Function(String model, String action, String args, List commands) {
            this.model = model;
            this.action = action;
            this.args = args;
            this.commands = commands;
        }
    }

    public FunctionManager getFunctionManager() {
        return functionManager;
    }

    public void registerFunction(String model, String action, String args, List commands) {
        functions.add(new Function(model, action, args, commands));
    }

    public void addGlobalVar(String name, ParameterObject value) {
        globalVars.put(name, value);
    }

    /**
     * The registered functions, in the order they were registered.
     */
    public List getFunctions() {
        return functions;
    }

    public ParameterObject getGlobalVar(String name) {
        return (ParameterObject) globalVars.get(name);
    }
}
