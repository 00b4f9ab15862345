package minh095.vocabulary.grammartest.util;

import android.content.Context;

public class PurchaseStatus {

    /**
     * The stored purchase; unpaid until a purchase is stored under "PURCHASED".
     */
    public static boolean isPurchased(Context context) {
        return LanguageUtils.getPreferences(context).getBoolean("PURCHASED", false);
    }
}
