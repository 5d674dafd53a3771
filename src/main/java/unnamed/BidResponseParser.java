/*
 * Extracts bid fields from a string map in a single pass. Three entries are picked out by key. One
 * of them, the extra data, is split into parts whose prefixes route them to the click, impression,
 * win and loss URLs. All parsing happens in the constructor. The getters only return the stored
 * results, which stay null when their key or prefix is absent.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

public class BidResponseParser {
    private String sourceId;
    private String extraData;
    private String token;
    private String clickUrl;
    private String impressionUrl;
    private String winNoticeUrl;
    private String lossNoticeUrl;

    /**
     * A null map leaves every field null. When several parts of extraData start with the same
     * prefix, the last one assigned wins. The trim flag is passed straight through to trimValue
     * for each URL.
     */
    public BidResponseParser(Map<String, String> header, boolean trim) {
        if (header == null) {
            return;
        }
        for (String key : header.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sourceId = header.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                extraData = header.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                token = header.get(key);
            }
        }
        // Without extra data there is nothing to split, so all four URL fields stay null.
        if (extraData == null) {
            return;
        }
        // String.split treats its argument as a regular expression and drops trailing empty parts.
        String[] split = extraData.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        for (String item : split) {
            if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                clickUrl = trimValue(substringAfterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), trim);
            } else if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                impressionUrl = trimValue(substringAfterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), trim);
            } else if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                winNoticeUrl = trimValue(substringAfterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), trim);
            } else if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                lossNoticeUrl = trimValue(substringAfterPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), trim);
            }
        }
    }

    /**
     * Returns the value unchanged when trimming is off or the value is null or empty. Otherwise it
     * removes the first match of a leading marker and then at most one trailing character.
     * replaceFirst reads its pattern as a regular expression.
     */
    private String trimValue(String value, boolean needTrim) {
        if (!needTrim || TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * Relies on value starting with prefix, which the constructor checks with startsWith before
     * each call. For example, a prefix of length 4 on a value of length 10 returns its last 6
     * characters.
     */
    private String substringAfterPrefix(String prefix, String value) {
        return value.substring(prefix.length(), value.length());
    }

    public String getLossNoticeUrl() {
        return lossNoticeUrl;
    }

    public String getWinNoticeUrl() {
        return winNoticeUrl;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getToken() {
        return token;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + winNoticeUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + token + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraData + StringDecoder.decode(new byte[]{}, new byte[]{}) ;
    }
}
