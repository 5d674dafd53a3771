/*
 * Defines a content component that supplies a Fragment, takes a listener and receives visibility
 * hints. DefaultFragmentHost is a no-op implementation for use when no real host exists.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.telmeno.core.contentsdk.base.ContentType;
import com.telmeno.core.contentsdk.base.ContentComponent;
import com.telmeno.core.contentsdk.base.ContentListener;

/**
 * 各种fragment的host容器
 */
public interface FragmentHost extends ContentComponent {
    /**
     * 默认的host,各方法为空实现
     */
    final class DefaultFragmentHost implements FragmentHost {
        /**
         * Reports UNKNOWN so callers can tell the placeholder from a real host.
         */
        @Override
        public ContentType getType() {
            return ContentType.UNKNOWN;
        }

        @Override
        public void bindListener(ContentListener listener) {

        }

        @Override
        public Fragment getFragment() {
            // Returns a new empty Fragment on each call, so two calls never return the same
            // instance.
            return new Fragment();
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void setUserVisibleHint(boolean visibleToUser) {
        }
    }

    /**
     * 绑定监听
     */
    void bindListener(ContentListener listener);

    /**
     * 获取到对应的fragment
     */
    Fragment getFragment();

    /**
     * Passes the page's visibility hint on to the host.
     */
    void setUserVisibleHint(boolean visibleToUser);
}
