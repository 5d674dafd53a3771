/*
 * Carries the position id and the callback, both fixed at construction, plus an optional product
 * id that PositionConfigNetController puts into the request body.
 */
package com.telmeno.core.adcore.ad.controller;

import java.util.List;

import unnamed.PositionConfigCallback;

/** One request for the strategy of an ad position. */
public class PositionConfigRequest {
    private final String positionId;
    private final PositionConfigCallback callback;
    /**
     * Null until setProductId is called, and it can be set again at any time before the request is
     * sent.
     */
    private String productId;
    private List<String> bidPositionIds;
    private boolean skipCache;

    public PositionConfigRequest(String positionId, PositionConfigCallback callback) {
        this.positionId = positionId;
        this.callback = callback;
    }

    public String getPositionId() {
        return positionId;
    }

    public PositionConfigCallback getCallback() {
        return callback;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<String> getBidPositionIds() {
        return bidPositionIds;
    }

    public boolean isSkipCache() {
        return skipCache;
    }
}
