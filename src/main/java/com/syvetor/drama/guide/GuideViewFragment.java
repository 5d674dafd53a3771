/*
 * Hosts a GuideView in a fragment that shows it once, on first start, and removes itself when the
 * user acts on it. A caller builds it with newInstance, which stores the callback, and may pass a
 * DramaHolder through setDramaHolderBUIDone before onStart. onViewCreated binds the view and its
 * listener, and onStart shows it. The listener and the back key both pass a boolean to the
 * callback before the fragment removes itself at once.
 */
package com.syvetor.drama.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.drama.R;
import com.syvetor.drama.util.UserUtil;
import com.syvetor.vipgift.StringDecoder;

import kotlin.Unit;

import unnamed.DramaHolder;
import unnamed.BooleanCallback;
import unnamed.DramaEventTracker2;

public class GuideViewFragment extends LayoutBaseFragment {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private GuideView guideView;
    private BooleanCallback<Boolean> clickLookMoreRunnable;
    /**
     * Set on the first onStart, so a later stop and restart does not show the guide again.
     */
    private boolean isShowing;
    private DramaHolder mDramaHolderBUIDone;

    public static GuideViewFragment newInstance(BooleanCallback<Boolean> runnable) {
        GuideViewFragment guideViewFragment = new GuideViewFragment();
        guideViewFragment.clickLookMoreRunnable = runnable;
        return guideViewFragment;
    }

    public GuideViewFragment() {
        super();
    }

    /**
     * Passed to checkWithdrawGuideGroup; a true result records the app-exit event.
     */
    private static Unit onGuideResult(Boolean result) {
        if (result)DramaEventTracker2.trackAppExit();
        return null;
    }

    @Override
    protected int layoutResID() {
        return R.layout.gz_drama_layout_guide_container;
    }

    @Override
    public boolean onBackPressed() {
        // Back is reported as true, and the method returns true so the event is consumed.
        if (clickLookMoreRunnable != null) {
            clickLookMoreRunnable.onResult(true);
        }
        removeMySelf();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isShowing) {
            isShowing = true;
            showGuideView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        guideView = view.findViewById(R.id.guide_view);
        guideView.setOnLookMoreListener(result -> {
            if (clickLookMoreRunnable != null) {
                clickLookMoreRunnable.onResult(result);
            }
            removeMySelf();
        });
    }

    private void removeMySelf() {
        // commitNowAllowingStateLoss removes the fragment at once, even after its state was saved.
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .commitNowAllowingStateLoss();
    }

    private void showGuideView() {
        guideView.setDramaHolder(mDramaHolderBUIDone);
        guideView.show();

        UserUtil.INSTANCE.checkWithdrawGuideGroup(GuideViewFragment::onGuideResult);
    }

    public void setDramaHolderBUIDone(DramaHolder mDraHolderBUIDone) {
        // Only the first holder is kept, and it reaches the view only if set before onStart.
        if (this.mDramaHolderBUIDone == null) {
            this.mDramaHolderBUIDone = mDraHolderBUIDone;
        }
    }
}
