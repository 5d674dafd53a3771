/*
 * Declares the services of the third-party content SDKs, obtained as an ARouter IProvider: module
 * identity, SDK init, the personal-recommendation switch and a reset at the top level, plus four
 * nested services for news pages, draw video, Kuaishou dramas and CSJ dramas. Most results come
 * back through Callback1 or Callback2 rather than as return values; the Kuaishou content-page
 * handles are the exception and are returned directly. @JvmSuppressWildcards keeps generic
 * parameters such as List<DramaItem> free of wildcards when Java code implements or calls these
 * interfaces.
 */
package com.syvetor.basis.componentprovider.thridggsdk

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import unnamed.Callback1
import unnamed.Callback2
import unnamed.ContentPosInfo
import unnamed.DramaDetailListener
import unnamed.DramaInfo
import unnamed.QuizDrawWidgetHandler

/**
 * Service of the third-party content SDKs (news, draw video, short drama).
 */
@JvmSuppressWildcards
interface IThirdGGSdkService : IProvider {

    fun getModuleId(): Int

    fun initSdk(context: Context?)

    fun getTagName(): String

    fun getSdkKey(): String

    fun setPersonalRec(isPersonalRec: Boolean)

    fun getPersonRec(): Boolean

    fun resetComponent()

    /** News feed pages. */
    @JvmSuppressWildcards
    interface NewsService {
        // The built page is handed back as a Fragment through Callback1, and the call itself
        // returns nothing; the callback may be null.
        fun buildNewsTabs(context: Context?, posInfo: ContentPosInfo?, callback: Callback1<Fragment, Unit>?)

        fun buildNewsOneTab(context: Context?, channelId: String?, posInfo: ContentPosInfo?, callback: Callback1<Fragment, Unit>?)

        fun preload(context: Context?, positionId: Long)
    }

    /** Draw (vertical video) widget and page. */
    @JvmSuppressWildcards
    interface DrawService {
        /**
         * containerParams goes in, and a QuizDrawWidgetHandler.Params comes back together with the
         * Fragment through Callback2.
         */
        fun buildDrawWidget(
            context: Context?, prePlay: Boolean, position: Int,
            containerParams: QuizDrawWidgetHandler,
            callback: Callback2<Fragment, QuizDrawWidgetHandler.Params, Unit>?
        )

        /**
         * Unlike buildDrawWidget, this call takes a Fragment the caller already has and uses no
         * callback.
         */
        fun showDrawPage(fragment: Fragment, prePlay: Boolean, position: Int)
    }

    /** Kuaishou short dramas. */
    @JvmSuppressWildcards
    interface DramaKSService {
        /**
         * Takes both a positionId and a Long size, and gives back a single DramaItem through a
         * nullable callback.
         */
        fun queryDramaKs(context: Context, positionId: Long, size: Long, callback: Callback1<DramaItem, Unit>?)

        fun clearDramaKs()

        fun refreshDramaKs()

        fun releaseDramaKs()

        fun loadDramaList(context: Context, positionId: Long, callback: Callback1<List<DramaItem>, Unit>?)

        /**
         * The handle is returned at once; the item and all three listeners may be null.
         */
        fun createContentPage(
            item: DramaItem?, pageListener: GZKsContentPage.ContentPageListener?,
            videoPlayListener: GZKsContentPage.VideoPlayListener?,
            interactListener: GZKsContentPage.InteractListener?
        ): GZKsContentPage.ContentPageHandle

        /**
         * PageParams is required, because its onDramaClick is how the tube list page reports the
         * DramaItem the user picked.
         */
        fun getKsContentPage(
            context: Context?, positionId: Long, channelId: Int, count: Int,
            pageParams: GZKsContentPage.PageParams
        ): GZKsContentPage.ContentPageHandle

        /**
         * ids is a MutableList<Long>; because wildcards are suppressed, Java sees it as
         * List<Long>.
         */
        fun loadDramaListByIds(
            context: Context, positionId: Long, ids: MutableList<Long>,
            callback: Callback1<List<DramaItem>, Unit>?
        )

        /**
         * Here the callback is non-null, unlike in queryDramaKs, loadDramaList and
         * loadDramaListByIds; the interface does not fix whether page counts from 0 or 1.
         */
        fun requestDramaPage(
            context: Context, positionId: Long, page: Int, pageSize: Int,
            callback: Callback1<List<DramaItem>, Unit>
        )
    }

    /** CSJ (Pangle) short dramas. */
    @JvmSuppressWildcards
    interface DramaService {
        /**
         * The callback receives a DramaDetailResult, an alias of DramaWidget, which may be null.
         * dramaDetailListener and callback are required, while moreActionListener may be null.
         */
        fun createDramaDetail(
            context: Context, dramaInfo: DramaInfo, source: Int, pos: Int,
            moreActionListener: View.OnClickListener?, dramaDetailListener: DramaDetailListener,
            callback: Callback1<DramaDetailResult?, Unit>
        )

        /**
         * Every CSJ request in this interface takes a non-null callback, and each result is
         * delivered as DramaInfo or a List of it.
         */
        fun requestDramaById(context: Context, id: Long, callback: Callback1<DramaInfo, Unit>)

        fun requestAllDramaList(context: Context, callback: Callback1<List<DramaInfo>, Unit>)

        fun requestDramaList(context: Context, ids: MutableList<Long>, callback: Callback1<List<DramaInfo>, Unit>)

        fun requestDramaPageList(context: Context, page: Int, pageSize: Int, callback: Callback1<List<DramaInfo>, Unit>)
    }
}
