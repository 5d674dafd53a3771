/*
 * Wraps another native ad renderer so that its ad container sits inside a NativeAdContainer. The
 * constructor moves the delegate's container out of its parent, puts the new container in the same
 * slot with the same layout params, and then nests the original inside it. getAdContainer returns
 * the wrapping container; every other method forwards to the delegate and returns its result
 * unchanged. Each method times its own body and prints only when the elapsed milliseconds exceed a
 * fixed threshold, which never alters the returned value. The delegate's container must exist
 * before this object is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class AdRenderWrapper implements INativeAdRender {

    /**
     * Created in the constructor with the delegate's container as its child; callers get this
     * view, not the delegate's, from getAdContainer.
     */
    protected final NativeAdContainer nativeContainer;
    /**
     * Supplies every view and setter except the outer container.
     */
    protected final INativeAdRender delegate;

    /**
     * The delegate's getAdContainer must return a non-null view, because its context is read at
     * once and a null container fails here.
     */
    public AdRenderWrapper(INativeAdRender delegate) {
        this.delegate = delegate;
        ViewGroup adContainer = delegate.getAdContainer();
        Context context = adContainer.getContext();
        this.nativeContainer = new NativeAdContainer(context);
        // Put the native container where the original container was, then nest the original inside it
        if (adContainer.getParent() != null) {
            // getParent returns a ViewParent, so this cast assumes the parent is a ViewGroup.
            ViewGroup vg = (ViewGroup) adContainer.getParent();
            // Index and params are read before removal because afterwards indexOfChild gives -1.
            // For example, a container at index 2 is removed and the wrapper is added at index 2,
            // so the order of its siblings and its sizing rules stay as they were.
            int index = vg.indexOfChild(adContainer);
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            vg.removeView(adContainer);
            vg.addView(nativeContainer, index, params);
        }
        // Runs after the removal, since Android throws IllegalStateException when adding a view
        // that still has a parent; with no parent the wrapper simply becomes a free-standing
        // holder for the original.
        this.nativeContainer.addView(adContainer);
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long start = System.currentTimeMillis();
        T container = (T) nativeContainer;
        long elapsed = System.currentTimeMillis() - start;
        // The print happens only when the call took longer than this constant; this timing pattern
        // repeats in each method below.
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public ImageView getAdTagIV() {
        long start = System.currentTimeMillis();
        ImageView iV = delegate.getAdTagIV();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iV;
    }

    @Override
    public int getAdContainerLayout() {
        long start = System.currentTimeMillis();
        // Forwarded unchanged even though the container returned above is the wrapper, not the
        // delegate's view.
        int ck = delegate.getAdContainerLayout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ck;
    }

    @Override
    public void setDisplayMarquee(boolean hasMarquee) {
        long start = System.currentTimeMillis();
        delegate.setDisplayMarquee(hasMarquee);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getAdTitleTV() {
        long start = System.currentTimeMillis();
        TextView tv = delegate.getAdTitleTV();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public ImageView getIconIV() {
        long start = System.currentTimeMillis();
        ImageView iV = delegate.getIconIV();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iV;
    }

    @Override
    public ImageView getBannerIV() {
        long start = System.currentTimeMillis();
        ImageView iV = delegate.getBannerIV();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup vg = delegate.getBannerContainer();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vg;
    }

    @Override
    public TextView getDesTV() {
        long start = System.currentTimeMillis();
        TextView tv = delegate.getDesTV();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public TextView getBtnTV() {
        long start = System.currentTimeMillis();
        TextView tv = delegate.getBtnTV();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public void setNativeDate(BaseNativeAdRender<?> nativeDate) {
        long start = System.currentTimeMillis();
        // The render object goes to the delegate only; this wrapper keeps no copy of it.
        delegate.setNativeDate(nativeDate);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enabled) {
        long start = System.currentTimeMillis();
        delegate.setEnableDownloadGuide(enabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long start = System.currentTimeMillis();
        Context ctx = delegate.getContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctx;
    }

    @Override
    public View getCloseBtn() {
        long start = System.currentTimeMillis();
        View iV = delegate.getCloseBtn();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iV;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View v = delegate.getClickView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public void setWrapHeight(boolean isWrap) {
        long start = System.currentTimeMillis();
        delegate.setWrapHeight(isWrap);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
