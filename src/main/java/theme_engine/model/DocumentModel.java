package theme_engine.model;

/**
 * The unnamed model that wraps a whole document while it is parsed; the root model becomes its
 * first child.
 */
public class DocumentModel extends BaseModel {
}
