package unnamed;

import com.telmeno.core.contentsdk.base.ContentListener;

/**
 * Receives the outcome of a video content request ({@link RequestConfig}).
 */
public interface Sink extends ContentListener {
}
