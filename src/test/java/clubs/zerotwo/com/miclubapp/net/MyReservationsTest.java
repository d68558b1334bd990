/*
 * Checks the reservation calls that share the getreservasocio action: by member, by id, and the
 * employee view by id. It also checks the history of the member's reservations. The member's list
 * sends idMember rather than IDSocio. The employee call returns a single reservation, and an
 * answered empty data list counts as an error. Refusals on getreservasocio throw with a space
 * before the server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My reservations. */
public class MyReservationsTest extends StandInServerTest {

    @Test
    public void reservationsAreListedByMemberAndById() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        signIn("55");
        answer("getreservasocio", "[{},{}]");
        answer("gethistorialmisreservas", "{}");

        assertEquals(2, client.getReservations(activity, "55").size());
        // The member goes out as idMember here, unlike the history call, which sends IDSocio.
        assertEquals("55", sent("getreservasocio").get("idMember"));
        assertEquals("1", sent("getreservasocio").get("IDClub"));

        // The same action is reused, and the two ids are sent as mainResId and reservationId. The
        // second read of the sent form therefore reflects this later request.
        assertEquals(2, client.getReservationById(activity, "r1", "r2").size());
        Map<String, String> byId = sent("getreservasocio");
        assertEquals("r1", byId.get("mainResId"));
        assertEquals("r2", byId.get("reservationId"));

        assertNotNull(client.getMyReservationRecords());
        // The history call takes no member argument, so "55" comes from signIn.
        assertEquals("55", sent("gethistorialmisreservas").get("IDSocio"));

        refuse("getreservasocio", "Sin reservas");
        try {
            client.getReservations(activity, "55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The expected message starts with a space, unlike the refusals in the job, labor and
            // mail calls.
            assertEquals(" Sin reservas", e.getMessage());
        }
    }

    @Test
    public void employeeReservationIsTheFirstAndAnEmptyListIsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getreservasocio", "[{},{}]");

        // Two reservations are answered, yet a single non-null result is expected, which fits
        // taking one element of the list.
        assertNotNull(client.getReservationEmployeeById(activity, "r9", "2024-05-01", "2024-05-31"));
        Map<String, String> sent = sent("getreservasocio");
        assertEquals("r9", sent.get("idReservation"));
        assertEquals("2024-05-01", sent.get("startDate"));
        assertEquals("2024-05-31", sent.get("endDate"));

        // This answer is a full envelope whose status is true but whose data is empty. The test
        // expects that to throw with the envelope's message.
        write("getreservasocio", "{'status':true,'message':'Reserva no existe','data':[]}");
        try {
            client.getReservationEmployeeById(activity, "r9", "2024-05-01", "2024-05-31");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Reserva no existe", e.getMessage());
        }
    }
}
