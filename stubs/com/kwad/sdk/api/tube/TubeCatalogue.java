/*
 * Part of the stand-in for the Kuaishou content SDK (com.kwad.sdk.api.tube), which no registry serves. Not an
 * SDK class: the small built-in catalogue of short dramas the stand-in tube page answers from (covers are
 * placeholder URLs on example.com).
 */
package com.kwad.sdk.api.tube;

import java.util.ArrayList;
import java.util.List;

public final class TubeCatalogue {

    /** tubeId, title, episodes, finished, play count, author */
    private static final Object[][] DRAMAS = {
            {1001L, "The Heir Returns", 40, true, 1_250_000L, "Studio North"},
            {1002L, "Rain on the Old Bridge", 24, true, 830_000L, "Studio North"},
            {1003L, "My Boss Is a Time Traveller", 60, false, 2_400_000L, "Lantern Films"},
            {1004L, "The Doctor's Second Life", 32, true, 560_000L, "Lantern Films"},
            {1005L, "Wedding Contract", 18, false, 95_000L, "Blue Kite"},
    };

    private TubeCatalogue() {
    }

    public static int size() {
        return DRAMAS.length;
    }

    /** The drama at index i, with the free/unlock counts of the page that asks. */
    public static KSTubeChannelData get(int i, KSTubeParam param) {
        Object[] row = DRAMAS[i];
        KSTubeChannelData data = new KSTubeChannelData();
        data.tubeId = (Long) row[0];
        data.tubeName = (String) row[1];
        data.totalEpisodeCount = (Integer) row[2];
        data.isFinished = (Boolean) row[3];
        data.playCount = (Long) row[4];
        data.authorName = (String) row[5];
        data.authorId = data.authorName.hashCode() & 0x7fffffffL;
        data.coverUrl = "https://example.com/ks/tube/" + data.tubeId + "/cover.jpg";
        if (param != null) {
            data.freeEpisodeCount = param.freeEpisodeCount;
            data.unlockEpisodeCount = param.unlockEpisodeCount;
        }
        return data;
    }

    /** Page (1-based) of the catalogue; empty past its end. */
    public static List<KSTubeChannelData> page(int page, int size, KSTubeParam param) {
        List<KSTubeChannelData> list = new ArrayList<>();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(DRAMAS.length, from + size); i++) {
            list.add(get(i, param));
        }
        return list;
    }

    /** The dramas of these ids, in the order asked; unknown ids are left out. */
    public static List<KSTubeChannelData> byIds(List<Long> ids, KSTubeParam param) {
        List<KSTubeChannelData> list = new ArrayList<>();
        if (ids == null) return list;
        for (Long id : ids) {
            for (int i = 0; i < DRAMAS.length; i++) {
                if (DRAMAS[i][0].equals(id)) list.add(get(i, param));
            }
        }
        return list;
    }
}
