/*
 * Feedback screen with five items, each opening one shared copy-email dialog that shows a content
 * and title string picked for that item. initView also copies the feedback email string to the
 * clipboard as soon as the view is set up, before any tap. showDialog attaches the dialog if
 * needed and then updates its texts.
 */
package com.peldebex.bebocam.module_setting.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_setting.R
import com.peldebex.bebocam.module_setting.customview.CopyEmailDialog
import com.peldebex.bebocam.module_setting.databinding.SettingFeedbackActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/feedback")
class FeedBackActivity : Hilt_FeedBackActivity<SettingFeedbackActivityBinding, BaseViewModel>() {

    /**
     * One dialog instance is reused for every item, so repeated taps update it rather than
     * stacking new dialogs.
     */
    val emailDialog = CopyEmailDialog()

    override val mViewModel: BaseViewModel by viewModels()

    override fun initObserve() {

    }

    override fun initRequestData() {

    }


    override fun initView(binding: SettingFeedbackActivityBinding) {
        val email = getString(R.string.setting_peldebex_gmail)

        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and holds only the email text. It replaces whatever was on the
        // clipboard.
        val clipData = ClipData.newPlainText(null, email)
        clipboardManager.setPrimaryClip(clipData)

        mBinding.settingFeedbackItem1.setOnClickListener {
            val content = getString(R.string.setting_setting_setting_feedback_item_1_content)
            val title = getString(R.string.setting_contact_us_feedback)
            showDialog(content, title)
        }
        mBinding.settingFeedbackItem2.setOnClickListener {
            val content = getString(R.string.setting_setting_feedback_item_2_content)
            val title = getString(R.string.setting_contact_us_feedback)
            showDialog(content, title)
        }

        mBinding.settingFeedbackItem3.setOnClickListener {
            val content = getString(R.string.setting_setting_setting_feedback_item_3_content)
            val title = getString(R.string.setting_contact_us_feedback)
            showDialog(content, title)
        }

        // Item 4 is the only item using the thank-you title. The others use the contact-us title.
        mBinding.settingFeedbackItem4.setOnClickListener {
            val content = getString(R.string.setting_setting_setting_setting_feedback_item_4_content)
            val title = getString(R.string.setting_thanks_for_you_feedback)
            showDialog(content, title)
        }
        mBinding.settingFeedbackItem5.setOnClickListener {
            val content = getString(R.string.setting_setting_setting_feedback_item_3_content)
            val title = getString(R.string.setting_contact_us_feedback)
            showDialog(content, title)
        }
    }

    /**
     * showNow adds the dialog synchronously, so it is attached before its content and title are
     * set. When it is already added, only the two texts change.
     */
    private fun showDialog(content: String, title: String) {
        if (!emailDialog.isAdded) {
            emailDialog.showNow(supportFragmentManager, "CopyEmailDialog")
        }
        emailDialog.setContent(content)
        emailDialog.setTitle(title)
    }

    override fun bindTitle(): String {
        return getString(R.string.setting_item_user_feedback)
    }
}
