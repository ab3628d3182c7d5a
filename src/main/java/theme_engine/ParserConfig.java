package theme_engine;

import java.util.Set;

/**
 * Tells ThemeXmlParser where the file is, which tags are models, and how model classes are named.
 */
public interface ParserConfig {
    /**
     * Suffix appended to the theme path to locate the XML file.
     */
    String getPathSuffix();

    /**
     * Tags that are parsed as models.
     */
    Set getModelKeySet();

    /**
     * Prefix that, followed by a model tag, gives the model's full class name.
     */
    String getEntityFullClassnamePrefix();

}
