/*
 * Runs the app under Robolectric against a StandInClubServer that serves the answers kept under
 * stubs/answers, then walks one session: club parameters, sign-in, the bag request screen and the
 * vacation screen. start must run before run, because run uses the client built there, and stop
 * shuts the server after each test. The screens read what the test puts into the BagModuleContext
 * and LaborModuleContext singletons, so each singleton is filled before its activity is built.
 * shows then prints the texts the screens display.
 */
package clubs.zerotwo.com.miclubapp;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import clubs.zerotwo.com.miclubapp.activities.bags.ClubBagRequestActivity_;
import clubs.zerotwo.com.miclubapp.activities.labor.ClubVacationsCompensatoriesActivity;
import clubs.zerotwo.com.miclubapp.activities.labor.ClubVacationsCompensatoriesActivity_;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient_;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagModuleContext;
import clubs.zerotwo.com.miclubapp.wrappers.labor.LaborModuleContext;
import clubserver.StandInClubServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Port 0 lets the server take any free port; the port it actually bound is read back with
        // getPort on the next line.
        server = new StandInClubServer(0, Paths.get("stubs/answers")).start();
        // The base URL is set before the client is fetched below, so a client that reads
        // club.baseUrl sees this server's port.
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
        // The credentials go as a JSON string with Usuario and Clave; the returned member supplies
        // idMember for the later calls.
        ClubMember member = client.login("{\"Usuario\":\"ana\",\"Clave\":\"1234\"}", null);
        System.out.println("Signed in: " + member.memberName + " (member " + member.idMember + ", club "
                + member.idClub + ")");

        // The bag list hands its configuration and the chosen bag to the request screen.
        BagModuleContext bags = BagModuleContext.getInstance();
        bags.setConfig(client.getConfigBag("getconfiguraciontalega"));
        // get(0) takes the first bag of the list and throws IndexOutOfBoundsException when the
        // member has none.
        bags.setBagSelected(client.getUserBags("gettalegas", member.idMember, null).get(0));
        // setup takes the activity through create, start and resume, so the screen has read the
        // bag context by the time its views are printed.
        Activity bagScreen = Robolectric.buildActivity(ClubBagRequestActivity_.class).setup().get();
        System.out.println("Bag request screen:" + shows(bagScreen, R.id.descBag, R.id.text1, R.id.date,
                R.id.text2, R.id.place, R.id.setBag));

        // The labor menu hands its configuration to the vacation screen.
        LaborModuleContext.getInstance().setLaborConfiguration(client.getConfigLabor(member.idMember));
        // Module "1" opens the screen in vacation mode; the labor tests use "2" for compensatory
        // days.
        Intent vacations = new Intent(app, ClubVacationsCompensatoriesActivity_.class)
                .putExtra(ClubVacationsCompensatoriesActivity.PARAM_MODULE, "1");
        Activity laborScreen = Robolectric.buildActivity(ClubVacationsCompensatoriesActivity_.class, vacations).setup().get();
        System.out.println("Vacation screen \"" + laborScreen.getTitle() + "\":" + shows(laborScreen, R.id.username,
                R.id.textInfo, R.id.sendButton));
    }

    /** The texts of the screen's views, one a line. */
    private static String shows(Activity screen, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // Each id must name a TextView on the screen: another view type throws
            // ClassCastException, and an id absent from the layout gives null and then a
            // NullPointerException; trim drops surrounding whitespace and line breaks.
            text.append("\n  ").append(((TextView) screen.findViewById(id)).getText().toString().trim());
        }
        return text.toString();
    }
}
