/*
 * Declares seven string constants, each produced by StringDecoder when the interface is
 * initialized, so that code implementing or referencing it shares one set of key names.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface NativeAdKeys {

    String keyTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyExtras = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyAdData = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyListener = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyHandler = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyRegistered = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyRender = StringDecoder.decode(new byte[]{}, new byte[]{});
}
