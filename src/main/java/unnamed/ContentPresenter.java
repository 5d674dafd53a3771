package unnamed;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.model.ContentConfig;

/**
 * Shows scene content described by a {@link RequestConfig}, with the content config the server gave for it.
 */
public interface ContentPresenter {

    void showContent(Activity activity, RequestConfig requestConfig, ContentConfig config);
}
