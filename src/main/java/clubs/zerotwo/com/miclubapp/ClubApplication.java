package clubs.zerotwo.com.miclubapp;

import android.app.Application;

/**
 * The application: it holds the one ClubContext that every screen and request reads.
 */
public class ClubApplication extends Application {

    /**
     * Made on the first getContext call and kept for the life of the process, so every caller
     * shares one instance.
     */
    private ClubContext context;

    public ClubContext getContext() {
        if (context == null) {
            context = new ClubContext(this);
        }
        return context;
    }
}
