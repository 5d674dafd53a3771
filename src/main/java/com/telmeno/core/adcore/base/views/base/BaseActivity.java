package com.telmeno.core.adcore.base.views.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the ad core's and content SDK's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
