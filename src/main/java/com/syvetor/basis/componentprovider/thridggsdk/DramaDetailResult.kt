package com.syvetor.basis.componentprovider.thridggsdk

/** The same created drama widget, under the name its callers use. */
typealias DramaDetailResult = DramaWidget
