/*
 * Wraps an IInteractionAdRender so that the render calls handled by AdRenderWrapper go through
 * super, while the two countdown calls go straight to the same delegate and return its results
 * unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;

public class InteractionAdRenderWrapper extends unnamed.AdRenderWrapper implements IInteractionAdRender {
   /**
    * Points to the same object passed to super, kept with the interaction type so the countdown
    * methods can be called without a cast.
    */
   protected final IInteractionAdRender delegate2;
    public InteractionAdRenderWrapper(IInteractionAdRender delegate) {
        super(delegate);
        delegate2=delegate;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        // Returns the delegate's countdown view itself; this class creates no view of its own.
        TextView countdownTV = delegate2.getCountdownTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495447L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownTV;
    }

    @Override
    public void renderCountdownTime(int totalTimeSec) {
        long startTime = System.currentTimeMillis();
        // The seconds value is forwarded without checking or conversion.
        delegate2.renderCountdownTime(totalTimeSec);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495447L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
