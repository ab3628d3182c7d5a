/*
 * Makes a RootGroup model from the current tag and links it under parent, both ways.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

public class RootGroup extends BaseModel {

    public static BaseModel create(XmlPullParser xmlParser, BaseModel parent) {
        return create(new RootGroup(), xmlParser, parent);
    }
}
