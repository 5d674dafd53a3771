/*
 * Part of the stand-in for the Pangle content ("DP") SDK: the small built-in drama catalogue the requests answer from.
 */
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DramaCatalogue {
    /**
     * Five fixed dramas stand in for the catalogue the SDK fetches from its servers.
     */
    private static final List<DPDrama> DRAMAS = new ArrayList<>();

    static {
        add(1001L, "Drama 1", 1, 20, "romance");
        add(1002L, "Drama 2", 1, 30, "city");
        add(1003L, "Drama 3", 0, 12, "ancient");
        add(1004L, "Drama 4", 1, 24, "family");
        add(1005L, "Drama 5", 0, 8, "suspense");
    }

    private DramaCatalogue() {
    }

    private static void add(long id, String title, int status, int total, String type) {
        DPDrama d = new DPDrama();
        d.id = id;
        d.title = title;
        d.coverImage = "";
        d.status = status;
        d.total = total;
        d.type = type;
        d.desc = title + " (" + total + " episodes)";
        d.scriptName = title;
        d.scriptAuthor = "";
        DRAMAS.add(d);
    }

    /** Page is 1-based; an empty list past the end. */
    static List<DPDrama> page(int page, int size, boolean ascending) {
        List<DPDrama> all = all(ascending);
        long from = (long) Math.max(page - 1, 0) * Math.max(size, 0);
        long to = Math.min(all.size(), from + Math.max(size, 0));
        List<DPDrama> out = new ArrayList<>();
        for (long i = from; i < to; i++) {
            out.add(all.get((int) i).copy());
        }
        return out;
    }

    static List<DPDrama> byIds(List<Long> ids) {
        List<DPDrama> out = new ArrayList<>();
        if (ids == null) {
            return out;
        }
        for (Long id : ids) {
            DPDrama d = find(id == null ? -1 : id);
            if (d != null) {
                out.add(d);
            }
        }
        return out;
    }

    static DPDrama find(long id) {
        for (DPDrama d : DRAMAS) {
            if (d.id == id) {
                return d.copy();
            }
        }
        return null;
    }

    static List<DPDrama> all(boolean ascending) {
        List<DPDrama> all = new ArrayList<>(DRAMAS);
        if (!ascending) {
            Collections.reverse(all);
        }
        return all;
    }

    static Map<String, Object> describe(DPDrama d, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", d.id);
        map.put("title", d.title);
        map.put("index", index);
        map.put("total", d.total);
        return map;
    }
}
