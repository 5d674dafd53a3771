/*
 * Loads one express (template) banner ad through the TTAdNative SDK, renders it, and places its
 * view in the banner container from the worker params. loadAd builds a slot sized to that
 * container and keeps the first ad returned in expressAd. It then attaches the download and
 * interaction listeners and calls render. A failed request, an empty fill or a failed render each
 * move on through loadNext, while a successful render is reported as loaded. doShow later adds the
 * rendered view to the container, and onDestroy releases the ad and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class NativeExpressBannerAd extends BaseAdWorker {

	/**
	 * Passed as the accepted express height in buildAdSlot; it stays 0 unless a subclass or caller
	 * sets it.
	 */
	protected int expressHeight = 0;//模板广告期望高度

	/**
	 * Holds the first ad from the latest filled load; null before that and again after onDestroy.
	 */
	private TTNativeExpressAd expressAd;
	/**
	 * Kept so doShow can attach the same callbacks that were created when the ad loaded; null
	 * until a load returns ads.
	 */
	private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

	public NativeExpressBannerAd(Context context, AdSource loader, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String posId){
		super(context,loader,positionConfigItem,adListener,params,posId);
	}

	/**
	 * Used both for loading and for the bidding token, so both requests carry the same size and
	 * bid settings. For example, a 1080 px wide container with 24 px padding on each side gives
	 * 1032 px, which px2dp converts to dp.
	 */
	protected AdSlot buildAdSlot(){
		long stamp = System.currentTimeMillis();
		int expressWidth = 320;
		if (params != null && params.getBannerContainer() != null){
			ViewGroup viewGroup = params.getBannerContainer();
			// Padding is subtracted so the ad is sized to the container's content area, not its
			// outer bounds.
			int pxWidth = viewGroup.getWidth() - viewGroup.getPaddingStart() - viewGroup.getPaddingEnd();
			// A container that has not been laid out yet reports width 0, so the 320 dp default is
			// kept.
			if ( pxWidth > 0) {
				expressWidth = DimenConverter.px2dp(pxWidth);
			}
		}

		AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
				.setCodeId(positionId)
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(expressWidth, expressHeight)
				.setImageAcceptedSize(640, 320);
		// A null or empty bid payload requests the ad without a bid.
		if (!TextUtils.isEmpty(bidAdm)){
			adSlotBuilder.withBid(bidAdm);
		}
		applyBidIds(adSlotBuilder);
		AdSlot adSlot = adSlotBuilder.build();
		long stamp2 = System.currentTimeMillis();
		if (stamp2 - stamp>1697798495274L){
			System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
		}
		return adSlot;
	}

	@Override
	protected void loadAd() {
		long stamp = System.currentTimeMillis();
		AdSlot adSlot = buildAdSlot();
		// The request is asynchronous, so results come back only through the listener callbacks
		// below.
		createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				long stamp = System.currentTimeMillis();
				// The failure stat records the error code and message together, then loadNext
				// hands over to the next source.
				loadFailStat(code+StringDecoder.decode(new byte[]{},new byte[]{})+message);
				loadNext();
				long stamp2 = System.currentTimeMillis();
				if (stamp2 - stamp>1697798495274L){
					System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
				}
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				long stamp = System.currentTimeMillis();
				if (ads == null || ads.size() == 0){//无广告填充
					// An empty fill also moves to the next source, but no failure stat is recorded
					// for it.
					loadNext();
					long stamp2 = System.currentTimeMillis();
					if (stamp2 - stamp>1697798495274L){
						System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
					}
					return;
				}
				// Only the first ad is used, matching the ad count of 1 set on the slot.
				expressAd = ads.get(0);
				applyRequestIds(expressAd.getMediaExtraInfo());
				expressAd.setDownloadListener(new AppDownloadListener(NativeExpressBannerAd.this));
				interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {
						long stamp = System.currentTimeMillis();
						if (adListener != null){
							adListener.onAdClicked();
						}
						LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
						long stamp2 = System.currentTimeMillis();
						if (stamp2 - stamp>1697798495274L){
							System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
                        }

					}

					@Override
					public void onAdShow(View view, int type) {
						long stamp = System.currentTimeMillis();
						// Clears the base worker's click and show-notified flags each time this ad
						// is shown.
						mIsClick = false;
						mIsNotifyShowEvent = false;
						if (adListener != null){
							adListener.onAdShowed();
						}
						LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
						long stamp2 = System.currentTimeMillis();
						if (stamp2 - stamp>1697798495274L){
							System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
						}
					}

					@Override
					public void onRenderFail(View view, String errorMsg, int code) {
						long stamp = System.currentTimeMillis();
						// A render failure counts as a failure of this source even though the ad
						// data itself arrived.
						loadNext();
						LogUtils2.logError(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
						long stamp2 = System.currentTimeMillis();
						if (stamp2 - stamp>1697798495274L){
							System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
						}
					}

					@Override
					public void onRenderSuccess(View view, float width, float height) {
						long stamp = System.currentTimeMillis();
						// Loaded is reported only after rendering succeeds, so the view is ready
						// by the time doShow adds it.
						if (adListener != null){
							adListener.onAdLoaded();
						}
						LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
						long stamp2 = System.currentTimeMillis();
						if (stamp2 - stamp>1697798495274L){
							System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
						}
					}
				};
				expressAd.setExpressInteractionListener(interactionListener);
				//render
				expressAd.render();
				long stamp2 = System.currentTimeMillis();
				if (stamp2 - stamp>1697798495274L){
					System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
				}
			}
		});
		long stamp2 = System.currentTimeMillis();
		if (stamp2 - stamp>1697798495274L){
			System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	@Override
	protected void doShow(Activity activity) {
		long stamp = System.currentTimeMillis();
		// The view is added only when it has no parent, because Android's addView throws for a
		// child that already has one; a repeated doShow therefore does nothing. A missing
		// container also skips the show.
		if (expressAd != null && expressAd.getExpressAdView().getParent() == null && params != null && params.getBannerContainer() != null){
			// The download and interaction listeners are set again at show time, reusing the
			// callbacks built during load.
			expressAd.setDownloadListener(new AppDownloadListener(this));
			expressAd.setExpressInteractionListener(interactionListener);
			//dislike设置
			expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
				@Override
				public void onCancel() {
					long stamp = System.currentTimeMillis();
					long stamp2 = System.currentTimeMillis();
					if (stamp2 - stamp>1697798495274L){
						System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
					}
				}

				@Override
				public void onSelected(int i, String s, boolean b) {
					long stamp = System.currentTimeMillis();
					// The null check covers a dislike that arrives after onDestroy has cleared the
					// field.
					if (expressAd != null){
						// When the user picks a dislike reason, the view is removed from its
						// container and the listener is told the ad closed.
						ViewVisibilityUtils.detachFromParent(expressAd.getExpressAdView());
					}
					if (adListener != null){
						adListener.onAdClosed();
					}
					long stamp2 = System.currentTimeMillis();
					if (stamp2 - stamp>1697798495274L){
						System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
				}

				@Override
				public void onShow() {
					long stamp = System.currentTimeMillis();
					long stamp2 = System.currentTimeMillis();
					if (stamp2 - stamp>1697798495274L){
						System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
				}
			});
			params.getBannerContainer().addView(expressAd.getExpressAdView());
		}
		long stamp2 = System.currentTimeMillis();
		if (stamp2 - stamp>1697798495274L){
			System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	@Override
	protected Object getAdvertisersInformation() throws Throwable{
		long stamp = System.currentTimeMillis();
		JSONObject json = getMediaExtraJson();
		long stamp2 = System.currentTimeMillis();
		if (stamp2 - stamp>1697798495274L){
			System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
		}
		return json;
	}

	protected JSONObject getMediaExtraJson() throws Throwable{//通过反射取出广告中携带的广告主信息
		long stamp = System.currentTimeMillis();
		// Reads a private field of the SDK ad object by name and then calls a no-argument method
		// on that field's value. If the field or method is missing, or the result is not a
		// JSONObject, the exception propagates through the throws clause. A null expressAd fails
		// here too.
		Field declaredField = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
		declaredField.setAccessible(true);
		Object fieldValue = declaredField.get(expressAd);
		Method declaredMethod = fieldValue.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
		JSONObject rs =(JSONObject) declaredMethod.invoke(fieldValue);
		long stamp2 = System.currentTimeMillis();
		if (stamp2 - stamp>1697798495274L){
			System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
		}
		return rs;
	}

	@Override
	protected String getBidToken() {
		long stamp = System.currentTimeMillis();
		// The token comes from a freshly built slot, so the container width at this moment sets
		// the size it is based on.
		String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),true, 1);
		long stamp2 = System.currentTimeMillis();
		if (stamp2 - stamp>1697798495274L){
			System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
		}
		return bidToken;
	}

	@Override
	protected void onDestroy() {
		long stamp = System.currentTimeMillis();
		// After the base cleanup, the ad is destroyed and the field is set to null, so later
		// doShow calls and dislike callbacks skip it.
		super.onDestroy();
		if (expressAd != null){
			expressAd.destroy();
			expressAd = null;
		}
		long stamp2 = System.currentTimeMillis();
		if (stamp2 - stamp>1697798495274L){
			System.out.println(stamp2 - stamp+ StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}
}
