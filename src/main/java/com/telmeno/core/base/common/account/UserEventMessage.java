package com.telmeno.core.base.common.account;

/** An account event posted on the EventBus: its type code and, for some types, data (user info or a message). */
public class UserEventMessage {
    private final int type;
    private final Object data;

    public UserEventMessage(int type) {
        this(type, null);
    }

    public UserEventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
