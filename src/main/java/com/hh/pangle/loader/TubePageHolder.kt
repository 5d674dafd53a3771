package com.hh.pangle.loader

import androidx.fragment.app.Fragment
import com.kwad.sdk.api.KsTubePage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage

/** A Kuaishou short-drama list ("tube") page, handed out as the service's content page. */
class TubePageHolder(private val page: KsTubePage?) : GZKsContentPage.ContentPageHandle {

    override fun getFragment(): Fragment? = page?.fragment
}
