/*
 * Keeps one shared, lazily created context holding a BagConfig and the selected BagUser, so every
 * caller of getInstance reads and writes the same two values.
 */
package clubs.zerotwo.com.miclubapp.wrappers.bags;

public class BagModuleContext {

    private BagConfig config;

    public BagConfig getConfig() {
        return config;
    }

    public void setConfig(BagConfig config) {
        this.config = config;
    }

    private static BagModuleContext instance;

    private BagUser bagSelected;

    protected BagModuleContext() {
    }

    public static BagModuleContext getInstance() {
        // The instance is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new BagModuleContext();
        }
        return instance;
    }

    public BagUser getBagSelected() {
        return bagSelected;
    }

    public void setBagSelected(BagUser bagSelected) {
        this.bagSelected = bagSelected;
    }
}
