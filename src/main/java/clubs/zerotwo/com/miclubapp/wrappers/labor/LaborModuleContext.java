/*
 * Keeps one process-wide ClubLaborConfiguration for the labor screens. getInstance creates the
 * single context on its first call and returns that same object afterwards. getLaborConfiguration
 * returns null until setLaborConfiguration has stored a value, so the setter must run first.
 */
package clubs.zerotwo.com.miclubapp.wrappers.labor;

/**
 * What the labor module hands on to its screens: its configuration.
 */
public class LaborModuleContext {

    private ClubLaborConfiguration laborConfiguration;

    private static LaborModuleContext instance;

    protected LaborModuleContext() {
    }

    public static LaborModuleContext getInstance() {
        if (instance == null) {
            instance = new LaborModuleContext();
        }
        return instance;
    }

    public ClubLaborConfiguration getLaborConfiguration() {
        return laborConfiguration;
    }

    public void setLaborConfiguration(ClubLaborConfiguration laborConfiguration) {
        this.laborConfiguration = laborConfiguration;
    }
}
