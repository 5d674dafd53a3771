package com.syvetor.basis.componentprovider.syh.bean

import com.syvetor.basis.componentprovider.toggle.bean.AdRequest

/** Ad request under the name the ad worker is built with. */
typealias AdWorkerParams = AdRequest
