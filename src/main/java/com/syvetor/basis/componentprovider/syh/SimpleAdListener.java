package com.syvetor.basis.componentprovider.syh;

/**
 * Ad listener for callers that override only a few events.
 */
public class SimpleAdListener extends AdListener {
}
