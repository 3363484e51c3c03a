/*
 * Bottom bar for the edit screen with five tab groups, of which exactly one shows as selected
 * through its children's isSelected flags. Film is marked selected during construction, and no
 * callback runs for it. A click or selectTab marks the chosen group, clears the children of the
 * other groups in ivList and passes the matching enum value to the single callback. Choosing the
 * current tab again keeps it selected and reports it again, so there is no deselected state.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibEditBottomNavigationViewLayoutBinding

class EditBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: MedialibEditBottomNavigationViewLayoutBinding
    /**
     * lateinit: setClickCallBack must run before the first tab click or selectTab call, because
     * reading this property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mClickCallBack: (EditBottomNavigationEnum) -> Unit
    private val tvList = mutableListOf<View>()
    /**
     * Tab groups that changeSelectItem clears; a tab left out of this list would stay selected
     * after another tab is chosen.
     */
    private val ivList = mutableListOf<ViewGroup>()

    init {
        initView()
    }

    // 选中指定 Tab 的子 View，其余 Tab 的子 View 取消选中
    private fun changeSelectItem(select: ViewGroup) {
        // The target's children are set first and every other group in ivList is cleared after
        // that, so the target ends up selected even if it is not in the list.
        for (i in 0 until select.childCount) {
            select.getChildAt(i).isSelected = true
        }
        for (i in 0 until ivList.size) {
            if (ivList[i] != select) {
                for (j in 0 until ivList[i].childCount) {
                    ivList[i].getChildAt(j).isSelected = false
                }
            }
        }
    }

    private fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.medialib_edit_bottom_navigation_view_layout, this)
        mBinding = MedialibEditBottomNavigationViewLayoutBinding.bind(view)

        ivList.add(mBinding.rootBottomNavigationFilm)
        ivList.add(mBinding.rootBottomNavigationFrame)
        ivList.add(mBinding.rootBottomNavigationBackground)
        ivList.add(mBinding.rootBottomNavigationGraffiti)
        ivList.add(mBinding.rootBottomNavigationAdjust)
        // Runs after ivList is filled and before setClickCallBack can be called, so the default
        // Film selection is only visual and is never reported.
        changeSelectItem(mBinding.rootBottomNavigationFilm)
        mBinding.rootBottomNavigationFilm.setOnClickListener {
            changeSelectItem(mBinding.rootBottomNavigationFilm)
            mClickCallBack.invoke(EditBottomNavigationEnum.FILM)
        }
        mBinding.rootBottomNavigationFrame.setOnClickListener {
            changeSelectItem(mBinding.rootBottomNavigationFrame)
            mClickCallBack.invoke(EditBottomNavigationEnum.FRAME)
        }
        mBinding.rootBottomNavigationGraffiti.setOnClickListener {
            changeSelectItem(mBinding.rootBottomNavigationGraffiti)
            mClickCallBack.invoke(EditBottomNavigationEnum.GRAFFITI)
        }
        mBinding.rootBottomNavigationAdjust.setOnClickListener {
            changeSelectItem(mBinding.rootBottomNavigationAdjust)
            mClickCallBack.invoke(EditBottomNavigationEnum.ADJUST)
        }

        mBinding.rootBottomNavigationBackground.setOnClickListener {
            changeSelectItem(mBinding.rootBottomNavigationBackground)
            mClickCallBack.invoke(EditBottomNavigationEnum.BACKGROUND)
        }
    }

    fun selectTab(tab: EditBottomNavigationEnum) {
        val target = when (tab) {
            EditBottomNavigationEnum.FILM -> mBinding.rootBottomNavigationFilm
            EditBottomNavigationEnum.FRAME -> mBinding.rootBottomNavigationFrame
            EditBottomNavigationEnum.BACKGROUND -> mBinding.rootBottomNavigationBackground
            EditBottomNavigationEnum.GRAFFITI -> mBinding.rootBottomNavigationGraffiti
            EditBottomNavigationEnum.ADJUST -> mBinding.rootBottomNavigationAdjust
            else -> return
        }
        changeSelectItem(target)
        mClickCallBack.invoke(tab)
    }

    fun setClickCallBack(clickCallBack: (EditBottomNavigationEnum) -> Unit) {
        mClickCallBack = clickCallBack
    }
}
