package unnamed;

import android.view.View;

/**
 * EventBus event: the new-user light effect runs on a view of the home grid with a corner radius (px).
 */
public class LightEffectEvent {
    public final View view;
    public final int radius;

    public LightEffectEvent(View view, int radius) {
        this.view = view;
        this.radius = radius;
    }
}
