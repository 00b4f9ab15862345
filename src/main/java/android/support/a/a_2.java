/*
 * Defines fixed int constants in two nested classes. One class holds id values for notification
 * layout parts. The other holds int arrays of attribute ids together with index constants that
 * give each attribute's position in its array. An index constant only has meaning against the
 * array it names, so an array's order and its index constants must change together.
 */
package android.support.a;

public final class a_2 {

    /**
     * Int id constants, one per name; all the values differ, so no two names compare equal.
     */
    public static final class a_3 {

        public static final int action_container = 2131296298;
        public static final int action_divider = 2131296300;
        public static final int action_image = 2131296301;
        public static final int action_text = 2131296310;
        public static final int actions = 2131296311;
        public static final int async = 2131296443;
        public static final int blocking = 2131296520;
        public static final int chronometer = 2131296762;
        public static final int forever = 2131297175;
        public static final int icon = 2131297390;
        public static final int icon_group = 2131297391;
        public static final int info = 2131297418;
        public static final int italic = 2131297426;
        public static final int line1 = 2131297509;
        public static final int line3 = 2131297510;
        public static final int normal = 2131297688;
        public static final int notification_background = 2131297696;
        public static final int notification_main_column = 2131297698;
        public static final int notification_main_column_container = 2131297699;
        public static final int right_icon = 2131297965;
        public static final int right_side = 2131297966;
        public static final int tag_transition_group = 2131298254;
        public static final int text = 2131298269;
        public static final int text2 = 2131298271;
        public static final int time = 2131298300;
        public static final int title = 2131298310;
    }

    /**
     * Pairs two six-entry attribute arrays with index constants into them: FontFamily_* runs 0 to
     * 5 over FontFamily, and FontFamilyFont_* runs 0 to 5 over FontFamilyFont.
     */
    public static final class b_2 {
        /**
         * Assigned exactly once, in the static block below; final fixes only the reference, and
         * the elements can still be written.
         */
        public static final int[] FontFamily;
        /**
         * The android_* indices are not in name order (font 0, fontWeight 1, fontStyle 2) because
         * FontFamilyFont is filled in ascending numeric order of its ids.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        static {
            // Each array is filled element by element and only then stored in its field, so after
            // class initialization the field always refers to a full array.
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
        }
    }
}
