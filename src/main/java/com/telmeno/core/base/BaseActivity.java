package com.telmeno.core.base;

/**
 * The same screen base as {@link com.telmeno.core.adcore.base.views.base.BaseActivity}, under the name the
 * settings screens import.
 */
public abstract class BaseActivity extends com.telmeno.core.adcore.base.views.base.BaseActivity {
}
