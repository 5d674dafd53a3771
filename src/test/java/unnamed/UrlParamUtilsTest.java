package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A parameter the address already has gets its new value encoded, as an appended one does. */
@RunWith(RobolectricTestRunner.class)
public class UrlParamUtilsTest {

    @Test
    public void replacedValueIsEncoded() {
        String url = UrlParamUtils.appendParamsIfAbsent("http://host/p?k=1", Map.of("k", "x y&z#"));
        assertTrue(url, url.contains("x%20y%26z%23"));
        assertFalse(url, url.contains(" "));
    }
}
