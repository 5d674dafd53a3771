/*
 * Holds one drama as fastjson maps it to and from JSON, with each field bound to its key by
 * @JSONField. copy makes a new instance with the descriptive fields but the episode position set
 * back to the start. The getters expose id, total and current under more names and are excluded
 * from serialization, so each value is written once. toString joins the main fields with labels
 * from StringDecoder.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

public class DramaInfo {
    public static final int MODE_REQUEST = 1;

    /**
     * Copies field by field, so unlockCount, tip and price keep their defaults (0, null, 0.0) in
     * the copy. extraData is the same object reference, not a duplicate. A null info throws
     * NullPointerException.
     */
    public static DramaInfo copy(DramaInfo info) {
        DramaInfo copy = new DramaInfo();

        copy.id = info.id;
        copy.title = info.title;
        copy.coverImage = info.coverImage;
        copy.status = info.status;
        copy.total = info.total;
        // The copy starts at episode 1 whatever position the source had reached.
        copy.current = 1;
        copy.type = info.type;
        copy.description = info.description;
        copy.scriptName = info.scriptName;
        copy.scriptAuthor = info.scriptAuthor;
        copy.extraData = info.extraData;
        copy.displayMode = info.displayMode;
        return copy;
    }

    public static final int MODE_DEFAULT = 0;

    @JSONField(name = "id")
    public long id;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "coverImage")
    public String coverImage;

    @JSONField(name = "status")
    public int status = 0;

    @JSONField(name = "total")
    public int total;

    /**
     * fastjson leaves a field unset when its key is absent, so a drama parsed without current
     * stays at 1.
     */
    @JSONField(name = "current")
    public int current = 1;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "desc")
    public String description;

    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    /**
     * Declared as Object, so fastjson stores whatever structure the key holds and its contents
     * stay untyped here.
     */
    @JSONField(name = "csjDPDrama")
    public Object extraData;

    /** How the episode count is shown: MODE_DEFAULT or MODE_REQUEST */
    @JSONField(name = "displayMode")
    public int displayMode = MODE_DEFAULT;

    /** Episodes of this drama the user has unlocked (search results show it). */
    @JSONField(name = "unlockCount")
    public int unlockCount;

    /** Tag text shown on the cover in the home lists. */
    @JSONField(name = "tip")
    public String tip;

    /** The drama's price factor (home list "earn" text: price times the exchange rate). */
    @JSONField(name = "price")
    public double price;


    // The names the drama screens read the same values under (not serialized a second time)

    @JSONField(serialize = false)
    public String getCoverUrl() {
        return coverImage;
    }

    @JSONField(serialize = false)
    public String getDesc() {
        return description;
    }

    @JSONField(serialize = false)
    public long getDramaId() {
        return id;
    }

    /**
     * Same value as getDramaId; both return id.
     */
    @JSONField(serialize = false)
    public long getDramaCode() {
        return id;
    }

    @JSONField(serialize = false)
    public int getTotalEpisodes() {
        return total;
    }

    /**
     * Same value as getTotalEpisodes; both return total.
     */
    @JSONField(serialize = false)
    public int getTotalCount() {
        return total;
    }

    @JSONField(serialize = false)
    public int getEpisodeNo() {
        return current;
    }

    /**
     * getEpisodeNo, getCurrentIndex and getEpisodeId all return current, the position that
     * defaults to 1 and that copy resets.
     */
    @JSONField(serialize = false)
    public int getCurrentIndex() {
        return current;
    }

    @JSONField(serialize = false)
    public int getEpisodeId() {
        return current;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and the result ends with a brace. displayMode,
        // extraData, unlockCount, tip and price are left out.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + total
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + current
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + description + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + "'}";
    }
}
