package unnamed;

import org.json.JSONObject;

/** Where a batch of cached statistics goes once built into one upload payload. */
public interface EventConfig {
    void upload(JSONObject payload);
}
