/*
 * Binds an array of knowledge types to card rows. onCreateViewHolder inflates a card through the
 * given context, and onBindViewHolder fills the title and cover image from the type at that
 * position. It also sets a click listener that passes that type to onClick.
 */
package com.miletia.guanjia.ui.knowledge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miletia.guanjia.bean.KnowledgeTypeBean
import com.miletia.guanjia.databinding.ItemKnowledgeBinding

/**
 * Knowledge types as cards with their cover and title; a tap hands the type to onClick.
 */
class KnowledgeAdapter(
    val context: Context,
    private val types: Array<KnowledgeTypeBean>,
    private val onClick: (KnowledgeTypeBean) -> Unit
) : RecyclerView.Adapter<KnowledgeAdapter.KnowledgeViewHolder>() {
    override fun getItemCount(): Int = types.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnowledgeViewHolder =
        KnowledgeViewHolder(ItemKnowledgeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: KnowledgeViewHolder, position: Int) {
        val type = types[position]
        holder.binding.tvTitle.text = type.title
        holder.binding.ivCover.setImageResource(type.bgRes)
        // The listener is set again on each bind, so a recycled card always reports the type it
        // now shows, not one it showed earlier.
        holder.itemView.setOnClickListener { onClick(type) }
    }

    class KnowledgeViewHolder(val binding: ItemKnowledgeBinding) : RecyclerView.ViewHolder(binding.root)
}
