/*
 * Mutable cursor for one parse: the current and parent model, plus the owner name, action and args
 * of the function being read.
 */
package theme_engine;

import theme_engine.model.BaseModel;

class ParseState {
    final ThemeXmlParser owner;

    BaseModel currentModel = null;
    BaseModel parentModel = null;

    String modelName = null;
    String action = null;
    String args = null;

    /**
     * The parser passes null as rootModel; the first pushed model replaces it.
     */
    public ParseState(ThemeXmlParser owner, BaseModel rootModel) {
        this.owner = owner;
        this.currentModel = rootModel;
    }
}
