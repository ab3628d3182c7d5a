/*
 * Runs ThemeXmlParser over the bundled example theme, over a missing folder and over a theme
 * without a root model, recording each ParseListener callback in events. A further test checks
 * which function providers the parser's constructor registers on the ScriptEngine and what several
 * ThemeCommonUtils functions return. The example run fills the engine with global variables and
 * script functions, which the test then inspects command by command.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.themeengine.core.script.MathFunctions;
import com.themeengine.core.script.functions.CalculateFunctions;
import com.themeengine.core.script.functions.ProductFunctions;
import com.themeengine.core.script.functions.SensorConverterFunctions;
import com.themeengine.core.script.functions.SettingsFunctions;
import com.themeengine.core.script.functions.TimeDateFunctions;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.BaseModel;
import theme_engine.model.Group;
import theme_engine.model.RootGroup;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionManager;
import theme_engine.script.ScriptEngine;

/**
 * Parses the example theme (src/test/resources/example/theme.xml) with the program's config and
 * prints the model tree and what was registered: that run is the README's example.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeXmlParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Callbacks in the order they arrive; JUnit makes a new test instance for each test, so each
     * test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final ParseListener recorder = new ParseListener() {
        public void onRootStarted() { events.add("rootStarted"); }
        public void onModelOpened(BaseModel model) { events.add("open " + model.getName()); }
        public void onModelClosed(BaseModel model) { events.add("close " + model.getName()); }
        public void onRootFinished() { events.add("rootFinished"); }
    };

    @Test
    public void parsesExampleThemeIntoTreeAndRegistersItsScripts() throws Exception {
        ScriptEngine engine = new ScriptEngine();
        // parseTheme takes the folder that holds theme.xml, not the file itself, as the second
        // test also shows by writing theme.xml into a folder.
        String dir = new File(getClass().getResource("/example/theme.xml").toURI()).getParent();

        BaseModel root = new ThemeXmlParser(engine, new ThemeParserConfig()).parseTheme(dir, recorder);

        assertTrue(root instanceof RootGroup);
        assertNull(root.getParent());
        // Each model is opened before its children and closed after them, and the root finishes
        // only after the root model has closed.
        assertEquals(List.of("rootStarted", "open root", "open clock", "open hand", "close hand",
                "close clock", "open background", "close background", "close root", "rootFinished"), events);
        BaseModel clock = (BaseModel) root.getChildren().get(0);
        BaseModel hand = (BaseModel) clock.getChildren().get(0);
        assertTrue(clock instanceof Group);
        assertEquals(2, root.getChildren().size());
        assertSame(root, clock.getParent());
        assertSame(clock, hand.getParent());
        // Attribute values are kept as raw strings, so x stays the text 120.
        assertEquals("120", clock.getAttributes().get("x"));

        // GlobalVar entries land in the engine as typed globals: speed as the float 2.5 and
        // visible as a boolean true.
        assertEquals(2.5f, engine.getGlobalVar("speed").mFValue, 0f);
        assertTrue(engine.getGlobalVar("visible").mBValue);
        assertEquals(2, engine.getFunctions().size());
        // Index 0 holds clock's onClick with args x,y; index 1 holds root's onStart.
        ScriptEngine.Function onClick = (ScriptEngine.Function) engine.getFunctions().get(0);
        assertEquals("clock", onClick.model);
        assertEquals("onClick", onClick.action);
        assertEquals("x,y", onClick.args);
        List<String> tags = new ArrayList<>();
        // Each command's index equals its position, and IF and ENDIF are separate entries in the
        // flat list, so a block is marked by a start and an end rather than nested.
        for (int i = 0; i < onClick.commands.size(); i++) {
            Command command = (Command) onClick.commands.get(i);
            assertEquals(i, command.getIndex());
            tags.add(command.getTag());
        }
        assertEquals(List.of("Var", "CallFunc", "IF", "CallMethod", "ENDIF"), tags);
        // The fourth command, CallMethod, keeps its target attribute as the text hand.
        assertEquals("hand", ((Command) onClick.commands.get(3)).getAttributes().get("target"));
        ScriptEngine.Function onStart = (ScriptEngine.Function) engine.getFunctions().get(1);
        assertEquals("root", onStart.model);
        assertEquals("Return", ((Command) onStart.commands.get(0)).getTag());

        print(root, "");
        for (Object o : engine.getFunctions()) {
            ScriptEngine.Function f = (ScriptEngine.Function) o;
            System.out.println("function " + f.model + "." + f.action + "(" + f.args + "): " + f.commands.size() + " commands");
        }
        System.out.println("global speed=" + engine.getGlobalVar("speed").mFValue
                + " visible=" + engine.getGlobalVar("visible").mBValue);
    }

    /**
     * Prints the model's class and name, then its children two spaces deeper, depth first.
     */
    private static void print(BaseModel model, String indent) {
        System.out.println(indent + model.getClass().getSimpleName() + " " + model.getName());
        for (Object child : model.getChildren()) {
            print((BaseModel) child, indent + "  ");
        }
    }

    @Test
    public void parseThemeGivesNullWithoutARootModel() throws Exception {
        ThemeXmlParser parser = new ThemeXmlParser(new ScriptEngine(), new ThemeParserConfig());
        // A folder with no theme.xml gives null.
        assertNull(parser.parseTheme(folder.getRoot().getPath() + "/missing", recorder));

        // A theme that holds only a GlobalVar has no model element, so parseTheme gives null.
        Files.writeString(new File(folder.getRoot(), "theme.xml").toPath(),
                "<Theme><GlobalVar name=\"a\" type=\"int\" value=\"3\"/></Theme>");
        assertNull(parser.parseTheme(folder.getRoot().getPath(), recorder));
        // The document started, but with no root model it never finishes.
        assertEquals(List.of("rootStarted"), events);
    }

    @Test
    public void newParserRegistersProvidersAndCommonUtilsAnswers() {
        ScriptEngine engine = new ScriptEngine();
        // The constructor alone registers the providers on the engine's FunctionManager; Settings
        // is the shared instance, and each other provider is of its named class.
        new ThemeXmlParser(engine, new ThemeParserConfig());
        FunctionManager functions = engine.getFunctionManager();
        assertTrue(functions.getProvider("Math") instanceof MathFunctions);
        assertTrue(functions.getProvider("Calculate") instanceof CalculateFunctions);
        assertTrue(functions.getProvider("SensorConverter") instanceof SensorConverterFunctions);
        assertTrue(functions.getProvider("Product") instanceof ProductFunctions);
        assertTrue(functions.getProvider("TimeDate") instanceof TimeDateFunctions);
        assertSame(SettingsFunctions.getInstance(), functions.getProvider("Settings"));

        ThemeCommonUtils utils = (ThemeCommonUtils) functions.getProvider("ThemeCommonUtils");
        float[] array = {1f, 2f, 3f};
        // An index of 2.9 is cut to 2 and gives the third element, 3; an index of 3 is past the
        // end and gives 0 rather than throwing.
        assertEquals(3f, utils.invokeFunction("getFloatFromArray", new ParameterObject(array), new ParameterObject(2.9f)).mFValue, 0f);
        assertEquals(0f, utils.invokeFunction("getFloatFromArray", new ParameterObject(array), new ParameterObject(3f)).mFValue, 0f);

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float[] gl = utils.invokeFunction("conversionCoordinatesSG", new ParameterObject(0f), new ParameterObject(0f)).mFAValue;
        // The point 0,0 at the top left maps to minus half the width and plus half the height,
        // from x minus width/2 and height/2 minus y.
        assertArrayEquals(new float[]{-metrics.widthPixels / 2f, metrics.heightPixels / 2f}, gl, 0f);

        // The time string must have the form digits:digits, a space, then digits, and the time
        // array must hold 5 or 6 entries.
        assertTrue(utils.invokeFunction("getTimeString").mSValue.matches("\\d{1,2}:\\d{1,2} \\d{1,2}"));
        int[] digits = utils.invokeFunction("getTimeArray").mIAValue;
        assertTrue(digits.length == 5 || digits.length == 6);

        // getDateString gives null rather than a string.
        assertNull(utils.invokeFunction("getDateString"));
    }
}
