package clubs.zerotwo.com.miclubapp;

import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient_;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubserver.StandInClubServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the app in its host (Robolectric) against the stand-in club server with the sample
 * answers of stubs/answers. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    StandInClubServer server;
    ClubApplication app;
    ClubServiceClient client;

    @Before
    public void start() throws Exception {
        server = new StandInClubServer(0, Paths.get("stubs/answers")).start();
        System.setProperty("club.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        app = (ClubApplication) RuntimeEnvironment.getApplication();
        client = ClubServiceClient_.getInstance_(app);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        ClubInformation club = client.getSystemParameters(null);
        System.out.println("Club " + app.getContext().getCurrentIdClub() + ": menu " + club.appDrawerModules
                + ", center " + club.appCenterModules);
        ClubMember member = client.login("{\"Usuario\":\"ana\",\"Clave\":\"1234\"}", null);
        System.out.println("Signed in: " + member.memberName + " (member " + member.idMember + ", club "
                + member.idClub + ")");
    }
}
