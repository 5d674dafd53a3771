package com.syvetor.drama.innerbuy

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import unnamed.Callback1
import unnamed.TaskRunner

/**
 * Gets the carousel dramas of the purchase page once the drama source type is known: the details of the
 * recommended ids, in the recommended order, padded with the last two before and the first two after so
 * that the pager can loop, and the page of the drama marked as center.
 */
class CarouselDramaCallback(
    private val ids: ArrayList<String>,
    private val recommendDramas: List<UserInfo.ConfigInfo.RecommendDrama>,
    private val presenter: DramaInnerBuyPresenter
) : Callback1<Int, Unit> {

    override fun invoke(p: Int) {
        if (p == DataCenter.TYPE_SECONDARY) {
            deliver(emptyList(), 0)
            return
        }
        DataCenter.getInstance().requestDramaDetail(ids) { items ->
            val ordered = ArrayList<DramaItem>()
            var center = 0
            for (drama in recommendDramas) {
                val item = items.firstOrNull { it.gzdpDrama != null && it.gzdpDrama.id.toString() == drama.id } ?: continue
                if (drama.center == 1) {
                    center = ordered.size
                }
                ordered.add(item)
            }
            if (ordered.size < 2) {
                deliver(ordered, 0)
                return@requestDramaDetail
            }
            val looped = ArrayList<DramaItem>(ordered.size + 4)
            looped.add(ordered[ordered.size - 2])
            looped.add(ordered[ordered.size - 1])
            looped.addAll(ordered)
            looped.add(ordered[0])
            looped.add(ordered[1])
            deliver(looped, center + 2)
        }
    }

    private fun deliver(list: List<DramaItem>, centerPosition: Int) {
        TaskRunner.runOnMain {
            presenter.view?.carouselDramasCallback(list, centerPosition)
        }
    }
}
