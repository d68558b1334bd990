/*
 * Checks the valet-parking calls with a Robolectric activity and no signIn. They cover delivery
 * requests for a parking state, the valet configuration, and the vehicles of a member given by
 * argument.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Valet parking. */
public class ValetParkingTest extends StandInServerTest {

    @Test
    public void requestsConfigAndMemberVehiclesComeFromTheServer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getsolicitudentrega", "[{},{}]");
        answer("getconfiguracionvalet", "[{}]");
        answer("getvehiculoregistradosocio", "[{},{},{}]");

        assertEquals(2, client.getVehicles(activity, "2").size());
        // The state argument 2 goes out as pParkingState, and the two-element answer gives two
        // requests.
        assertEquals("2", sent("getsolicitudentrega").get("pParkingState"));
        assertNotNull(client.getParkingConfig(activity));
        assertEquals(3, client.getVehiclesMember(activity, "p8").size());
        // The member argument p8 is sent as IDSocio exactly as given.
        assertEquals("p8", sent("getvehiculoregistradosocio").get("IDSocio"));

        refuse("getconfiguracionvalet", "Sin valet");
        try {
            client.getParkingConfig(activity);
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The configuration refusal keeps the server's text without a leading space.
            assertEquals("Sin valet", e.getMessage());
        }
    }
}
