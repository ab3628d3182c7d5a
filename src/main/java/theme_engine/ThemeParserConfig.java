package theme_engine;

import java.util.HashSet;
import java.util.Set;

/**
 * The configuration the program parses themes with: dir + "/theme.xml", RootGroup and Group as
 * models, built by the classes of theme_engine.model.
 */
public class ThemeParserConfig implements ParserConfig {
    private final Set modelKeys = new HashSet();

    public ThemeParserConfig() {
        modelKeys.add(ThemeTags.ROOT_GROUP_TAG);
        modelKeys.add(ThemeTags.GROUP_TAG);
    }

    @Override
    public String getPathSuffix() {
        return "/theme.xml";
    }

    @Override
    public Set getModelKeySet() {
        return modelKeys;
    }

    @Override
    public String getEntityFullClassnamePrefix() {
        return "theme_engine.model.";
    }
}
