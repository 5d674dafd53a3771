package unnamed;

import com.telmeno.core.adcore.core.IAdListener;

/** {@link IAdListener} that also hears any other event of the ad. */
public interface AdListener2 extends IAdListener {
    void onAdEvent(Object event);
}
