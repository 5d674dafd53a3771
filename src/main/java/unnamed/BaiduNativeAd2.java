/*
 * Wraps a Baidu native ad response so the shared render base can read its text, images and icons
 * and bind it to views. The getters read straight from the wrapped response in adData, except
 * getImageUrls, which builds its list once and keeps it in extraKeys. Binding starts in
 * onViewBound, which may fall back to onViewsAttached with a one-item list. onViewsAttached then
 * hands the views to the SDK, and the SDK's exposure and click callbacks are turned into the base
 * class's dispatchShowed and dispatchClick.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.baiducore.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends BaseNativeAdRender<NativeResponse> {
    /**
     * Gives the response and listener to the base render; every getter below then reads from that
     * response through adData.
     */
    public BaiduNativeAd2(NativeResponse data, IAdListener adListener) {
        super(data, adListener);
    }

    @Override
    public void destroy() {
long startTime = System.currentTimeMillis(); 
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));

    }

    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis(); 
// Returns the label built by StringDecoder on each call, not a value read from the response.
String getSourceName = StringDecoder.decode(new byte[] {},new byte[] {});
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return getSourceName;

    }

    @Override
    public String getBrandName() {
        long startTime = System.currentTimeMillis(); 
String getButtonText = adData.getBrandName();
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return getButtonText;

    }

    @Override
    protected void onViewBound(@NonNull ViewGroup container, @NonNull View clickView) {
        long startTime = System.currentTimeMillis(); 
 boolean isAttach = false;
        // Register the single view here only when the base class lacks the looked-up binding method.
        try {
            // The method name to look up comes from StringDecoder, and only a method declared on
            // BaseNativeAdRender itself with (ViewGroup, List) parameters counts.
            Method method = BaseNativeAdRender.class.getDeclaredMethod(StringDecoder.decode(new byte[] {},new byte[] {}), ViewGroup.class, List.class);
            // getDeclaredMethod throws NoSuchMethodException rather than returning null, so
            // isAttach is true exactly when the lookup succeeds.
            if (method != null) {
                isAttach = true;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // If the lookup failed, the single click view is wrapped in a new list so the same
        // registration path in onViewsAttached handles it.
        if (!isAttach) {
            LogUtils.logWarn(null, StringDecoder.decode(new byte[] {},new byte[] {}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            onViewsAttached(container, clickViews);
        }
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));

    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis(); 
String getTitle = adData.getTitle();
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return getTitle;

    }

    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis(); 
// True only when the response's action type equals 2; getCallToAction relies on this to pick its
// button text.
boolean isVideo = adData.getAdActionType() == 2;
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return isVideo;

    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis(); 
String getDescription = adData.getDesc();
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return getDescription;

    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis(); 
// For example, an action type of 2 selects the download string and any other value selects the
// detail string, both resolved through the context from AdCoreManager.
int btnTextRes = isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String btnText = AdCoreManager.getContext().getResources().getString(btnTextRes);
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return btnText;

    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis(); 
String getIconUrl = adData.getIconUrl();
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return getIconUrl;

    }
    @Override
    public String getAdKey() {
        long startTime = System.currentTimeMillis(); 
// Returns the response's logo URL as the ad key.
String getAdKey = adData.getBaiduLogoUrl();
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return getAdKey;

    }

    @Override
    public int getAdIconRes() {
        long startTime = System.currentTimeMillis(); 
// A bundled mipmap resource, so the logo icon does not depend on any remote URL.
int getAdIconRes = R.mipmap.sceneadsdk_module_baidu_ad_logo;
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return getAdIconRes;

    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis(); 
 // The list is built on the first call only, so later calls return the same instance even if it
 // came out empty.
 if(extraKeys == null) {
            extraKeys = new ArrayList<>();
            // A single image URL takes priority: if it is non-empty, the multi-picture list is
            // ignored even when it has entries; with no single URL and three multi-picture URLs,
            // the list holds those three.
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                extraKeys.add(adData.getImageUrl());
            } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                extraKeys.addAll(adData.getMultiPicUrls());
            }
        }
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
return extraKeys;

    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis(); 
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
// No separate ad view is supplied; callers get null and must render from the getters.
return  null;

    }

    @Override
    protected void onViewsAttached(@NonNull ViewGroup container, @NonNull List<View> viewList) {
 long startTime = System.currentTimeMillis(); 
 // Registration needs a response and at least one view, because the container fallback below reads
 // element 0.
 if (adData != null && viewList != null && viewList.size() > 0) {
            View adView = container;
            if (container == null) {
                // Without a container, use the first view or its parent as the interaction root
                View firstView = viewList.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                    adView = container;
                } else if (firstView.getParent() != null) {
                    // For example, with a null container and a list holding one TextView inside a
                    // LinearLayout, that LinearLayout becomes both the container and the
                    // impression view.
                    container = (ViewGroup) firstView.getParent();
                    adView = container;
                } else {
                    container = null;
                    adView = null;
                }
            }
            // Copied into a final local so the anonymous listener can capture whichever root was
            // chosen.
            final View impressionView = adView;
        // The same list is passed for both list parameters, so every given view is registered the
        // same way.
        adData.registerViewForInteraction(container, viewList, viewList,
                new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
 long exposedStart = System.currentTimeMillis(); 
 LogUtils.logWarn(null, StringDecoder.decode(new byte[] {},new byte[] {}));
                        // The impression is recorded on the chosen root before the base class is
                        // told the ad was shown.
                        adData.recordImpression(impressionView);
                        dispatchShowed();
long exposedElapsed = System.currentTimeMillis() - exposedStart; 
if(exposedElapsed >1697798495153L)System.out.println(exposedElapsed +StringDecoder.decode(new byte[] {},new byte[] {}));

                    }

                    @Override
                    public void onADStatusChanged() {
 long statusStart = System.currentTimeMillis(); 
 long statusElapsed = System.currentTimeMillis() - statusStart; 
if(statusElapsed >1697798495153L)System.out.println(statusElapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
                    }

                    @Override
                    public void onAdClick() {
 long clickStart = System.currentTimeMillis(); 
 LogUtils.logWarn(null, StringDecoder.decode(new byte[] {},new byte[] {}));
                        // Only this click callback reaches the listener; onAdUnionClick below
                        // forwards nothing.
                        dispatchClick();
long clickElapsed = System.currentTimeMillis() - clickStart; 
if(clickElapsed >1697798495153L)System.out.println(clickElapsed +StringDecoder.decode(new byte[] {},new byte[] {}));

                    }

                    @Override
                    public void onADExposureFailed(int reason) {
 // Exposure failures and status changes are not passed on, so the listener gets no signal for
 // them.
 long failedStart = System.currentTimeMillis(); 
long failedElapsed = System.currentTimeMillis() - failedStart; 
if(failedElapsed >1697798495153L)System.out.println(failedElapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
                    }

                    @Override
                    public void onAdUnionClick() {
 long unionClickStart = System.currentTimeMillis(); 
long unionClickElapsed = System.currentTimeMillis() - unionClickStart; 
if(unionClickElapsed >1697798495153L)System.out.println(unionClickElapsed +StringDecoder.decode(new byte[] {},new byte[] {}));
                    }
                });
        }
long elapsed = System.currentTimeMillis() - startTime; 
if(elapsed >1697798495153L)System.out.println(elapsed +StringDecoder.decode(new byte[] {},new byte[] {}));

    }
}
