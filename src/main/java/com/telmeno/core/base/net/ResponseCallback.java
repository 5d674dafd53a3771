package com.telmeno.core.base.net;

/** Answer of one back-end request: the name the ad core's config requests use for {@link NetCallback}. */
public interface ResponseCallback<T> extends NetCallback<T> {
}
