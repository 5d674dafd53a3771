package unnamed;

import android.util.Base64;

/**
 * Base64 encoder/decoder pair for the AES helpers: {@link #encodingInstance()} encodes, its
 * {@link #encodingVariant()} is the single-line form (no line wraps); {@link #decodingInstance()} decodes.
 */
public final class Base64Codec {
    private static final Base64Codec ENCODER = new Base64Codec(Base64.DEFAULT);
    private static final Base64Codec DECODER = new Base64Codec(Base64.DEFAULT);

    private final int flags;

    private Base64Codec(int flags) {
        this.flags = flags;
    }

    public static Base64Codec encodingInstance() {
        return ENCODER;
    }

    public static Base64Codec decodingInstance() {
        return DECODER;
    }

    /** The same encoder without line breaks in its output. */
    public Base64Codec encodingVariant() {
        return new Base64Codec(flags | Base64.NO_WRAP);
    }

    public String encode(byte[] data) {
        return Base64.encodeToString(data, flags);
    }

    public byte[] decode(String data) {
        return Base64.decode(data, flags);
    }
}
