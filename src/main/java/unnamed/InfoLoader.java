package unnamed;

import android.content.Context;

import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

/**
 * Loads a news feed described by a {@link ContentInfo2}, with the content config the server gave for it.
 */
public interface InfoLoader {

    void loadInfo(Context context, ContentInfo2 contentInfo, ContentConfig config);
}
