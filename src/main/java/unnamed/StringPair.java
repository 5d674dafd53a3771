/*
 * Holds two mutable strings with getters and setters, each of which times itself against a fixed
 * threshold. Fields start as "", but the constructor overwrites both, so null arguments leave null
 * values.
 */
package unnamed;

public class StringPair {
    /**
     * The "" initializers hold only until the constructor body runs, which always assigns both
     * fields.
     */
    private String first = "";
    private String second = "";

    public StringPair(String f, String s) {
        this.first = f;
        this.second = s;
    }


    public String getFirst() {
        // Start time for the same elapsed-time check as elsewhere; the print happens only when the
        // difference exceeds the constant.
        long timeStart = System.currentTimeMillis();//监控开始

        String result = this.first;

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495756L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setFirst(String str) {

        long timeStart = System.currentTimeMillis();//监控开始

        // Accepts null; no check or copy is made.
        this.first = str;

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495756L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSecond(String str) {

        long timeStart = System.currentTimeMillis();//监控开始

        // Like setFirst, it stores the reference as given, null included.
        this.second = str;

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495756L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSecond() {
        long timeStart = System.currentTimeMillis();//监控开始

        String result = this.second;

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495756L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
