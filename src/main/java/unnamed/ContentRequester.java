package unnamed;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.model.ContentConfig;

/**
 * Requests video content described by a {@link RequestConfig}, with the content config the server gave for it.
 */
public interface ContentRequester {

    void requestContent(Activity activity, RequestConfig requestConfig, ContentConfig config);
}
