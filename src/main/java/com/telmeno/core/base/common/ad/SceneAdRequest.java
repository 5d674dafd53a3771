package com.telmeno.core.base.common.ad;

/** One ad request of a scene: the ad position and how the request is tagged in reports. */
public class SceneAdRequest {
    private final String adPosition;
    private String sceneType;
    private String requestSource;
    private String reportTag;
    private String reportSource;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /** The ad position is the code the click/show reports carry. */
    public String getAdCode() {
        return adPosition;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public String getReportTag() {
        return reportTag;
    }

    public String getReportSource() {
        return reportSource;
    }
}
