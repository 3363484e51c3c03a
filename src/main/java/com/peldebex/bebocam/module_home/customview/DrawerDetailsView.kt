/*
 * Shows a bottom-gravity dialog describing one camera type. It has a header with the camera's
 * name, icon, description and a row of tag chips, then a vertical list of its banner images, and a
 * use button whose label depends on the camera's status. initView first calls setData, which
 * inflates and fills the header, loads the adapter and sets the button. Only after that does it
 * attach the header to the adapter and wire the clicks. Tapping the button or its background
 * reports the constructor's camera type and index through selectCallback and closes the dialog;
 * the down icon only closes it.
 */
package com.peldebex.bebocam.module_home.customview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.R.color.common_color_000000_40
import com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC_60
import com.peldebex.bebocam.module_common.R.drawable.common_frame_details_pro_ic
import com.peldebex.bebocam.module_common.R.string.common_camera_use
import com.peldebex.bebocam.module_common.R.string.common_free_unluck
import com.peldebex.bebocam.module_common.R.string.common_unlock_now
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.helper.FirstAndLastItemDecorationVertical
import com.peldebex.bebocam.module_common.helper.MyCommonItemDecoration
import com.peldebex.bebocam.module_common.ui.BaseNewDialogFragment
import com.peldebex.bebocam.module_common.ui.adapter.SingleImageListAdapter
import com.peldebex.bebocam.module_home.R as HomeResources
import com.peldebex.bebocam.module_home.databinding.HomeDrawerDetailsViewLayoutBinding
import com.peldebex.bebocam.module_home.databinding.HomeDrawerDetailsViewLayoutHeaderBinding
import com.peldebex.bebocam.module_home.enums.CameraStatus
import com.peldebex.bebocam.module_home.enums.CameraTypeEnum

/**
 * Bottom dialog showing the details and banners of a camera.
 */
class DrawerDetailsView(
    private var cameraTypeEnum: CameraTypeEnum,
    private var index: Int,
    private var selectCallback: (CameraTypeEnum, Int) -> Unit
) :
    BaseNewDialogFragment<HomeDrawerDetailsViewLayoutBinding>(
        false,
        dp2px(720f).toInt(), Gravity.BOTTOM, true
    ) {

    /**
     * No-argument constructor the framework uses when it recreates the fragment. It fills in C1,
     * index 0 and a callback that does nothing, which is why onCreate dismisses a restored
     * instance.
     */
    constructor() : this(CameraTypeEnum.C1, 0, { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost what its caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Null until getHeaderView first inflates it; initView relies on setData having created it
     * before the adapter receives the header.
     */
    private var mHeaderViewBinding: HomeDrawerDetailsViewLayoutHeaderBinding? = null

    // Inflates the header binding on first use
    private fun getHeaderView(): ViewBinding {
        // A created binding's root is never null, so this inflates only while no binding exists.
        // The header is inflated with no parent and added to the list later as the adapter's
        // header.
        if (mHeaderViewBinding?.root == null) {
            mHeaderViewBinding =
                HomeDrawerDetailsViewLayoutHeaderBinding.bind(
                    View.inflate(
                        context,
                        HomeResources.layout.home_drawer_details_view_layout_header,
                        null,
                    ),
                )
        }
        return mHeaderViewBinding!!
    }

    /**
     * Created with the fragment, so setData can fill it before initView hands it to the
     * RecyclerView.
     */
    private val mAdapter = SingleImageListAdapter(dp2px(327f).toInt(), dp2px(436f).toInt())

    override fun initView() {
        setData(cameraTypeEnum)

        // Must stay after setData: the !! would throw if the header had not been inflated yet.
        mAdapter.setHeaderView(mHeaderViewBinding?.root!!)
        mBinding.drawerDetailsDownIc.setOnClickListener {
            this@DrawerDetailsView.dismiss()
        }
        mBinding.homeDrawerItemDetailsToUse.setOnClickListener {
            // Reports the camera type and index given to the constructor, not any type later
            // passed to setData.
            selectCallback.invoke(cameraTypeEnum, index)
            this@DrawerDetailsView.dismiss()
        }
        mBinding.homeDrawerItemDetailsToUseBg.setOnClickListener {
            selectCallback.invoke(cameraTypeEnum, index)
            this@DrawerDetailsView.dismiss()
        }
        val recyclerView = mBinding.homeDrawerItemDetailsRecyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(MyCommonItemDecoration(mSize = 8))
        recyclerView.addItemDecoration(
            FirstAndLastItemDecorationVertical(
                0,
                dp2px(
                    136f
                ).toInt()
            )
        )
    }


    /**
     * Fills the header, banner list, button and chips from the given type. It reads mBinding and
     * requireContext, so it can only run once the view binding exists and the fragment is
     * attached.
     */
    fun setData(cameraTypeEnum: CameraTypeEnum) {
        getHeaderView()
        mHeaderViewBinding?.homeDrawerItemDetailsName?.text =
            getString(cameraTypeEnum.homeCameraDrawerInfo.nameText)
        mHeaderViewBinding?.homeDrawerItemDetailsIcon?.setImageResource(cameraTypeEnum.homeCameraDrawerInfo.detailsIcon)
        val list = mutableListOf<SingleItemBean>()
        // Each banner resource becomes one list item in the order of resId, and setNewInstance
        // replaces whatever the adapter held.
        cameraTypeEnum.homeCameraDrawerBanner.resId.forEach {
            list.add(SingleItemBean(icon = it))
        }
        mAdapter.setNewInstance(list)
        val useBt = mBinding.homeDrawerItemDetailsToUse
        // Only LOCK adds an end drawable to the button; any status not listed keeps the button
        // text from the layout.
        when (cameraTypeEnum.homeCameraDrawerInfo.status) {
            CameraStatus.UNLOCK -> {
                useBt.text = requireContext().getString(common_camera_use)
            }

            CameraStatus.LOCK -> {
                useBt.text = getString(common_unlock_now)
                useBt.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        common_frame_details_pro_ic
                    ),
                    null
                )
            }

            CameraStatus.TOUSE, CameraStatus.USING -> {
                useBt.text = getString(HomeResources.string.home_back_to_camera)
            }
            CameraStatus.FREEUNLOCK -> {
                useBt.text = getString(common_free_unluck)
            }
            else -> {}
        }

        mHeaderViewBinding?.homeDrawerItemDetailsDesc?.text =
            requireContext().getString(cameraTypeEnum.homeCameraDrawerInfo.cameraDesc)
        val items: Array<String> = requireContext().resources
            .getStringArray(cameraTypeEnum.homeCameraDrawerInfo.descText)
        //添加PRO
        val list1 = items.toMutableList()
        // Inserted at index 0 so the PRO chip comes first; a locked camera with tags [A, B] shows
        // PRO, A, B.
        if (cameraTypeEnum.homeCameraDrawerInfo.status == CameraStatus.LOCK) {
            list1.add(0, "PRO")
        }
        val viewGroup = mHeaderViewBinding?.drawerItemDescContainer
        val rp10 = dp2px(10f).toInt()
        val rp4 = dp2px(4f).toInt()
        // Holds the id of the previous chip; 0 marks the first pass and is also ConstraintLayout's
        // PARENT_ID.
        var lastId = 0
        for (line in list1) {
            val view = TextView(context).apply {
                this.text = line
                this.textSize = 10f
                this.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        common_color_D0D1DC_60
                    )
                )
                this.setPadding(rp10, rp4, rp10, rp4)
            }
            view.gradientBackGround(
                cornerRadius = dp2px(16f),
                colorRes = common_color_000000_40,
            )
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The first chip is anchored to the parent's start, because lastId 0 is the parent
                // id. Each later chip sits 4dp after the end of the one before, and all align to
                // the parent's top, so they form one row.
                if (lastId == 0) {
                    startToStart = lastId
                } else {
                    marginStart = dp2px(4f).toInt()
                    startToEnd = lastId
                }
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // A fresh id is needed so the next chip's startToEnd can refer to this one.
            view.id = View.generateViewId()
            lastId = view.id
            viewGroup?.addView(view, layoutParams)
        }
    }
}
