package com.telmeno.core.standard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the statement of why a permission is asked (the text PermissionStatementLauncher hands over) while the
 * system's permission request is up; closes when the launcher posts a {@link CancelEvent}.
 */
public class PermissionStatementActivity extends Activity {

    /** Posted (sticky) when the statement is no longer wanted. */
    public static class CancelEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView statement = new TextView(this);
        statement.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setContentView(statement);
        // a cancel posted before this screen came up is the one for the previous statement
        EventBus.getDefault().removeStickyEvent(CancelEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCancel(CancelEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
