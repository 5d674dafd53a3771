package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPNewsListener

/*
 * Listeners the news pages of NewsFragmentFactory hand to the SDK behind their reporting wrappers: the news pages
 * need nothing beyond what the wrappers do, so each keeps the SDK's default behaviour.
 */

/** News listener of the page with channel tabs. */
class TabsNewsCallback : IDPNewsListener()

/** News listener of a one-channel page. */
class OneTabNewsCallback : IDPNewsListener()

/** Ad listener of the page with channel tabs. */
class TabsAdCallback : IDPAdListener()

/** Ad listener of a one-channel page. */
class OneTabAdCallback : IDPAdListener()
