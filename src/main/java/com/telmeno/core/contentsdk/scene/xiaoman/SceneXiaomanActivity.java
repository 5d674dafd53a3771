/*
 * Hosts one XiaomanFragment under a CommonActionBar and chooses that fragment from the launching
 * Intent. onCreate builds it either from a string extra through XiaomanSceneProvider or from a
 * serializable extra passed into SceneXiaomanFragment arguments. It then registers this activity
 * as the fragment's ActivityCallback and puts the fragment's native fragment into the content
 * container. Back presses, from the system or from the bar's back button, reach the fragment
 * first, and the fragment can close the activity or set the title through the callbacks.
 */
package com.telmeno.core.contentsdk.scene.xiaoman;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.base.views.base.BaseActivity;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.scene.xiaoman.ActivityCallback;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;
import com.telmeno.core.widget.CommonActionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

final public class SceneXiaomanActivity extends BaseActivity implements ActivityCallback {

    /**
     * Stays null when the Intent carries neither expected extra, so every use checks for null
     * first.
     */
    private XiaomanFragment mFunction;
    private CommonActionBar mActionBar;

    @Override
    public void onBackPressed() {

        long startTime = System.currentTimeMillis();
        // A true result from backPressed means the fragment handled the press, so the default
        // handling, which normally finishes the activity, is skipped.
        if (mFunction == null || !mFunction.backPressed()) {
            super.onBackPressed();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495442L) System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            return;
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495442L) System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            return;
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {

        long startTime = System.currentTimeMillis();
        super.onCreate(bundle);
        setContentView(R.layout.content_sdk_activity_xiaoman);

        //标题栏
        mActionBar = (CommonActionBar) findViewById(R.id.content_sdk_xiaoman_layout_actionbar);
        // The bar's back button goes through onBackPressed, so the fragment gets the same chance
        // to handle it as the system back key.
        mActionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                long clickStartTime = System.currentTimeMillis();
                onBackPressed();
                // Reports the click to Sensors Data after the back handling has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                long elapsed = System.currentTimeMillis() - clickStartTime;
                if (elapsed > 1697798495442L) System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            }
        });

        //解析Intent
        Intent intent = getIntent();
        // The string extra is checked first, so if the Intent carries both extras, the provider
        // path is used and the serializable one is ignored.
        if (intent != null && intent.hasExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }))) {
            String sceneData = intent.getStringExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            mFunction = new XiaomanSceneProvider(sceneData).getFragment();
        }
        else if (intent != null && intent.hasExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }))) {

            //拿到参数
            Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            // The serializable extra is passed on unchanged as a fragment argument under its own
            // decoded key.
            SceneXiaomanFragment fragment = new SceneXiaomanFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(StringDecoder.decode(new byte[]{  }, new byte[]{  }), serializableExtra);
            fragment.setArguments(arguments);
            mFunction = fragment;
        }

        if (mFunction != null) {
            // The callback is set before the transaction so the fragment can finish the activity
            // or report a title once it is attached.
            mFunction.setExtraFunction(this);
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved, though the change may then be lost when the state is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_sdk_scene_xiaoman_layout_content, mFunction.getNativeFragment()).commitAllowingStateLoss();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495442L) System.out.println(elapsed +
                StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    @Override
    protected void onDestroy() {

        long startTime = System.currentTimeMillis();
        // The fragment is released before the activity's own teardown runs.
        if (mFunction != null) {
            mFunction.destroy();
        }
        super.onDestroy();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495442L) System.out.println(elapsed +
                StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    @Override
    public void onFinishActivity() {

        long startTime = System.currentTimeMillis();
        // Lets the hosted fragment close this screen through the ActivityCallback interface.
        finish();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495442L) System.out.println(elapsed +
                StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    @Override
    public void onReceivedTitle(String title) {

        long startTime = System.currentTimeMillis();
        // A null or empty title is ignored, so the bar keeps its previous title.
        if (mActionBar != null && !TextUtils.isEmpty(title)) {
            mActionBar.setTitle(title);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495442L) System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            return;
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495442L) System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            return;
        }

    }
}
