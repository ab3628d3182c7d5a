/*
 * Command.create copies the name and every attribute of the element the parser stands on into a
 * new Command with the given index; the getters return the fields, the attribute map itself rather
 * than a copy.
 */
package theme_engine.script.CommandParser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * One script command: its tag, its position in the enclosing Function and its attributes.
 */
public class Command {
    private final String tag;
    private final int index;
    /**
     * Insertion order keeps the attributes in the order the tag lists them.
     */
    private final Map attributes = new LinkedHashMap();

    private Command(String tag, int index) {
        this.tag = tag;
        this.index = index;
    }

    public static Command create(XmlPullParser xmlParser, int index) {
        Command command = new Command(xmlParser.getName(), index);
        for (int i = 0; i < xmlParser.getAttributeCount(); i++) {
            command.attributes.put(xmlParser.getAttributeName(i), xmlParser.getAttributeValue(i));
        }
        return command;
    }

    public String getTag() {
        return tag;
    }

    public int getIndex() {
        return index;
    }

    public Map getAttributes() {
        return attributes;
    }
}
