package clubs.zerotwo.com.miclubapp.managers;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The encoding of the payloads that the club server exchanges in its data field: Base64 of the
 * UTF-8 JSON text.
 */
public class SCManager {

    private static SCManager instance;

    public static SCManager getInstance() {
        if (instance == null) {
            instance = new SCManager();
        }
        return instance;
    }

    public String encode(String text) {
        // NO_WRAP keeps the result on one line, e.g. "hi" becomes "aGk=".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decode(String text) {
        // DEFAULT also accepts wrapped text. Text that is not valid Base64 throws
        // IllegalArgumentException.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
