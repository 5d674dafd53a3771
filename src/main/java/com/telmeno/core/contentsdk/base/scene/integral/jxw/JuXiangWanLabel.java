package com.telmeno.core.contentsdk.base.scene.integral.jxw;

/**
 * The page of the JuXiangWan scene to show (handed to the scene module as its show module).
 */
public interface JuXiangWanLabel {
}
