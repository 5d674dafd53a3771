/*
 * Builds analytics events about drama playback, modules, popups, ads and ticket balances, and
 * sends them through SensorsDataAPI. Each public track method passes its own integer state code
 * and a decoded name to buildBaseProperties, adds any event-specific keys, then hands the
 * JSONObject to sendEvent. buildBaseProperties starts from buildDramaProperties, which reads the
 * item and the user info held by the DataCenter singleton, so events share the same drama and user
 * fields when those are available. A JSONException during building is swallowed, and nothing is
 * sent for that call.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.model.MovieTicketBalanceBean;
import com.syvetor.drama.model.UserInfo;
import com.syvetor.drama.util.DecimalMath;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state: every member is static, and each call rebuilds its properties from scratch, so
 * no call depends on an earlier one.
 */
public class DramaEventTracker {

    /**
     * Sends state code 56 with the base properties only. A null searchWord leaves that key out,
     * because org.json's put removes a key when it is given a null value.
     */
    public static void trackDramaShow(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject properties = buildBaseProperties( 56, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaPlay(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject properties = buildBaseProperties( 57, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaClick(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject properties = buildBaseProperties( 59, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Passes null for searchWord, so the put in buildBaseProperties removes that key instead of
     * setting it; trackModuleEnter below does the same with code 1.
     */
    public static void trackModuleOpen(DramaItem dramaItem, String entryModule, int placeId) {
        try {
            JSONObject properties = buildBaseProperties( 2, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, null, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackModuleEnter(DramaItem dramaItem, String entryModule, int placeId) {
        try {
            JSONObject properties = buildBaseProperties( 1, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, null, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * viewDurationSeconds is added as passed, with no unit conversion or range check, so 0 or a
     * negative value goes out unchanged.
     */
    public static void trackViewDuration(DramaItem dramaItem, String entryModule, int placeId, String searchWord, long viewDurationSeconds) {
        try {
            JSONObject p = buildBaseProperties( 4, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), viewDurationSeconds);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Reads dramaItem.localIndex directly, so this method needs a non-null dramaItem, although
     * buildDramaProperties on its own accepts null.
     */
    public static void trackDramaProgress(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject p = buildBaseProperties( 5, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.localIndex);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaFinish(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject properties = buildBaseProperties(54, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaStart(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject properties = buildBaseProperties(3, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaPause(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject p = buildBaseProperties( 53, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaResume(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject p = buildBaseProperties( 8, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    public static void trackDramaExit(DramaItem dramaItem, String entryModule, int placeId, String searchWord) {
        try {
            JSONObject properties = buildBaseProperties( 58, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * quitState goes under one extra key; a null quitState leaves that key out of the event.
     */
    public static void trackDramaQuit(DramaItem dramaItem, String entryModule, int placeId, String searchWord, String quitState) {
        try {
            JSONObject p = buildBaseProperties( 52, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), quitState);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Uses code 51 and adds the two deposit strings; trackPopupEcpmShow sends the same code and
     * keys plus ecpm.
     */
    public static void trackPopupShow(DramaItem dramaItem, String entryModule, int placeId, String searchWord, String depositName, String depositContent) {
        try {
            JSONObject p = buildBaseProperties( 51, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), depositName);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), depositContent);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    public static void trackPopupClick(DramaItem dramaItem, String entryModule, int placeId, String searchWord, String depositName) {
        try {
            JSONObject p = buildBaseProperties( 50, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), depositName);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Same state code and deposit keys as trackPopupShow, plus ecpm as a string, so the two events
     * differ only by that extra key.
     */
    public static void trackPopupEcpmShow(DramaItem dramaItem, String entryModule, int placeId, String searchWord, String depositName, String depositContent, String ecpm) {
        try {
            JSONObject p = buildBaseProperties( 51, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), depositName);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), depositContent);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Mirrors trackPopupClick with code 50, adding ecpm as a string after depositName.
     */
    public static void trackPopupEcpm(DramaItem dramaItem, String entryModule, int placeId, String searchWord, String depositName, String ecpm) {
        try {
            JSONObject p = buildBaseProperties( 50, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), depositName);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    /**
     * ecpm is put as a double; org.json throws a JSONException for NaN or infinite doubles, which
     * the catch swallows, so such a value drops the whole event.
     */
    public static void trackAdEcpm(DramaItem dramaItem, String entryModule, int placeId, String searchWord, double ecpm) {
        try {
            JSONObject p = buildBaseProperties( 9, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Both values are stored as the strings given, and a null in either leaves its key out.
     */
    public static void trackFloatingRedpacket(DramaItem dramaItem, String entryModule, int placeId, String searchWord, String floatingRedpacketType, String redpacketPrice) {
        try {
            JSONObject p = buildBaseProperties( 7, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), redpacketPrice);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), floatingRedpacketType);
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Sends the event even when bean is null, carrying just the base properties in that case.
     */
    public static void trackTicketBalance(DramaItem dramaItem, String entryModule, int placeId, String searchWord, MovieTicketBalanceBean bean) {
        try {
            JSONObject p = buildBaseProperties( 6, StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule, placeId, searchWord, dramaItem);
            if (bean != null) {
                // -1 marks a value that is not set
                if (bean.ticketCount != -1) {
                    p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.ticketCount);
                }
                // The exact comparison means a balance of exactly -1.0 is left out, while any
                // other negative value, such as -0.5, is sent.
                if (bean.balanceAmount != -1.0) {
                    p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.balanceAmount);
                }
                if (bean.updateTime != -1L) {
                    p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.updateTime);
                }
            }
            sendEvent(p);
        } catch (JSONException ignored) {
        }
    }

    // Sends the event to Sensors Analytics and prints it in debug mode
    private static void sendEvent(final JSONObject properties) {
        // The event name is one decoded constant, and this is the only send call, so every tracker
        // call is recorded under that one name and told apart by its properties.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        // The JSON is formatted and logged only when DebugFlags.isDebug() returns true, so
        // toString and pretty-printing are skipped otherwise.
        if (DebugFlags.isDebug()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString()));
        }
    }

    /**
     * Returns a new JSONObject on each call, so callers can add keys without affecting other
     * events.
     */
    private static JSONObject buildDramaProperties(DramaItem dramaItem) throws JSONException {
        JSONObject p = new JSONObject();
        // This early return also skips the DataCenter user fields and the episode number below, so
        // a null item yields an empty object.
        if (dramaItem == null) return p;
        // The id is stored as a string via String.valueOf, while the code, episode total and award
        // number keep the types their getters return.
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(dramaItem.getDramaId()));
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.getDramaCode());
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.getEpisodeTotal());
        // The title key is set only when gzdpDrama exists, so items without it send no title key
        // at all.
        if (dramaItem.gzdpDrama != null) {
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.gzdpDrama.title);
        }
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.getAwardNo());
        // Only source types 1 and 2 add a source value; any other type adds nothing. The two ifs
        // are separate, but one int can match at most one of them.
        if (dramaItem.dramaSourceType == 1) {
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (dramaItem.dramaSourceType == 2) {
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        DataCenter dataCenter = DataCenter.Companion.getInstance();
        // When getDramaIndexByCache returns null, every key inside this block is omitted,
        // including the finished count, the max finished episode and tempKey, although those come
        // from the item.
        UserInfo user = dataCenter.getDramaIndexByCache();
        if (user != null) {
            int movieTickets = user.currMovieTicket;
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), movieTickets);
            UserInfo.BalanceInfo balanceInfo = user.balanceInfo;
            if (balanceInfo != null) {
                double balance = balanceInfo.balance;
                // The balance is stored as formatted by DecimalMath.formatWithPattern, unlike
                // trackTicketBalance, which puts bean.balanceAmount as a raw double.
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DecimalMath.formatWithPattern(balance));
            }
            if (user.userStatisticalData != null) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.userStatisticalData.watchCount);
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.userStatisticalData.watchDuration);
            }
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.userExp);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.userLevel);
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.countFinished());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.getMaxFinishedEpisode());
            String tempKey = dramaItem.tempKey;
            // A null or empty tempKey is skipped, so that key appears only when it has text.
            if (!TextUtils.isEmpty( tempKey)) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tempKey);
            }
        }
        // The episode number is resolved whether or not user info was found above.
        DataCenter dc = DataCenter.Companion.getInstance();
        int episodeNum = dc.resolveEpisodeNumber(dramaItem);
        // Results of zero or below are left out; for example 3 is sent, but 0 adds no key.
        if (episodeNum > 0) {
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), episodeNum);
        }
        return p;
    }

    /**
     * Drama and user fields are built first and the five event fields are added on top, so if a
     * decoded event key matches one from buildDramaProperties, the later put overwrites it.
     */
    private static JSONObject buildBaseProperties(int drActivityState, String activityName, String entryModule, int placeId,
                                                  String searchWord, DramaItem dramaItem) throws JSONException {
        JSONObject p = buildDramaProperties(dramaItem);
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName);
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), drActivityState);
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entryModule);
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placeId);
        // searchWord is put last; when it is null, org.json removes the key, so trackModuleOpen
        // and trackModuleEnter events carry no search term.
        p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchWord);

        return p;
    }
}
