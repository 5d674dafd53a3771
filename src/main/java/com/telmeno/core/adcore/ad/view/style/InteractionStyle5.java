/*
 * Renders another interaction ad style whose constructor starts two looping animations: a light
 * background that rotates and an action button that pulses. The button is cached in mAdBtn and
 * serves both as the button text view and as the click view. The title and banner image getters
 * return null, so this style has neither. A nested CountdownTimeRender writes the countdown as
 * HTML text and hides it once the number goes below zero; initCountdownRender installs it in place
 * of the base render. setNativeDate lets the base bind the data and then rewrites the button text
 * from the call-to-action.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;

import unnamed.BaseNativeAdRender;
import unnamed.TextRenderer;
import unnamed.ViewVisibilityUtils;

public class InteractionStyle5 extends BaseInteractionRender {

	/**
	 * Looked up once in the constructor and returned by getBtnTV and getClickView; it stays null
	 * when the layout has no ad_btn view.
	 */
	private TextView mAdBtn;
	public InteractionStyle5(Context activity, ViewGroup adContainer) {
		super(activity, adContainer);

		// mAdContainer is read right after super returns, so the base constructor must already
		// have set it.
		View lightBg = mAdContainer.findViewById(R.id.light_bg);
		if (lightBg != null) {
			// Pivots at the view's centre (0.5 of its own width and height) and turns a full 360
			// degrees every 3000 ms. The linear interpolator keeps the speed constant, and
			// INFINITE makes the loop repeat without end.
			RotateAnimation animation =new RotateAnimation(0f,360f,
					Animation.RELATIVE_TO_SELF,0.5f,
					Animation.RELATIVE_TO_SELF,0.5f);
			animation.setDuration(3 * 1000);//设置动画持续时间
			animation.setRepeatCount(Animation.INFINITE);
			animation.setInterpolator(new LinearInterpolator());
			//绑定动画开始
			lightBg.startAnimation(animation);
		}

		mAdBtn = mAdContainer.findViewById(R.id.ad_btn);
		if (mAdBtn != null) {
			// Scales from 70% to 105% around the centre. With REVERSE and INFINITE, each 200 ms
			// leg grows and the next shrinks back, so one full pulse takes 400 ms.
			ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f,1.05f
					,0.7f,1.05f, Animation.RELATIVE_TO_SELF,0.5f
					,Animation.RELATIVE_TO_SELF,0.5f);

			scaleAnimation.setRepeatMode(Animation.REVERSE);
			scaleAnimation.setRepeatCount(Animation.INFINITE);
			scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			scaleAnimation.setDuration(200);
			mAdBtn.setAnimation(scaleAnimation);
			scaleAnimation.start();
		}
	}

	/**
	 * Static, so it holds no reference to the enclosing style; it only needs the text view passed
	 * to it.
	 */
	public static class CountdownTimeRender extends TextRenderer {
		CountdownTimeRender(TextView view) {
			super(view);
		}

		@Override
		public void render(int countdownTime) {
			long currentTimeMillis = System.currentTimeMillis();
			final TextView countdown = getTextView();
			if (countdown != null) {
				// countdownTime is the only format argument, and the formatted string is parsed as
				// HTML, so markup in the pattern styles the number.
				countdown.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[] {},
						new byte[] {}), countdownTime)));
			}
			// The text is written before this check, so a value such as -1 is still set on the
			// view and the view is then hidden.
			if (countdownTime < 0) {
				ViewVisibilityUtils.hide(countdown);
			}
			long l = System.currentTimeMillis() - currentTimeMillis;
			if (l > 1697798495674L) {
				System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	@Override
	public int getAdContainerLayout() {
		long currentTimeMillis = System.currentTimeMillis();
		int layout = R.layout.ssdk_interction_style_5;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return layout;
	}
	/**
	 * Always returns style code 1, the same as the other styles' fixed value here.
	 */
	@Override
	protected int getImageStyle() {
		long currentTimeMillis = System.currentTimeMillis();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return 1;
	}
	@Override
	protected void initCountdownRender() {
		long currentTimeMillis = System.currentTimeMillis();
		// If the layout has no countdown_tv, the renderer gets null; render then skips setText but
		// still reaches the hide call for negative values.
		setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * This style has no title view; null is returned without a lookup.
	 */
	@Override
	public TextView getAdTitleTV() {
		long currentTimeMillis = System.currentTimeMillis();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	@Override
	public TextView getDesTV() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView view = mAdContainer.findViewById(R.id.ad_des);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public TextView getBtnTV() {
		long currentTimeMillis = System.currentTimeMillis();
		// Returns the view cached by the constructor rather than searching the hierarchy again.
		TextView adBtn = mAdBtn;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return adBtn;
	}

	/**
	 * Same view as getBtnTV; the NonNull annotation holds only when the layout contains ad_btn.
	 */
	@Override
	public
	@NonNull
	View getClickView() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView adBtn = mAdBtn;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return adBtn;
	}

	@Override
	public TextView getCountdownTV() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView view = mAdContainer.findViewById(R.id.countdown_tv);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public ImageView getAdTagIV() {
		long currentTimeMillis = System.currentTimeMillis();
		ImageView view = (ImageView)mAdContainer.findViewById(R.id.native_interction_ad_tag);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long currentTimeMillis = System.currentTimeMillis();
		ViewGroup group = (ViewGroup)mAdContainer.findViewById(R.id.banner_container);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return group;
	}

	@Override
	public void setNativeDate(BaseNativeAdRender<?> data) {
		long currentTimeMillis = System.currentTimeMillis();
		super.setNativeDate(data);
		String text = data.getCallToAction();
		// Only a call-to-action longer than two characters replaces the button text. For example,
		// "Go" (length 2) leaves whatever text the button already shows.
		if(mAdBtn != null && text != null && text.length() > 2){
			String adBtnText = data.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Drops a single trailing newline. For example, "Open\n" has length 5 and its last
			// newline at index 4, so it becomes "Open". Input ending in "\n\n" keeps one newline.
			if(adBtnText.lastIndexOf("\n") == adBtnText.length() - 1){
				adBtnText = adBtnText.substring(0, adBtnText.length() - 1);
			}
			mAdBtn.setText(adBtnText);
		}
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public View getCloseBtn() {
		long currentTimeMillis = System.currentTimeMillis();
		// Uses close_btn, an id of this layout, rather than the close id used by the other style.
		View view = mAdContainer.findViewById(R.id.close_btn);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	/**
	 * This style has no banner image view, so null is returned and no image render runs for it.
	 */
	@Override
	public ImageView getBannerIV() {
		long currentTimeMillis = System.currentTimeMillis();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495674L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}
}
