package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.drama.R;
import com.syvetor.drama.main.DramaMainFragment;

/**
 * The home screen: hosts the main tab fragment of the main business service.
 * <p>
 * The service hands its tab page out through an ARouter path that is a hidden (empty) string, so the activity
 * creates that page ({@link DramaMainFragment}) itself. Back presses go to the page first.
 */
public class MainActivity extends AppCompatActivity {

    private IMainBusinessService mainBusinessService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainBusinessService = findMainBusinessService();
        if (mainBusinessService != null) {
            mainBusinessService.onMainActivityCreate(this, getIntent());
        }
        if (savedInstanceState == null) {
            LayoutBaseFragment tabFragment = createTabFragment();
            if (tabFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, tabFragment)
                        .commitNow();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainBusinessService != null) {
            mainBusinessService.onMainActivityShow(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mainBusinessService != null) {
            mainBusinessService.onMainActivityPause(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mainBusinessService != null) {
            mainBusinessService.onMainActivitySaveState(this, outState);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (page instanceof LayoutBaseFragment && ((LayoutBaseFragment) page).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /** The main business service, or null while the program has none (ComponentManager names the type then). */
    static IMainBusinessService findMainBusinessService() {
        try {
            return ComponentManager.Companion.getInstance().getMainBusinessService();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** The drama tab page, created as ARouter would create the target of the service's tab route. */
    static LayoutBaseFragment createTabFragment() {
        return new DramaMainFragment();
    }
}
