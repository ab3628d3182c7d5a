/*
 * Builds a model tree from a theme XML file and registers the file's script functions and global
 * variables with the engine. parseTheme opens and wraps the file, and parseStream walks the
 * pull-parser events. Tags in the config's model set are created by reflection and become the
 * current model until their end tag. Other tags are read as commands, Script markers, globals or
 * Function headers. ParseState carries the model cursor and the pending function between events.
 * One shared list collects commands until a Function end tag registers a copy of them. A
 * DocumentModel is pushed above the real root and dropped at the end.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.BaseModel;
import theme_engine.model.DocumentModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.io.ThemeStreams;

public class ThemeXmlParser extends AbstractScriptParser {
    private static String TAG = "ThemeXMLParser";
    private static boolean DEBUG = false;

    private ParserConfig config;

    public ThemeXmlParser(ScriptEngine engine,ParserConfig config) {
        super(engine);
        this.config = config;
    }

    /**
     * Assumes the tags were balanced, so the cursor is back on the DocumentModel. Its first child
     * is the real root, detached from it. With no model tag, get(0) throws and parseTheme returns
     * null.
     */
    private BaseModel extractRootModel(ParseState state, ParseListener inflater) {
        BaseModel rootModel = (BaseModel) state.currentModel.getChildren().get(0);
        rootModel.setParent(null);
        if (inflater != null) {
            inflater.onRootFinished();
        }
        return rootModel;
    }

    /**
     * Runs on every non-model end tag but acts only on Function. It copies the list because the
     * next Function start clears the shared list.
     */
    private void registerFunction(XmlPullParser xmlParser,ParseState state, List list) {
        if (ThemeTags.FUNCTION_TAG.equals(xmlParser.getName())) {
            List commands = new ArrayList();
            commands.addAll(list);
            if (DEBUG) {
                Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.action + " ,command count:" + commands.size() + ")");
            }
            this.engine.registerFunction(state.modelName, state.action, state.args, commands);
        }
    }

    private String resolveClassName(String tag) {
        // classNames is inherited from ParserDelegateBase, and a tag with no entry gives null.
        return (String) this.classNames.get(tag);
    }

    private BaseModel parseStream(InputStream srcStream,ParseListener inflater) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser xmlParser = Xml.newPullParser();
        xmlParser.setInput(srcStream, "UTF-8");
        int type = xmlParser.getEventType();
        ParseState state = new ParseState(this, null);
        List list = new ArrayList();
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {
                case XmlPullParser.START_DOCUMENT:
                    // The document-level model is pushed here with a null parent, so the first
                    // model's create() receives it as parent.
                    pushModel(state,inflater);
                    break;
                case XmlPullParser.START_TAG:
                    if (this.config.getModelKeySet().contains(xmlParser.getName())) {
                        parseModel(xmlParser,state,inflater);
                        break;
                    } else {
                        parseCommand(xmlParser,state,list);
                        break;
                    }
                case XmlPullParser.END_TAG:
                    if (this.config.getModelKeySet().contains(xmlParser.getName())) {
                        popModel(inflater,state);
                        break;
                    } else {
                        registerFunction(xmlParser,state,list);
                        break;
                    }
            }
            // Events other than the three handled, such as text, are skipped.
            type = xmlParser.next();
        }
        return extractRootModel(state,inflater);
    }

    private BaseModel pushModel(ParseState state,ParseListener inflater) {
        DocumentModel model = new DocumentModel();
        state.parentModel = state.currentModel;
        state.currentModel = model;
        if (inflater != null) {
            inflater.onRootStarted();
        }
        return model;
    }

    private void parseCommand(XmlPullParser xmlParser,ParseState state, List list) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.commandTags.contains(xmlParser.getName())) {
            // The index passed is the list size before adding, so each command in a function gets
            // its position 0, 1, 2 and so on.
            list.add(Class.forName("theme_engine.script.CommandParser." + resolveClassName(xmlParser.getName())).getMethod("create", new Class[]{XmlPullParser.class, Integer.TYPE}).invoke(null, xmlParser, list.size()));
        } else if (ThemeTags.SCRIPT_TAG.equals(xmlParser.getName())) {
            // Later functions register under this name, which is the name of the model enclosing
            // the Script element.
            state.modelName = state.currentModel.getName();
            if (DEBUG) {
                Log.d(TAG, "set model name:" + state.modelName);
            }
        } else if (ThemeTags.GLOBAL_VAR_TAG.equals(xmlParser.getName())) {
            String name = xmlParser.getAttributeValue(null, ThemeTags.NAME_ATTR);
            ParameterObject globalVar = new ParameterObject(xmlParser.getAttributeValue(null, ThemeTags.TYPE_ATTR), xmlParser.getAttributeValue(null, ThemeTags.VALUE_ATTR));
            if (DEBUG) {
                Log.d(TAG, "engine add global (name:" + name + " ,type:" + xmlParser.getAttributeValue(null, ThemeTags.TYPE_ATTR) + " ,value:" + xmlParser.getAttributeValue(null, ThemeTags.VALUE_ATTR) + ")");
            }
            this.engine.addGlobalVar(name, globalVar);
        } else if (ThemeTags.FUNCTION_TAG.equals(xmlParser.getName())) {
            // A new Function header discards commands from any previous function and records the
            // action and args used at its end tag.
            list.clear();
            state.action = xmlParser.getAttributeValue(null, ThemeTags.ACTION_ATTR);
            state.args = xmlParser.getAttributeValue(null, ThemeTags.ARGS_ATTR);
        }
    }

    private void parseModel(XmlPullParser xmlParser, ParseState state,ParseListener inflater) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class is the configured prefix plus the tag name. Its static create(XmlPullParser,
        // BaseModel) gets the current model as parent, and the listener hears of the model before
        // it becomes current.
        BaseModel model = (BaseModel) Class.forName(this.config.getEntityFullClassnamePrefix() + xmlParser.getName()).getMethod("create", new Class[]{XmlPullParser.class, BaseModel.class}).invoke(null, xmlParser, state.currentModel);
        if (inflater != null) {
            inflater.onModelOpened(model);
        }
        state.parentModel = state.currentModel;
        state.currentModel = model;
    }

    private void popModel(ParseListener inflater,ParseState state) {
        BaseModel model = state.currentModel;
        if (inflater != null) {
            inflater.onModelClosed(model);
        }
        state.currentModel = state.parentModel;
        // The new parent comes from the restored model's getParent(), so the cursor walks up
        // through the models' own parent links rather than a separate stack.
        state.parentModel = state.currentModel.getParent();
    }

    /**
     * Parses the theme file at the given path plus the configured suffix; returns null if it
     * does not exist or cannot be parsed.
     */
    public BaseModel parseTheme(String path,ParseListener inflater) {
        BaseModel rootModel = null;
        File file = new File(path +this.config.getPathSuffix());
        if (file.exists()) {
            InputStream stream = null;
            try {
                stream = new FileInputStream(file);
                // The stream variable now holds the wrapped stream, so the finally block closes
                // that one.
                stream = ThemeStreams.wrap(stream, path);
                rootModel = parseStream(stream,inflater);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return rootModel;
    }
}
