/*
 * Makes a Group model from the current tag, linked both ways under parent.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

public class Group extends BaseModel {

    public static BaseModel create(XmlPullParser xmlParser, BaseModel parent) {
        return create(new Group(), xmlParser, parent);
    }
}
