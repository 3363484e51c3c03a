/*
 * Supplies the five home pages to a ViewPager2. All fragments are created once in init, three of
 * them resolved through ARouter routes. createFragment hands them out by position. fragmentMap
 * maps page keys to positions in fragmentList, so both must keep the same order.
 */
package com.peldebex.bebocam.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.module_home.ui.collage.CollageFragment
import com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment

import java.util.ArrayList
import java.util.HashMap

class HomeFragmentAdapter(fragmentManager: FragmentManager, lifecycle:Lifecycle):FragmentStateAdapter(fragmentManager,lifecycle) {
    /**
     * Key to page position, e.g. "GALLERY" maps to 3, the media library fragment.
     */
    val fragmentMap = HashMap<String,Int>()
    val fragmentList = ArrayList<Fragment>()
    init {
        fragmentMap["CAMERA"] = 0
        fragmentMap["SETTING"] = 1
        fragmentMap["FRAMES"] = 2
        fragmentMap["GALLERY"] = 3
        fragmentMap["COLLAGE"] = 4
        fragmentList.add(MainCameraFragment())
        // The route's navigation() result is cast to Fragment; the cast throws if the route yields
        // anything else.
        fragmentList.add(ARouter.getInstance().build("/app/setting").navigation() as Fragment)
        fragmentList.add(ARouter.getInstance().build("/app/frames").navigation() as Fragment)
        fragmentList.add(ARouter.getInstance().build("/mediaLib/main").navigation() as Fragment)
        fragmentList.add(CollageFragment())
    }

    /**
     * 创建 Fragment：
     * 返回列表中对应位置的 Fragment，取不到时返回一个空 Fragment
     */
    override fun createFragment(position: Int): Fragment {
        return try {
            fragmentList[position]
        }catch (e:Exception){
            e.printStackTrace()
            Fragment()
        }
    }

    override fun getItemCount(): Int {
        // The count follows the list size, which is five after init.
        return  fragmentList.size
    }
}
