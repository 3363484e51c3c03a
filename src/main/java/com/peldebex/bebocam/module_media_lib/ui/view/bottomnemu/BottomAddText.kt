/*
 * A bottom-menu view that inflates its add-text layout into itself; tapping
 * medialibBottomMenuAddImage sends a SelectData of type ADD_TEXT, holding a new EditTextInfo, to
 * the current callback. Until a callback is set, taps do nothing.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.content.Context
import android.util.AttributeSet
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuAddTextLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 底部操作栏 添加文字
 */
@AndroidEntryPoint
class BottomAddText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BottomAddText(context, attrs, defStyleAttr), ISelectCallback {
    /**
     * With this view as root, inflate attaches the layout and returns this view, so bind finds the
     * layout's children beneath it.
     */
    private val mBinding =
        MedialibBottomMenuAddTextLayoutBinding.bind(inflate(context, R.layout.medialib_bottom_menu_add_text_layout, this))

    override var callback: ((SelectData) -> Unit)? = null

    init {
        mBinding.medialibBottomMenuAddImage.setOnClickListener {
            callback?.invoke(SelectData(SelectTypeEnum.ADD_TEXT, EditTextInfo()))
        }
    }

    /**
     * Replaces any earlier callback; only the last one set is called.
     */
    override fun setCallBack(callBack: (SelectData) -> Unit) {
        this.callback = callBack
    }
}
