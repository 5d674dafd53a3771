/*
 * Once the drama list arrives, rebuilds the episode list of each requested drama on a background
 * thread and hands the results to successCallback on the UI thread. For each id it merges the full
 * run of episodes with the unlocked ones from unlockEpisodes and indexUnlock, marks watched ones
 * from finishEpisodes, and saves the item back through center.updateItemState.
 */
package com.syvetor.drama.datacenter

import unnamed.BackgroundExecutor
import unnamed.Callback1
import unnamed.TaskRunner

internal class DataCenterRequestDramaDetail3(private val dramaId: List<String>, private val center: DataCenter, private val successCallback: Callback1<List<DramaItem>, Unit>) : Callback1<List<DramaItem>, Unit>
{
    override fun invoke(dataList: List<DramaItem>)
    {
        BackgroundExecutor.getInstance().execute {
            val list = arrayListOf<DramaItem>()

            // Ids with no match in dataList or no gzdpDrama are dropped, so the result can be
            // shorter than dramaId.
            for (id in dramaId)
            {
                val item = center.findDrama(id, dataList) ?: continue

                val dramaInfo = item.gzdpDrama ?: continue

                val items = sortedSetOf<DramaItem.Episode>()

                // Seeds one entry per episode, numbered 1 to total; a total of 0 or less gives
                // none.
                for (index in 0 until dramaInfo.total)
                {
                    items.add(DramaItem.Episode.create(index + 1, true))
                }

                //解锁的剧集
                val unlocks = sortedSetOf<DramaItem.Episode>()

                item.unlockEpisodes?.forEach {
                    // An entry is either a single number or an inclusive range such as "3-5". Both
                    // ends are parsed before anything is added, so a malformed entry such as "3-"
                    // adds nothing.
                    val unlocking = it.split("-")

                    if (unlocking.isEmpty())
                    {
                        return@forEach
                    }

                    try
                    {
                        if (unlocking.size > 1)
                        {
                            val start = unlocking[0].toInt()
                            val end = unlocking[1].toInt()

                            for (index in start..end)
                            {
                                unlocks.add(DramaItem.Episode.create(index, false))
                            }
                        }
                        else
                        {
                            unlocks.add(DramaItem.Episode.create(unlocking[0].toInt(), false))
                        }
                    }
                    catch (e: Exception)
                    {
                        //忽略格式错误
                    }
                }

                //已解锁
                for (index in 1 .. item.indexUnlock)
                {
                    unlocks.add(DramaItem.Episode.create(index, false))
                }

                //合并全部
                items.removeAll(unlocks)
                items.addAll(unlocks)

                item.episodes = arrayListOf()
                item.episodes.addAll(items)

                //设置状态是否已看
                item.finishEpisodes?.forEach {
                    // Unlike unlockEpisodes, ranges here use a comma, and numbers are list
                    // positions: "2,4" marks entries 1 to 3. If a range runs past the end, the
                    // entries before the failing one stay marked.
                    val finish = it.split(",")

                    if (finish.isEmpty())
                    {
                        return@forEach
                    }

                    try
                    {
                        if (finish.size > 1)
                        {
                            val start = finish[0].toInt()
                            val end = finish[1].toInt()

                            for (index in start..end)
                            {
                                item.episodes[index - 1].finished = true
                            }
                        }
                        else
                        {
                            item.episodes[finish[0].toInt() - 1].finished = true
                        }
                    }
                    catch (e: Exception)
                    {
                        //忽略格式错误或越界
                    }
                }

                center.updateItemState(item)
                list.add(item)
            }

            TaskRunner.runInUiThread {
                successCallback.invoke(list)
            }
        }
    }
}
