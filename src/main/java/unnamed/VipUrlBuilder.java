/*
 * Assembles URL strings for the app's pages and server endpoints, and also starts a few requests
 * and in-app route navigations. Most builders take NetworkUtils2.getBaseUrl(DebugFlags.isDebug()),
 * append a path segment from a static field plus any caller arguments, percent-encode the result
 * with URLEncoder, and put a decoded constant in front, so the server address travels as one
 * encoded value inside a larger URL. The base URL is looked up on each call rather than stored, so
 * the debug setting at call time decides which server appears. Every member is static, and the
 * fields are fixed strings set once at class initialization, so callers need no instance and no
 * call order.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.RequestLauncher;
import com.syvetor.vipgift.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Holds no instance state; callers use the static methods directly.
 */
public class VipUrlBuilder {
    /**
     * These constants are decoded once, in declaration order, when the class initializes; if
     * StringDecoder.decode threw here, the class would fail to load and no method below could run.
     * The public ones can also be read from other classes.
     */
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tokenSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugPathSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pathPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String typeSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pageSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String listSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String detailSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String profileSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String indexSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String orderSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statusSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dataSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fetchSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String flaggedSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String historySegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String infoSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String reportSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String userSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String searchSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String couponSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String inviteSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String shareSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String rankSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String bannerSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String commentSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String feedSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String voteSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String followSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String likeSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String favoriteSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String orderDetailSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String addressSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cartSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keywordSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String giftSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String paySegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String refundSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String vipSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String levelSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String versionSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Never used as the String.format pattern itself; formatTimedUrl passes it as the second
     * format argument, after the base URL.
     */
    private static final String formatPattern = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Result is a decoded prefix plus the encoded base URL and a decoded path. URLEncoder escapes
     * reserved characters, so "a b/c" becomes "a+b%2Fc", and the embedded address stays one value.
     */
    public static String buildFetchUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Launches a request at the base URL plus a decoded path, with null as the second argument;
     * nothing is returned, so callers cannot see the outcome from here.
     */
    public static void submitDefaultRequest() {
        RequestLauncher.launch(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildFeedUrl() {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded;
        try {
            // This overload names the charset, which is why UnsupportedEncodingException must be
            // handled; the other builders use the one-argument form.
            encoded = URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + dataSegment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // The exception is caught and printed here, so buildFeedUrl never passes it on to
            // callers.
            e.printStackTrace();
            encoded = null;
        }
        return value + encoded;
    }

    /**
     * Same shape as buildFetchUrl, with listSegment as the encoded path.
     */
    public static String buildListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + listSegment);
    }

    /**
     * Returns an unencoded path: value is appended as given, so characters such as ? or & in it
     * keep their meaning. Callers that embed it in another URL must encode it themselves.
     */
    public static String buildCommentPath(String value) {
        return NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + versionSegment + value;
    }

    /**
     * Opens an ARouter route and stores first and second under two decoded int keys. navigation()
     * gets no Context, and its return value is dropped.
     */
    public static void navigateWithIntArgs(int first, int second) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), first)
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), second)
                .navigation();
    }

    /**
     * giftSegment is encoded with the base URL after a decoded prefix.
     */
    public static String buildAddressUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + giftSegment);
    }

    /**
     * The three boolean extras are fixed at true, false and true in that order; only the string
     * extra depends on value.
     */
    public static void navigateWithFlags(String value) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                .navigation();
    }

    /**
     * value sits inside the encoded part, after commentSegment and a decoded separator, so it is
     * escaped with everything else: "x&y" appears as "x%26y".
     */
    public static String buildSearchUrl(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + commentSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
    }

    /**
     * Returns one of two decoded constants by comparing the current base URL with a third. equals
     * is exact and case-sensitive, so any other base URL gives the second constant.
     */
    public static String resolveVoteLabel() {
        return NetworkUtils2.getBaseUrl(DebugFlags.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * value follows favoriteSegment directly, with no separator between them.
     */
    public static String buildFavoriteUrl(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + favoriteSegment + value);
    }

    /**
     * Result has the shape V + enc(P) + Q + enc(V + P), where V is the first decoded value, P is
     * the base URL plus paySegment, and Q is a second decoded constant. The tail encodes V joined
     * with the raw P, not the encoded head, so P's characters are escaped once in each copy.
     */
    public static String buildRankUrl() {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + paySegment;
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(value + path);
        return value + URLEncoder.encode(path) + encoded;
    }

    /**
     * Logs at error level on every call, under a decoded tag and after a decoded message prefix,
     * then returns the same text that followed that prefix in the log.
     */
    public static String logInfoUrl() {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + debugPathSuffix;
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        value + URLEncoder.encode(path));
        return value + URLEncoder.encode(path);
    }

    /**
     * Plain substring test against keywordSegment; a null value throws NullPointerException
     * because contains is called on it.
     */
    public static boolean containsKeyword(String value) {
        return value.contains(keywordSegment);
    }

    /**
     * Built like buildRankUrl, except P is the base URL, indexSegment, a decoded separator and id.
     * With id 12, P ends in "12", and digits pass through URLEncoder unchanged.
     */
    public static String buildRefundUrl(int id) {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + indexSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(value + path);
        return value + URLEncoder.encode(path) + encoded;
    }

    /**
     * inviteSegment is the encoded path here.
     */
    public static String buildLevelUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + inviteSegment);
    }

    /**
     * profileSegment is the encoded path here.
     */
    public static String buildGiftUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + profileSegment);
    }

    /**
     * pageSegment is the encoded path here.
     */
    public static String buildOrderUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + pageSegment);
    }

    /**
     * value follows orderDetailSegment directly, and both are escaped together.
     */
    public static String buildMediaDetailUrl(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + orderDetailSegment + value);
    }

    /**
     * Ignores the base URL. NetworkUtils2.isTestServer() picks one of two fixed decoded targets,
     * which is then encoded after a shared decoded prefix.
     */
    public static String buildSessionUrl() {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (NetworkUtils2.isTestServer()) {
            return value + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * typeSegment is the encoded path here.
     */
    public static String buildTypeUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + typeSegment);
    }

    /**
     * Picks one of two decoded constants by NetworkUtils2.isTestServer(), with no base URL
     * involved.
     */
    public static String resolveLoginLabel() {
        if (NetworkUtils2.isTestServer()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same construction as buildRefundUrl, with indexSegment and id. A negative id such as -3 adds
     * "-3", which URLEncoder leaves as it is.
     */
    public static String buildKeywordUrl(int id) {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + indexSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(value + path);
        return value + URLEncoder.encode(path) + encoded;
    }

    /**
     * couponSegment alone; buildCouponDetailUrl adds a separator and a value to it.
     */
    public static String buildCouponUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + couponSegment);
    }

    /**
     * keywordSegment is the encoded path here.
     */
    public static String buildKeywordSearchUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + keywordSegment);
    }

    /**
     * reportSegment is the encoded path here.
     */
    public static String buildVipUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + reportSegment);
    }

    /**
     * bannerSegment is the encoded path here.
     */
    public static String buildFollowUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + bannerSegment);
    }

    /**
     * The decoded pattern receives, in order, the base URL, formatPattern, first, second and the
     * boxed timestamp, so its specifiers must match that order and those types; a %d for timestamp
     * 42 would give "42". The result is escaped with Uri.encode, which writes a space as %20,
     * while URLEncoder writes +.
     */
    public static String formatTimedUrl(String first, String second, long timestamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                Uri.encode(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkUtils2.getBaseUrl(DebugFlags.isDebug()), formatPattern, first, second, Long.valueOf(timestamp)));
    }

    /**
     * Arguments are appended in reverse order: second comes right after vipSegment and a
     * separator, and first comes last, after another separator.
     */
    public static String buildShareUrl(String first, String second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + vipSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + second +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + first);
    }

    /**
     * A null or empty value uses cartSegment alone; otherwise a separator and value follow. The
     * encoded segment goes into a decoded format pattern, and that formatted text is encoded again
     * for the suffix, so escapes are doubled there: a space is + in formatted and %2B in suffix.
     */
    public static String buildInviteUrl(String value) {
        String segment = TextUtils.isEmpty(value) ?
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + cartSegment) :
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + cartSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        String formatted = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), segment);
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(formatted);
        return formatted + suffix;
    }

    /**
     * amount is appended in Double's text form: 12.5 gives "12.5", 3 gives "3.0", and NaN gives
     * "NaN".
     */
    public static String buildOrderDetailUrl(double amount) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + infoSegment + amount);
    }

    /**
     * value follows couponSegment after a decoded separator, and all of it is encoded together.
     */
    public static String buildCouponDetailUrl(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + couponSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
    }

    /**
     * Encodes the raw string from buildBaseSegment, so both methods always agree on the path.
     */
    public static String buildVersionUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(buildBaseSegment());
    }

    /**
     * shareSegment is the encoded path here.
     */
    public static String buildShareBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + shareSegment);
    }

    /**
     * Unencoded base URL plus statusSegment; buildVersionUrl also takes this string as its input.
     */
    public static String buildBaseSegment() {
        return NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + statusSegment;
    }

    /**
     * id is appended directly after likeSegment in decimal, with no separator; -5 stays "-5" after
     * encoding.
     */
    public static String buildLikeUrl(int id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + likeSegment + id);
    }

    public static String buildProfileUrl() {
        // levelSegment is the encoded path here.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + levelSegment);
    }

    public static String buildHistoryUrl() {
        // historySegment is the encoded path here.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + historySegment);
    }

    /**
     * Same call pattern as submitDefaultRequest, using its own decoded path.
     */
    public static void submitDefaultRequestAlt() {
        RequestLauncher.launch(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Ignores the base URL. RemoteConfig.remoteText32 is read at call time and placed between two
     * decoded constants, and the joined text is then encoded.
     */
    public static String buildAppVersionUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + RemoteConfig.remoteText32 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The inner buffer holds the base URL and flaggedSegment, then value, first, second and flag,
     * each behind a decoded separator. flag is written as the text true or false, while
     * buildFlagUrl writes 1 or 0. The inner text is encoded in one pass and appended to the
     * decoded prefix.
     */
    public static String buildFlaggedUrl(String value, int first, int second, boolean flag) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()))
                        .append(flaggedSegment)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(first)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(second)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(flag)
                        .toString()))
                .toString();
    }

    /**
     * Same layout as buildFlaggedUrl and also uses flaggedSegment, but latitude and longitude are
     * doubles in Double's text form, such as 31.25 and -121.5. Their dot and minus sign pass
     * through URLEncoder unchanged.
     */
    public static String buildCoordinateUrl(String value, double latitude, double longitude, boolean flag) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()))
                        .append(flaggedSegment)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(value)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(latitude)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(longitude)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(flag)
                        .toString()))
                .toString();
    }

    /**
     * Passing null takes the empty branch of buildInviteUrl, so the cart path gets no separator or
     * value.
     */
    public static String buildInviteDefaultUrl() {
        return buildInviteUrl(null);
    }

    /**
     * Only the final part is encoded. value and the two decoded constants after it are appended
     * raw, so an & in value stays as it is, while detailSegment and id are escaped.
     */
    public static String buildStatusUrl(String value, int id) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(value)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + detailSegment + id))
                .toString();
    }

    /**
     * commentSegment alone; buildSearchUrl adds a separator and a value to it.
     */
    public static String buildUserUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + commentSegment);
    }

    /**
     * typeSegment is the encoded path, as in buildTypeUrl, but after this method's own decoded
     * prefix.
     */
    public static String buildTypeOnlyUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + typeSegment);
    }

    /**
     * fetchSegment is followed by RemoteConfig.remoteText32 as read at call time, and both are
     * encoded with the base URL.
     */
    public static String buildHistoryVersionUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + fetchSegment + RemoteConfig.remoteText32);
    }

    /**
     * rankSegment is the encoded path here.
     */
    public static String buildDebugUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + rankSegment);
    }

    /**
     * id follows orderSegment and a decoded separator, and all of it is encoded together.
     */
    public static String buildPayUrl(int id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + orderSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
    }

    /**
     * Same call pattern as submitDefaultRequest, with a different decoded path.
     */
    public static void submitSessionRequest() {
        RequestLauncher.launch(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * voteSegment is the encoded path here.
     */
    public static String buildDetailUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + voteSegment);
    }

    /**
     * flag is written as 1 or 0, not true or false. For id 7 and true, the encoded text ends in 7,
     * a separator and 1.
     */
    public static String buildFlagUrl(int id, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + feedSegment + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + (flag ? 1 : 0));
    }

    /**
     * followSegment is the encoded path here.
     */
    public static String buildFormatUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + followSegment);
    }

    /**
     * Same V + enc(P) + Q + enc(V + P) shape as buildRankUrl, but P ends in refundSegment.
     */
    public static String buildReportUrl() {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + refundSegment;
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(value + path);
        return value + URLEncoder.encode(path) + encoded;
    }

    /**
     * userSegment is the encoded path here.
     */
    public static String buildCartUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + userSegment);
    }

    /**
     * configSegment is the encoded path here.
     */
    public static String buildOrderListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + configSegment);
    }

    /**
     * searchSegment is the encoded path here.
     */
    public static String buildConfigUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + searchSegment);
    }
}
