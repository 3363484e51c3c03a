package com.peldebex.bebocam.module_common.helper

import android.content.Context
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.CameraFramesBean

/**
 * Holds no state, so every call to getCameraFramesData builds its catalogue from scratch and any
 * instance serves equally well.
 */
class MergerBitmapHelper {

    /**
     * Returns the whole frame catalogue as one flat list in a fixed order. Each category starts
     * with a header entry (monthlyType = 2, width = -1, rimResId = 0, pageDesc set) followed by
     * its frames. A category ends where the next header begins, so a new frame must go after its
     * own header and before the next one. Every call allocates a fresh ArrayList of about a
     * hundred beans and repeats all the string lookups, so a caller that needs the list often
     * should keep the result.
     */
    fun getCameraFramesData(): List<CameraFramesBean> {
        // Entries are only appended, never sorted. Insertion order is the only order the list has,
        // so moving a block of add calls moves those frames within the list.
        val monthlyList = ArrayList<CameraFramesBean>()
        // Every label below is resolved through this context at call time, so framesType and
        // pageDesc come out in the locale active during the call. A list kept across a language
        // change keeps the old text.
        val context: Context = BeboBaseApplication.context
        // This is the header of the basic category. The width of -1 and the rimResId of 0 are
        // shared by every header in this list. The drawable is the page description image, not a
        // border.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_base_frame_page_desc, framesType = context.getString(R.string.common_frames_basic),
                    width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_base_frame_desc))
        )
        // This is the basic category's monthlyType = 1 entry. It is the only entry with width 0,
        // and its rimResId of 0 means it has no border drawable.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_frame_original, framesType = context.getString(R.string.common_frames_basic),
                    width = 0, rimResId = 0, monthlyType = 1)
        )
        // Only the basic_1 and basic_2 frames, the rainbow frames and holiday_8 set isHorizontal =
        // true. Every other entry keeps the bean's default.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_1, R.drawable.common_frames_basic_1, framesType = context.getString(R.string.common_frames_basic), isHorizontal = true, width = 1, rimResId = R.drawable.border_base_bebowhite, monthlyEdgeIcon = R.drawable.common_frames_basic_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_2, R.drawable.common_frames_basic_2, framesType = context.getString(R.string.common_frames_basic), isHorizontal = true, width = 2, rimResId = R.drawable.border_base_beboblack, monthlyEdgeIcon = R.drawable.common_frames_basic_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_4, R.drawable.common_frames_basic_4, framesType = context.getString(R.string.common_frames_basic), width = 4, rimResId = R.drawable.border_base_white, monthlyEdgeIcon = R.drawable.common_frames_basic_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_5, R.drawable.common_frames_basic_5, framesType = context.getString(R.string.common_frames_basic), width = 5, rimResId = R.drawable.border_base_black, monthlyEdgeIcon = R.drawable.common_frames_basic_5_banner)
        )
        // This header opens the tear category. It reuses the name resource of the basic entries
        // above, so the first argument cannot tell a header from a frame. Use monthlyType = 2 for
        // that.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_peel_apart_frame_page_desc, framesType = context.getString(R.string.common_frames_tear), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_tear_frame_desc))
        )
        // Unlike the basic one, the tear category's monthlyType = 1 entry has a real width (95)
        // and a border drawable, so monthlyType = 1 does not imply rimResId = 0.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_peel_apart_original, framesType = context.getString(R.string.common_frames_tear), width = 95, rimResId = R.drawable.common_border_tear_frameless_small, monthlyType = 1)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_2, R.drawable.common_border_tear_1_flag, framesType = context.getString(R.string.common_frames_tear), width = 96, rimResId = R.drawable.common_border_tear_1_small, monthlyEdgeIcon = R.drawable.common_frames_tear_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_3, R.drawable.common_border_tear_2_flag, framesType = context.getString(R.string.common_frames_tear), width = 97, rimResId = R.drawable.common_border_tear_2_small, monthlyEdgeIcon = R.drawable.common_frames_tear_2_banner)
        )
        // The width values do not follow list position. Here 157 sits between 97 and 99, and in
        // the blocks below widths jump around within a category (90, 91, 92 after 94; 79 after
        // 81). Do not derive a width from an index or the other way round. Among non-header
        // entries, each width value appears only once in this list.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_5, R.drawable.common_border_peelapart_bookofanswers_flag, framesType = context.getString(R.string.common_frames_tear), width = 157, rimResId = R.drawable.common_border_peelapart_bookofanswers, monthlyEdgeIcon = R.drawable.common_frames_peelapart_bookofanswers_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_4, R.drawable.common_border_tear_3_flag, framesType = context.getString(R.string.common_frames_tear), width = 99, rimResId = R.drawable.common_border_tear_3_small, monthlyEdgeIcon = R.drawable.common_frames_tear_3_banner)
        )
        // This is the gradient header. Its name resource is the same one used by the first
        // gradient frame after it.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_1, R.drawable.common_gradient_frame_page_desc, framesType = context.getString(R.string.common_frames_gradient), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_gradient_frame_desc))
        )
        // The dayTypeText values are plain literals, not string resources, so they are not
        // translated. They are also not unique across the list: "rosered" occurs here and in the
        // rainbow category, and "yellow" occurs in the gradient, rainbow and sparkle categories.
        // So dayTypeText alone does not pick out one entry.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_1, R.drawable.common_frames_gradient_1, framesType = context.getString(R.string.common_frames_gradient), width = 18, rimResId = R.drawable.border_gradient_1, dayTypeText = "rosered", monthlyEdgeIcon = R.drawable.common_frames_gradient_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_2, R.drawable.common_frames_gradient_2, framesType = context.getString(R.string.common_frames_gradient), width = 19, rimResId = R.drawable.border_gradient_2, dayTypeText = "rosepink", monthlyEdgeIcon = R.drawable.common_frames_gradient_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_3, R.drawable.common_frames_gradient_3, framesType = context.getString(R.string.common_frames_gradient), width = 20, rimResId = R.drawable.border_gradient_3, dayTypeText = "pinkpurple", monthlyEdgeIcon = R.drawable.common_frames_gradient_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_4, R.drawable.common_frames_gradient_4, framesType = context.getString(R.string.common_frames_gradient), width = 21, rimResId = R.drawable.border_gradient_4, dayTypeText = "bluepurple", monthlyEdgeIcon = R.drawable.common_frames_gradient_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_5, R.drawable.common_frames_gradient_5, framesType = context.getString(R.string.common_frames_gradient), width = 22, rimResId = R.drawable.border_gradient_5, dayTypeText = "blue", monthlyEdgeIcon = R.drawable.common_frames_gradient_5_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_6, R.drawable.common_frames_gradient_6, framesType = context.getString(R.string.common_frames_gradient), width = 23, rimResId = R.drawable.border_gradient_6, dayTypeText = "bluegreen", monthlyEdgeIcon = R.drawable.common_frames_gradient_6_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_7, R.drawable.common_frames_gradient_7, framesType = context.getString(R.string.common_frames_gradient), width = 24, rimResId = R.drawable.border_gradient_7, dayTypeText = "yellowgreen", monthlyEdgeIcon = R.drawable.common_frames_gradient_7_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_8, R.drawable.common_frames_gradient_8, framesType = context.getString(R.string.common_frames_gradient), width = 25, rimResId = R.drawable.border_gradient_8, dayTypeText = "yellow", monthlyEdgeIcon = R.drawable.common_frames_gradient_8_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_9, R.drawable.common_frames_gradient_9, framesType = context.getString(R.string.common_frames_gradient), width = 26, rimResId = R.drawable.border_gradient_9, dayTypeText = "orangeyellow", monthlyEdgeIcon = R.drawable.common_frames_gradient_9_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_10, R.drawable.common_frames_gradient_10, framesType = context.getString(R.string.common_frames_gradient), width = 27, rimResId = R.drawable.border_gradient_10, dayTypeText = "orangered", monthlyEdgeIcon = R.drawable.common_frames_gradient_10_banner)
        )
        // The mermaid frames are grouped with gradient because their framesType is the gradient
        // label. Category membership follows framesType, not resource names.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_4, R.drawable.common_border_mermaid_4_flag, framesType = context.getString(R.string.common_frames_gradient), width = 94, rimResId = R.drawable.common_border_mermaid_4, monthlyEdgeIcon = R.drawable.common_frames_mermaid_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_1, R.drawable.common_border_mermaid_1_flag, framesType = context.getString(R.string.common_frames_gradient), width = 90, rimResId = R.drawable.common_border_mermaid_1, monthlyEdgeIcon = R.drawable.common_frames_mermaid_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_2, R.drawable.common_border_mermaid_2_flag, framesType = context.getString(R.string.common_frames_gradient), width = 91, rimResId = R.drawable.common_border_mermaid_2, monthlyEdgeIcon = R.drawable.common_frames_mermaid_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_3, R.drawable.common_border_mermaid_3_flag, framesType = context.getString(R.string.common_frames_gradient), width = 92, rimResId = R.drawable.common_border_mermaid_3, monthlyEdgeIcon = R.drawable.common_frames_mermaid_3_banner)
        )
        // This is the art header. Like every header, it carries a pageDesc string, which none of
        // the frame entries set.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art, R.drawable.common_material_frame_page_desc, framesType = context.getString(R.string.common_frames_art), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_art_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_1, R.drawable.common_border_art_flag_1, framesType = context.getString(R.string.common_frames_art), width = 120, rimResId = R.drawable.common_border_art_1, monthlyEdgeIcon = R.drawable.common_frames_art_banner_1)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_2, R.drawable.common_border_art_flag_2, framesType = context.getString(R.string.common_frames_art), width = 121, rimResId = R.drawable.common_border_art_2, monthlyEdgeIcon = R.drawable.common_frames_art_banner_2)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_3, R.drawable.common_border_art_flag_3, framesType = context.getString(R.string.common_frames_art), width = 122, rimResId = R.drawable.common_border_art_3, monthlyEdgeIcon = R.drawable.common_frames_art_banner_3)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_4, R.drawable.common_border_art_flag_4, framesType = context.getString(R.string.common_frames_art), width = 123, rimResId = R.drawable.common_border_art_4, monthlyEdgeIcon = R.drawable.common_frames_art_banner_4)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_5, R.drawable.common_border_art_flag_5, framesType = context.getString(R.string.common_frames_art), width = 124, rimResId = R.drawable.common_border_art_5, monthlyEdgeIcon = R.drawable.common_frames_art_banner_5)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_6, R.drawable.common_border_art_flag_6, framesType = context.getString(R.string.common_frames_art), width = 125, rimResId = R.drawable.common_border_art_6, monthlyEdgeIcon = R.drawable.common_frames_art_banner_6)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_7, R.drawable.common_border_art_flag_7, framesType = context.getString(R.string.common_frames_art), width = 126, rimResId = R.drawable.common_border_art_7, monthlyEdgeIcon = R.drawable.common_frames_art_banner_7)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_8, R.drawable.common_border_art_flag_8, framesType = context.getString(R.string.common_frames_art), width = 127, rimResId = R.drawable.common_border_art_8, monthlyEdgeIcon = R.drawable.common_frames_art_banner_8)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_9, R.drawable.common_border_art_flag_9, framesType = context.getString(R.string.common_frames_art), width = 128, rimResId = R.drawable.common_border_art_9, monthlyEdgeIcon = R.drawable.common_frames_art_banner_9)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_10, R.drawable.common_border_art_flag_10, framesType = context.getString(R.string.common_frames_art), width = 129, rimResId = R.drawable.common_border_art_10, monthlyEdgeIcon = R.drawable.common_frames_art_banner_10)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_11, R.drawable.common_border_art_flag_11, framesType = context.getString(R.string.common_frames_art), width = 130, rimResId = R.drawable.common_border_art_11, monthlyEdgeIcon = R.drawable.common_frames_art_banner_11)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_12, R.drawable.common_border_art_flag_12, framesType = context.getString(R.string.common_frames_art), width = 131, rimResId = R.drawable.common_border_art_12, monthlyEdgeIcon = R.drawable.common_frames_art_banner_12)
        )
        // This is the rainbow header. The twelve rainbow frames after it use consecutive widths 6
        // to 17 in list order.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_1, R.drawable.common_rainbow_frame_page_desc, framesType = context.getString(R.string.common_frames_rainbow), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_rainbow_frame_desc))
        )
        // Rainbow entries pass dayTypeText after monthlyEdgeIcon. Named arguments make the order
        // irrelevant to the call.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_1, R.drawable.common_frames_rainbow_1, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 6, rimResId = R.drawable.border_rainbow_red, monthlyEdgeIcon = R.drawable.common_frames_rainbow_1_banner, dayTypeText = "red")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_2, R.drawable.common_frames_rainbow_2, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 7, rimResId = R.drawable.border_rainbow_rosered, monthlyEdgeIcon = R.drawable.common_frames_rainbow_2_banner, dayTypeText = "rosered")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_3, R.drawable.common_frames_rainbow_3, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 8, rimResId = R.drawable.border_rainbow_pink, monthlyEdgeIcon = R.drawable.common_frames_rainbow_3_banner, dayTypeText = "pinkred")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_4, R.drawable.common_frames_rainbow_4, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 9, rimResId = R.drawable.border_rainbow_purple, monthlyEdgeIcon = R.drawable.common_frames_rainbow_4_banner, dayTypeText = "purple")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_5, R.drawable.common_frames_rainbow_5, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 10, rimResId = R.drawable.border_rainbow_blue, monthlyEdgeIcon = R.drawable.common_frames_rainbow_5_banner, dayTypeText = "deepblue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_6, R.drawable.common_frames_rainbow_6, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 11, rimResId = R.drawable.border_rainbow_cyanblue, monthlyEdgeIcon = R.drawable.common_frames_rainbow_6_banner, dayTypeText = "lightblue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_7, R.drawable.common_frames_rainbow_7, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 12, rimResId = R.drawable.border_rainbow_darkgreen, monthlyEdgeIcon = R.drawable.common_frames_rainbow_7_banner, dayTypeText = "deepgreen")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_8, R.drawable.common_frames_rainbow_8, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 13, rimResId = R.drawable.border_rainbow_green, monthlyEdgeIcon = R.drawable.common_frames_rainbow_8_banner, dayTypeText = "lightgreen")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_9, R.drawable.common_frames_rainbow_9, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 14, rimResId = R.drawable.border_rainbow_blue_yellow, monthlyEdgeIcon = R.drawable.common_frames_rainbow_9_banner, dayTypeText = "lemonyyellow")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_10, R.drawable.common_frames_rainbow_10, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 15, rimResId = R.drawable.border_rainbow_yellow, monthlyEdgeIcon = R.drawable.common_frames_rainbow_10_banner, dayTypeText = "yellow")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_11, R.drawable.common_frames_rainbow_11, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 16, rimResId = R.drawable.border_rainbow_orange, monthlyEdgeIcon = R.drawable.common_frames_rainbow_11_banner, dayTypeText = "orange")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_12, R.drawable.common_frames_rainbow_12, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 17, rimResId = R.drawable.border_rainbow_orangered, monthlyEdgeIcon = R.drawable.common_frames_rainbow_12_banner, dayTypeText = "orangered")
        )
        // This is the sparkle header. Diamond and stardust frames below both belong to it through
        // framesType.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_sparkle, R.drawable.common_diamond_frame_page_desc, framesType = context.getString(R.string.common_frames_sparkle), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_sparkle_desc))
        )
        // Widths 150 to 153 come before 142 to 149 in this block. The list order here does not
        // follow width order.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_9, R.drawable.common_border_diamond_blingleopard_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 150, rimResId = R.drawable.common_border_diamond_blingleopard, monthlyEdgeIcon = R.drawable.common_frames_diamond_blingleopard_banner, dayTypeText = "blingleopard")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_10, R.drawable.common_border_diamond_leopard_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 151, rimResId = R.drawable.common_border_diamond_leopard, monthlyEdgeIcon = R.drawable.common_frames_diamond_leopard_banner, dayTypeText = "leopard")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_11, R.drawable.common_border_diamond_starflash_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 152, rimResId = R.drawable.common_border_diamond_starflash, monthlyEdgeIcon = R.drawable.common_frames_diamond_starflash_banner, dayTypeText = "starflash")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_12, R.drawable.common_border_diamond_mosaic_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 153, rimResId = R.drawable.common_border_diamond_mosaic, monthlyEdgeIcon = R.drawable.common_frames_diamond_mosaic_banner, dayTypeText = "mosaic")
        )
        // Diamond entries use underscored dayTypeText such as "rose_pink" and "light_blue", while
        // the gradient entries write "rosepink" as one word. Any comparison with these literals
        // has to match them exactly as written.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_1, R.drawable.common_border_diamond_flag_white, framesType = context.getString(R.string.common_frames_sparkle), width = 142, rimResId = R.drawable.common_border_diamond_white, monthlyEdgeIcon = R.drawable.common_frames_diamond_white_banner, dayTypeText = "white")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_2, R.drawable.common_border_diamond_flag_pink, framesType = context.getString(R.string.common_frames_sparkle), width = 143, rimResId = R.drawable.common_border_diamond_pink, monthlyEdgeIcon = R.drawable.common_frames_diamond_pink_banner, dayTypeText = "pink")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_3, R.drawable.common_border_diamond_flag_rose_pink, framesType = context.getString(R.string.common_frames_sparkle), width = 144, rimResId = R.drawable.common_border_diamond_rose_pink, monthlyEdgeIcon = R.drawable.common_frames_diamond_rose_pink_banner, dayTypeText = "rose_pink")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_4, R.drawable.common_border_diamond_flag_purple, framesType = context.getString(R.string.common_frames_sparkle), width = 145, rimResId = R.drawable.common_border_diamond_purple, monthlyEdgeIcon = R.drawable.common_frames_diamond_purple_banner, dayTypeText = "purple")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_5, R.drawable.common_border_diamond_flag_blue, framesType = context.getString(R.string.common_frames_sparkle), width = 146, rimResId = R.drawable.common_border_diamond_blue, monthlyEdgeIcon = R.drawable.common_frames_diamond_blue_banner, dayTypeText = "blue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_6, R.drawable.common_border_diamond_flag_light_blue, framesType = context.getString(R.string.common_frames_sparkle), width = 147, rimResId = R.drawable.common_border_diamond_light_blue, monthlyEdgeIcon = R.drawable.common_frames_diamond_light_blue_banner, dayTypeText = "light_blue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_7, R.drawable.common_border_diamond_flag_green, framesType = context.getString(R.string.common_frames_sparkle), width = 148, rimResId = R.drawable.common_border_diamond_green, monthlyEdgeIcon = R.drawable.common_frames_diamond_green_banner, dayTypeText = "green")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_8, R.drawable.common_border_diamond_flag_yellow, framesType = context.getString(R.string.common_frames_sparkle), width = 149, rimResId = R.drawable.common_border_diamond_yellow, monthlyEdgeIcon = R.drawable.common_frames_diamond_yellow_banner, dayTypeText = "yellow")
        )
        // The stardust frames have no dayTypeText, so it stays at the bean's default. Widths run
        // 80, 81, 79, 100 in list order.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_2, R.drawable.border_stardust_2_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 80, rimResId = R.drawable.common_border_stardust_2, monthlyEdgeIcon = R.drawable.common_frames_stardust_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_3, R.drawable.border_stardust_3_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 81, rimResId = R.drawable.common_border_stardust_3, monthlyEdgeIcon = R.drawable.common_frames_stardust_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_1, R.drawable.border_stardust_1_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 79, rimResId = R.drawable.common_border_stardust_1, monthlyEdgeIcon = R.drawable.common_frames_stardust_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_4, R.drawable.border_stardust_4_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 100, rimResId = R.drawable.common_border_stardust_4, monthlyEdgeIcon = R.drawable.common_frames_stardust_4_banner)
        )
        // This is the material header. The frames under it include the lace and floral set (158 to
        // 162), the numbered material set and the single ink, pencil and antique white frames.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material, R.drawable.common_art_frame_page_desc, framesType = context.getString(R.string.common_frames_material), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_material_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_9, R.drawable.common_border_material_lace_flag, framesType = context.getString(R.string.common_frames_material), width = 158, rimResId = R.drawable.common_border_material_lace, monthlyEdgeIcon = R.drawable.common_frames_material_lace_banner, dayTypeText = "lace")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_10, R.drawable.common_border_material_greenery_flag, framesType = context.getString(R.string.common_frames_material), width = 159, rimResId = R.drawable.common_border_material_greenery, monthlyEdgeIcon = R.drawable.common_frames_material_greenery_banner, dayTypeText = "greenery")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_11, R.drawable.common_border_material_bluedye_flag, framesType = context.getString(R.string.common_frames_material), width = 160, rimResId = R.drawable.common_border_material_bluedye, monthlyEdgeIcon = R.drawable.common_frames_material_bluedye_banner, dayTypeText = "bluedye")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_12, R.drawable.common_border_material_pinkfloral_flag, framesType = context.getString(R.string.common_frames_material), width = 161, rimResId = R.drawable.common_border_material_pinkfloral, monthlyEdgeIcon = R.drawable.common_frames_material_pinkfloral_banner, dayTypeText = "pinkfloral")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_13, R.drawable.common_border_material_yellowfloral_flag, framesType = context.getString(R.string.common_frames_material), width = 162, rimResId = R.drawable.common_border_material_yellowfloral, monthlyEdgeIcon = R.drawable.common_frames_material_yellowfloral_banner, dayTypeText = "yellowfloral")
        )
        // From here the numbered material frames are listed as 103, 108 to 111, 114, 112, 113.
        // List order and width order differ again.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_1, R.drawable.common_border_material_flag_8, framesType = context.getString(R.string.common_frames_material), width = 103, rimResId = R.drawable.common_border_material_8, monthlyEdgeIcon = R.drawable.common_frames_material_8_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_8, R.drawable.common_border_material_flag_1, framesType = context.getString(R.string.common_frames_material), width = 108, rimResId = R.drawable.common_border_material_1, monthlyEdgeIcon = R.drawable.common_frames_material_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_2, R.drawable.common_border_material_flag_2, framesType = context.getString(R.string.common_frames_material), width = 109, rimResId = R.drawable.common_border_material_2, monthlyEdgeIcon = R.drawable.common_frames_material_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_3, R.drawable.common_border_material_flag_3, framesType = context.getString(R.string.common_frames_material), width = 110, rimResId = R.drawable.common_border_material_3, monthlyEdgeIcon = R.drawable.common_frames_material_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_4, R.drawable.common_border_material_flag_4, framesType = context.getString(R.string.common_frames_material), width = 111, rimResId = R.drawable.common_border_material_4, monthlyEdgeIcon = R.drawable.common_frames_material_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_7, R.drawable.common_border_material_flag_7, framesType = context.getString(R.string.common_frames_material), width = 114, rimResId = R.drawable.common_border_material_7, monthlyEdgeIcon = R.drawable.common_frames_material_7_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_5, R.drawable.common_border_material_flag_5, framesType = context.getString(R.string.common_frames_material), width = 112, rimResId = R.drawable.common_border_material_5, monthlyEdgeIcon = R.drawable.common_frames_material_5_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_6, R.drawable.common_border_material_flag_6, framesType = context.getString(R.string.common_frames_material), width = 113, rimResId = R.drawable.common_border_material_6, monthlyEdgeIcon = R.drawable.common_frames_material_6_banner)
        )
        // The single frames are grouped under the material label through framesType, not in a
        // category of their own.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_single_item_1, R.drawable.common_single_ink, framesType = context.getString(R.string.common_frames_material), width = 116, rimResId = R.drawable.border_single_ink, monthlyEdgeIcon = R.drawable.common_frames_single_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_single_item_2, R.drawable.common_single_pencil, framesType = context.getString(R.string.common_frames_material), width = 117, rimResId = R.drawable.border_single_pencil, monthlyEdgeIcon = R.drawable.common_frames_single_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_single_item_3, R.drawable.common_single_antique_white, framesType = context.getString(R.string.common_frames_material), width = 118, rimResId = R.drawable.border_single_antique_white, monthlyEdgeIcon = R.drawable.common_frames_single_3_banner)
        )
        // This is the cute header. The category gathers the dot and plaid, teddy, doll and loving
        // heart frames under one framesType.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute, R.drawable.common_teddy_frame_page_desc, framesType = context.getString(R.string.common_frames_cute), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_cute_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute_1, R.drawable.common_border_cute_dot_flag, framesType = context.getString(R.string.common_frames_cute), width = 154, rimResId = R.drawable.common_border_cute_dot, monthlyEdgeIcon = R.drawable.common_frames_cute_dot_banner, dayTypeText = "dot")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute_2, R.drawable.common_border_cute_dotred_flag, framesType = context.getString(R.string.common_frames_cute), width = 155, rimResId = R.drawable.common_border_cute_dotred, monthlyEdgeIcon = R.drawable.common_frames_cute_dotred_banner, dayTypeText = "dotred")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute_3, R.drawable.common_border_cute_plaid_flag, framesType = context.getString(R.string.common_frames_cute), width = 156, rimResId = R.drawable.common_border_cute_plaid, monthlyEdgeIcon = R.drawable.common_frames_cute_plaid_banner, dayTypeText = "plaid")
        )
        // The teddy frames are listed as 84, 82, 83, and the doll frames below as 59, 63, 62, 60,
        // 101, 64, 61. Their widths are not contiguous in list order.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_teddy_3, R.drawable.border_teddy_3_flag, framesType = context.getString(R.string.common_frames_cute), width = 84, rimResId = R.drawable.common_border_teddy_3, monthlyEdgeIcon = R.drawable.common_frames_teddy_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_teddy_1, R.drawable.border_teddy_1_flag, framesType = context.getString(R.string.common_frames_cute), width = 82, rimResId = R.drawable.common_border_teddy_1, monthlyEdgeIcon = R.drawable.common_frames_teddy_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_teddy_2, R.drawable.border_teddy_2_flag, framesType = context.getString(R.string.common_frames_cute), width = 83, rimResId = R.drawable.common_border_teddy_2, monthlyEdgeIcon = R.drawable.common_frames_teddy_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_1, R.drawable.common_border_doll_flag_1, framesType = context.getString(R.string.common_frames_cute), width = 59, rimResId = R.drawable.common_border_doll_1, monthlyEdgeIcon = R.drawable.common_frames_doll_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_5, R.drawable.common_border_doll_flag_5, framesType = context.getString(R.string.common_frames_cute), width = 63, rimResId = R.drawable.common_border_doll_5, monthlyEdgeIcon = R.drawable.common_frames_doll_5_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_4, R.drawable.common_border_doll_flag_4, framesType = context.getString(R.string.common_frames_cute), width = 62, rimResId = R.drawable.common_border_doll_4, monthlyEdgeIcon = R.drawable.common_frames_doll_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_2, R.drawable.common_border_doll_flag_2, framesType = context.getString(R.string.common_frames_cute), width = 60, rimResId = R.drawable.common_border_doll_2, monthlyEdgeIcon = R.drawable.common_frames_doll_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_7, R.drawable.common_border_doll_flag_3, framesType = context.getString(R.string.common_frames_cute), width = 101, rimResId = R.drawable.common_border_doll_7, monthlyEdgeIcon = R.drawable.common_frames_doll_7_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_6, R.drawable.common_border_doll_flag_6, framesType = context.getString(R.string.common_frames_cute), width = 64, rimResId = R.drawable.common_border_doll_6, monthlyEdgeIcon = R.drawable.common_frames_doll_6_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_3, R.drawable.common_border_doll_flag_7, framesType = context.getString(R.string.common_frames_cute), width = 61, rimResId = R.drawable.common_border_doll_3, monthlyEdgeIcon = R.drawable.common_frames_doll_3_banner)
        )
        // The loving heart frames take widths 104 to 106. Those values fall between the material
        // widths 103 and 108, so widths are not grouped by category either.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_loving_heart_1, R.drawable.border_loving_heart_flag_1, framesType = context.getString(R.string.common_frames_cute), width = 104, rimResId = R.drawable.common_border_loving_hear_1, monthlyEdgeIcon = R.drawable.common_frames_loving_heart_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_loving_heart_2, R.drawable.border_loving_heart_flag_2, framesType = context.getString(R.string.common_frames_cute), width = 105, rimResId = R.drawable.common_border_material_7, monthlyEdgeIcon = R.drawable.common_frames_loving_heart_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_loving_heart_3, R.drawable.border_loving_heart_flag_3, framesType = context.getString(R.string.common_frames_cute), width = 106, rimResId = R.drawable.common_border_material_7, monthlyEdgeIcon = R.drawable.common_frames_loving_heart_3_banner)
        )
        // This is the holiday header, the last category in the list. A frame added after the
        // holiday entry below falls under holiday in list order, whatever its framesType.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_holiday, R.drawable.common_holiday_frame_page_desc, framesType = context.getString(R.string.common_frames_holiday), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_holiday_desc))
        )
        // This is the only holiday frame. It is horizontal and has width 139.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_holiday_8, R.drawable.common_border_holiday_8_flag, framesType = context.getString(R.string.common_frames_holiday), isHorizontal = true, width = 139, rimResId = R.drawable.common_border_holiday_8_small, monthlyEdgeIcon = R.drawable.common_frames_holiday_8_banner)
        )
        // The returned list is the same mutable ArrayList built above, typed as a read-only List.
        // A caller that casts it back can change it, but the next call still builds a fresh list.
        return monthlyList
    }
}
