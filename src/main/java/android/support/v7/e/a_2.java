/*
 * Defines fixed int constants for list and font styling. b_2 pairs three attribute-id arrays with
 * index constants that address them, and its static block builds those arrays. a_3 holds plain id
 * constants for sizes. Each array is filled in ascending numeric order, and its index constants
 * follow that order rather than the names. The FontFamily and FontFamilyFont arrays repeat the
 * values of android.support.a.a_2.b_2 exactly, so the two sets of index constants agree.
 */
package android.support.v7.e;

public final class a_2 {

    /**
     * Each group of index constants is valid only against its own array, so reordering, adding or
     * removing an entry in the static block moves every later index.
     */
    public static final class b_2 {

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Final references assigned once in the static block; the elements themselves can still be
         * overwritten.
         */
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] RecyclerView;
        /**
         * RecyclerView has 11 entries, so its indices run 0 to 10; android_orientation is 0 and
         * android_descendantFocusability is 1 because their ids are in ascending numeric order,
         * not because of their names.
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;

        static {
            // These six values, in this order, match the FontFamily array of
            // android.support.a.a_2.b_2, which keeps FontFamily_fontProviderAuthority at 0 in both
            // classes.
            int[] iArr = new int[6];
            iArr[0] = 2130968739;
            iArr[1] = 2130968740;
            iArr[2] = 2130968741;
            iArr[3] = 2130968742;
            iArr[4] = 2130968743;
            iArr[5] = 2130968744;
            FontFamily = iArr;
            int[] iArr2 = new int[6];
            iArr2[0] = 16844082;
            iArr2[1] = 16844083;
            iArr2[2] = 16844095;
            iArr2[3] = 2130968737;
            iArr2[4] = 2130968745;
            iArr2[5] = 2130968746;
            FontFamilyFont = iArr2;
            // Example: RecyclerView_spanCount is 9, so it selects iArr3[9]; inserting an id ahead
            // of it would make 9 point at a different attribute.
            int[] iArr3 = new int[11];
            iArr3[0] = 16842948;
            iArr3[1] = 16842993;
            iArr3[2] = 2130968732;
            iArr3[3] = 2130968733;
            iArr3[4] = 2130968734;
            iArr3[5] = 2130968735;
            iArr3[6] = 2130968736;
            iArr3[7] = 2130968778;
            iArr3[8] = 2130968910;
            iArr3[9] = 2130968926;
            iArr3[10] = 2130968932;
            RecyclerView = iArr3;
        }
    }

    /**
     * Int id constants for sizes, one per name, all distinct; unlike b_2, this class needs no
     * static initializer.
     */
    public static final class a_3 {
        public static final int compat_button_inset_horizontal_material = 2131165263;
        public static final int compat_button_inset_vertical_material = 2131165264;
        public static final int compat_button_padding_horizontal_material = 2131165265;
        public static final int compat_button_padding_vertical_material = 2131165266;
        public static final int compat_control_corner_material = 2131165267;
        public static final int fastscroll_default_thickness = 2131165309;
        public static final int fastscroll_margin = 2131165310;
        public static final int fastscroll_minimum_range = 2131165311;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165319;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165320;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165321;
        public static final int notification_action_icon_size = 2131165342;
        public static final int notification_action_text_size = 2131165343;
        public static final int notification_big_circle_margin = 2131165344;
        public static final int notification_content_margin_start = 2131165345;
        public static final int notification_large_icon_height = 2131165346;
        public static final int notification_large_icon_width = 2131165347;
        public static final int notification_main_column_padding_top = 2131165348;
        public static final int notification_media_narrow_margin = 2131165349;
        public static final int notification_right_icon_size = 2131165350;
        public static final int notification_right_side_padding_top = 2131165351;
        public static final int notification_small_icon_background_padding = 2131165352;
        public static final int notification_small_icon_size_as_large = 2131165353;
        public static final int notification_subtext_size = 2131165354;
        public static final int notification_top_pad = 2131165355;
        public static final int notification_top_pad_large_text = 2131165356;
    }
}
