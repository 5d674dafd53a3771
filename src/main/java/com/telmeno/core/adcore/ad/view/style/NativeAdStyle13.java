/*
 * Fills the ssdk_native_ad_style_13 layout for the feed renderer base class with a reduced set of
 * views. Only the title (news_title) and the banner container (news_single_img) are looked up in
 * mAdContainer. The description, button text, ad tag, banner image and close button all return
 * null. The banner container doubles as the click target, so the image area takes clicks rather
 * than a button. Each method times itself in a try/finally and prints only past a very large
 * millisecond constant.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle13 extends BaseFeedRender {


    public NativeAdStyle13(Context context, ViewGroup parentContainer) {
        super(context, parentContainer);
    }

    @Override
    public int getAdContainerLayout() {
// The finally block runs once the return value is ready, or when a lookup throws, and measures
// elapsed wall-clock milliseconds.
long startTime = System.currentTimeMillis();
try {
return R.layout.ssdk_native_ad_style_13;
} finally {
long elapsed = System.currentTimeMillis() - startTime;
// A call prints only if it took longer than this very large constant, which a view lookup does not
// reach.
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }

    @Override
    public TextView getAdTitleTV() {
long startTime = System.currentTimeMillis();
try {
// Unlike style 12, the title here reads from news_title.
return (TextView)mAdContainer.findViewById(R.id.news_title);
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }
    @Override
    public ViewGroup getBannerContainer() {
long startTime = System.currentTimeMillis();
try {
// This is cast to ViewGroup because the banner render places content inside it, and the cast
// throws if the view is another type.
return (ViewGroup)mAdContainer.findViewById(R.id.news_single_img);
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }
    @Override
    protected void initBannerRender() {
long startTime = System.currentTimeMillis();
try {
// This uses the single-argument banner render constructor, without the flag style 12 passes or the
// corner radius style 15 passes.
setBannerRender(new AdvancedBannerRender(getBannerContainer()));
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }

    @Override
    public TextView getDesTV() {
long startTime = System.currentTimeMillis();
try {
// Null means this style shows no description text.
return null;
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }

    @Override
    public TextView getBtnTV() {
long startTime = System.currentTimeMillis();
try {
// There is no button text. That is why getClickView falls back to the banner container instead of
// a button.
return null;
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }

    @Override
    public ImageView getAdTagIV() {
long startTime = System.currentTimeMillis();
try {
return null;
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }


    @Override
    public ImageView getBannerIV() {
long startTime = System.currentTimeMillis();
try {
return null;
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }


    @NonNull
    @Override
    public View getClickView() {
long startTime = System.currentTimeMillis();
try {
// Clicks go to the banner container, so the whole image area is the click target. If
// news_single_img were missing from the layout, this would be null.
return getBannerContainer();
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }

    @Override
    public View getCloseBtn() {
long startTime = System.currentTimeMillis();
try {
// This layout has no close control.
return null;
} finally {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1697798495677L) {
System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
}
    }
}
