/*
 * Supplies one feed layout to BaseFeedRender, and each view getter looks its view up by id in the
 * container on every call. Four extra setters fill in details of the advertised app. Text rows are
 * shown or hidden depending on whether their text is empty. Link rows are hidden without a URL,
 * and otherwise open the URL with a view intent when tapped.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

import unnamed.ViewVisibilityUtils;

/** Feed style 57: a feed ad that also lists the advertised app's version, developer, privacy and permissions. */
public class NativeAdStyle29 extends BaseFeedRender {

    public NativeAdStyle29(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_native_ad_style_29;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getBannerIV() {
        // There is no banner ImageView; media goes into the container returned below.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(R.id.tv_ad_icon);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        // The click target is the same view as the button text.
        return mAdContainer.findViewById(R.id.tv_ad_btn);
    }

    public void setAdAppVersionName(String versionName) {
        setText(R.id.tv_app_version, versionName);
    }

    public void setAdAppAuthorName(String authorName) {
        setText(R.id.tv_app_author, authorName);
    }

    public void setAdAppPrivacyAgreement(String url) {
        bindLink(R.id.tv_app_privacy, url);
    }

    public void setAdAppPermissions(String url) {
        bindLink(R.id.tv_app_permissions, url);
    }

    private void setText(int id, String text) {
        TextView tv = mAdContainer.findViewById(id);
        if (tv == null) {
            return;
        }
        tv.setText(text);
        // The text is set before the check, so an empty string also clears any old text before the
        // row is hidden.
        if (TextUtils.isEmpty(text)) {
            ViewVisibilityUtils.hide(tv);
        } else {
            ViewVisibilityUtils.show(tv);
        }
    }

    /** The link opens in the browser. */
    private void bindLink(int id, final String url) {
        View view = mAdContainer.findViewById(id);
        if (view == null) {
            return;
        }
        // A row without a URL is hidden and gets no new listener.
        if (TextUtils.isEmpty(url)) {
            ViewVisibilityUtils.hide(view);
            return;
        }
        ViewVisibilityUtils.show(view);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The view's context need not be an Activity, and starting an Activity from any other
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no app can handle the URL, the exception is swallowed and the tap does
                // nothing.
                v.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        });
    }
}
