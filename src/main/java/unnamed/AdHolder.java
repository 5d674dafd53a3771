/*
 * Abstract generic holder that passes a native ad response and an optional listener up to
 * BaseNativeAdRender, and overrides onViewBound without calling the base implementation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.IAdListener;

public abstract class AdHolder <T> extends BaseNativeAdRender<T>{

    /**
     * The listener may be null; both arguments go unchanged to the base constructor.
     */
    public AdHolder(T nativeResponse, @Nullable IAdListener iAdListener) {
        super(nativeResponse, iAdListener);
    }

    @Override
    public void onViewBound(@NonNull ViewGroup adView, @NonNull View clickArea) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495587L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
