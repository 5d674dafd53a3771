/*
 * Groups statistics constants into nested interfaces: integer log levels, decoded string keys for
 * event fields, and a decoded key for error codes.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StatConstants {
    /**
     * SILENT is 0, while DEBUG and INFO are distinct single bits, so the two can be combined with
     * bitwise OR and tested with AND.
     */
    interface LogLevel {
        int SILENT = 0;
        int INFO = 2; // 1 << 1
        int DEBUG = 1; // 1 << 0
    }

    interface EventKeys {
        String KEY_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SESSION_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_CONTENT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_CACHE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_UPLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ErrorKeys {
        String KEY_ERROR_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
