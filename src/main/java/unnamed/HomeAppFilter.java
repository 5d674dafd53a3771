/*
 * Sorts the app's channel id, read through ChannelIdReader on every call, into fixed groups of
 * decoded constants, and maps the remote configuration text RemoteConfig.remoteText32 to decoded
 * strings. Each group check compares the channel id with its own list of eight decoded values,
 * logs the id on a hit and returns true. matchesAnyGroup tests the private knownChannels list and
 * then five groups in a set order, stopping at the first hit. isFullyMatched combines the remote
 * text, the ConfigManager switch, group D and the device manufacturer. The only shared state is
 * the static list built once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so callers use the class directly and need no instance.
 */
public class HomeAppFilter {

    /**
     * Compared with the channel id by matchesPrimaryChannel, and returned as the second entry of
     * getCandidates.
     */
    public static final String primaryChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Private and read only by matchesAnyGroup, so entries added in the static block are the whole
     * list.
     */
    private static final List<String> knownChannels = new ArrayList<>();

    static {
        // Twelve decoded values are added here at class load. A channel found in this list makes
        // matchesAnyGroup true without running any group check.
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否A类
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesGroupA(Context context) {
        // The id is read once into a local, so the eight comparisons and the log line all see the
        // same value.
        String channelId = ChannelIdReader.getChannelId(context);
        // The method returns false only when the id differs from all eight decoded values. Any
        // single equal value skips the return and falls through to the log and true. A null id
        // from the reader would throw here, because equals is called on it.
        if (!channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        // Logging happens only on a match, so the log shows which channel ids were accepted.
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId);
        return true;
    }

    /**
     * 渠道是否与第三个渠道值一致
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesTertiaryChannel(Context context) {
        // The constant is the receiver of equals, so a null channel id gives false rather than an
        // exception.
        return tertiaryChannel.equals(ChannelIdReader.getChannelId(context));
    }

    /**
     * 渠道是否与第一个渠道值一致
     *
     * @param context 上下文
     * @return 结果
     */
    public static boolean matchesPrimaryChannel(Context context) {
        // Here the channel id is the receiver, so unlike matchesTertiaryChannel a null id would
        // throw.
        return ChannelIdReader.getChannelId(context).equals(primaryChannel);
    }

    /**
     * 是否B类
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesGroupB(Context context) {
        // Same pattern as matchesGroupA, with its own eight decoded values and log text.
        String channelId = ChannelIdReader.getChannelId(context);
        if (!channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId);
        return true;
    }

    /**
     * 是否C类
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesGroupC(Context context) {
        // Same pattern as matchesGroupA, with its own eight decoded values and log text.
        String channelId = ChannelIdReader.getChannelId(context);
        if (!channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId);
        return true;
    }

    /**
     * 按远程配置值取对应的字符串
     */
    public static String resolveConfigValue(Context context) {
        // The branches are tried top to bottom and the first decoded value equal to the remote
        // text picks the result. The context argument is not read.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Reached when none of the seven values equals the remote text, including when that
            // text is null, since it is only ever the argument of equals.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 渠道是否在已知名单或任一分类中
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesAnyGroup(Context context) {
        // The lookup uses List.contains, which compares with equals, so only exact, case-sensitive
        // ids match.
        if (knownChannels.contains(ChannelIdReader.getChannelId(context))) {
            return true;
        }
        // The groups run in the order B, D, E, A, C and stop at the first true. For example, an id
        // in both D and A logs only the group D message.
        if (matchesGroupB(context)) {
            return true;
        }
        if (matchesGroupD(context)) {
            return true;
        }
        if (matchesGroupE(context)) {
            return true;
        }
        if (matchesGroupA(context)) {
            return true;
        }
        if (matchesGroupC(context)) {
            return true;
        }
        // False only when the id is in neither knownChannels nor any of the five groups.
        return false;
    }

    /**
     * 是否E类
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesGroupE(Context context) {
        // Same pattern as matchesGroupA, with its own eight decoded values and log text.
        String channelId = ChannelIdReader.getChannelId(context);
        if (!channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId);
        return true;
    }

    /**
     * 渠道是否与第二个渠道值一致
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesSecondaryChannel(Context context) {
        // Null-tolerant in the same way as matchesTertiaryChannel.
        return secondaryChannel.equals(ChannelIdReader.getChannelId(context));
    }

    /**
     * 远程配置、开关、D类渠道和厂商都匹配时才成立
     *
     * @param context Context
     * @return 结果
     */
    public static boolean isFullyMatched(Context context) {
        // The switch is read once. The other three conditions are computed again in the return
        // below.
        boolean enabled = ConfigManager.getInstance().isEnabled();
        // Building this message calls isConfigMatch, matchesGroupD and isManufacturerMatch in
        // full. This can add a group D log line before the decision is made.
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isConfigMatch()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + matchesGroupD(context)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + isManufacturerMatch());
        // The && operators short-circuit: if the remote text or the switch fails, group D and the
        // manufacturer are not checked again. The result needs all four conditions true. For
        // example, a matching channel on another manufacturer gives false.
        return isConfigMatch() && enabled && matchesGroupD(context) && isManufacturerMatch();
    }

    /**
     * 是否D类
     *
     * @param context Context
     * @return 结果
     */
    public static boolean matchesGroupD(Context context) {
        // Both matchesAnyGroup and isFullyMatched call this, so its log line can appear more than
        // once for a single decision.
        String channelId = ChannelIdReader.getChannelId(context);
        if (!channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId);
        return true;
    }

    /**
     * 按远程配置值取对应的另一组字符串
     */
    public static String resolveSecondaryConfigValue() {
        // Same layout as resolveConfigValue: seven checked values and a fallback, each with its
        // own decoded strings. It takes no context.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(RemoteConfig.remoteText32)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // This fallback is returned when the remote text matches none of the seven values
            // above.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 厂商也要匹配上
     */
    public static boolean isManufacturerMatch() {
        // Build.MANUFACTURER is compared exactly and case-sensitively with a single decoded value.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER);
    }

    public static List<String> getCandidates() {
        // The list always has two entries, in this order: the value resolveConfigValue picks from
        // the remote text, then primaryChannel. It uses the context from AppContextHolder, so it
        // needs no caller-supplied context.
        List<String> candidateList = new ArrayList<>();
        candidateList.add(resolveConfigValue(AppContextHolder.getContext()));
        candidateList.add(primaryChannel);
        return candidateList;
    }

    public static boolean isConfigMatch() {
        // The remote text is read once into a local, so all four comparisons use the same value.
        // It is passed as the argument of equals, so a null remote text simply gives false.
        String configValue = RemoteConfig.remoteText32;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configValue)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configValue)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configValue)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configValue)) {
            return true;
        }
        // Reached when the remote text equals none of the four decoded values. isFullyMatched then
        // fails regardless of channel, switch or manufacturer.
        return false;
    }


}
