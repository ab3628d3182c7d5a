package theme_engine.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;

/**
 * A node of the theme model tree. It keeps the attributes of the tag it was parsed from, and is
 * named by that tag's name attribute.
 */
public class BaseModel {
    private BaseModel parent;

    private final List children = new ArrayList();

    private final Map attributes = new HashMap();

    /**
     * Fills the model from the tag the parser stands on, then links it under parent, both ways.
     */
    protected static BaseModel create(BaseModel model, XmlPullParser xmlParser, BaseModel parent) {
        for (int i = 0; i < xmlParser.getAttributeCount(); i++) {
            model.attributes.put(xmlParser.getAttributeName(i), xmlParser.getAttributeValue(i));
        }
        model.setParent(parent);
        parent.getChildren().add(model);
        return model;
    }

    public String getName() {
        return (String) attributes.get(ThemeTags.NAME_ATTR);
    }

    public BaseModel getParent() {
        return parent;
    }

    public void setParent(BaseModel parent) {
        this.parent = parent;
    }

    public List getChildren() {
        return children;
    }

    public Map getAttributes() {
        return attributes;
    }
}
