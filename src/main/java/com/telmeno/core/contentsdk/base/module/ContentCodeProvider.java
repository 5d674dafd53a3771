package com.telmeno.core.contentsdk.base.module;

/**
 * The content SDK's base module as ModuleRegistry keeps it: its code name and version code (see
 * ContentBaseModule), and the application context it was started with.
 */
public interface ContentCodeProvider extends ContentModule {
}
