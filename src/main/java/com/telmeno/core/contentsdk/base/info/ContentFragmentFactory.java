/*
 * Contract for a content component that builds a fragment for a feed id and registers a callback
 * for that feed. DefaultFragmentFactory is a do-nothing implementation: it reports type UNKNOWN,
 * returns a new empty Fragment for any feed id, and ignores listener registration and destroy.
 * Each of its methods only times itself.
 */
package com.telmeno.core.contentsdk.base.info;

import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentComponent;
import com.telmeno.core.contentsdk.base.ContentType;

public interface ContentFragmentFactory extends ContentComponent {
    Fragment createFragment(String feedId);

    void registerListener(String feedId, ContentCallback callback);

    final class DefaultFragmentFactory implements ContentFragmentFactory {

        @Override
        public ContentType getType() {
            long start = System.currentTimeMillis();
            ContentType type = ContentType.UNKNOWN;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501727L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return type;
        }

        @Override
        public Fragment createFragment(String feedId) {
            long start = System.currentTimeMillis();
            // feedId is ignored and nothing is cached, so every call returns a distinct blank
            // Fragment.
            Fragment fragment = new Fragment();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501727L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fragment;
        }

        @Override
        public void registerListener(String feedId, ContentCallback callback) {
            // The callback is not stored, so this factory never invokes it.
            long start = System.currentTimeMillis();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501727L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onDestroy() {
            long start = System.currentTimeMillis();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501727L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
