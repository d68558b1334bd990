/*
 * Lazily created singleton that writes the given text as UTF-8 to labels.json in app-private
 * storage. Without an append mode, each save replaces the earlier file. IOException goes back to
 * the caller, and try-with-resources closes the stream either way.
 */
package clubs.zerotwo.com.miclubapp.managers;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the app's labels, the server's whole answer, in the app's files as labels.json.
 */
public class LabelManager {

    static final String FILE = "labels.json";

    private static LabelManager instance;

    public static LabelManager getInstance() {
        if (instance == null) {
            instance = new LabelManager();
        }
        return instance;
    }

    public void saveFile(Context context, String labels) throws IOException {
        try (FileOutputStream out = context.openFileOutput(FILE, Context.MODE_PRIVATE)) {
            out.write(labels.getBytes(StandardCharsets.UTF_8));
        }
    }
}
