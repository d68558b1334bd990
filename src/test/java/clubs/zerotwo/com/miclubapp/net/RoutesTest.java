/*
 * Checks the route calls, each sending the member as IDSocio and the day as date. Each answered
 * element must become one entry. A refused route list must throw with the server's message
 * unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Routes. */
public class RoutesTest extends StandInServerTest {

    @Test
    public void routesAndTheirPersonsAreAskedForByMemberAndDate() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getrutas", "[{},{}]");
        answer("getpersonasruta", "[{},{},{}]");

        assertEquals(2, client.getRoutes(activity, "55", "2024-05-01").size());
        Map<String, String> sent = sent("getrutas");
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("2024-05-01", sent.get("date"));

        // Three persons are answered for the route, and the date sent is the one given to this
        // call, not the earlier one.
        assertEquals(3, client.getPersonsRoute(activity, "55", "2024-05-02").size());
        assertEquals("2024-05-02", sent("getpersonasruta").get("date"));

        // The refusal replaces the earlier answer for getrutas, so the same call now throws.
        refuse("getrutas", "Sin rutas");
        try {
            client.getRoutes(activity, "55", "2024-05-01");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin rutas", e.getMessage());
        }
    }
}
