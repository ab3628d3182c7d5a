package theme_engine.script;

import java.util.HashMap;
import java.util.Map;

/**
 * Function providers by the name scripts call them by. A second provider under one name replaces
 * the first.
 */
public class FunctionManager {
    private final Map providers = new HashMap();

    public void registerProvider(String name, FunctionProvider provider) {
        providers.put(name, provider);
    }

    public FunctionProvider getProvider(String name) {
        return (FunctionProvider) providers.get(name);
    }
}
