package unnamed;

import com.telmeno.core.contentsdk.base.ContentListener;

/**
 * Hears the outcome of a content feed request ({@link ContentRequest}).
 */
public interface ResultListener extends ContentListener {
}
