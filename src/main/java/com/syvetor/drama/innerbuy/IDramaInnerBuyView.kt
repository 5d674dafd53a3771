package com.syvetor.drama.innerbuy

import com.syvetor.drama.model.UserInfo

/**
 * The purchase page (A) as its presenter sees it: the page's callbacks with the goods of the user info.
 */
interface IDramaInnerBuyView : InnerBuyCallback<UserInfo.MemberInfo.MemberGoods>
