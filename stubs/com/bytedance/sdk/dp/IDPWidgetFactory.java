/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.IDPWidgetFactory: widget creation and drama requests.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void requestAllDrama(int page, int count, boolean ascending, DramaCallback callback);

    interface DramaCallback {
        void onSuccess(List<DPDrama> dramas, Map<String, Object> extra);

        void onError(int code, String msg);
    }
}
