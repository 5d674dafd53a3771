package com.telmeno.core.sensorsdata;

/**
 * Kinds of analytics events: a tracked event, or a change of the user's profile.
 */
enum EventType {
    TRACK,
    PROFILE_SET,
    PROFILE_SET_ONCE;

    boolean isTrack() {
        return this == TRACK;
    }

    boolean isProfile() {
        return this == PROFILE_SET || this == PROFILE_SET_ONCE;
    }
}
