/*
 * Callbacks a parser fires as the root and each model open and close.
 */
package theme_engine;

import theme_engine.model.BaseModel;

public interface ParseListener {

    void onRootStarted();

    void onModelOpened(BaseModel model);

    void onModelClosed(BaseModel model);

    void onRootFinished();
}
