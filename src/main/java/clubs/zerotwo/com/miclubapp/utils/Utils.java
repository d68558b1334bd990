package clubs.zerotwo.com.miclubapp.utils;

import android.text.TextUtils;

public class Utils {

    /**
     * The configured text when there is one, else the default.
     */
    public static String getStringText(String defaultText, String configured) {
        // isEmpty treats null and "" alike, so both fall back to the default.
        return TextUtils.isEmpty(configured) ? defaultText : configured;
    }

    /**
     * The server marks a field that applies with "S" (sí); anything else, or none, does not.
     */
    public static boolean checkShowServiceField(String value) {
        // Case-sensitive, so "s" gives false; null also gives false because the literal is the
        // receiver.
        return "S".equals(value);
    }
}
