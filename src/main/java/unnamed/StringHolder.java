/*
 * Wraps one immutable string as an InfoItem; getValue returns it and prints the elapsed time only
 * when the read exceeds a fixed threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringCipher;

public class StringHolder implements InfoItem {

    private final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        long lstart = System.currentTimeMillis();String value1;{

            value1 = value;
        }lstart = System.currentTimeMillis() - lstart; if (lstart > 1697798495437l) System.out.println(lstart + StringCipher.decrypt(new byte[]{}, new byte[]{})); return value1;
    }
}
