package com.telmeno.core.adcore.ad.loader;

interface ResultCallback<T> {
    public void onResult(T res);
}
