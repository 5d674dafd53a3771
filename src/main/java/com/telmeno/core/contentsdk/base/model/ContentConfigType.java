package com.telmeno.core.contentsdk.base.model;

import com.syvetor.vipgift.StringDecoder;

/**
 * Kinds of content screen a {@link ContentConfig} describes (its {@code type}); the type names are hidden strings
 * like those of {@link ContentPlatform}.
 */
public enum ContentConfigType {
    INFO(StringDecoder.decode(new byte[]{}, new byte[]{})),
    HOT_SEARCH(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private final String type;

    ContentConfigType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
