package theme_engine.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeTags;

/**
 * Knows which tags are script commands, and the simple name of the class in
 * theme_engine.script.CommandParser that builds each of them.
 */
public abstract class ParserDelegateBase {
    private static final String[] COMMAND_TAGS = {ThemeTags.VAR_TAG, ThemeTags.CALL_METHOD_TAG,
            ThemeTags.CALL_FUNC_TAG, ThemeTags.IF_TAG, ThemeTags.ELSEIF_TAG, ThemeTags.ELSE_TAG,
            ThemeTags.ENDIF_TAG, ThemeTags.RETURN_TAG, ThemeTags.COMMAND_TAG};

    /**
     * Command tag to class name.
     */
    protected Map classNames = new HashMap();

    protected Set commandTags = new HashSet();

    protected ParserDelegateBase() {
        for (String tag : COMMAND_TAGS) {
            commandTags.add(tag);
            classNames.put(tag, ThemeTags.COMMAND_TAG);
        }
    }
}
