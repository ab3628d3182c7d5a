/*
 * Base class for parsers that run theme scripts. The constructor stores the script engine and at
 * once registers seven named function providers with that engine's function manager, so scripts
 * can call them by those names. Subclasses reach the engine through the protected field. The
 * registration runs inside the super() call, before any subclass constructor body.
 */
package theme_engine;

import com.themeengine.core.script.functions.CalculateFunctions;
import com.themeengine.core.script.functions.ProductFunctions;
import com.themeengine.core.script.functions.SensorConverterFunctions;
import com.themeengine.core.script.functions.SettingsFunctions;
import com.themeengine.core.script.functions.TimeDateFunctions;
import com.themeengine.core.script.MathFunctions;

import theme_engine.model.ParserDelegateBase;
import theme_engine.script.ScriptEngine;

public abstract class AbstractScriptParser extends ParserDelegateBase {
    private static String TAG = "AbsParserDelegate";

    protected ScriptEngine engine;

    protected AbstractScriptParser(ScriptEngine engine) {
        this.engine = engine;
        registerFunctions();
    }

    private void registerFunctions() {
        this.engine.getFunctionManager().registerProvider("Math", new MathFunctions());
        this.engine.getFunctionManager().registerProvider("Calculate", new CalculateFunctions());
        this.engine.getFunctionManager().registerProvider("ThemeCommonUtils", new ThemeCommonUtils());
        this.engine.getFunctionManager().registerProvider("SensorConverter", new SensorConverterFunctions());
        this.engine.getFunctionManager().registerProvider("Product", new ProductFunctions());
        this.engine.getFunctionManager().registerProvider("TimeDate", new TimeDateFunctions());
        // Unlike the other providers, which are new per parser, this one is the instance returned
        // by SettingsFunctions.getInstance().
        this.engine.getFunctionManager().registerProvider("Settings", SettingsFunctions.getInstance());
    }
}
