/*
 * Feeds a banner carousel with drawable resource IDs, showing one image page per ID.
 * onCreateHolder inflates the page layout and sizes it to fill the page, and onBindView shows the
 * bound ID's image.
 */
package com.peldebex.bebocam.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.peldebex.bebocam.module_home.HomeResources
import com.youth.banner.adapter.BannerAdapter

class DrawerBannerAdapter(beans: MutableList<Int>) : BannerAdapter<Int, DrawerBannerAdapter.BannerViewHolder>(beans) {

    override fun onBindView(holder: BannerViewHolder?, data: Int, position: Int, size: Int) {
        // A null holder is ignored.
        holder?.let {
            it.imageView.setImageResource(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(
            HomeResources.layout.home_drawer_details_banner_layout,
            null,
            false
        )
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(HomeResources.id.home_drawer_banner_img)
    }
}
