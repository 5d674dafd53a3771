package unnamed;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.model.ContentConfig;

/**
 * Opens a content screen for a feed request, with the content config the server gave for it.
 */
public interface ContentLauncher {

    void launch(Activity activity, ContentRequest contentRequest, ContentConfig config);
}
