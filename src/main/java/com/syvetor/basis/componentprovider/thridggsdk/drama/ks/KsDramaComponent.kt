package com.syvetor.basis.componentprovider.thridggsdk.drama.ks

import com.syvetor.basis.componentprovider.thridggsdk.IThirdGGSdkService

/** The Kuaishou short-drama part of the content SDK service. */
typealias KsDramaComponent = IThirdGGSdkService.DramaKSService
