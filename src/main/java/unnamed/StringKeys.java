/*
 * Groups seven key-name strings in a nested Keys interface. StringDecoder builds each name from
 * byte arrays when the interface is first initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

interface StringKeys {
    /**
     * {@link StringKeys} 中的键名管理
     */
    public static interface Keys {
        /**
         * The values exist only at runtime after decoding, so they are not compile-time constants
         * and cannot be used as switch case labels.
         */
        public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_SIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_SEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
