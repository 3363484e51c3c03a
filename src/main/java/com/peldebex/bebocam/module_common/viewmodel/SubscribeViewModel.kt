/*
 * Holds the content a subscription screen shows: localized feature cards, customer comments and
 * banner image pairs, all built from Android resources through a Context the caller passes in.
 * initData must run first, because it fills the private comment list and the public banner list,
 * and getCommentData then samples that comment list into commentStateFlow. Feature cards are not
 * stored; getFeatureDataList rebuilds and returns them on each call. The class also keeps a
 * billing ProductDetails slot, an injected CurrentUser and a banner start flag for other code to
 * read and set.
 */
package com.peldebex.bebocam.module_common.viewmodel

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.bean.bean.SubscribeBannerBean
import com.peldebex.bebocam.module_common.bean.bean.SubscribeCommentBean
import com.peldebex.bebocam.module_common.bean.bean.SubscribeFeatureBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SubscribeViewModel @Inject constructor(val mRepository: PayRepository) :
    BaseViewModel() {

    /**
     * Starts as null, and nothing in this class assigns it, so readers must handle the null case.
     */
    var productDetails: ProductDetails? = null

    /**
     * Starts as null, so a collector can tell that nothing has been published yet apart from an
     * empty comment list.
     */
    private val _commentStateFlow =
        MutableStateFlow<List<SubscribeCommentBean>?>(null)
    val commentStateFlow = _commentStateFlow.asStateFlow()

    /**
     * Injected into the field after construction, so reading it before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var currentUser: CurrentUser

    val bannerIndicatorList = mutableListOf<SingleItemBean>()

    /**
     * Filled only by initData and read only by getCommentData, so it stays empty until initData
     * has run.
     */
    private val commentList = mutableListOf<SubscribeCommentBean>()

    val bannerList = mutableListOf<SubscribeBannerBean>()

    // Publishes up to five comments in random order
    fun getCommentData() {
        val list = mutableListOf<SubscribeCommentBean>()
        // With the four comments initData adds, take(5) keeps all four and only their order
        // changes. If initData has not run, an empty list is published rather than null.
        commentList.shuffled().take(5).forEach {
            list.add(it)
        }
        _commentStateFlow.value = list
    }

    /**
     * Builds a new list of five cards on every call, in a fixed order. Each card takes a title
     * string, a content string, two drawables and the same colour passed twice. Only the first two
     * cards also pass a seventh, larger drawable.
     */
    fun getFeatureDataList(context: Context): List<SubscribeFeatureBean> {
        val list = mutableListOf<SubscribeFeatureBean>()
        list.add(
            SubscribeFeatureBean(
                context.getString(R.string.common_subscribe_feature_title_1),
                context.getString(R.string.common_subscribe_feature_content_1),
                R.drawable.common_subscribe_feature_icon_1,
                R.drawable.common_subsrcribe_feature_title_icon_1,
                R.color.common_color_FB499E,
                R.color.common_color_FB499E,
                R.drawable.common_subscribe_feature_big_icon_1
            )
        )

        list.add(
            SubscribeFeatureBean(
                context.getString(R.string.common_subscribe_feature_title_3),
                context.getString(R.string.common_subscribe_feature_content_3),
                R.drawable.common_subscribe_feature_icon_2,
                R.drawable.common_subsrcribe_feature_title_icon_2,
                R.color.common_color_F35858,
                R.color.common_color_F35858,
                R.drawable.common_subscribe_feature_big_icon_2
            )
        )

        // This card and the two after it leave out the seventh argument that the first two cards
        // pass.
        list.add(
            SubscribeFeatureBean(
                context.getString(R.string.common_subscribe_feature_title_4),
                context.getString(R.string.common_subscribe_feature_content_4),
                R.drawable.common_subscribe_feature_icon_4,
                R.drawable.common_subsrcribe_feature_title_icon_4,
                R.color.common_color_FBCC30,
                R.color.common_color_FBCC30,
            )
        )

        list.add(
            SubscribeFeatureBean(
                context.getString(R.string.common_subscribe_feature_title_6),
                context.getString(R.string.common_subscribe_feature_content_6),
                R.drawable.common_subscribe_feature_icon_5,
                R.drawable.common_subsrcribe_feature_title_icon_5,
                R.color.common_color_89E354,
                R.color.common_color_89E354,
            )
        )

        list.add(
            SubscribeFeatureBean(
                context.getString(R.string.common_subscribe_feature_title_7),
                context.getString(R.string.common_subscribe_feature_content_7),
                R.drawable.common_subscribe_feature_icon_6,
                R.drawable.common_subsrcribe_feature_title_icon_6,
                R.color.common_color_17ACE8,
                R.color.common_color_17ACE8,
            )
        )
        return list
    }

    /**
     * Appends four comments and five banners. Nothing here clears either list, so each later call
     * adds another copy of every entry. After two calls, commentList holds eight items, and a
     * shuffle can then pick the same comment twice.
     */
    fun initData(context: Context) {
        commentList.add(
            SubscribeCommentBean(
                context.getString(R.string.common_comments_title_1),
                context.getString(R.string.common_comments_name_1),
                context.getString(R.string.common_comments_content_1)
            )
        )
        commentList.add(
            SubscribeCommentBean(
                context.getString(R.string.common_comments_title_2),
                context.getString(R.string.common_comments_name_2),
                context.getString(R.string.common_comments_content_2)
            )
        )

        commentList.add(
            SubscribeCommentBean(
                context.getString(R.string.common_comments_title_3),
                context.getString(R.string.common_comments_name_3),
                context.getString(R.string.common_comments_congtent_3)
            )
        )

        commentList.add(
            SubscribeCommentBean(
                context.getString(R.string.common_comments_title_4),
                context.getString(R.string.common_comments_name_4),
                context.getString(R.string.common_comments_content_4)
            )
        )

        // The list order sets the banner order. Each pair holds a foreground drawable and its
        // matching background drawable.
        bannerList.add(
            SubscribeBannerBean(
                R.drawable.common_subscribe_banner_1,
                R.drawable.common_subscribe_banner_1_bg
            )
        )
        bannerList.add(
            SubscribeBannerBean(
                R.drawable.common_subscribe_banner_2,
                R.drawable.common_subscribe_banner_2_bg
            )
        )
        bannerList.add(
            SubscribeBannerBean(
                R.drawable.common_subscribe_banner_3,
                R.drawable.common_subscribe_banner_3_bg
            )
        )
        bannerList.add(
            SubscribeBannerBean(
                R.drawable.common_subscribe_banner_4,
                R.drawable.common_subscribe_banner_4_bg
            )
        )
        bannerList.add(
            SubscribeBannerBean(
                R.drawable.common_subscribe_banner_5,
                R.drawable.common_subscribe_banner_5_bg
            )
        )

    }

    /**
     * Starts false, and nothing in this class reads or changes it.
     */
    var bannerStartFlag = false

    companion object {
        const val FIRST_OPEN = "first_open"
    }
}
