/*
 * Hosts a content screen whose kind is chosen by a server config. It reads a title, content id and
 * session id from the launching intent, requests the config over the network, and puts a matching
 * fragment into the content container. onCreate runs initData, inflates the layout, binds views in
 * initView, then initSetup wires listeners and calls reset, which sets the title and starts
 * loadDataFromNetwork when an id is present; onNewIntent reruns parseData and reset on the same
 * instance. The loading and error views are toggled by the network callbacks, by showContent's
 * fallbacks and, through the LoadingIndicator methods, by the hosted fragment.
 */
package com.telmeno.core.contentsdk.content;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.CommonErrorView;
import com.telmeno.core.adcore.base.views.base.BaseActivity;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.baidu.ContentBaiduInfoFragment;
import com.telmeno.core.contentsdk.base.AdViewHolder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.LoadingIndicator;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.ContentConfigPlatform;
import com.telmeno.core.contentsdk.base.model.ContentConfigType;
import com.telmeno.core.contentsdk.base.module.LoaderCreatorModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.ContentNetworkController;
import com.telmeno.core.widget.CommonActionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppPackageUtils;
import unnamed.ViewVisibilityUtils;

/**
 * Implements LoadingIndicator so hosted fragments can drive the shared loading and error views
 * through changeLoading and changeError.
 */
public class ContentActivity extends BaseActivity implements LoadingIndicator {

    /**
     * View fields stay null until initView runs, so initSetup, reset and every visibility call
     * must come after it.
     */
    private CommonActionBar mActionBar;
    private View mLayoutLoading;
    private CommonErrorView mLayoutError;

    /**
     * Set only by parseData; a missing extra leaves the field null, and a later intent overwrites
     * earlier values even with null.
     */
    private String mTitle;
    private String mContentId;
    private String mSessionId;

    /**
     * Read once from the creating intent in initData; onNewIntent does not refresh it, and finish
     * clears it so the return-to-app step runs at most once.
     */
    private boolean mNeedBack2App = false;


    /**
     * Runs before setContentView, so it may touch only intent data and no views; parseData handles
     * a null intent itself, and the flag read is guarded separately and defaults to false.
     */
    private void initData() {
        long startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        
        parseData(intent);
        
        if (intent != null) {
            mNeedBack2App = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // elapsed-time check
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires initView to have bound the action bar and error view; it ends with reset, which may
     * fire the first network request.
     */
    private void initSetup() {
        long startTime = System.currentTimeMillis();
        mActionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long startTime = System.currentTimeMillis();
                // Goes through the overridden finish, so the back button also triggers the
                // return-to-app logic.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495438L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        
        mLayoutError.setRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long startTime = System.currentTimeMillis();
                // Retry reissues the request with whatever mContentId and mSessionId currently
                // hold.
                loadDataFromNetwork();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495438L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        
        reset();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Must run after setContentView, otherwise findViewById returns null and later listener setup
     * fails; the casts assume the layout declares these view types.
     */
    private void initView() {
        long startTime = System.currentTimeMillis();
        mActionBar = (CommonActionBar) findViewById(R.id.content_sdk_content_layout_actionbar);
        
        mLayoutLoading = findViewById(R.id.content_sdk_content_layout_loading);
        
        mLayoutError = (CommonErrorView) findViewById(R.id.content_sdk_content_layout_error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hides the error view and shows loading before each request, so a retry clears the previous
     * failure state.
     */
    private void loadDataFromNetwork() {
        long startTime = System.currentTimeMillis();
        ViewVisibilityUtils.hide(mLayoutError);
        
        ViewVisibilityUtils.show(mLayoutLoading);
        
        // A new controller is built per call, and the session id is set on it before the config
        // request is created.
        ContentNetworkController controller = new ContentNetworkController(this);
        controller.setSessionId(mSessionId);
        // Both listeners are attached to the request before requestAfterLogin dispatches it.
        controller.getContentConfig(mContentId)
                .setSuccessListener(new Response.Listener<ContentConfig>() {
                    @Override
                    public void onResponse(ContentConfig config) {
                        long startTime = System.currentTimeMillis();
                        // A successful response with no config is handled exactly like a network
                        // error.
                        if (config == null) {
                            
                            ViewVisibilityUtils.hide(mLayoutLoading);
                            
                            ViewVisibilityUtils.show(mLayoutError);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1697798495438L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        
                        // Copies the session id into the config so that whichever fragment
                        // receives the config carries it too.
                        config.setSessionId(mSessionId);
                        
                        // On the fragment paths showContent leaves loading visible; the fragment
                        // or the AdViewHolder check hides it later.
                        showContent(config);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495438L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        // Error path mirrors the null-config branch and additionally logs the
                        // Volley error.
                        ViewVisibilityUtils.hide(mLayoutLoading);
                        
                        ViewVisibilityUtils.show(mLayoutError);
                        
                        AppLog.logThrowable(error);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495438L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).requestAfterLogin();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Scans up to 200 running tasks for the first one whose base activity is in this app's package
     * but is not cls, moves it to the front and returns its base component. Returns null when no
     * such task exists or when a SecurityException stops the scan. Example: tasks rooted at
     * ContentActivity and then at a main activity of the same package give the second one, since
     * the first is skipped by the class name check.
     */
    public static ComponentName moveTaskToFront(Context context, String cls) {
        long startTime = System.currentTimeMillis();
        // The system service is looked up by a decoded name and cast to ActivityManager.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        for (ActivityManager.RunningTaskInfo item : am.getRunningTasks(200)) {
            ComponentName componentName = item.baseActivity;
            // Tasks of other packages are ignored entirely.
            if (componentName.getPackageName().equals(context.getPackageName())) {
                
                if (componentName.getClassName().equals(cls)) {
                    
                } else {
                    try {
                        am.moveTaskToFront(item.id, 0);
                        am.moveTaskToFront(item.id, 0);
                        am.moveTaskToFront(item.id, 0);
                        am.moveTaskToFront(item.id, 0);
                    } catch (SecurityException e) {
                        // Breaking out falls through to return null, so finish then falls back to
                        // launching the app.
                        break;
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495438L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return componentName;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * A null intent leaves all three fields untouched; otherwise each absent extra sets its field
     * to null.
     */
    private void parseData(Intent intent) {
        long startTime = System.currentTimeMillis();
        if (intent == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495438L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        mTitle = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mContentId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSessionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty title keeps the action bar's current title, and an empty or null content id skips
     * loading and leaves the views as they are.
     */
    private void reset() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(mTitle)) {
            mActionBar.setTitle(mTitle);
        }

        if (!TextUtils.isEmpty(mContentId)) {
            loadDataFromNetwork();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the fragment from type and platform: only INFO with BAIDU and HOT_SEARCH with BAIDU
     * are handled; any other pair logs the type and shows the error view. Comparisons call equals
     * on the enum values, so a null type or platform reaches the error branch instead of throwing.
     */
    private void showContent(ContentConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            ViewVisibilityUtils.hide(mLayoutLoading);
            ViewVisibilityUtils.show(mLayoutError);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495438L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        final String type = config.type;
        final String platform = config.platform;
        final String pos = config.contentPosId;
        if (ContentConfigType.INFO.getType().equals(type)) {
            
            if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                // The config travels as a serializable argument, and this activity is handed over
                // as the loading indicator, so loading stays visible until the fragment calls
                // changeLoading or changeError.
                ContentBaiduInfoFragment fragment = new ContentBaiduInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                fragment.setArguments(bundle);
                fragment.setLoading(this);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_sdk_content_layout_content, fragment);
                // commitAllowingStateLoss lets the swap proceed from a network callback that may
                // arrive after state was saved; in that case the transaction may not survive a
                // restore.
                transaction.commitAllowingStateLoss();
            } else {
                AppLog.logErrorDefault(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                ViewVisibilityUtils.hide(mLayoutLoading);
                ViewVisibilityUtils.show(mLayoutError);
            }
        } else if (ContentConfigType.HOT_SEARCH.getType().equals(type)) {
            
            if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                

                // The content info is built only from the config's contentPosId.
                ContentInfo2 info2 = ContentInfo2.builder(pos).build();

                // The loader comes from the LoaderCreatorModule in the registry and receives both
                // the info and the whole config; the fragment is created with the string "1090".
                Fragment fragment = ModuleRegistry.getModule(LoaderCreatorModule.class).createLoader(this, info2, config).createFragment(String.valueOf(1090));

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_sdk_content_layout_content, fragment);
                transaction.commitAllowingStateLoss();

                // Only AdViewHolder fragments can report their own loading state; for any other
                // fragment the loading view is hidden right away while the error view stays
                // hidden.
                if (fragment instanceof AdViewHolder) {
                    ((AdViewHolder) fragment).setLoading(this);
                } else {
                    ViewVisibilityUtils.hide(mLayoutLoading);
                }
            } else {
                AppLog.logErrorDefault(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                ViewVisibilityUtils.hide(mLayoutLoading);
                ViewVisibilityUtils.show(mLayoutError);
            }
        } else {
            AppLog.logErrorDefault(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            ViewVisibilityUtils.hide(mLayoutLoading);
            ViewVisibilityUtils.show(mLayoutError);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *
     * @param code  0 显示，其他 隐藏
     */
    @Override
    public void changeError(int code) {
        // Always hides loading first, so code 0 leaves only the error view visible and any other
        // code hides both views.
        long startTime = System.currentTimeMillis();
        ViewVisibilityUtils.hide(mLayoutLoading);
        if (code == 0) {
            
            ViewVisibilityUtils.show(mLayoutError);
        } else {
            
            ViewVisibilityUtils.hide(mLayoutError);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *
     * @param code  0 显示，其他 隐藏
     */
    @Override
    public void changeLoading(int code) {
        // Always hides the error view first, so code 0 leaves only loading visible and any other
        // code hides both.
        long startTime = System.currentTimeMillis();
        ViewVisibilityUtils.hide(mLayoutError);
        if (code == 0) {
            
            ViewVisibilityUtils.show(mLayoutLoading);
        } else {
            
            ViewVisibilityUtils.hide(mLayoutLoading);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finish() {
        long startTime = System.currentTimeMillis();
        // The activity is finished before the return-to-app step, so that step runs while this
        // activity is already closing.
        super.finish();
        
        if (mNeedBack2App) {
            // Cleared before acting so that a second finish call cannot repeat the task switch or
            // relaunch.
            mNeedBack2App = false;
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Passing this class name skips tasks rooted at this activity; when no other task of
            // the app is found, the app is launched by its package name instead.
            if (moveTaskToFront(this, ContentActivity.class.getName()) == null) {
                AppPackageUtils.launchApp(this, getPackageName());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        
        // initData must precede initView and initSetup, because reset inside initSetup relies on
        // the title and id parsed here.
        initData();
        
        setContentView(R.layout.content_sdk_activity_content);

        initView();
        
        // initSetup needs the views bound by initView, and its reset call may start loading
        // immediately.
        initSetup();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        long startTime = System.currentTimeMillis();
        // setIntent is not called here, so getIntent still returns the creating intent and
        // mNeedBack2App is not reread.
        super.onNewIntent(intent);
        
        parseData(intent);

        // If the new intent lacks a content id, reset loads nothing and the previously shown
        // content remains.
        reset();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
