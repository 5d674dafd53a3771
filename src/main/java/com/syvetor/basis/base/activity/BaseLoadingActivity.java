package com.syvetor.basis.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of screens that host a single page which loads its own content (e.g. the VIP purchase page).
 */
public abstract class BaseLoadingActivity extends AppCompatActivity {
}
