/*
 * Part of the stand-in for the Pangle content ("DP") SDK: the factory DPSdk.factory() hands out. Requests answer from
 * DramaCatalogue on the main thread.
 */
package com.bytedance.sdk.dp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPFeedWidget(params, null);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new DPDramaWidget(params);
    }

    /**
     * Here the tabs request gives the same single feed as the one-tab request, unlike the SDK,
     * which shows several channel tabs.
     */
    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new DPFeedWidget(null, params);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new DPFeedWidget(null, params);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        answer(callback, DramaCatalogue.byIds(ids));
    }

    @Override
    public void requestAllDrama(int page, int count, boolean ascending, DramaCallback callback) {
        answer(callback, DramaCatalogue.page(page, count, ascending));
    }

    private static void answer(DramaCallback callback, List<DPDrama> result) {
        if (callback == null) {
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("count", result.size());
        DPMain.post(() -> callback.onSuccess(result, extra));
    }
}
