/*
 * Checks the PQR calls: the types, the list and one PQR by id. The types request sends TipoApp
 * "Socio". The list and single-PQR calls use the action name given by the caller, and each sends
 * its first argument as IDSocio. A refused list must throw with a space before the server's
 * message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** PQRs (requests and complaints). */
public class PQRTest extends StandInServerTest {

    @Test
    public void typesListAndOnePQRComeFromTheServer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("gettipopqr", "[{},{}]");
        answer("getpqrsocio", "[{},{},{}]");

        assertEquals(2, client.getPQRsTypes(activity).size());
        assertEquals("Socio", sent("gettipopqr").get("TipoApp"));

        // "A" is the first argument and is the value sent as IDSocio.
        assertEquals(3, client.getPQRs("A", "getpqrsocio").size());
        assertEquals("A", sent("getpqrsocio").get("IDSocio"));

        // The id "p9" is sent as IDSocio, and the second argument is sent as updatedDelivery.
        assertNotNull(client.getPQRById(activity, "p9", "1", "getpqrsocio"));
        assertEquals("p9", sent("getpqrsocio").get("IDSocio"));
        assertEquals("1", sent("getpqrsocio").get("updatedDelivery"));

        refuse("getpqrsocio", "Sin PQR");
        try {
            client.getPQRs("A", "getpqrsocio");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals(" Sin PQR", e.getMessage());
        }
    }
}
