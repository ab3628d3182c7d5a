package theme_engine.script.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Streams over theme files.
 */
public class ThemeStreams {

    /**
     * A buffered stream over the theme file's stream; closing it closes that stream too.
     */
    public static InputStream wrap(InputStream in, String themePath) {
        return new BufferedInputStream(in);
    }
}
