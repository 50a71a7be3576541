package lib.strings.core.base.data.format;

/**
 * The text transform TextUtil.appendTransformed applies: a shared instance; text passes unchanged
 * (null reads as empty).
 */
public class StringTransformer {
    private static final StringTransformer INSTANCE = new StringTransformer();

    public static StringTransformer getInstance() {
        return INSTANCE;
    }

    public String transform(String text) {
        return text == null ? "" : text;
    }
}
