package com.telmeno.core.deviceActivate;

/** The prejudgement's input and answer: whether the install comes from a natural (organic) channel. */
public class PrejudgeNatureBean {
    public boolean isNatureChannel;

    public boolean isNature() {
        return isNatureChannel;
    }
}
