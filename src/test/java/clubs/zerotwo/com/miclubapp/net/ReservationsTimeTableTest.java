/*
 * Checks the time-table reservation calls for a module: its services, the hours of one service's
 * elements, and its configuration. Every request sends the module as moduleID, the date as date
 * and the signed-in member as IDSocio. The hours request also sends the service as serviceID. A
 * refused configuration call throws with the server's message unchanged, and its form is still
 * recorded.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ClubReservationsTimeTableService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableElements;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Reservations by time table. */
public class ReservationsTimeTableTest extends StandInServerTest {

    @Test
    public void servicesAndHoursOfTheModuleForTheMember() throws Exception {
        signIn("55");
        answer("getserviciosreservahorario", "[{'IDServicio':'3'},{'IDServicio':'4'}]");
        answer("gethoraselementosreservahorario", "[{'Hora':'08:00'}]");

        // The arguments are the date and the module, and for the hours the service id sits between
        // them.
        List<ClubReservationsTimeTableService> services = client.getReservationsTimeTableServices("2026-05-01", "12");
        List<ReservationsTimeTableElements> hours = client.getReservationsTimeTableElements("2026-05-01", "3", "12");

        assertEquals(2, services.size());
        assertEquals(1, hours.size());
        Map<String, String> sent = sent("getserviciosreservahorario");
        assertEquals("12", sent.get("moduleID"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("2026-05-01", sent.get("date"));
        sent = sent("gethoraselementosreservahorario");
        assertEquals("12", sent.get("moduleID"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("2026-05-01", sent.get("date"));
        assertEquals("3", sent.get("serviceID"));

        // Refusing the configuration action shows the error path, and afterwards the sent form
        // still holds the module.
        refuse("getconfiguracionreservahorario", "Modulo inactivo");
        try {
            client.getReservationsTimeTableConfig("12");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Modulo inactivo", e.getMessage());
        }
        assertEquals("12", sent("getconfiguracionreservahorario").get("moduleID"));
    }
}
