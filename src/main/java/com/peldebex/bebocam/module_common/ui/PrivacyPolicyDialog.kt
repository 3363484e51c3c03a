/*
 * Shows a fixed-size dialog that cannot be cancelled, with policy text, three coloured tappable
 * phrases, and agree and disagree buttons that report back through the listener. The constructor
 * stores the text, button label, isFirst flag and listener. onCreateView binds the buttons and
 * builds the spans through setSpan, and onStart sizes the window. Agree notifies the listener,
 * reports the grant and dismisses. Disagree notifies the listener and keeps the dialog open, so
 * setShowContent can swap the text, rebuild the spans and animate the root height. setShowContent
 * reads mBinding, so it works only after onCreateView has run.
 */
package com.peldebex.bebocam.module_common.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.peldebex.bebocam.base_lib.ktx.animateHeight
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.isChines
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonPrivacyPolicyDialogLayoutBinding
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import me.jessyan.autosize.utils.ScreenUtils
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents
import java.util.Locale

class PrivacyPolicyDialog : DialogFragment {

    private lateinit var mBinding: CommonPrivacyPolicyDialogLayoutBinding

    /**
     * Height of the content text as first laid out, recorded 200 ms after the view is created.
     * setShowContent measures later heights against it.
     */
    private var textViewHeight = 0

    private var content: String = ""
    private var rightText:String = ""
    /**
     * When true, declining is not reported to StatisticEvents.
     */
    var isFirst = true
    private val mViewModel: BaseViewModel by activityViewModels()

    constructor() : super()
    constructor(
        content: String,
        rightText: String,
        isFirst: Boolean = true,
        listener: (PrivacyPolicyDialog, Boolean) -> Unit) : this() {
        this.listener = listener
        this.content = content
        this.rightText = rightText
        this.isFirst = isFirst
    }

    private var listener: ((PrivacyPolicyDialog, Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost what its caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    private fun setSpan() {
        runCatching {
            var unUse = getString(R.string.common_user_agreement)
            var unUs2 = getString(R.string.common_privacy_policy)
            var vipFw = getString(R.string.common_vip_agreement)
            // In a Chinese locale each phrase is searched for with the two escaped bracket
            // characters around it, so content must contain the phrase in that form.
            if (isChines(Locale.getDefault())) {
                unUse = "\u300a${getString(R.string.common_user_agreement)}\u300b"
                unUs2 = "\u300a${getString(R.string.common_privacy_policy)}\u300b"
                vipFw = "\u300a${getString(R.string.common_vip_agreement)}\u300b"
            }

            val spannableStringBuilder = SpannableStringBuilder(content)
            val foregroundColorSpan1 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_white))
            val foregroundColorSpan2 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_white))
            val foregroundColorSpan3 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_white))

            // indexOf finds only the first occurrence and returns -1 when the phrase is absent. A
            // -1 start makes setSpan throw, runCatching swallows the exception, and the text
            // assignment below is skipped, so the view keeps its previous text.
            val index1: Int = content.indexOf(unUse)
            val index3: Int = content.indexOf(vipFw)
            val index2: Int = content.indexOf(unUs2)

            // Each phrase gets its own TextClick with a distinct code: 2 for the user agreement, 3
            // for the VIP agreement and 1 for the privacy policy.
            val click1 = TextClick(
                2,
                requireContext()
            )

            val click2 = TextClick(
                3,
                requireContext()
            )

            val click3 = TextClick(
                1,
                requireContext()
            )
            spannableStringBuilder.setSpan(
                click1,
                index1,
                index1 + unUse.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                click2,
                index3,
                index3 + vipFw.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                click3,
                index2,
                index2 + unUs2.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                foregroundColorSpan1,
                index1,
                index1 + unUse.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                foregroundColorSpan2,
                index3,
                index3 + vipFw.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                foregroundColorSpan3,
                index2,
                index2 + unUs2.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // LinkMovementMethod routes taps in a TextView to clickable spans, and the transparent
            // highlight hides the flash over a tapped phrase.
            mBinding.commonPrivacyPolicyTvContent.movementMethod = LinkMovementMethod.getInstance()
            mBinding.commonPrivacyPolicyTvContent.highlightColor = Color.TRANSPARENT
            mBinding.commonPrivacyPolicyTvContent.text = spannableStringBuilder
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CommonPrivacyPolicyDialogLayoutBinding.inflate(inflater, container, false)
        mBinding.commonPrivacyPolicyTvAgree.text = rightText
         // The listener is told first, then the grant is reported and the dialog is dismissed even
         // if state was already saved.
         mBinding.commonPrivacyPolicyTvAgree.setOnClickListener {
             listener?.invoke(this, true)
             StatisticEvents.submitPolicyGrantResult(
                 requireContext(),
                 true
             )
             dismissAllowingStateLoss()
        }
        mBinding.commonPrivacyPolicyTvDisagree.setOnClickListener {
            // Declining is reported only when isFirst is false. The dialog stays open and the text
            // scrolls back to its top.
            if (!isFirst) {
                StatisticEvents.submitPolicyGrantResult(
                    requireContext(),
                    false
                )
            }
            listener?.invoke(this, false)
            mBinding.commonPrivacyPolicyTvContent.scrollTo(0, 0)
        }
        setSpan()
        // The delay lets layout give the text view a real height. Until it fires, textViewHeight
        // stays 0.
        mBinding.root.postDelayed({
            textViewHeight = mBinding.commonPrivacyPolicyTvContent.height
        }, 200)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = dialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The !! throws if there is no dialog window. The width leaves a 32 dp margin in total: if
        // dp2px(32f) gives 96 on a 1080-pixel-wide screen, the window is 984 pixels wide. The
        // height is fixed at 514 dp.
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width =
            ScreenUtils.getScreenSize(context)[0] - dp2px(32f).toInt()
        lp.height = dp2px(514f).toInt()
        dialogWindow.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither an outside tap nor the back key closes the dialog, so it closes only through
        // code such as the agree button's dismiss.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    fun setShowContent(
        content: String,
        leftText:String,
        isFirst: Boolean = false,
    ) {
        this.content = content
        this.rightText = rightText
        this.isFirst = isFirst
        mBinding.commonPrivacyPolicyTvDisagree.text = leftText
        setSpan()
        // post runs after the new text is laid out. tempHeight is how much the text shrank from
        // its first height, and the root shrinks by that amount. With textViewHeight 600, a new
        // height of 400 and a root of 1200, the root animates to 1000 over 300 ms. If this runs
        // before the 200 ms capture, textViewHeight is 0 and the root grows by the whole new
        // height.
        mBinding.commonPrivacyPolicyTvDisagree.post {
            val height = mBinding.commonPrivacyPolicyTvContent.height
            val tempHeight = (textViewHeight-height)
            val duration = 300L // Animation duration

            mBinding.root.animateHeight(mBinding.root.height-tempHeight, duration)

        }
    }

}
