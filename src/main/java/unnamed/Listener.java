package unnamed;

import java.util.Map;

/**
 * Hears the events of a content page or its ads, each with the data the content SDK gives.
 */
public interface Listener {

    void onStart(Map<String, Object> map);

    void onStop(Map<String, Object> map);

    void onError(int code, String message, Map<String, Object> map);

    void onPause(Map<String, Object> map);

    void onResume(Map<String, Object> map);

    void onComplete(Map<String, Object> map);

    void onClick(Map<String, Object> map);

    void onClose(Map<String, Object> map);

    void onShow(Map<String, Object> map);

    void onReward(Map<String, Object> map);
}
