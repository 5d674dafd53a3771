package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPAdListener

/** Ad listener of the draw (vertical video) widget: the widget shows its ads by itself, nothing is added. */
class DrawAdListener : IDPAdListener()
