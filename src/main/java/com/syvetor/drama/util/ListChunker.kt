/*
 * Splits a list into consecutive sublists of at most batchSize elements, with only the last one
 * allowed to be shorter.
 */
package com.syvetor.drama.util

/**
 * 列表分块工具
 */
class ListChunker {
    companion object {
        /**
         * 将列表按 batchSize 切割成多个子列表
         */
        fun <T> chunked(list: List<T>, batchSize: Int): List<List<T>> {
            val size = list.size
            // Rounds up. For example, size 10 with batchSize 3 gives 4 chunks: [0,3), [3,6), [6,9)
            // and [9,10).
            val chunkCount = (size + batchSize - 1) / batchSize
            val chunks = ArrayList<List<T>>(chunkCount)
            for (chunkIndex in 0 until chunkCount) {
                val endIndex = minOf((chunkIndex + 1) * batchSize, size)
                // subList returns views backed by the input list, not copies.
                chunks.add(list.subList(chunkIndex * batchSize, endIndex))
            }
            return chunks
        }
    }
}
