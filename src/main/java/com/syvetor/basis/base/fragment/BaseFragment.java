package com.syvetor.basis.base.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments: keeps the activity it was attached to and lets the host ask it to handle back.
 */
public abstract class BaseFragment extends Fragment {

    private Activity hostActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        } else {
            hostActivity = getActivity();
        }
    }

    /**
     * The activity this fragment is (or was last) attached to.
     */
    public Activity getHostActivity() {
        Activity activity = getActivity();
        return activity != null ? activity : hostActivity;
    }

    /**
     * Called by the host on a back press; return true when the fragment consumed it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
