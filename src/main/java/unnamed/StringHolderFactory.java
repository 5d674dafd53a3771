/*
 * Wraps a string in a new AdSlot2 holder, and each call returns a fresh instance.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public final class StringHolderFactory {
  public static AdSlot2 create(String value) {
    long sStartTime1 = System.currentTimeMillis();
    AdSlot2 holder = new AdSlot2(value);
    long elapsed = System.currentTimeMillis() - sStartTime1;
    if (elapsed > 1697798501745L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return holder;
  }
}
