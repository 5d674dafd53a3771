package com.hh.pangle.loader

import androidx.fragment.app.Fragment
import com.kwad.sdk.api.KsContentPage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage

/** A Kuaishou short-drama player page, handed out as the service's content page (no fragment if none was loaded). */
class ContentPageLoader(private val page: KsContentPage?) : GZKsContentPage.ContentPageHandle {

    override fun getFragment(): Fragment? = page?.fragment
}

/** The same content page, under the name [DramaKSLoader.loadContentPage] uses. */
typealias ContentPageHolder = ContentPageLoader
