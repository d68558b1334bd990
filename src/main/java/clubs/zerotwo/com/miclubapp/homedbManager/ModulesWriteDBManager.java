package clubs.zerotwo.com.miclubapp.homedbManager;

/**
 * Tells that the app's modules were written anew; the home reads the time of the last write.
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
