package unnamed;

/**
 * The one-argument spelling of the hidden-string entry (see com.syvetor.vipgift.StringDecoder): nothing is decoded,
 * the text is handed back as it is.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text == null ? "" : text;
    }
}
