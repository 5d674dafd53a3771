/*
 * drives a search screen that shows one of three panels: recommendations with search history, live
 * suggestions while typing, and search results. Typing updates the search key and asks the
 * presenter for suggestions, while confirming or tapping a history tag asks for a full search
 * behind a loading dialog. The presenter answers through the DramaSearchView callbacks, which fill
 * DramaSearchAdapter lists and then call switchShow, and switchShow keeps curShowType in step with
 * the visible panel. Code that sets the input text itself raises isIgnoreInputChange before
 * setText and clears it afterwards, so the watcher updates the key but requests no suggestions.
 */
package com.syvetor.drama.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.syvetor.basis.base.activity.TitleBarOptions
import com.syvetor.basis.base.decoration.RecycleViewDivider
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterActivity2
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.view.ScrollStateScrollView
import com.syvetor.drama.view.SearchFlowLayout
import com.syvetor.vipgift.StringDecoder

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.AnalyticsEvents
import unnamed.MathUtils
import unnamed.TaskRunner

/**
 * the activity passes input to the presenter made in newBasePresenter and receives its data
 * through the view callbacks further down.
 */
class DramaSearchActivity : BasePresenterActivity2<DramaSearchPresenter>(), DramaSearchView {

    /**
     * tag for every LogUtils call in this class.
     */
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * each view lookup is lazy: it runs on first access and is then cached, so no view may be
     * touched before the layout is in place.
     */
    private val backV by lazy {
        findViewById<View>(R.id.back_v)
    }

    private val inputEt by lazy {
        findViewById<EditText>(R.id.input_et)
    }

    private val clearSearchKeyV by lazy {
        findViewById<View>(R.id.clear_search_key_v)
    }

    private val searchConfirmTv by lazy {
        findViewById<TextView>(R.id.search_confirm_tv)
    }

    private val recommendScrollView by lazy {
        findViewById<ScrollStateScrollView>(R.id.recommend_scroll_view)
    }

    private val deleteRecordV by lazy {
        findViewById<View>(R.id.delete_record_v)
    }

    private val searchRecordEmptyTextTv by lazy {
        findViewById<TextView>(R.id.search_record_empty_text_tv)
    }

    private val searchRecordCfl by lazy {
        findViewById<SearchFlowLayout>(R.id.search_record_cfl)
    }

    private val guestYouLikeRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.guest_you_like_recycler_view)
    }

    private val inputtingRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.inputting_recycler_view)
    }

    private val searchResultScrollView by lazy {
        findViewById<ScrollStateScrollView>(R.id.search_result_scrollView)
    }

    private val searchResultNumberTv by lazy {
        findViewById<TextView>(R.id.search_result_number_tv)
    }

    private val searchResultRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.search_result_recycler_view)
    }

    private val allSeeRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.all_see_recycler_view)
    }

    private val noResultTv by lazy {
        findViewById<TextView>(R.id.no_result_tv)
    }

    /**
     * current query, changed only in setSearchKey from the text watcher; every searchDrama call
     * passes this value, not the raw input text.
     */
    private var mSearchKey = ""

    /**
     * starts at 0, which matches no panel, so the first switchShow(SHOW_TYPE_RECOMMEND) in
     * initView gets past the early return.
     */
    private var curShowType: Int = 0

    /**
     * true only around a setText made by this class; the watcher then still updates mSearchKey but
     * returns before the suggestion request.
     */
    private var isIgnoreInputChange = AtomicBoolean(false)

    /**
     * not cancelable, so it stays up until hideLoading, which only searchDramaResultCallback
     * calls.
     */
    private val loadingV2Dialog by lazy {
        LoadingV2Dialog(this, R.color.color_000000).apply {
            setCancelable(false)
        }
    }

    companion object {
        /**
         * values tested by switchShow and onResume; any other value shows nothing new.
         */
        const val SHOW_TYPE_RECOMMEND = 1
        const val SHOW_TYPE_INPUTTING = 2
        const val SHOW_TYPE_SEARCH_RESULT = 3

        /**
         * 启动
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, DramaSearchActivity::class.java)
            // starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_search_activity
    }

    /**
     * listeners come first, then the adapters are attached, and only then are panels switched and
     * data requested, since every callback finds its adapter with an as? cast and drops the data
     * when none is set.
     */
    override fun initView() {
        BarUtils.setNavBarColor(this, Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        findViewById<ViewGroup>(R.id.root_rl).setBackgroundColor(
            Color.parseColor(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        backV.setOnClickListener {
            finish()
        }
        initInputEditText()
        clearSearchKeyV.setOnClickListener {
            // clearing the text makes the watcher see blank input and switch to recommendations
            // itself, so the next call returns early.
            inputEt.setText("")
            switchShow(SHOW_TYPE_RECOMMEND)
        }
        searchConfirmTv.setOnClickListener {
            // needs at least one non-whitespace character; input of only spaces falls to the hint
            // branch.
            if (inputEt.text?.isNotEmpty() == true && inputEt.text.isNotBlank()) {
                KeyboardUtils.hideSoftInput(this)
                showLoading()
                presenter.searchDrama(
                    mSearchKey,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // the tag list is saved through the presenter only when addTag returns true.
                TaskRunner.execute {
                    if (searchRecordCfl.addTag(mSearchKey)) {
                        presenter.saveHistory(searchRecordCfl.tagList)
                    }
                }
            } else {
                // empty input searches with the hint text instead; with no hint the click does
                // nothing.
                if (!TextUtils.isEmpty(inputEt.hint)) {
                    KeyboardUtils.hideSoftInput(this)

                    // the flag goes up before setText because the watcher runs inside setText; by
                    // the time setText returns, mSearchKey already holds the hint, which is what
                    // searchDrama receives.
                    isIgnoreInputChange.set(true)
                    inputEt.setText(inputEt.hint)
                    presenter.searchDrama(
                        mSearchKey,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    isIgnoreInputChange.set(false)

                    showLoading()
                }
            }
        }
        // shows the empty-history view, clears stored history, and empties the tag list so a later
        // switch to recommendations sees size 0.
        deleteRecordV.setOnClickListener {
            showSearchRecordNoDataView(true)
            presenter.clearSearchHistory()
            searchRecordCfl.tagList = emptyList()
        }
        // same path as the hint search: the tag becomes the input text without a suggestion
        // request, then searchDrama runs with it.
        searchRecordCfl.setOnTagClickListener {
            KeyboardUtils.hideSoftInput(this)

            isIgnoreInputChange.set(true)
            inputEt.setText(it)
            presenter.searchDrama(
                mSearchKey,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            isIgnoreInputChange.set(false)
            showLoading()

        }

        // adapters must exist before the loads below, whose answers come back through
        // searchRecordListCallback, guestYouLikeDramaListCallback and allSeeDramaListCallback.
        initRecommendRecyclerView()
        initInputTipRecyclerView()
        initSearchResultRecyclerView()
        initScrollView()
        switchShow(SHOW_TYPE_RECOMMEND)
        presenter.loadSearchRecords()
        presenter.loadRecommendations()
    }

    /**
     * any exception from show is swallowed, so a failing dialog does not stop the search.
     */
    private fun showLoading() {
        try {
            loadingV2Dialog.show()
        } catch (e: Exception) {
        }
    }

    private fun hideLoading() {
        try {
            loadingV2Dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun initRecommendRecyclerView() {
        // this list does not scroll itself; recommendScrollView scrolls it, so scroll stops reach
        // its adapter through initScrollView.
        guestYouLikeRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = DramaSearchAdapter()
        adapter.recyclerView = guestYouLikeRecyclerView
        adapter.adapterModuleName =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        guestYouLikeRecyclerView.adapter = adapter
        guestYouLikeRecyclerView.setHasFixedSize(true)
        guestYouLikeRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                1,
                DimenUtils.getDimen(R.dimen.gz_dp_0_5),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        )

        // also non-scrolling; it sits with the results panel, whose scroll view and onResume
        // branch both cover it.
        allSeeRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter1 = DramaSearchAdapter()
        adapter1.recyclerView = allSeeRecyclerView
        adapter1.adapterModuleName =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        allSeeRecyclerView.adapter = adapter1
        allSeeRecyclerView.setHasFixedSize(true)
        allSeeRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                1,
                DimenUtils.getDimen(R.dimen.gz_dp_0_5),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        )
    }

    private fun initSearchResultRecyclerView() {
        searchResultRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = DramaSearchAdapter()
        adapter.recyclerView = searchResultRecyclerView
        adapter.adapterModuleName =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // the two adapters with needSpannableString set, results and suggestions, are also the two
        // that setSearchKey hands the query to.
        adapter.needSpannableString = true
        searchResultRecyclerView.adapter = adapter
        searchResultRecyclerView.setHasFixedSize(true)
        searchResultRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                1,
                DimenUtils.getDimen(R.dimen.gz_dp_0_5),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        )
    }

    private fun initInputTipRecyclerView() {
        // a normal scrolling manager, so this list reports its own scroll state through the
        // listener added below.
        inputtingRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = DramaSearchAdapter()
        adapter.recyclerView = inputtingRecyclerView
        adapter.adapterModuleName =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adapter.needSpannableString = true
        inputtingRecyclerView.adapter = adapter
        inputtingRecyclerView.setHasFixedSize(true)
        inputtingRecyclerView.addItemDecoration(
            RecycleViewDivider(
                this,
                1,
                DimenUtils.getDimen(R.dimen.gz_dp_0_5),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        )

        // the last state is stored on the adapter, so onScrollStop fires once per move into idle;
        // DRAGGING, SETTLING, IDLE calls it once, and a repeated IDLE calls it not at all.
        inputtingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.adapter is DramaSearchAdapter) {
                    val lastState =
                        (recyclerView.adapter as DramaSearchAdapter).recyclerViewOnScrollStateChangedLastState
                    // notify the adapter once scrolling has come to rest
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState != RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.adapter as DramaSearchAdapter).onScrollStop()
                    }
                    (recyclerView.adapter as DramaSearchAdapter).recyclerViewOnScrollStateChangedLastState =
                        newState
                }
            }
        })
    }

    /**
     * both scroll views hold non-scrolling lists, so their stop events are passed on by hand to
     * those lists' adapters.
     */
    private fun initScrollView() {
        recommendScrollView.setOnScrollStateChangedListener(object :
            ScrollStateScrollView.OnScrollStateChangedListener {
            override fun onScrollStop() {
                LogUtils.logi(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (guestYouLikeRecyclerView.adapter is DramaSearchAdapter) {
                    (guestYouLikeRecyclerView.adapter as DramaSearchAdapter).onScrollStop()
                }
            }

            override fun onScrollStart() {
            }
        })
        searchResultScrollView.setOnScrollStateChangedListener(object :
            ScrollStateScrollView.OnScrollStateChangedListener {
            override fun onScrollStop() {
                LogUtils.logi(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (searchResultRecyclerView.adapter is DramaSearchAdapter) {
                    (searchResultRecyclerView.adapter as DramaSearchAdapter).onScrollStop()
                }
                if (allSeeRecyclerView.adapter is DramaSearchAdapter) {
                    (allSeeRecyclerView.adapter as DramaSearchAdapter).onScrollStop()
                }
            }

            override fun onScrollStart() {
            }
        })
    }

    /**
     * does nothing when the key is unchanged; the two recommendation lists never get the key.
     */
    private fun setSearchKey(searchKey: String) {
        if (mSearchKey != searchKey) {
            mSearchKey = searchKey
            val inputTipAdapter = inputtingRecyclerView.adapter as? DramaSearchAdapter
            inputTipAdapter?.mSearchKey = mSearchKey

            val resultAdapter = searchResultRecyclerView.adapter as? DramaSearchAdapter
            resultAdapter?.mSearchKey = mSearchKey
        }
    }

    private fun initInputEditText() {
        inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // the clear button is shown while any text exists, even spaces.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    clearSearchKeyV.visibility = View.VISIBLE
                } else {
                    clearSearchKeyV.visibility = View.GONE
                }
                // blank text, such as "  ", returns to recommendations and leaves mSearchKey at
                // its last value.
                if (s.isBlank()) {

                    switchShow(SHOW_TYPE_RECOMMEND)

                } else {
                    // runs before the ignore check, so programmatic setText still updates the key
                    // that the following searchDrama call reads.
                    setSearchKey(s.toString())

                    if (isIgnoreInputChange.get()) {
                        return
                    }

                    LogUtils.logi(
                        TAG,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s
                    )
                    if (TextUtils.isEmpty(s)) {
                        (inputtingRecyclerView.adapter as? DramaSearchAdapter)?.clearData()
                        inputEt.post {
                            switchShow(SHOW_TYPE_RECOMMEND)
                        }
                    } else {
                        // the answer arrives in searchDramaTipCallback, which moves to the
                        // suggestions panel.
                        AnalyticsEvents.trackBasicEvent()
                        presenter.searchDramaTips(s.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * exactly one of the three containers stays visible; asking for the panel already shown
     * changes nothing.
     */
    private fun switchShow(showarg: Int) {
        if (curShowType == showarg) {
            return
        }
        when (showarg) {
            SHOW_TYPE_RECOMMEND -> {
                recommendScrollView.visibility = View.VISIBLE
                inputtingRecyclerView.visibility = View.GONE
                searchResultScrollView.visibility = View.GONE

                // the history area is refreshed only when entering this panel; for example, after
                // the delete button empties tagList the empty text shows here.
                if (searchRecordCfl.tagList.size > 0) {
                    showSearchRecordNoDataView(false)
                } else {
                    showSearchRecordNoDataView(true)
                }

                curShowType = SHOW_TYPE_RECOMMEND
            }
            SHOW_TYPE_INPUTTING -> {
                recommendScrollView.visibility = View.GONE
                inputtingRecyclerView.visibility = View.VISIBLE
                searchResultScrollView.visibility = View.GONE
                curShowType = SHOW_TYPE_INPUTTING
            }
            SHOW_TYPE_SEARCH_RESULT -> {
                recommendScrollView.visibility = View.GONE
                inputtingRecyclerView.visibility = View.GONE
                searchResultScrollView.visibility = View.VISIBLE
                curShowType = SHOW_TYPE_SEARCH_RESULT

            }
        }
    }

    /**
     * true means no history: the tags and delete button are hidden and the empty text is shown;
     * false is the reverse.
     */
    private fun showSearchRecordNoDataView(show: Boolean) {
        if (show) {
            searchRecordCfl.visibility = View.GONE
            searchRecordEmptyTextTv.visibility = View.VISIBLE
            deleteRecordV.visibility = View.GONE
        } else {
            searchRecordCfl.visibility = View.VISIBLE
            searchRecordEmptyTextTv.visibility = View.GONE
            deleteRecordV.visibility = View.VISIBLE
        }
    }

    /**
     * an empty list shows the empty view but leaves tagList as it was.
     */
    override fun searchRecordListCallback(searchRecordList: List<String>) {
        LogUtils.logi(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + searchRecordList
        )
        if (searchRecordList.isEmpty()) {
            showSearchRecordNoDataView(true)
        } else {
            showSearchRecordNoDataView(false)
            searchRecordCfl.tagList = searchRecordList
        }
    }

    /**
     * data is set at once, while the switch is posted to the list's queue and so runs after this
     * callback returns.
     */
    override fun searchDramaTipCallback(dataList: List<DramaItem>) {

        LogUtils.logi(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList.size
        )
        (inputtingRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(dataList)
        inputtingRecyclerView.post {
            switchShow(SHOW_TYPE_INPUTTING)
        }
    }

    @SuppressLint("")
    override fun searchDramaResultCallback(dataList: List<DramaItem>) {

        LogUtils.logi(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList.size
        )

        // the only place the loading dialog is closed, so every search shown with loading is
        // expected to end here.
        hideLoading()
        searchResultNumberTv.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    dataList.size +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // on no results only the no-result text changes; the adapter keeps its previous items,
        // hidden.
        if (dataList.isEmpty()) {
            noResultTv.visibility = View.VISIBLE
            searchResultRecyclerView.visibility = View.GONE
        } else {
            noResultTv.visibility = View.GONE
            searchResultRecyclerView.visibility = View.VISIBLE
            (searchResultRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(dataList)

            // list cannot scroll itself, so size it to hold every item plus the dividers
            searchResultRecyclerView.layoutParams.height = DimenUtils.getDimen(R.dimen.gz_dp_0_5) * MathUtils.coerceAtLeast(
                dataList.size - 1,
                0
            ) + DimenUtils.getDimen(R.dimen.gz_dp_101) * dataList.size

            // the height set above is n item heights plus n - 1 divider heights: 3 results give
            // three gz_dp_101 plus two gz_dp_0_5. This branch needs at least one item, so n - 1 is
            // never negative, and requestLayout makes the new height take effect.
            searchResultRecyclerView.requestLayout()
        }

        // posted for empty and non-empty results alike, so the results panel appears in both
        // cases.
        searchResultRecyclerView.post {
            switchShow(SHOW_TYPE_SEARCH_RESULT)
        }

    }

    /**
     * fills the first recommendation list without switching panels; it is shown whenever
     * recommendations are.
     */
    override fun guestYouLikeDramaListCallback(dataList: List<DramaItem>) {
        LogUtils.logi(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList.size
        )
        (guestYouLikeRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(dataList)
    }

    /**
     * fills the list that appears with the results panel.
     */
    override fun allSeeDramaListCallback(dataList: List<DramaItem>) {
        LogUtils.logi(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList.size
        )
        (allSeeRecyclerView.adapter as? DramaSearchAdapter)?.setNewData(dataList)
    }

    /**
     * the presenter gets this activity as its view, which is how the callbacks above are reached.
     */
    override fun newBasePresenter(): DramaSearchPresenter {
        return DramaSearchPresenter(this)
    }

    /**
     * only the adapters on the visible panel are resumed; the results panel resumes both of its
     * lists, and at curShowType 0 none is.
     */
    override fun onResume() {
        super.onResume()
        when (curShowType) {
            SHOW_TYPE_RECOMMEND -> {
                if (guestYouLikeRecyclerView.adapter is DramaSearchAdapter) {
                    (guestYouLikeRecyclerView.adapter as DramaSearchAdapter).onResume()
                }
            }
            SHOW_TYPE_INPUTTING -> {
                if (inputtingRecyclerView.adapter is DramaSearchAdapter) {
                    (inputtingRecyclerView.adapter as DramaSearchAdapter).onResume()
                }
            }
            SHOW_TYPE_SEARCH_RESULT -> {

                if (searchResultRecyclerView.adapter is DramaSearchAdapter) {
                    (searchResultRecyclerView.adapter as DramaSearchAdapter).onResume()
                }
                if (allSeeRecyclerView.adapter is DramaSearchAdapter) {
                    (allSeeRecyclerView.adapter as DramaSearchAdapter).onResume()
                }
            }
        }
    }

    override fun titleBarOptions(): TitleBarOptions? {
        return null
    }
}
