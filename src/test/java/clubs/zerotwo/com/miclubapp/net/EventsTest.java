/*
 * Checks the event list, event configuration and reservation-event detail calls, how their
 * arguments become request fields, and which values go out as empty strings.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Events. */
public class EventsTest extends StandInServerTest {

    @Test
    public void eventsConfigAndDetailComeFromTheirActions() throws Exception {
        signIn("55");
        answer("geteventos", "[{},{}]");
        answer("getconfiguracioneventos", "{}");
        answer("getinformaciondetalleservicio", "{}");

        // With "SECTION_USER_ID" as the third argument, idEvent is sent empty. The null end date
        // is sent as an empty string rather than left out.
        assertEquals(2, client.getEvents("s1", "m1", "SECTION_USER_ID", "2024-05-01", null, "geteventos").size());
        Map<String, String> events = sent("geteventos");
        assertEquals("s1", events.get("sectionId"));
        assertEquals("", events.get("idEvent"));
        assertEquals("2024-05-01", events.get("startDate"));
        assertEquals("", events.get("endDate"));

        assertNotNull(client.getEventConfig("getconfiguracioneventos", "m1", "55"));

        // The detail call takes the member from the sign-in, sending 55 as IDSocio beside the
        // event and child-reservation ids.
        assertNotNull(client.getReservationEventDetail("e1", "c1"));
        Map<String, String> detail = sent("getinformaciondetalleservicio");
        assertEquals("e1", detail.get("idEvent"));
        assertEquals("c1", detail.get("idReservationChild"));
        assertEquals("55", detail.get("IDSocio"));

        refuse("geteventos", "Sin eventos");
        try {
            client.getEvents("s1", "m1", "e1", "2024-05-01", "2024-05-31", "geteventos");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // This call's exception message has a space before the server's text.
            assertEquals(" Sin eventos", e.getMessage());
        }
    }
}
