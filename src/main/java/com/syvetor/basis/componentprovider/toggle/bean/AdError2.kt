package com.syvetor.basis.componentprovider.toggle.bean

/** An ad error as the ad listener's onAdError hands it on. */
class AdError2
