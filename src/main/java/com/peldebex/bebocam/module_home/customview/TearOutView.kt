/*
 * Hosts a tear-off page over a photo. The page is torn either by touch or by a three-step
 * countdown, and either way a callback runs once the tear finishes. The touch listener and the
 * countdown both lead into startTearAnim. That method plays the page view's tear, slides the
 * background down by its own height, and then either fades in book text or calls the callback
 * straight away. setIsTear stores the border id that setBitmap and the tear path later read, so it
 * must be called before setBitmap.
 */
package com.peldebex.bebocam.module_home.customview

import kotlinx.coroutines.MainScope

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_home.databinding.HomeTearOutViewLayoutBinding

import me.jessyan.autosize.utils.ScreenUtils

/**
 * 撕照片模版view
 */
@StabilityInferred(parameters = 0)
class TearOutView : ConstraintLayout {

    private lateinit var mBinding: HomeTearOutViewLayoutBinding

    /**
     * Gates the countdown's automatic tear. setIsTear also uses it to choose between the tear
     * layout and the plain layout.
     */
    private var isTear: Boolean = false

    /**
     * Stays null until setEndAnimListener runs; until then, lifting a finger starts no tear.
     */
    private var listener: (() -> Unit)? = null

    /**
     * Text for the book overlay. When it is null, a random quote is drawn instead; resetView
     * clears it.
     */
    var bookAnswerText: String? = null
    private var textAnimator: ValueAnimator? = null
    /**
     * Holds a private copy of the photo, set only when the border id is 157. The text overlay
     * needs it and skips straight to the callback without it.
     */
    private var photoBitmap: Bitmap? = null
    /**
     * Mutable working copy that every animation frame redraws and then shows in homeTearImg.
     */
    private var compositeBitmap: Bitmap? = null

    /**
     * Border id 157 selects the book mask, the book text overlay and the kept photo copy.
     */
    internal var currentBorderId: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mBinding = HomeTearOutViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Returning true for every event keeps the page view receiving the MOVE and UP events that
        // follow a DOWN.
        mBinding.homeTearBookPageView.setOnTouchListener { v, e ->
            if (mBinding.homeTearBookPageView.isStartAnim) {
                // Touches are swallowed while the page's own animation runs, so a new drag cannot
                // restart it.
                return@setOnTouchListener true
            }
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Any press cancels the pending automatic tear, because countDownJob is the
                    // same key that setEndAnimListener starts it under.
                    CountDownCoroutines.get().removeJob(countDownJob)
                    //根据手势按下的位置来判断是右下还是左下
                    if (e.y < mBinding.homeTearBookPageView.viewHeight / 2f) {
                        // In a 1000×1000 view, a press at (800, 300) lands in the upper half and
                        // always tears from bottom-left. A press at (800, 700) falls through to
                        // the x test and tears from bottom-right.
                        mBinding.homeTearBookPageView.setTouchPoint(e.x, e.y, mBinding.homeTearBookPageView.STYLE_BOTTOM_LEFT)
                    } else if (e.x < mBinding.homeTearBookPageView.viewWidth / 2f) {
                        mBinding.homeTearBookPageView.setTouchPoint(e.x, e.y, mBinding.homeTearBookPageView.STYLE_BOTTOM_LEFT)
                    } else {
                        mBinding.homeTearBookPageView.setTouchPoint(e.x, e.y, mBinding.homeTearBookPageView.STYLE_BOTTOM_RIGHT)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // An empty style moves the touch point without choosing a new corner.
                    mBinding.homeTearBookPageView.setTouchPoint(e.x, e.y, "")
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    listener?.let {
                        startTearAnim(it)
                    }
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * 启动「书页文字逐渐浮现」动画。
     *
     * - 文字整体 alpha 0→255 渐显，居中绘制在照片上
     * - 文字对齐 [Layout.Alignment.ALIGN_CENTER]，行间距 1.2
     * - API 29+ 文字使用 [BlendMode.OVERLAY] 混合绘制
     * - 动画结束后回调传入的 [endAnim]；没有照片时直接回调
     *
     * @param endAnim 动画结束后的回调
     */
    internal fun startBookTextOverlay(endAnim: () -> Unit) {
        // Without a kept photo there is nothing to draw on, so the callback runs at once.
        val bg = photoBitmap ?: run {
            endAnim()
            return
        }
        val text = bookAnswerText ?: randomBookQuote()

        // ---- 准备文字排版 ----
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // Text size scales with the photo. For example, a photo 1000 px wide gives 40 px text,
            // wrapped at 800 px and started 100 px from the left.
            textSize = bg.width * 0.04f
            typeface = context.resources.getFont(R.font.oradanogsrr)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                blendMode = BlendMode.OVERLAY
            }
        }

        val maxWidth = (bg.width * 0.8f).toInt()
        val textLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 1.2f)
            .build()

        // ---- 合成 ----
        compositeBitmap = bg.copy(Bitmap.Config.ARGB_8888, true)

        val bgPaint = Paint().apply {
            // SRC mode replaces the composite's pixels with the photo. Each frame therefore starts
            // from a clean image, instead of stacking text at ever higher alpha.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }

        // Cancelling first stops an older animator from drawing into the composite bitmap at the
        // same time.
        textAnimator?.cancel()
        textAnimator = ValueAnimator.ofInt(0, 255).apply {
            duration = 1500L
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val alpha = anim.animatedValue as Int
                // The composite is rebuilt from the photo on every update, and then the text is
                // drawn once at the current alpha.
                val canvas = Canvas(compositeBitmap!!)
                canvas.drawBitmap(bg, 0f, 0f, bgPaint)
                paint.alpha = alpha
                val startX = (bg.width - maxWidth) / 2f
                // Centers the laid-out text block vertically on the photo.
                val startY = (bg.height - textLayout.height) / 2f
                canvas.save()
                canvas.translate(startX, startY)
                textLayout.draw(canvas)
                canvas.restore()

                mBinding.homeTearImg.setImageBitmap(compositeBitmap)
            }
            addListener(object : BeboAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    endAnim()
                }
            })
            start()
        }
    }

    /**
     * 撕开书页后，背景下移，结束后（书本边框先浮现文字）回调 [endAnim]
     */
    private fun startTearAnim(endAnim: () -> Unit) {
        mBinding.homeTearBookPageView.startTearAnim {
            // Runs only after the page view reports that its own tear has finished.
            mBinding.homeTearImgBg.animate()
                .translationY(mBinding.homeTearImgBg.height.toFloat())
                .setDuration(500L)
                .setListener(object : BeboAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Clears the listener so that later animations started through the same
                        // animate() call do not run this end handler again.
                        mBinding.homeTearImgBg.animate().setListener(null)
                        if (currentBorderId == 157) {
                            startBookTextOverlay(endAnim)
                        } else {
                            endAnim()
                        }
                    }
                })
                .start()
        }
    }

    /**
     * 重置视图和状态
     */
    fun resetView() {
        // Puts the background back where it was before the slide. The listener, isTear and the
        // border id are kept, so the view can be torn again with the same setup.
        mBinding.homeTearImgBg.translationY = 0f
        mBinding.homeTearBookPageView.resetView()
        textAnimator?.cancel()
        textAnimator = null
        photoBitmap = null
        compositeBitmap = null
        bookAnswerText = null
    }

    /**
     * 设置撕开动画结束的callback，并开始倒计时自动撕开
     */
    fun setEndAnimListener(listener: () -> Unit) {
        // Starts a countdown of 3 under countDownJob. When it finishes, it tears automatically,
        // but only if isTear is set and no touch has removed the job first.
        this.listener = listener

        //倒计时结束后自动撕开
        CountDownCoroutines.get().countDown(3, MainScope(), countDownJob, onFinish = {
            if (isTear) {
                startTearAnim(listener)
            }
        })
    }

    /**
     * 设置是否应该撕开
     */
    fun setIsTear(isTear: Boolean, currentBorderId: Int) {
        this.isTear = isTear
        this.currentBorderId = currentBorderId
        //设置是否显示撕开的背景
        mBinding.homeTearImgBg.visibility(isTear)
        mBinding.homeTearBookPageView.visibility(isTear)
        if (isTear) { //如果可撕，那么根据边框切换撕开的遮罩
            if (currentBorderId == 157) {
                // The book border gets its own mask; every other border shares the default one.
                mBinding.homeTearBookPageView.setMaskRes(R.drawable.home_tear_mask_img_book)
            } else {
                mBinding.homeTearBookPageView.setMaskRes(R.drawable.home_tear_mask_img)
            }
        }
        //动态修正控件的大小
        val srcWidth = ScreenUtils.getScreenSize(context)[0]
        // Width is the screen width less twice the value of 38f.dp2px(). For example, 1080 − 2×114
        // = 852.
        val width = srcWidth - 38f.dp2px().toInt() * 2
        //修正背景的大小
        if (isTear) {//如果可撕，那么就需要重新拉伸大小
            val bgParams: ConstraintLayout.LayoutParams = mBinding.homeTearImgBg.layoutParams as ConstraintLayout.LayoutParams
            bgParams.width = width
            // A height of 0 lets the height come from the constraints. For the image, the 3:4
            // ratio then makes an 852-wide view 1136 tall.
            bgParams.height = 0
            mBinding.homeTearImgBg.layoutParams = bgParams

            val topParams: ConstraintLayout.LayoutParams = mBinding.homeTearBookPageView.layoutParams as ConstraintLayout.LayoutParams
            topParams.width = width
            topParams.height = 0
            mBinding.homeTearBookPageView.layoutParams = topParams

            mBinding.homeTearImgBg.setImageResource(com.peldebex.bebocam.module_home.R.drawable.home_camera_tear_pic_bg)
            //修正顶部图片的宽高
            val imgParams: ConstraintLayout.LayoutParams = mBinding.homeTearImg.layoutParams as ConstraintLayout.LayoutParams
            imgParams.width = width
            imgParams.height = 0
            imgParams.dimensionRatio = "3:4"
            mBinding.homeTearImg.layoutParams = imgParams
        } else {
            //如果不可撕，那么恢复图片的自适应高度
            val imgParams: ConstraintLayout.LayoutParams = mBinding.homeTearImg.layoutParams as ConstraintLayout.LayoutParams
            imgParams.width = width
            // Without the ratio, the image keeps its content height when it cannot be torn.
            imgParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            imgParams.dimensionRatio = null
            mBinding.homeTearImg.layoutParams = imgParams
        }
    }

    /**
     * 设置ImageView的bitmap
     */
    fun setBitmap(bitmap: Bitmap?) {
        // Reads currentBorderId, so setIsTear has to run first. The copy is taken even though the
        // ImageView shows the bitmap that was passed in.
        photoBitmap = if (currentBorderId == 157 && bitmap != null) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else null
        mBinding.homeTearImg.setImageBitmap(bitmap)
    }

    /**
     * 获取ImageView的bitmap
     */
    val bitmap: Bitmap?
        get() = mBinding.homeTearImg.drawable?.toBitmap()

    /**
     * 获取ImageView
     */
    val imageView: ImageView
        get() = mBinding.homeTearImg

    /**
     * This is 0 until homeTearImg has been laid out.
     */
    val imgHeight: Int
        get() = mBinding.homeTearImg.height

    companion object {
        /**
         * One shared key, used by both setEndAnimListener and the touch handler, so a press can
         * cancel the auto-tear countdown.
         */
        const val countDownJob = "TearOutViewCountDown"

        fun randomBookQuote(): String = MergerBitmapHelper.get().getRandomBookAnswerText()
    }
}
