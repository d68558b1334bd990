/*
 * Lazily created singleton that records, in milliseconds since the epoch, when notifyWriteDB was
 * last called; lastWrite holds 0 until the first call.
 */
package clubs.zerotwo.com.miclubapp.homedbManager;

/**
 * Notes when the app's modules were last written anew.
 */
public class ModulesWriteDBManager {

    private static ModulesWriteDBManager instance;

    private long lastWrite;

    public static ModulesWriteDBManager getInstance() {
        if (instance == null) {
            instance = new ModulesWriteDBManager();
        }
        return instance;
    }

    public void notifyWriteDB() {
        lastWrite = System.currentTimeMillis();
    }
}
