/*
 * A dialog for typing a caption over media. It shows an EditText above a bottom panel that
 * switches between the soft keyboard, a font list and a color picker. Each panel goes into a
 * container inside a MotionLayout through add2MotionRoot, which also resizes that layout to fit.
 * The caller supplies an EditTextInfo through setCurrentTextView. When Done is pressed, the text,
 * color, gravity and font index are written back into that same object, and it is passed to
 * settingCallBack.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.content.DialogInterface
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.customview.ColorPickerTempView
import com.peldebex.bebocam.module_common.ui.BaseDialogFragment
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibAddTextEditViewLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.AddTextTypeFaceAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.TypeFaceBean
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.TypeFaceRepository
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 资 源 库 添 加 文 字 的 编 辑 视 图   <p>
 */
class AddTextEditView(val settingCallBack: (EditTextInfo) -> Unit) :
    BaseDialogFragment<MedialibAddTextEditViewLayoutBinding>(false, true) {

    /**
     * With the no-argument constructor the callback does nothing, so a finished edit is dropped.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost what its caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Assigned at the start of initView. Any panel method that runs before then throws, because
     * the property is lateinit.
     */
    private lateinit var mMotionRoot: MotionLayout

    /**
     * Created on the first color request and reused afterwards. Its color listener stays bound to
     * this dialog's EditText.
     */
    private var colorPickerView: ColorPickerTempView? = null
    /**
     * The adapter's currentSelectPosition is the font index that Done saves as textFont.
     */
    private val mTypeFaceAdapter = AddTextTypeFaceAdapter()
    private var typeFaceRecyclerView: RecyclerView? = null
    /**
     * Filled by setCurrentTextView. While it is null, Done closes the dialog without calling
     * settingCallBack.
     */
    private var currentEditText: EditTextInfo? = null
    /**
     * Only CENTER, START and END are produced. changeTextAlign cycles through these three.
     */
    private var editGravity = Gravity.CENTER
    /**
     * The swap happens in the callback of the transition to the end state, and then the transition
     * plays back to start. The color picker's height is read in a post, once it has been laid out,
     * and gets 80dp added. Any other panel gets a fixed height of 336dp.
     */
    private fun add2MotionRoot(addView: View) {
        mMotionRoot.transitionToEnd {
            mBinding.medialibAddTextBottomContainer.removeAllViews()
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.topToTop = PARENT_ID
            layoutParams.leftToLeft = PARENT_ID
            mBinding.medialibAddTextBottomContainer.addView(
                addView,
                layoutParams
            )
            mMotionRoot.transitionToStart()
            // This is an identity check, so only the cached picker instance takes the
            // measured-height branch.
            if (addView === colorPickerView) {
                addView as ColorPickerTempView
                addView.post {
                    val height = addView.height
                    val motionLayoutParams = mMotionRoot.layoutParams as ConstraintLayout.LayoutParams
                    motionLayoutParams.height = height + 80f.dp2px().toInt()
                    mMotionRoot.layoutParams = motionLayoutParams
                }
            } else {
                val motionLayoutParams = mMotionRoot.layoutParams as ConstraintLayout.LayoutParams
                motionLayoutParams.height = 336f.dp2px().toInt()
                mMotionRoot.layoutParams = motionLayoutParams
            }
        }
    }

    private fun addTypeFaceRecyclerView() {
        // The list is rebuilt whenever it is not attached. resetIconStatus empties the container
        // before this runs, so that happens on each press of the font button.
        if (typeFaceRecyclerView?.parent == null) {
            typeFaceRecyclerView = RecyclerView(requireContext()).apply {
                adapter = mTypeFaceAdapter
                layoutManager = LinearLayoutManager(requireContext())
                background = ContextCompat.getDrawable(
                    requireContext(),
                    com.peldebex.bebocam.module_common.R.color.common_color_201E22
                )
            }
            val allTypeFace = TypeFaceRepository.getTypeFaceList()
            // The font is found by loading each repository font and comparing it with the
            // EditText's current Typeface. The first match is used.
            val addTextTypeFace: TypeFaceBean? = allTypeFace.firstOrNull { bean ->
                mBinding.medialibAddTextEdit.run {
                    context.resources.getFont(bean.typeFaceId) == typeface
                }
            }
            addTextTypeFace?.apply {
                isSelected = true
                // Entry 0 is cleared when a different font matches, so the list never shows two
                // selected entries.
                if (this != allTypeFace[0]) {
                    allTypeFace[0].isSelected = false
                }
                mTypeFaceAdapter.currentSelectPosition = allTypeFace.indexOf(this)
            }
            mTypeFaceAdapter.setNewInstance(allTypeFace)
        }
        add2MotionRoot(typeFaceRecyclerView!!)
    }

    /**
     *  修改文字排版
     */
    private fun changeTextAlign() {
        // Each call moves one step through CENTER → END → START → CENTER, and the icon changes
        // with it. Any other value in editGravity leaves everything as it is.
        when (editGravity) {
            Gravity.CENTER -> {
                mBinding.medialibAddTextEdit.gravity = Gravity.END
                editGravity = Gravity.END
                mBinding.textDirectionIc.setImageResource(R.drawable.medialib_add_text_directin_right)
            }

            Gravity.START -> {
                mBinding.medialibAddTextEdit.gravity = Gravity.CENTER
                editGravity = Gravity.CENTER
                mBinding.textDirectionIc.setImageResource(R.drawable.medialib_add_text_directin_middle)
            }

            Gravity.END -> {
                mBinding.medialibAddTextEdit.gravity = Gravity.START
                editGravity = Gravity.START
                mBinding.textDirectionIc.setImageResource(R.drawable.medialib_add_text_directin_left)
            }
        }
    }


    /**
     * 根据软键盘高度调整底部面板高度
     */
    private fun getKeyboardHeight() {
        // The keyboard counts as open when the hidden part of the window is more than 15% of the
        // root view's height. For example, with a height of 2400 and rect.bottom at 1500, the
        // difference is 900, which is above 360. The panel then becomes 900 plus the status bar
        // plus 20dp. The listener stays registered and is checked again on every later layout
        // pass.
        val root = mBinding.root
        root.viewTreeObserver
            .addOnGlobalLayoutListener {
                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)
                val screenHeight = root.rootView.height
                val heightDifference = screenHeight - rect.bottom
                if (heightDifference > screenHeight * 0.15) {
                    val layoutParams = mMotionRoot.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height =
                        heightDifference + ScreenUtils.getStatusBarHeight() + 20f.dp2px().toInt()
                    mMotionRoot.layoutParams = layoutParams
                }
            }
    }


    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 passes no hide options.
        inputMethodManager.hideSoftInputFromWindow(mBinding.medialibAddTextEdit.windowToken, 0)
    }

    /**
     * 重置按钮 状态
     */
    private fun resetIconStatus() {
        // Clearing the container means no earlier panel is still shown when the next one is
        // chosen.
        mBinding.keyBoardIc.isSelected = false
        mBinding.textTypeFaceIc.isSelected = false
        mBinding.textColorIc.isSelected = false
        mBinding.textDirectionIc.isSelected = false
        mBinding.medialibAddTextBottomContainer.removeAllViews()
    }

    /**
     * 显示颜色选择视图
     */
    private fun showColorPickerView() {
        // The color is formatted as eight hex digits, #AARRGGBB; for example, opaque white
        // 0xFFFFFFFF gives "#FFFFFFFF". The value only seeds a newly created picker; a picker that
        // already exists keeps its own state.
        val initColor = String.format("#%08X", mBinding.medialibAddTextEdit.currentTextColor)
        if (colorPickerView == null) {
            colorPickerView = com.peldebex.bebocam.module_common.customview.ColorPickerTempView(requireContext())
                .apply {
                    // The picker hands back a color string, and it is parsed straight onto the
                    // EditText, so the preview changes live.
                    setIniData(initColor) { _: IntArray, color: String ->
                        this@AddTextEditView.mBinding.medialibAddTextEdit.setTextColor(Color.parseColor(color))
                    }
                }
        }
        add2MotionRoot(colorPickerView!!)
    }

    /**
     * 显示软键盘
     */
    private fun showKeyboard(editText: EditText) {
        // This is reached from the delayed runnable as well as from clicks, so the fragment might
        // no longer be attached.
        if (isAdded) {
            editText.requestFocus()
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 1 is the value of InputMethodManager.SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(editText, 1)
        }
    }


    override fun initView() {
        // Delayed 500ms and checked with isAdded because the dialog may already be gone.
        // mMotionRoot is assigned before the delay so a panel can be opened straight away.
        mMotionRoot =
            mBinding.root.findViewById(R.id.medialib_add_text_bottom_motion)
        mBinding.root.postDelayed({
            if (isAdded) {
                showKeyboard(mBinding.medialibAddTextEdit)
                mBinding.keyBoardIc.isSelected = true
                getKeyboardHeight()

                // This fills the editor from an existing caption. textFont is an index into the
                // repository list and also becomes the adapter's selection.
                currentEditText?.apply {
                    mBinding.medialibAddTextEdit.setText(text)
                    mBinding.medialibAddTextEdit.setTextColor(textColor)
                    mBinding.medialibAddTextEdit.typeface =
                        resources.getFont(TypeFaceRepository.getTypeFaceList()[textFont].typeFaceId)
                    mBinding.medialibAddTextEdit.gravity = textGravity
                    // Masking keeps only the relative horizontal bits. START|CENTER_VERTICAL maps
                    // to START. CENTER (17) masks to 1 and falls to CENTER, and absolute LEFT or
                    // RIGHT also fall to CENTER.
                    editGravity = when (textGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                        Gravity.START -> Gravity.START
                        Gravity.END -> Gravity.END
                        else -> Gravity.CENTER
                    }
                    mBinding.textDirectionIc.setImageResource(
                        when (editGravity) {
                            Gravity.START -> R.drawable.medialib_add_text_directin_left
                            Gravity.END -> R.drawable.medialib_add_text_directin_right
                            else -> R.drawable.medialib_add_text_directin_middle
                        }
                    )
                    // Places the cursor after the restored text.
                    mBinding.medialibAddTextEdit.setSelection(text.length)
                    mTypeFaceAdapter.currentSelectPosition = textFont
                }
            }
        }, 500)

        // These defaults run right away. For an existing caption they are replaced 500ms later by
        // the delayed restore above.
        mBinding.medialibAddTextEdit.typeface =
            resources.getFont(TypeFaceRepository.getTypeFaceList()[0].typeFaceId)
        mBinding.medialibAddTextEdit.setText("")
        mBinding.keyBoardIc.setOnClickListener {
            resetIconStatus()
            // resetIconStatus has just cleared this flag, so toggling it always marks the pressed
            // icon as selected.
            it.isSelected = !it.isSelected
            showKeyboard(mBinding.medialibAddTextEdit)
        }
        mBinding.textTypeFaceIc.setOnClickListener {
            resetIconStatus()
            it.isSelected = !it.isSelected
            hideKeyboard()
            addTypeFaceRecyclerView()
        }
        mBinding.textColorIc.setOnClickListener {
            resetIconStatus()
            it.isSelected = !it.isSelected
            hideKeyboard()
            showColorPickerView()
        }

        mBinding.medialibDone.setOnClickListener {
            // With empty text nothing is reported, but the reset and dismiss below still run.
            if (mBinding.medialibAddTextEdit.text.toString().isNotEmpty()) {
                currentEditText?.apply {
                    text = mBinding.medialibAddTextEdit.text.toString()
                    // EditText.textSize is in pixels, so the saved size is a pixel value.
                    textSize = mBinding.medialibAddTextEdit.textSize
                    textColor = mBinding.medialibAddTextEdit.currentTextColor
                    textGravity = mBinding.medialibAddTextEdit.gravity
                    textFont = mTypeFaceAdapter.currentSelectPosition
                    settingCallBack.invoke(this)
                }
            }
            // Resets the fields so the next use of this instance starts blank, white and in font
            // 0.
            currentEditText = null
            mBinding.medialibAddTextEdit.setText("")
            mBinding.medialibAddTextEdit.setTextColor(Color.WHITE)
            mBinding.medialibAddTextEdit.typeface =
                resources.getFont(TypeFaceRepository.getTypeFaceList()[0].typeFaceId)
            dismissAllowingStateLoss()
        }
        // At this point editGravity still holds its default. The delayed restore overrides it for
        // existing captions.
        mBinding.medialibAddTextEdit.gravity = editGravity
        mBinding.textDirectionIc.setOnClickListener {
            changeTextAlign()
        }
        // The highlight is moved in the adapter and the chosen font is applied to the EditText at
        // once. The saved index comes from currentSelectPosition when Done is pressed.
        mTypeFaceAdapter.setOnItemClickListener { _, _, position ->
            mTypeFaceAdapter.setSelectPosition(position)
            val data = mTypeFaceAdapter.data
            val typeFaceBean = data[position]
            mBinding.medialibAddTextEdit.typeface = resources.getFont(typeFaceBean.typeFaceId)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Detaches the cached picker or font list so either can be added to a container again
        // later.
        mBinding.medialibAddTextBottomContainer.removeAllViews()
    }

    override fun onStart() {
        super.onStart()
        // 0.90 dims the content behind the dialog almost completely.
        dialog?.window?.setDimAmount(0.90f) // 设置背景半透明
    }

    /**
     * A textGravity of 0 is treated as unset and becomes CENTER. The object is kept by reference,
     * so Done changes the caller's own instance.
     */
    fun setCurrentTextView(editTextInfo: EditTextInfo) {
        currentEditText = editTextInfo
        if (editTextInfo.textGravity == 0) {
            currentEditText?.textGravity = Gravity.CENTER
        }
        mBinding.medialibAddTextBottomContainer.removeAllViews()
    }
}
