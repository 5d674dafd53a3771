/*
 * Derives small numeric check codes from the final characters of strings, treating any character
 * at or above 'a' as a hex letter worth 10 or more. computeSeedCode applies this to the device's
 * IP domain from NetworkUtils2, and containsCode looks for that seed among the pieces of a split
 * string. buildToken joins a last-character code and a three-character tail value with a decoded
 * separator. generateToken parses such a pair and scans a block of 41 numbers for a hex form whose
 * last digit yields the seed.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

public class CheckCodeUtils {
    public final static int INVALID = -1;

    /**
     * Returns 1 to 8: digits '0' to '9' (48 to 57) give 1 to 8, then 1 and 2, and 'a' becomes 10,
     * so 10 % 8 + 1 = 3; '7' is 55, 55 % 8 = 7, result 8.
     */
    public static int charCheckValue(char c) {
        int value = c;
        if (value >= 'a') {
            value -= 87;
        }
        int result = 1;
        try {
            result = 1 + value % 8;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns 0 to 15: '0' is 48 and 48 % 16 = 0, so '0' to '9' give 0 to 9 and 'a' to 'f' give 10
     * to 15.
     */
    public static int hexDigitValue(char c) {
        int value = c;
        if (value >= 'a') {
            value = value - 87;
        }
        int result = 1;
        try {
            result = value % 16;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns INVALID (-1) when the IP domain is empty, otherwise 1 to 8 from its last character.
     */
    public static int computeSeedCode() {
        String ipDomain = NetworkUtils2.getIpDomain(AppContextHolder.getContext());
        if (TextUtils.isEmpty(ipDomain)) {
            return INVALID;
        }

        int len = ipDomain.length();
        if (len < 1) {
            return INVALID;
        }

        char c = ipDomain.charAt(len - 1);

        return charCheckValue(c);
    }

    public static int lastCharCode(String input) {
        if (TextUtils.isEmpty(input)) {
            // 777 lies outside the 1 to 8 range that charCheckValue produces, so an empty input
            // stays distinguishable.
            return 777;
        }

        if (input.length() < 1) {
            return 777;
        }

        char lastChar = input.charAt(input.length() - 1);

        return charCheckValue(lastChar);
    }

    public static int checksumOfTail(String input) {
        try {
            if (TextUtils.isEmpty(input) || input.length() < 3) {
                return 1;
            }
            char c3 = input.charAt(input.length() - 3);
            char c2 = input.charAt(input.length() - 2);
            char c1 = input.charAt(input.length() - 1);
            // Reads the last three characters as a hex number, then divides by 41 with integer
            // division: "1ff" is 511, 511 / 41 = 12, result 13; "fff" is 4095, giving 100, so
            // results run from 1 to 100.
            int result = (hexDigitValue(c3) * 256 + hexDigitValue(c2) * 16 + hexDigitValue(c1)) / 41 + 1;

            return result;
        } catch (Exception e) {
            return 1;
        }
    }

    public static String generateToken(String code) {
        String token = "";
        try {
            String[] colonSplit = code.split(StringDecoder.decode( new byte[]{}, new byte[]{}));
            int seed = Integer.parseInt(colonSplit[0]);
            int pos = Integer.parseInt(colonSplit[1]);

            // Position 3 gives from = 82 and end = 122, which is 41 candidates; a match returns
            // the current millis followed by the hex text, and a parse failure, a missing part or
            // no match returns "".
            int from = (pos - 1) * 41;
            int end = from + 41 - 1;

            for (int i = from; i <= end; ++i) {
                String hex = Integer.toHexString(i);
                int ccode = charCheckValue(hex.charAt(hex.length() - 1));
                if (ccode == seed) {
                    return System.currentTimeMillis() + hex;
                }
            }
        } catch (Exception e) {
        }

        return token;
    }

    public static boolean containsCode(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }

        // An INVALID seed becomes the text "-1", which a piece must equal exactly to match.
        int seedCode = computeSeedCode();
        String needMatch = String.valueOf(seedCode);

        try {
            String[] lines = s.split(StringDecoder.decode( new byte[]{}, new byte[]{}));
            for (String line : lines) {
                if (needMatch.equals(line)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    public static String buildToken(String s) {
        int c1 = lastCharCode(s);
        int c2 = checksumOfTail(s);

        return c1 + StringDecoder.decode( new byte[]{}, new byte[]{}) + c2;
    }
}
