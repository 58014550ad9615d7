/*
 * Groups question-and-answer entries under a titled category with a cover background resource; the
 * vararg entries are copied into a list.
 */
package com.miletia.guanjia.bean

class KnowledgeTypeBean constructor(
    val id: Int,
    val title: String,
    val bgRes: Int,//封面背景图
    vararg knowledgeList: KnowledgeBean
) {
    val knowledgeList: List<KnowledgeBean> = knowledgeList.toList()
    class KnowledgeBean constructor(
        val problem: String,
        val answer: String
    )
}
