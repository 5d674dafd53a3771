package com.syvetor.basis.componentprovider.web

/** An object a web view exposes to its pages' JavaScript. */
interface WebInterface
