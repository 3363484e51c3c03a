package com.peldebex.bebocam.module_common.helper

/**
 * The class has no fields and its constructor takes no arguments, so any instance gives the same
 * result as any other.
 */
class MergerBitmapHelper(
) {

    // Builds the list of border entries, each with its id and the border image names for its
    // circle, mini, square, wide and tear shapes.
    fun getBorderListData(): List<BorderBen> {
        // A new list and new maps are built on every call, so no entry or map is shared between
        // two calls. The size is 95 entries, which the list reaches by growing as add is called.
        val borderBens: ArrayList<BorderBen> = ArrayList()

        // Ids are not contiguous and the list is not sorted by id, so an entry's position says
        // nothing about its id. For example, id 4 sits at index 2 and id 157 at index 94 of the 95
        // entries. A lookup by id must search the ids rather than index the list.
        borderBens.add(
            BorderBen(
                1,
                mapOf(
                    "circle" to "border_base_bebowhite_circle",
                    "mini" to "border_base_bebowhite_mini",
                    "square" to "border_base_bebowhite_square",
                    "wide" to "border_base_bebowhite_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                2,
                mapOf(
                    "circle" to "border_base_beboblack_circle",
                    "mini" to "border_base_beboblack_mini",
                    "square" to "border_base_beboblack_square",
                    "wide" to "border_base_beboblack_wide"
                )
            )
        )

        // No entry in the list uses id 3, so an id-based lookup for 3 finds nothing.
        borderBens.add(
            BorderBen(
                4,
                mapOf(
                    "circle" to "border_base_white_circle_1",
                    "mini" to "border_base_white_mini_1",
                    "square" to "border_base_white_square_1",
                    "wide" to "border_base_white_wide_1"
                )
            )
        )

        // With more than one pair, mapOf keeps insertion order. Iterating a four-shape map
        // therefore yields circle, mini, square, wide in that order.
        borderBens.add(
            BorderBen(
                5,
                mapOf(
                    "circle" to "border_base_black_circle_1",
                    "mini" to "border_base_black_mini_1,",
                    "square" to "border_base_black_square_1",
                    "wide" to "border_base_black_wide_1"
                )
            )
        )

        //region 彩虹色系
        borderBens.add(
            BorderBen(
                6,
                mapOf(
                    "circle" to "border_rainbow_red_circle",
                    "mini" to "border_rainbow_red_mini",
                    "square" to "border_rainbow_red_square",
                    "wide" to "border_rainbow_red_wide"
                )
            )
        )

        // The rainbow ids run 6 through 17 in the same order as the list.
        borderBens.add(
            BorderBen(
                7,
                mapOf(
                    "circle" to "border_rainbow_rosered_circle",
                    "mini" to "border_rainbow_rosered_mini",
                    "square" to "border_rainbow_rosered_square",
                    "wide" to "border_rainbow_rosered_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                8,
                mapOf(
                    "circle" to "border_rainbow_pinkred_circle",
                    "mini" to "border_rainbow_pinkred_mini",
                    "square" to "border_rainbow_pinkred_square",
                    "wide" to "border_rainbow_pinkred_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                9,
                mapOf(
                    "circle" to "border_rainbow_purple_circle",
                    "mini" to "border_rainbow_purple_mini",
                    "square" to "border_rainbow_purple_square",
                    "wide" to "border_rainbow_purple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                10,
                mapOf(
                    "circle" to "border_rainbow_deepblue_circle",
                    "mini" to "border_rainbow_deepblue_mini",
                    "square" to "border_rainbow_deepblue_square",
                    "wide" to "border_rainbow_deepblue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                11,
                mapOf(
                    "circle" to "border_rainbow_lightblue_circle",
                    "mini" to "border_rainbow_lightblue_mini",
                    "square" to "border_rainbow_lightblue_square",
                    "wide" to "border_rainbow_lightblue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                12,
                mapOf(
                    "circle" to "border_rainbow_deepgreen_circle",
                    "mini" to "border_rainbow_deepgreen_mini",
                    "square" to "border_rainbow_deepgreen_square",
                    "wide" to "border_rainbow_deepgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                13,
                mapOf(
                    "circle" to "border_rainbow_lightgreen_circle",
                    "mini" to "border_rainbow_lightgreen_mini",
                    "square" to "border_rainbow_lightgreen_square",
                    "wide" to "border_rainbow_lightgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                14,
                mapOf(
                    "circle" to "border_rainbow_lemonyellow_circle",
                    "mini" to "border_rainbow_lemonyellow_mini",
                    "square" to "border_rainbow_lemonyellow_square",
                    "wide" to "border_rainbow_lemonyellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                15,
                mapOf(
                    "circle" to "border_rainbow_yellow_circle",
                    "mini" to "border_rainbow_yellow_mini",
                    "square" to "border_rainbow_yellow_square",
                    "wide" to "border_rainbow_yellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                16,
                mapOf(
                    "circle" to "border_rainbow_orange_circle",
                    "mini" to "border_rainbow_orange_mini",
                    "square" to "border_rainbow_orange_square",
                    "wide" to "border_rainbow_orange_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                17,
                mapOf(
                    "circle" to "border_rainbow_orangered_circle",
                    "mini" to "border_rainbow_orangered_mini",
                    "square" to "border_rainbow_orangered_square",
                    "wide" to "border_rainbow_orangered_wide"
                )
            )
        )
        //endregion

        //region 漸層色系
        borderBens.add(
            BorderBen(
                18,
                mapOf(
                    "circle" to "border_gradient_rosered_circle",
                    "mini" to "border_gradient_rosered_mini",
                    "square" to "border_gradient_rosered_square",
                    "wide" to "border_gradient_rosered_wide"
                )
            )
        )

        // The gradient ids continue straight on from the rainbow ids, running 18 through 27.
        borderBens.add(
            BorderBen(
                19,
                mapOf(
                    "circle" to "border_gradient_rosepink_circle",
                    "mini" to "border_gradient_rosepink_mini",
                    "square" to "border_gradient_rosepink_square",
                    "wide" to "border_gradient_rosepink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                20,
                mapOf(
                    "circle" to "border_gradient_pinkpurple_circle",
                    "mini" to "border_gradient_pinkpurple_mini",
                    "square" to "border_gradient_pinkpurple_square",
                    "wide" to "border_gradient_pinkpurple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                21,
                mapOf(
                    "circle" to "border_gradient_bluepurple_circle",
                    "mini" to "border_gradient_bluepurple_mini",
                    "square" to "border_gradient_bluepurple_square",
                    "wide" to "border_gradient_bluepurple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                22,
                mapOf(
                    "circle" to "border_gradient_blue_circle",
                    "mini" to "border_gradient_blue_mini",
                    "square" to "border_gradient_blue_square",
                    "wide" to "border_gradient_blue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                23,
                mapOf(
                    "circle" to "border_gradient_bluegreen_circle",
                    "mini" to "border_gradient_bluegreen_mini",
                    "square" to "border_gradient_bluegreen_square",
                    "wide" to "border_gradient_bluegreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                24,
                mapOf(
                    "circle" to "border_gradient_yellowgreen_circle",
                    "mini" to "border_gradient_yellowgreen_mini",
                    "square" to "border_gradient_yellowgreen_square",
                    "wide" to "border_gradient_yellowgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                25,
                mapOf(
                    "circle" to "border_gradient_yellow_circle",
                    "mini" to "border_gradient_yellow_mini",
                    "square" to "border_gradient_yellow_square",
                    "wide" to "border_gradient_yellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                26,
                mapOf(
                    "circle" to "border_gradient_orangeyellow_circle",
                    "mini" to "border_gradient_orangeyellow_mini",
                    "square" to "border_gradient_orangeyellow_square",
                    "wide" to "border_gradient_orangeyellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                27,
                mapOf(
                    "circle" to "border_gradient_orangered_circle",
                    "mini" to "border_gradient_orangered_mini",
                    "square" to "border_gradient_orangered_square",
                    "wide" to "border_gradient_orangered_wide"
                )
            )
        )
        //endregion

        //region macaronColors

        borderBens.add(
            BorderBen(
                90,
                mapOf(
                    "circle" to "border_macaron_pinkpurple_circle",
                    "mini" to "border_macaron_pinkpurple_mini",
                    "square" to "border_macaron_pinkpurple_square",
                    "wide" to "border_macaron_pinkpurple_wide"
                )
            )
        )

        // The macaron ids run 90, 91, 92, then 94; no entry in the list uses id 93.
        borderBens.add(
            BorderBen(
                91,
                mapOf(
                    "circle" to "border_macaron_yellowgreen_circle",
                    "mini" to "border_macaron_yellowgreen_mini",
                    "square" to "border_macaron_yellowgreen_square",
                    "wide" to "border_macaron_yellowgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                92,
                mapOf(
                    "circle" to "border_macaron_skyblue_circle",
                    "mini" to "border_macaron_skyblue_mini",
                    "square" to "border_macaron_skyblue_square",
                    "wide" to "border_macaron_skyblue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                94,
                mapOf(
                    "circle" to "border_macaron_pinkgreen_circle",
                    "mini" to "border_macaron_pinkgreen_mini",
                    "square" to "border_macaron_pinkgreen_square",
                    "wide" to "border_macaron_pinkgreen_wide"
                )
            )
        )
        //endregion

        //region stardust
        borderBens.add(
            BorderBen(
                79,
                mapOf(
                    "circle" to "border_stardust_glitter_circle",
                    "mini" to "border_stardust_glitter_mini",
                    "square" to "border_stardust_glitter_square",
                    "wide" to "border_stardust_glitter_wide"
                )
            )
        )

        // Stardust starts at id 79, lower than the macaron ids 90 to 94 added just before it. This
        // shows the list order is the order of the add calls, not id order. Sorting the list would
        // change the order callers receive.
        borderBens.add(
            BorderBen(
                80,
                mapOf(
                    "circle" to "border_stardust_heart_circle",
                    "mini" to "border_stardust_heart_mini",
                    "square" to "border_stardust_heart_square",
                    "wide" to "border_stardust_heart_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                81,
                mapOf(
                    "circle" to "border_stardust_colorbar_circle",
                    "mini" to "border_stardust_colorbar_mini",
                    "square" to "border_stardust_colorbar_square",
                    "wide" to "border_stardust_colorbar_wide"
                )
            )
        )

        // Id 100 follows 81 in this group, so the stardust ids are not consecutive.
        borderBens.add(
            BorderBen(
                100,
                mapOf(
                    "circle" to "border_stardust_snowflake_circle",
                    "mini" to "border_stardust_snowflake_mini",
                    "square" to "border_stardust_snowflake_square",
                    "wide" to "border_stardust_snowflake_wide"
                )
            )
        )
        //endregion

        //region Plush toys
        borderBens.add(
            BorderBen(
                59,
                mapOf(
                    "circle" to "border_plushtoy_eggplant_circle",
                    "mini" to "border_plushtoy_eggplant_mini",
                    "square" to "border_plushtoy_eggplant_square",
                    "wide" to "border_plushtoy_eggplant_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                60,
                mapOf(
                    "circle" to "border_plushtoy_penguin_circle",
                    "mini" to "border_plushtoy_penguin_mini",
                    "square" to "border_plushtoy_penguin_square",
                    "wide" to "border_plushtoy_penguin_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                61,
                mapOf(
                    "circle" to "border_plushtoy_pig_circle",
                    "mini" to "border_plushtoy_pig_mini",
                    "square" to "border_plushtoy_pig_square",
                    "wide" to "border_plushtoy_pig_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                62,
                mapOf(
                    "circle" to "border_plushtoy_toast_circle",
                    "mini" to "border_plushtoy_toast_mini",
                    "square" to "border_plushtoy_toast_square",
                    "wide" to "border_plushtoy_toast_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                63,
                mapOf(
                    "circle" to "border_plushtoy_egg_circle",
                    "mini" to "border_plushtoy_egg_mini",
                    "square" to "border_plushtoy_egg_square",
                    "wide" to "border_plushtoy_egg_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                64,
                mapOf(
                    "circle" to "border_plushtoy_dog_circle",
                    "mini" to "border_plushtoy_dog_mini",
                    "square" to "border_plushtoy_dog_square",
                    "wide" to "border_plushtoy_dog_wide"
                )
            )
        )

        // Id 101 follows 64 in the list although ids 65 to 100 sit elsewhere or are unused.
        // Position in the group does not follow numeric order.
        borderBens.add(
            BorderBen(
                101,
                mapOf(
                    "circle" to "border_plushtoy_bear_circle",
                    "mini" to "border_plushtoy_bear_mini",
                    "square" to "border_plushtoy_bear_square",
                    "wide" to "border_plushtoy_bear_wide"
                )
            )
        )
        //endregion

        //region Beware of bears
        borderBens.add(
            BorderBen(
                84,
                mapOf(
                    "circle" to "border_bear_toastbear_circle",
                    "mini" to "border_bear_toastbear_mini",
                    "square" to "border_bear_toastbear_square",
                    "wide" to "border_bear_toastbear_wide"
                )
            )
        )

        // Id 82 is added after 84, so in this group the list order runs 84, 82, 83. Anything that
        // relies on position sees toast bear first.
        borderBens.add(
            BorderBen(
                82,
                mapOf(
                    "circle" to "border_bear_heartbear_circle",
                    "mini" to "border_bear_heartbear_mini",
                    "square" to "border_bear_heartbear_square",
                    "wide" to "border_bear_heartbear_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                83,
                mapOf(
                    "circle" to "border_bear_starbear_circle",
                    "mini" to "border_bear_starbear_mini",
                    "square" to "border_bear_starbear_square",
                    "wide" to "border_bear_starbear_wide"
                )
            )
        )
        //endregion

        //region Leopard print
        borderBens.add(
            BorderBen(
                114,
                mapOf(
                    "circle" to "border_single_gold_circle",
                    "mini" to "border_single_gold_mini",
                    "square" to "border_single_gold_square",
                    "wide" to "border_single_gold_wide"
                )
            )
        )

        // Id 103 comes after 114 in the list, so ids also run backwards inside this group.
        borderBens.add(
            BorderBen(
                103,
                mapOf(
                    "circle" to "border_single_leopard_circle",
                    "mini" to "border_single_leopard_mini",
                    "square" to "border_single_leopard_square",
                    "wide" to "border_single_leopard_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                104,
                mapOf(
                    "circle" to "border_love_lightwave_pink_circle",
                    "mini" to "border_love_lightwave_pink_mini",
                    "square" to "border_love_lightwave_pink_square",
                    "wide" to "border_love_lightwave_pink_wide"
                )
            )
        )
        borderBens.add(
            BorderBen(
                105,
                mapOf(
                    "circle" to "border_love_lightwave_colours_circle",
                    "mini" to "border_love_lightwave_colours_mini",
                    "square" to "border_love_lightwave_colours_square",
                    "wide" to "border_love_lightwave_colours_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                106,
                mapOf(
                    "circle" to "border_love_lightwave_colorful_circle",
                    "mini" to "border_love_lightwave_colorful_mini",
                    "square" to "border_love_lightwave_colorful_square",
                    "wide" to "border_love_lightwave_colorful_wide"
                )
            )
        )
        //endregion

        //region bebotoColors

        borderBens.add(
            BorderBen(
                96,
                mapOf(
                    "tear" to "border_peelapart_white_mini"
                )
            )
        )

        // Entries 96, 97 and 99 carry only a "tear" key, so a lookup of circle, mini, square or
        // wide in their map returns null. A caller choosing an image by shape has to handle a
        // missing key for these ids.
        borderBens.add(
            BorderBen(
                97,
                mapOf(
                    "tear" to "border_peelapart_black_mini"
                )
            )
        )

        // Id 99 follows 97; no entry in the list uses id 98.
        borderBens.add(
            BorderBen(
                99,
                mapOf(
                    "tear" to "border_peelapart_expired_mini"
                )
            )
        )

        //endregion

        //region material

        borderBens.add(
            BorderBen(
                158,
                mapOf(
                    "circle" to "border_material_lace_circle",
                    "mini" to "border_material_lace_mini",
                    "square" to "border_material_lace_square",
                    "wide" to "border_material_lace_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                159,
                mapOf(
                    "circle" to "border_material_greenery_circle",
                    "mini" to "border_material_greenery_mini",
                    "square" to "border_material_greenery_square",
                    "wide" to "border_material_greenery_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                160,
                mapOf(
                    "circle" to "border_material_bluedye_circle",
                    "mini" to "border_material_bluedye_mini",
                    "square" to "border_material_bluedye_square",
                    "wide" to "border_material_bluedye_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                161,
                mapOf(
                    "circle" to "border_material_pinkfloral_circle",
                    "mini" to "border_material_pinkfloral_mini",
                    "square" to "border_material_pinkfloral_square",
                    "wide" to "border_material_pinkfloral_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                162,
                mapOf(
                    "circle" to "border_material_yellowfloral_circle",
                    "mini" to "border_material_yellowfloral_mini",
                    "square" to "border_material_yellowfloral_square",
                    "wide" to "border_material_yellowfloral_wide"
                )
            )
        )

        // This group mixes two id ranges: 158 to 162 come first, then 108 to 113, then 116 to 118.
        // An id's number does not tell where it falls within the group.
        borderBens.add(
            BorderBen(
                108,
                mapOf(
                    "circle" to "border_material_leopard_print_circle",
                    "mini" to "border_material_leopard_print_mini",
                    "square" to "border_material_leopard_print_square",
                    "wide" to "border_material_leopard_print_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                109,
                mapOf(
                    "circle" to "border_material_cowboy_circle",
                    "mini" to "border_material_cowboy_mini",
                    "square" to "border_material_cowboy_square",
                    "wide" to "border_material_cowboy_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                110,
                mapOf(
                    "circle" to "border_material_cowboy_start_circle",
                    "mini" to "border_material_cowboy_start_mini",
                    "square" to "border_material_cowboy_start_square",
                    "wide" to "border_material_cowboy_start_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                111,
                mapOf(
                    "circle" to "border_material_cowboy_startII_circle",
                    "mini" to "border_material_cowboy_startII_mini",
                    "square" to "border_material_cowboy_startII_square",
                    "wide" to "border_material_cowboy_startII_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                112,
                mapOf(
                    "circle" to "border_material_sweater_circle",
                    "mini" to "border_material_sweater_mini",
                    "square" to "border_material_sweater_square",
                    "wide" to "border_material_sweater_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                113,
                mapOf(
                    "circle" to "border_material_wood_grain_circle",
                    "mini" to "border_material_wood_grain_mini",
                    "square" to "border_material_wood_grain_square",
                    "wide" to "border_material_wood_grain_wide"
                )
            )
        )

        // Id 116 follows 113 here, while 114 is placed in an earlier group and no entry uses 115.
        borderBens.add(
            BorderBen(
                116,
                mapOf(
                    "circle" to "border_material_ink_circle",
                    "mini" to "border_material_ink_mini",
                    "square" to "border_material_ink_square",
                    "wide" to "border_material_ink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                117,
                mapOf(
                    "circle" to "border_material_pencil_circle",
                    "mini" to "border_material_pencil_mini",
                    "square" to "border_material_pencil_square",
                    "wide" to "border_material_pencil_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                118,
                mapOf(
                    "circle" to "border_material_antiques_white_circle",
                    "mini" to "border_material_antiques_white_mini",
                    "square" to "border_material_antiques_white_square",
                    "wide" to "border_material_antiques_white_wide"
                )
            )
        )

        //endregion

        //region art

        borderBens.add(
            BorderBen(
                120,
                mapOf(
                    "square" to "border_art_yellow_square"
                )
            )
        )

        // Entries 120 through 131 carry only a "square" key, so any other shape looked up on them
        // returns null. A shape picker that assumes all four keys exist would get null here.
        borderBens.add(
            BorderBen(
                121,
                mapOf(
                    "square" to "border_art_yellowII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                122,
                mapOf(
                    "square" to "border_art_pink_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                123,
                mapOf(
                    "square" to "border_art_pinkII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                124,
                mapOf(
                    "square" to "border_art_blue_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                125,
                mapOf(
                    "square" to "border_art_blueII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                126,
                mapOf(
                    "square" to "border_art_orange_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                127,
                mapOf(
                    "square" to "border_art_orangeII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                128,
                mapOf(
                    "square" to "border_art_green_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                129,
                mapOf(
                    "square" to "border_art_greenII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                130,
                mapOf(
                    "square" to "border_art_red_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                131,
                mapOf(
                    "square" to "border_art_redII_square"
                )
            )
        )

        //endregion

        //region holiday

        borderBens.add(
            BorderBen(
                139,
                mapOf(
                    "circle" to "border_holiday_fortune_cookie_circle",
                    "mini" to "border_holiday_fortune_cookie_mini",
                    "square" to "border_holiday_fortune_cookie_square",
                    "wide" to "border_holiday_fortune_cookie_wide"
                )
            )
        )

        //endregion

        //region diamond

        borderBens.add(
            BorderBen(
                142,
                mapOf(
                    "circle" to "border_diamond_white_circle",
                    "mini" to "border_diamond_white_mini",
                    "square" to "border_diamond_white_square",
                    "wide" to "border_diamond_white_wide"
                )
            )
        )

        // The diamond ids run 142 through 153 with no gaps, in the same order as the list.
        borderBens.add(
            BorderBen(
                143,
                mapOf(
                    "circle" to "border_diamond_pink_circle",
                    "mini" to "border_diamond_pink_mini",
                    "square" to "border_diamond_pink_square",
                    "wide" to "border_diamond_pink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                144,
                mapOf(
                    "circle" to "border_diamond_rose_pink_circle",
                    "mini" to "border_diamond_rose_pink_mini",
                    "square" to "border_diamond_rose_pink_square",
                    "wide" to "border_diamond_rose_pink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                145,
                mapOf(
                    "circle" to "border_diamond_purple_circle",
                    "mini" to "border_diamond_purple_mini",
                    "square" to "border_diamond_purple_square",
                    "wide" to "border_diamond_purple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                146,
                mapOf(
                    "circle" to "border_diamond_blue_circle",
                    "mini" to "border_diamond_blue_mini",
                    "square" to "border_diamond_blue_square",
                    "wide" to "border_diamond_blue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                147,
                mapOf(
                    "circle" to "border_diamond_light_blue_circle",
                    "mini" to "border_diamond_light_blue_mini",
                    "square" to "border_diamond_light_blue_square",
                    "wide" to "border_diamond_light_blue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                148,
                mapOf(
                    "circle" to "border_diamond_green_circle",
                    "mini" to "border_diamond_green_mini",
                    "square" to "border_diamond_green_square",
                    "wide" to "border_diamond_green_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                149,
                mapOf(
                    "circle" to "border_diamond_yellow_circle",
                    "mini" to "border_diamond_yellow_mini",
                    "square" to "border_diamond_yellow_square",
                    "wide" to "border_diamond_yellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                150,
                mapOf(
                    "circle" to "border_diamond_blingleopard_circle",
                    "mini" to "border_diamond_blingleopard_mini",
                    "square" to "border_diamond_blingleopard_square",
                    "wide" to "border_diamond_blingleopard_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                151,
                mapOf(
                    "circle" to "border_diamond_leopard_circle",
                    "mini" to "border_diamond_leopard_mini",
                    "square" to "border_diamond_leopard_square",
                    "wide" to "border_diamond_leopard_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                152,
                mapOf(
                    "circle" to "border_diamond_starflash_circle",
                    "mini" to "border_diamond_starflash_mini",
                    "square" to "border_diamond_starflash_square",
                    "wide" to "border_diamond_starflash_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                153,
                mapOf(
                    "circle" to "border_diamond_mosaic_circle",
                    "mini" to "border_diamond_mosaic_mini",
                    "square" to "border_diamond_mosaic_square",
                    "wide" to "border_diamond_mosaic_wide"
                )
            )
        )

        //endregion

        //region cute

        borderBens.add(
            BorderBen(
                154,
                mapOf(
                    "circle" to "border_cute_dot_circle",
                    "mini" to "border_cute_dot_mini",
                    "square" to "border_cute_dot_square",
                    "wide" to "border_cute_dot_wide"
                )
            )
        )

        // The cute ids run 154 to 156, and the last entry after them uses 157. This is the largest
        // id after 162 in the material group.
        borderBens.add(
            BorderBen(
                155,
                mapOf(
                    "circle" to "border_cute_dotred_circle",
                    "mini" to "border_cute_dotred_mini",
                    "square" to "border_cute_dotred_square",
                    "wide" to "border_cute_dotred_wide"
                )
            )
        )

        // Id 157 in the next group, like 96, 97 and 99, carries only a "tear" key. The same null
        // handling for other shapes applies to it.
        borderBens.add(
            BorderBen(
                156,
                mapOf(
                    "circle" to "border_cute_plaid_circle",
                    "mini" to "border_cute_plaid_mini",
                    "square" to "border_cute_plaid_square",
                    "wide" to "border_cute_plaid_wide"
                )
            )
        )

        //endregion

        //region other

        borderBens.add(
            BorderBen(
                157,
                mapOf(
                    "tear" to "border_peelapart_bookofanswers_mini"
                )
            )
        )

        //endregion
        return borderBens
    }
}
