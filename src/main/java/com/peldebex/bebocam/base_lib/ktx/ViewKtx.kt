/*
 * Extension functions for Android views that run animations, toggle visibility, set layout sizes,
 * build gradient backgrounds and gradient text, capture a view as a bitmap, throttle clicks,
 * scroll RecyclerViews and hop to the main thread. Several animation helpers start their animator
 * at once and return it, so callers can cancel it later. animateWidth and animateHeight instead
 * return an animator that is configured and started only when the posted block runs. The size
 * animators call width, height and widthAndHeight on every frame, and the fade and loading helpers
 * set visibility through the small setters further down. Every view that uses clickDelay shares a
 * single ViewClickDelay record.
 */
package com.peldebex.bebocam.base_lib.ktx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.IntEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldebex.bebocam.module_common.helper.CenterSmoothScroller
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.LFAnimationListener

// Rotate the view to the given angle and invoke complete when done
fun View.startRotationAnim(angle: Float, complete: (() -> Unit)? = null) {
    // With a single value, ofFloat animates from the current rotation to angle, so angle is
    // absolute rather than added. For example, a view at 90 with angle 180 turns 90 degrees in 200
    // ms.
    val rotateAnim = ObjectAnimator.ofFloat(this, "rotation", angle).apply {
        duration = 200
        // Use AnimatorListenerAdapter to simplify the code
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                complete?.invoke()
                // removeAllListeners resolves to the ObjectAnimator from apply, because the
                // adapter has no such method. The listener therefore detaches itself after the
                // first end, and a restart of this animator does not call complete again.
                removeAllListeners() // 确保移除所有监听器
            }
        })
    }
    rotateAnim.start()
}

// Endlessly scale the view back and forth between from and to
fun View.scaleAnim(
    from: Float,
    to: Float,
    duration: Long = 750,
    onUpdate: ((Float) -> Unit)? = null,
    action: (() -> Unit)? = null
) = ValueAnimator.ofFloat(from, to).apply {
    this.duration = duration
    // REVERSE with INFINITE plays from, to, from and so on, each leg lasting duration ms, and
    // never stops. The returned animator must be cancelled by the caller.
    repeatMode = ValueAnimator.REVERSE
    repeatCount = ValueAnimator.INFINITE

    // onUpdate sees each value just before the same value is written to both scales, so the view
    // keeps its aspect ratio.
    addUpdateListener { animation ->
        val value = animation.animatedValue as Float
        onUpdate?.invoke(value)
        scaleX = value
        scaleY = value
    }
    start()
}

/**
 * Animates a plain float that the caller applies through onUpdate; the view itself is not changed.
 */
fun View.startFloatValueAnim(from: Float, to: Float, duration: Long = 300,
                             onUpdate: ((Float) -> Unit)? = null, action: (() -> Unit)? = null) = ValueAnimator.ofFloat(from, to).apply {
    this.duration = duration
    addUpdateListener {
        val value = it.animatedValue as Float
        onUpdate?.invoke(value)
        // action runs from the update listener only on a frame whose fraction is exactly 1f, which
        // the finishing frame of a normal run delivers. A cancel before the end means action does
        // not run.
        if (it.animatedFraction == 1f) {
            action?.invoke()
        }
    }
    start()
}

fun View.startIntValueAnim(from: Int, to: Int, duration: Long = 300,
                           onUpdate: ((Int) -> Unit)? = null, action: (() -> Unit)? = null) = ValueAnimator.ofInt(from, to).apply {
    this.duration = duration
    // Same flow as startFloatValueAnim with Int values, for example from 0 to 100 over 300 ms,
    // with action on the frame whose fraction is 1f.
    addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        onUpdate?.invoke(value)
        if (animation.animatedFraction == 1f) {
            action?.invoke()
        }
    }

    start()
}

// Show the view and spin it endlessly
fun View.startLoadingAnim() = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
    Animation.RELATIVE_TO_SELF, 0.5f).apply {
    // The view is made visible before the spin starts. 360 to 0 around the centre turns it
    // counterclockwise, one turn every 600 ms.
    visible()
    interpolator = LinearInterpolator()
    duration = 600
    // The spin repeats until the returned RotateAnimation is passed to stopLoadingAnim.
    repeatCount = Animation.INFINITE
    fillAfter = false
    startAnimation(this)
}

fun View.stopLoadingAnim(animation: RotateAnimation?) {
    // A null animation does nothing, so the view stays visible. Otherwise the spin is cancelled
    // and visibility(false) makes the view GONE.
    animation?.let {
        it.cancel()
        visibility(false)
    }
}

// Show the view and move it up and down endlessly
fun View.startUpDownAnim(duration: Long = 600) = TranslateAnimation(0F, 0F, 0F, 20F).apply {
    // Deltas are in pixels, so the view bobs 20 px down and back, each leg lasting duration ms.
    // fillAfter keeps the last offset if the animation ends.
    visible()
    interpolator = LinearInterpolator()
    this.duration = duration
    repeatCount = Animation.INFINITE
    repeatMode = Animation.REVERSE
    fillAfter = true
    startAnimation(this)
}

/**
 * Moves the view vertically between fromYDelta and toYDelta, both pixel offsets from its laid-out
 * position, and optionally plays the same move back once.
 */
fun View.startUpAnim(fromYDelta: Float, toYDelta: Float, isNeedReserve: Boolean = false,
                     duration: Long = 300, fillAfter: Boolean = true, complete: (() -> Unit)? = null): TranslateAnimation = TranslateAnimation(
    0F, 0F, fromYDelta, toYDelta).apply {
    interpolator = LinearInterpolator()
    this.duration = duration
    this.fillAfter = fillAfter //是否为终点位置
    setAnimationListener(object: LFAnimationListener(){
        override fun onAnimationEnd(animation: Animation?) {
            if(isNeedReserve) {
                // The return leg uses the default isNeedReserve of false, so it stops after one
                // round trip. For example, 0 to -100 and back takes 600 ms at the default
                // duration, with complete called only after the return.
                startUpAnim(toYDelta, fromYDelta, duration = duration) {
                    complete?.invoke()
                }
            } else {
                complete?.invoke()
            }
        }
    })
    startAnimation(this)
}

// Fade the view out, then hide it (gone or invisible)
fun View.viewAlphaAnimHide(duration: Long = 300, isNeedReserve: Boolean = false, isEndGone: Boolean = false,
                           endCallBack: (() -> Unit)? = null): AlphaAnimation = AlphaAnimation(1f, 0f).apply {
    // fillAfter holds alpha at 0 after the fade, so the view stays unseen until its visibility
    // changes in onAnimationEnd.
    interpolator = LinearInterpolator()
    this.duration = duration
    fillAfter = true
    repeatCount = 0
    startAnimation(this)

    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {}
        override fun onAnimationStart(p0: Animation?) {}

        override fun onAnimationEnd(p0: Animation?) {
            // endCallBack runs after the visibility change, so it already sees the view as GONE or
            // INVISIBLE.
            if (isEndGone) gone() else invisible()
            endCallBack?.invoke()

            // Show animation directly if reverse animation is required
            if (isNeedReserve) {
                // The reverse fade-in passes isNeedReserve as false, so the view fades out and
                // back in only once.
                viewAlphaAnimShow(duration)
            }
        }
    })
}

/**
 * Fades the view in from 0 to 1. fillAfter keeps it fully opaque once the fade ends.
 */
fun View.viewAlphaAnimShow(duration: Long = 300, isNeedReserve: Boolean = false): AlphaAnimation = AlphaAnimation(0f, 1f).apply {
    interpolator = LinearInterpolator()
    this.duration = duration
    repeatCount = 0
    fillAfter = true
    startAnimation(this)
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {}
        override fun onAnimationStart(p0: Animation?) {
            // The view becomes VISIBLE when the animation reports its start, and not when this
            // function is called.
            visibility(true)
        }

        override fun onAnimationEnd(p0: Animation?) {
            if (isNeedReserve) {
                // The follow-up fade-out uses the default isEndGone of false, so a reversed show
                // ends with the view INVISIBLE.
                viewAlphaAnimHide(duration)
            }
        }
    })
}

// Animate the width to targetWidth while the height follows to targetHeight
fun View.animateWidthAndHeight(targetWidth: Int, targetHeight: Int, duration: Long = 400,
                               listener: Animator.AnimatorListener? = null,
                               onUpdate: ((Float) -> Unit)? = null): ValueAnimator? = run {
    // The height is read once here. Each frame then blends it toward targetHeight with the same
    // fraction as the width, so both finish together. For example, width 100 to 300 and height 50
    // to 150 at fraction 0.5 gives 200 by 100.
    val currentHeight = this.height
    val evaluator = IntEvaluator()
    ValueAnimator.ofInt(this.width, targetWidth).apply {
        addUpdateListener {
            val value = it.animatedValue as Int
            widthAndHeight(value, evaluator.evaluate(it.animatedFraction, currentHeight, targetHeight))
            // onUpdate receives the fraction from 0 to 1, not the pixel size.
            onUpdate?.invoke(it.animatedFraction)
        }
        // The listener is attached before start(), so it also receives onAnimationStart.
        listener?.let(::addListener) // Add listener only if provided
        this.duration = duration
        start()
    }
}

// The returned animator starts after layout, when the posted block runs
fun View.animateWidth(targetWidth: Int, duration: Long = 400,
                      listener: Animator.AnimatorListener? = null,
                      onUpdate: ((Float) -> Unit)? = null,
                      onEnd: ((Float) -> Unit)? = null): ValueAnimator? {
    val valueAnimator = ValueAnimator()
    // The current width is read inside post, after queued layout has run. Reading it earlier could
    // give 0 for a view that has not yet been measured.
    post {
        valueAnimator.apply {
            setIntValues(width, targetWidth)
            addUpdateListener {
                val value = it.animatedValue as Int
                width(value)
                onUpdate?.invoke(it.animatedFraction)

                // onEnd fires on the frame whose fraction is exactly 1f, so a cancelled run never
                // calls it.
                if (it.animatedFraction == 1f) {
                    onEnd?.invoke(it.animatedFraction)
                }
            }

            listener?.let(::addListener) // Add a listener only if provided
            this.duration = duration
            start()
        }
    }
    return valueAnimator
}

// The returned animator starts after layout, when the posted block runs
fun View.animateHeight(height: Int, duration: Long = 300,
                      listener: Animator.AnimatorListener? = null, action: (() -> Unit)? = null): ValueAnimator? {
    val valueAnimator = ValueAnimator()
    post {
        // this@animateHeight.height is the view's current height. The parameter height is the target.
        valueAnimator.apply {
            // Both ends are read inside post, after layout. For example, a 0 px view with height
            // 400 grows to 400 px over 300 ms.
            setIntValues(this@animateHeight.height, height)
            addUpdateListener {
                val value = it.animatedValue as Int
                height(value)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // action runs before the caller's listener, because this listener was added
                    // first. removeAllListeners then clears both, so a restarted animator notifies
                    // neither.
                    action?.invoke()
                    removeAllListeners()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            listener?.let(::addListener) // Add a listener only if provided
            this.duration = duration
            start()
        }
    }
    return valueAnimator
}

/**
 * Moves the view to an absolute translationX through ViewPropertyAnimator. withEndAction runs only
 * on a normal finish, not on cancel. The function returns Unit, so there is no handle to cancel.
 */
fun View.animateTranslationX(value: Float, duration: Long = 300,
                             action: (() -> Unit)? = null) = animate().translationX(value)
    .setDuration(duration)
    .withEndAction { action?.invoke() }
    .start()

/**
 * Same flow as animateTranslationX on the Y axis.
 */
fun View.animateTranslationY(value: Float, duration: Long = 300,
                             action: (() -> Unit)? = null) = animate().translationY(value)
    .setDuration(duration)
    .withEndAction { action?.invoke() }
    .start()

/**
 * false gives GONE, so the view gives up its layout space. visibilityInvisible keeps that space by
 * using INVISIBLE.
 */
fun View.visibility(show: Boolean) {
    visibility = (if (show) View.VISIBLE else View.GONE)
}

fun View.visibilityInvisible(show: Boolean) {
    visibility = (if (show) View.VISIBLE else View.INVISIBLE)
}

/**
 * Fades to an absolute alpha. action runs only when the fade completes, not when it is cancelled.
 */
fun View.animateAlpha(alpha: Float, duration: Long = 300, action: (() -> Unit)? = null) = animate()
    .alpha(alpha)
    .setDuration(duration)
    .withEndAction {
        action?.invoke()
    }
    .start()

// Draw the visible view into a bitmap, rotated by degree degrees if non-zero
fun View.view2Bitmap(degree: Int = 0): Bitmap? {
    var bitmap: Bitmap? = null
    runCatching {
        // Returns null for any view that is not VISIBLE, and also when anything inside runCatching
        // throws, for example createBitmap with a width or height of 0 before layout.
        if (isVisible()) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap!!)
            // The bitmap matches the view's current size, and the view draws itself at its own
            // origin.
            draw(canvas)
            if (degree != 0) {
                // The rotated bitmap from FileUtils replaces the drawn one as the return value.
                bitmap = FileUtils.get().rotateBitmap(bitmap!!, degree)
            }
        }
    }.onFailure { it.printStackTrace() }
    return bitmap
}

fun View.gradientDrawable(colors: IntArray? = null, orientation: GradientDrawable.Orientation? = null,
                          cornerRadius: Float = 0F, @ColorRes colorRes: Int? = null,
                          @ColorRes colorStateRes: Int? = null) {
    // The background is assigned last, so any exception, for example a missing colour resource,
    // leaves the old background in place.
    runCatching {
        val gradientDrawable = GradientDrawable()
        // Check if colors are valid
        colors?.let { colorArray ->
            for (color in colorArray) {
                if (!ColorUtils.isValidColor(color)) {
                    Log.e("gradientDrawable", "Invalid color value in array.")
                    // Leaving the let here skips both orientation and colors, but cornerRadius and
                    // the solid colours below are still applied.
                    return@let // Skip the gradient colors if an invalid color is found
                }
            }
            gradientDrawable.orientation = orientation
            gradientDrawable.colors = colorArray
        }
        gradientDrawable.cornerRadius = cornerRadius
        // Set color if colorRes is provided
        colorRes?.let {
            gradientDrawable.setColor(context.getColor(it))
        }
        // Set color list if colorStateRes is provided
        colorStateRes?.let {
            // This runs after colorRes, so when both are given the colour state list is the last
            // colour applied.
            gradientDrawable.setColor(context.getColorStateList(it))
        }
        // Apply the gradient drawable as the background
        background = gradientDrawable
    }.onFailure { it.printStackTrace() }
}

/**
 * The background draws only a rounded stroke; nothing fills the inside.
 */
fun View.createGradientBorder(borderWidth: Float, cornerRadius: Float, colors: IntArray) {
    // Set background to a GradientDrawable with custom draw logic
    background = object: GradientDrawable() {
        override fun draw(canvas: Canvas) {
            // A new Paint and LinearGradient are built on each draw, so the gradient tracks the
            // view's current size, running diagonally from top-left to bottom-right.
            val paint = Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                isAntiAlias = true
                shader = LinearGradient(
                    0f, 0f, // Start point
                    this@createGradientBorder.width.toFloat(), // End point X
                    this@createGradientBorder.height.toFloat(), // End point Y
                    colors, // Colors array
                    null, // Color stops
                    Shader.TileMode.CLAMP // Tile mode
                )
            }

            // Inset the rect by half the stroke width
            val borderRect = RectF(
                borderWidth / 2,
                borderWidth / 2,
                canvas.width - borderWidth / 2,
                canvas.height - borderWidth / 2
            )

            // Draw rounded rectangle
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint)
        }
    }
}

fun countDown(activity: FragmentActivity, count: Int, period: Long = 1000, action: (() -> Unit)?) = with(activity) {
    // Nothing is scheduled for an activity that is already destroyed. Because the countdown runs
    // in lifecycleScope, it is cancelled together with the activity's lifecycle. count + 1 is what
    // is handed to CountDownCoroutines.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        // An end that arrives while the activity is not RESUMED is dropped, not queued.
        CountDownCoroutines.get().countDown(count + 1, lifecycleScope,
            onFinish = {
                // Only run the action while the activity is resumed
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    action?.invoke()
                }
            },
            period = period,
        )
    }
}

/**
 * Returns the first AppCompatActivity in the wrapper chain. The loop stops at the first context
 * that is not a ContextWrapper, so a chain with no such activity, such as the application's,
 * returns null.
 */
fun Context.findAppCompatActivity(): AppCompatActivity? {
    // Walk up the context wrappers to find the nearest AppCompatActivity
    var context = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

/**
 * This is a setter despite its name: true gives INVISIBLE and false gives VISIBLE.
 */
fun View.isInvisible(invisible: Boolean) {
    visibility = (if (invisible) View.INVISIBLE else View.VISIBLE)
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

// Set the layout size, creating layout params if there are none
fun View.width(width: Int): View {
    // The default params are used only when the view has none yet. Assigning layoutParams back
    // requests a new layout, so the size animators above cause a relayout on every frame.
    val parms = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    parms.width = width
    layoutParams = parms
    return this
}

fun View.height(height: Int): View {
    val parms = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    parms.height = height
    layoutParams = parms
    return this
}

fun View.widthAndHeight(width: Int, height: Int): View {
    val parms = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    parms.width = width
    parms.height = height
    layoutParams = parms
    return this
}

// Ignore repeated clicks on the same view within ViewClickDelay.SPACE_TIME
fun View.clickDelay(clickAction: () -> Unit) {
    setOnClickListener {
        // The lambda's this is the receiver view. Only the last clicked view's hash is stored, so
        // clicks that alternate between views A, B and A all run, however fast they are.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            // A repeated click on the same view runs only if more than ViewClickDelay.SPACE_TIME
            // ms have passed since the last accepted click.
            if(System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}

fun RecyclerView.scrollItemIfNeed(view: View) {
    val rect = Rect()
    view.getLocalVisibleRect(rect)
    val srcWidth = view.context.resources.displayMetrics.widthPixels
    Log.d("viewLocation", "${view.left}--${view.right}--${view.width}")
    // view.right is compared with the screen width in pixels. For example, right 1200 on a 1080 px
    // screen scrolls forward 120 px plus the RecyclerView's own end margin.
    if (view.right > srcWidth) {
        val distance = view.right - srcWidth
        val eMargin = if (layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        else 0
        smoothScrollBy(distance + eMargin, 0)
    }

    if (view.left < 0) {
        // Here distance is negative, so the list scrolls back. Adding the start margin shortens
        // the scroll: left -40 with a 16 px margin scrolls back 24 px.
        val distance = view.left
        val sMargin = if (layoutParams is ViewGroup.MarginLayoutParams) (layoutParams as ViewGroup.MarginLayoutParams).marginStart
        else 0
        smoothScrollBy(distance + sMargin, 0)
    }
}

// Smoothly scroll the item at position to the center
fun RecyclerView.item2Center(position: Int) {
    val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(context)
    // The list must use a LinearLayoutManager, because the cast below throws for any other or a
    // missing layout manager.
    smoothScroller.targetPosition = position
    (layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
}

// Give the TextView a gradient text color from left to right
fun TextView.gradientColorL2R(gradientColors : IntArray, text: String) {
    // Bounds come from measuring text with the current paint. For example, 200 by 30 px gives a
    // gradient vector of (200, 30), and REPEAT tiles the colours past it on longer lines.
    val bounds = Rect()
    //get the width and height of the text
    paint.getTextBounds(text, 0, text.length, bounds)

    val shader = LinearGradient(
        0f, //gradient start x position
        0f, //gradient start y position
        bounds.width().toFloat(), //gradient end x position
        bounds.height().toFloat(), //gradient end y position
        gradientColors,
        null,
        Shader.TileMode.REPEAT
    )

    // The shader is set on the TextView's own paint, so it colours all text the view draws until
    // it is replaced.
    paint.setShader(shader)
    setText(text)
    invalidate()
}

// Give the TextView a gradient text color from top to bottom
fun TextView.gradientColorT2B(gradientColors : IntArray, text: String) {
    val bounds = Rect()
    //get the width and height of the text
    paint.getTextBounds(text, 0, text.length, bounds)

    // The gradient is vertical, from y 0 to the text height. CLAMP holds the end colours beyond
    // that range.
    val shader = LinearGradient(
        0f, //gradient start x position
        0f, //gradient start y position
        0f, //gradient end x position
        bounds.height().toFloat(), //gradient end y position
        gradientColors,
        null,
        Shader.TileMode.CLAMP
    )

    paint.setShader(shader)
    setText(text)
    invalidate()
}

/**
 * Builds the same vertical CLAMP shader as gradientColorT2B. The only difference is that it skips
 * the explicit invalidate call.
 */
fun TextView.gradientColorTop2Bottom(gradientColors: IntArray, text: String) {
    val bounds = Rect()
    //get the width and height of the text
    paint.getTextBounds(text, 0, text.length, bounds)

    val shader = LinearGradient(
        0f, //gradient start x position
        0f, //gradient start y position
        0f, //gradient end x position
        bounds.height().toFloat(), //gradient end y position
        gradientColors,
        null,
        Shader.TileMode.CLAMP
    )

    // Apply the shader to the paint
    paint.shader = shader
    // Refresh the text
    setText(text)
}

/**
 * Colours are resource ids resolved through context. Only non-null arguments are applied, and the
 * stroke only when both its width in pixels and its colour are given.
 */
fun View.gradientBackGround(orientation: GradientDrawable.Orientation? = null, colors: IntArray? = null, cornerRadius: Float? = null, cornerRadii: FloatArray? = null, @ColorRes colorRes: Int? = null, strokeWidth: Int? = null, @ColorRes strokeColorRes: Int? = null) {
    val arc = GradientDrawable()
    arc.shape = GradientDrawable.RECTANGLE
    orientation?.let {
        arc.orientation = it
    }
    colorRes?.let {
        arc.setColor(context.getColor(it))
    }
    colors?.let {
        arc.colors = colors
    }
    cornerRadius?.let {
        arc.cornerRadius = it
    }
    cornerRadii?.let {
        // cornerRadii is set after cornerRadius, so when both are passed the per-corner values are
        // the ones drawn.
        arc.cornerRadii = it
    }
    if (strokeColorRes != null && strokeWidth != null) {
        // Add a stroke with specific width and color
        arc.setStroke(strokeWidth, context.getColor(strokeColorRes))
    }
    background = arc
}

/**
 * Works like the resource overload, but colours are strings that must be in a form
 * Color.parseColor accepts, such as #RRGGBB. Any other string throws, and nothing here catches it.
 */
fun View.gradientBackGround(orientation: GradientDrawable.Orientation? = null, colors: IntArray? = null, cornerRadius: Float? = null, cornerRadii: FloatArray? = null, color: String? = null, strokeWidth: Int? = null, strokeColor: String? = null) {
    val arc = GradientDrawable()
    arc.shape = GradientDrawable.RECTANGLE
    orientation?.let {
        arc.orientation = it
    }
    color?.let {
        arc.setColor(Color.parseColor(it))
    }
    colors?.let {
        arc.colors = colors
    }
    cornerRadius?.let {
        arc.cornerRadius = cornerRadius
    }
    cornerRadii?.let {
        arc.cornerRadii = cornerRadii
    }
    if (strokeColor != null && strokeWidth != null) {
        arc.setStroke(strokeWidth, Color.parseColor(strokeColor))
    }
    background = arc
}

fun View.expandViewTouchDelegate(expandTouchWidth: Int) {
    // The parent must be a View. The block is posted so that the hit rect, in parent coordinates,
    // is read after layout.
    val parentView = parent as View
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        Log.d("expandViewTouchDelegate","rect:$rect")
        rect.top -= expandTouchWidth
        rect.bottom += expandTouchWidth
        rect.left -= expandTouchWidth
        // Each side grows by expandTouchWidth. For example, a 40 by 40 hit rect with 20 becomes 80
        // by 80.
        rect.right += expandTouchWidth
        // A parent holds only one TouchDelegate, so calling this for a second child of the same
        // parent replaces the first.
        parentView.touchDelegate = TouchDelegate(rect,this)
    }
}

@SuppressLint("ObsoleteSdkInt")
//Provide a unique id for view
fun View.getViewId(): Int {
    val id = this.id
    // A generated id is only returned, not set on the view, so each call on a view without an id
    // yields a new value.
    return if (id == View.NO_ID) View.generateViewId() else id
}

fun View.runOnMainThread(action: () -> Unit) {
    // On the main thread the action runs inline and synchronously. From any other thread it is
    // posted and runs later, after this function has returned.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        Handler(Looper.getMainLooper()).post(action)
    }
}
