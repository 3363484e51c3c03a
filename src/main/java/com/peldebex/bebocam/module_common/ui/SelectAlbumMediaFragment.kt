/*
 * Shows one camera's album media in a three-column grid and lets the user pick items, up to a
 * limit held in an activity-scoped view model. Picked beans go into the view model's selection
 * list, which is also handed to the adapter; each pick numbers the bean by its position in that
 * list and reports the new count back. Two view model flows drive refreshes: the import state
 * reloads the grid for the camera name passed to newInstance, and the unselected-media state
 * rebinds the removed row and every selected row still in the adapter.
 */
package com.peldebex.bebocam.module_common.ui

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.mvvm.v.BaseFrameFragment
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.databinding.CommonSelectAlbumMediaFragmnetBinding
import com.peldebex.bebocam.module_common.ui.adapter.AlbumMediaTypeListAdapter
import com.peldebex.bebocam.module_common.viewmodel.AlbumMediaViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectAlbumMediaFragment :
    BaseFrameFragment<CommonSelectAlbumMediaFragmnetBinding, AlbumMediaViewModel>() {


    companion object {
        @JvmStatic
        fun newInstance(cameraName: String): SelectAlbumMediaFragment {
            // The camera name is stored under "prams1", the key that initObserve reads back to
            // choose which list to load.
            return SelectAlbumMediaFragment().apply {
                arguments = Bundle().apply {
                    putString("prams1", cameraName) // 添加参数
                }
            }
        }
    }

    /**
     * Scoped to the hosting activity, so the limit, the selection and both flows are shared with
     * other fragments of that activity.
     */
    override val mViewModel: AlbumMediaViewModel by activityViewModels()

    /**
     * Created on first use in initView and tied to this fragment's lifecycleScope.
     */
    val mPicAdapter by lazy {
        AlbumMediaTypeListAdapter(lifecycleScope)
    }


    override fun initRequestData() {

    }


    override fun initView(binding: CommonSelectAlbumMediaFragmnetBinding): Unit = with(binding) {
        mediaActivtyMediaListRcy.adapter = mPicAdapter
        mediaActivtyMediaListRcy.layoutManager = GridLayoutManager(requireContext(), 3)
        // Each cell gets 5dp on its left, right and top edges and no bottom inset.
        mediaActivtyMediaListRcy.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = 5F.dp2px().toInt()
                outRect.right = 5F.dp2px().toInt()
                outRect.top = 5F.dp2px().toInt()
            }
        })
        // The adapter gets the pick limit and the view model's selection list.
        mPicAdapter.needSelectNum = mViewModel.maxNum
        mPicAdapter.selectedList = mViewModel.selectedMediaList
        // A click only adds to the selection and never removes one. Once maxNum items are
        // selected, clicks are ignored.
        mPicAdapter.setOnItemClickListener { _, _, i ->

            if (mViewModel.selectedMediaList.size < mViewModel.maxNum) {
                // The clicked position indexes the adapter data, and the item is cast to
                // MediaLibMediaBean before being added.
                add2SelectMedia(mPicAdapter.data[i] as MediaLibMediaBean)
                mPicAdapter.notifyItemChanged(i)
            }
        }
    }


    private fun add2SelectMedia(bean: MediaLibMediaBean) {

        mViewModel.selectedMediaList.add(bean)
        bean.selectedNum++

        bean.sort = mViewModel.selectedMediaList.size
        // Uses the row index stored on the bean, while the click handler also refreshes the
        // clicked position.
        mPicAdapter.notifyItemChanged(bean.recyclerViewIndex)

        // Passes the updated selection size to the view model.
        mViewModel.changeSelectedMediaNumIsChange(mViewModel.selectedMediaList.size)

        Log.d("startDeleteMedia", "----deletepath----" + bean.uri)
    }

    override fun initObserve() {
        val importState = mViewModel.importState
        lifecycleScope.launch {
            // Collection starts once the fragment reaches CREATED and is cancelled when its
            // lifecycle drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                importState.collectLatest { state ->
                    if (state != null) {
                        try {
                            // 如果是导入状态 就刷新媒体列表
                            if (state) {
                                mViewModel.sortList
                                // 然后刷新UI
                                val bundle = arguments
                                // With no arguments, toString on the null result gives the text
                                // "null", which is then passed on as the camera name.
                                val string = bundle?.get("prams1").toString()
                                val picListByCameraName = mViewModel.getPicListByCameraName(string)
                                // 在这里对数据源赋值
                                if (picListByCameraName != null) {
                                    val mediaLibMediaBean =
                                        picListByCameraName.find { it.uri == mViewModel.firstUri }

                                    // The new list reaches the adapter 1000 ms later through the
                                    // root view's message queue; toMutableList gives the adapter
                                    // its own copy.
                                    mBinding.root.postDelayed(
                                        {
                                            mPicAdapter.setNewInstance(picListByCameraName.toMutableList())
                                        }, 1000L
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Failures are printed and the collector keeps waiting for the next
                            // state.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        val unSelectedMediaState = mViewModel.unSelectedMediaState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                unSelectedMediaState.collectLatest { unSelectedBean ->
                    if (unSelectedBean != null) {
                        try {
                            Log.d("SelectedMediaState", "----unSelectedMediaState----" + unSelectedBean)
                            // The row of the bean that was just removed is redrawn first.
                            mPicAdapter.notifyItemChanged(unSelectedBean.recyclerViewIndex)

                            // Each selected bean whose uri is still in the adapter data is
                            // redrawn, using the row index stored on that bean.
                            mViewModel.selectedMediaList.forEachIndexed { _, mediaLibMediaBean ->
                                val found =
                                    mPicAdapter.data.find { it.uri == mediaLibMediaBean.uri }
                                if (found != null) {
                                    // 存在的情况下刷新
                                    mPicAdapter.notifyItemChanged(mediaLibMediaBean.recyclerViewIndex)
                                }
                            }


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }
}
