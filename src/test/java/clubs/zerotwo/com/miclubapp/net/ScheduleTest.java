/*
 * Checks that the schedule call sends its two dates and the app type. It also checks that it
 * returns one entry per element of the server's array and that a refused answer becomes a
 * ServerDataException carrying the server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Employee schedule. */
public class ScheduleTest extends StandInServerTest {

    @Test
    public void scheduleIsAskedForBetweenTwoDates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getagenda", "[{},{},{}]");

        // Three empty objects in the answer give a list of size three. The start date is expected
        // in IDSocio and the end date in type.
        assertEquals(3, client.getSchedule(activity, "2024-05-01", "2024-05-31").size());
        Map<String, String> sent = sent("getagenda");
        assertEquals("2024-05-01", sent.get("IDSocio"));
        assertEquals("2024-05-31", sent.get("type"));
        assertEquals("Socio", sent.get("TipoApp"));

        refuse("getagenda", "Sin agenda");
        try {
            client.getSchedule(activity, "2024-05-01", "2024-05-31");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin agenda", e.getMessage());
        }
    }
}
