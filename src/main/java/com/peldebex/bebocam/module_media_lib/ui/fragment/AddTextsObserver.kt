/*
 * Collects a state flow while the lifecycle owner is at least CREATED. Each non-null value is
 * treated as a PicInfoWithEditTextInfo, and each of its edit text infos is handed to the
 * fragment's bottom menu view to be added to the drag root.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.PicInfoWithEditTextInfo
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * 增加文本图片完成后通知的事件观察者
 */
class AddTextsObserver(private val lifecycleOwner: LifecycleOwner, private val mFlow: StateFlow<Any?>, private val editMediaFragment: EditMediaFragment) {
    suspend fun run() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mFlow.collect {
                    it?.let { data ->
                        data.let { e ->
                            (e as PicInfoWithEditTextInfo).editTextInfos.forEach { d ->
                                editMediaFragment.mBinding.editPicBottomMenuView.addText2DragRoot(d)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable, such as a value that fails the cast, has already left
            // repeatOnLifecycle. So it is printed and run returns without collecting any further
            // values.
            e.printStackTrace()
        }
    }


}
