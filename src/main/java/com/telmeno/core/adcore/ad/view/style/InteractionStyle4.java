/*
 * Supplies the layout and view lookups for one interaction ad style. Each view getter searches
 * mAdContainer, which the base class holds, for a fixed id. setNativeDate runs the base binding
 * first and then draws the ad image into the banner view when the layout has one. getBtnTV and
 * getClickView both resolve the same btn view, so the button text and the click target are one
 * view.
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
import com.telmeno.core.adcore.ad.view.banner_render.BannerImageRender;

import unnamed.BaseNativeAdRender;

public class InteractionStyle4 extends BaseInteractionRender {
	public InteractionStyle4(Context activity, ViewGroup adConatiner) {
		super(activity, adConatiner);
	}

	/**
	 * Always returns style code 1 to the base render; nothing in this class reads the value
	 * itself.
	 */
	@Override
	protected int getImageStyle() {
		long currentTimeMillis = System.currentTimeMillis();
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return 1;
	}

	@Override
	public void setNativeDate(BaseNativeAdRender<?> data) {
		long currentTimeMillis = System.currentTimeMillis();
		// The base version runs before the banner is drawn, so the banner step sees whatever the
		// base binding has already applied.
		super.setNativeDate(data);
		ImageView bannerIv = getBannerIV();
		// findViewById returns null when the inflated layout has no banner_2 view; the image step
		// is then skipped and nothing is thrown.
		if (bannerIv != null) {
			// A new BannerImageRender wraps the view on every call, so this class keeps no render
			// state between ads.
			BannerImageRender renderBanner = new BannerImageRender(bannerIv);
			renderBanner.render(data);
		}
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Every id looked up by the getters below is expected to exist in this layout; an id missing
	 * from it makes that getter return null.
	 */
	@Override
	public int getAdContainerLayout() {
		long currentTimeMillis = System.currentTimeMillis();
		int layout = R.layout.ssdk_interction_style_4;
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return layout;
	}

	@Override
	public TextView getAdTitleTV() {
		long currentTimeMillis = System.currentTimeMillis();
		// findViewById searches the whole hierarchy under mAdContainer and returns the first view
		// with this id, or null.
		TextView view = mAdContainer.findViewById(R.id.title);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public TextView getDesTV() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView view = mAdContainer.findViewById(R.id.des);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public TextView getBtnTV() {
		long currentTimeMillis = System.currentTimeMillis();
		TextView view = mAdContainer.findViewById(R.id.btn);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	/**
	 * This resolves the same btn view as getBtnTV, so the NonNull annotation holds only when the
	 * layout contains btn.
	 */
	@Override
	public
	@NonNull
	View getClickView() {
		long currentTimeMillis = System.currentTimeMillis();
		View view = mAdContainer.findViewById(R.id.btn);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public TextView getCountdownTV() {
		long currentTimeMillis = System.currentTimeMillis();
		// The countdown text view is the one the base countdown render writes into.
		TextView view = mAdContainer.findViewById(R.id.native_interction_countdown_text);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public ImageView getAdTagIV() {
		long currentTimeMillis = System.currentTimeMillis();
		ImageView view = mAdContainer.findViewById(R.id.native_interction_ad_tag);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long currentTimeMillis = System.currentTimeMillis();
		ViewGroup group = mAdContainer.findViewById(R.id.banner_container);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return group;
	}

	@Override
	public ImageView getBannerIV() {
		long currentTimeMillis = System.currentTimeMillis();
		// The lookup uses banner_2, not banner_container; the container and the image inside it
		// are returned by separate getters.
		ImageView view = mAdContainer.findViewById(R.id.banner_2);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public ImageView getIconIV() {
		long currentTimeMillis = System.currentTimeMillis();
		ImageView view = mAdContainer.findViewById(R.id.little_icon);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	/**
	 * The close view comes from its own id, so it can differ from getClickView's target.
	 */
	@Override
	public View getCloseBtn() {
		long currentTimeMillis = System.currentTimeMillis();
		View view = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
		long l = System.currentTimeMillis() - currentTimeMillis;
		if (l > 1697798495673L) {
			System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return view;
	}

}
