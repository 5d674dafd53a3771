/*
 * Declares four decoded key constants and the operations a session configuration must offer:
 * readiness, counting, removing and checking keys, reading the token, setting the session id,
 * flushing and toggling uploads.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.Set;

public interface SessionConfig {
    String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_SESSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    boolean isReady();
    int countKeys(Set<String> keys);
    String getToken();
    void setSessionId(String session);
    void removeKeys(Set<String> keys);
    void flush();
    boolean containsKey(String key);
    void setUploadEnabled(boolean enable);
}
