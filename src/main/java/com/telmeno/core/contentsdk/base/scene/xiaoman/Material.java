package com.telmeno.core.contentsdk.base.scene.xiaoman;

/**
 * One material (picture and link) of a Xiaoman scene entrance.
 */
public interface Material {
}
