package com.telmeno.core.base;

/**
 * The view side of a {@link BasePresenter}: a screen the presenter hands its results to.
 */
public interface BaseView {
}
