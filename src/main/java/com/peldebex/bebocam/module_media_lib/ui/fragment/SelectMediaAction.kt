/*
 * When invoked with a non-null Boolean, opens SelectMediaActivity for a single pick through the
 * edit fragment's dePicForResult launcher. A null argument does nothing.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.content.Intent
import com.peldebex.bebocam.module_common.ui.SelectMediaActivity

class SelectMediaAction(private val editMediaFragment: EditMediaFragment) {
    suspend operator fun invoke(it: Any?) {
        it?.let {
            try {
                // This is only a type check: true and false both open the picker, and any other
                // type is caught below.
                it as Boolean
                val intent = Intent(editMediaFragment.requireContext(), SelectMediaActivity::class.java)
                intent.putExtra("max_num", 1)
                editMediaFragment.dePicForResult.launch(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
