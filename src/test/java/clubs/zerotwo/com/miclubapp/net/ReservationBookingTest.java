/*
 * Checks the reservation booking calls: services, available dates, hours, and the elements of a
 * date. The member comes from signIn. getDates returns a response whose data holds the dates, and
 * a null fifth argument is sent as an empty filterDateValue. The elements of a date come from the
 * first list of the first answered service. A refused hours call throws with a space before the
 * server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Reservation booking (services, dates, hours, elements). */
public class ReservationBookingTest extends StandInServerTest {

    @Test
    public void servicesDatesAndHoursComeFromTheirActions() throws Exception {
        signIn("55");
        answer("getservicios", "[{},{}]");
        answer("getfechasdisponiblesservicio", "[{},{},{}]");
        answer("gethoras", "[{}]");

        // The section and module are sent as sectionId and moduleId, with the member from signIn.
        assertEquals(2, client.getServices("s1", "m1").size());
        Map<String, String> services = sent("getservicios");
        assertEquals("s1", services.get("sectionId"));
        assertEquals("m1", services.get("moduleId"));
        assertEquals("55", services.get("IDSocio"));

        // The arguments are max date, service, category, filter, filter date value, number of
        // people and member. Three answered objects give a data size of three.
        assertEquals(3, client.getDates("2024-06-30", "sv1", "c1", "f1", null, "4", "55").data.size());
        Map<String, String> dates = sent("getfechasdisponiblesservicio");
        assertEquals("sv1", dates.get("idServicio"));
        assertEquals("c1", dates.get("categoria"));
        assertEquals("2024-06-30", dates.get("dateMax"));
        assertEquals("4", dates.get("numberPeoples"));
        assertEquals("55", dates.get("IDSocio"));
        assertEquals("f1", dates.get("filter"));
        // The null fifth argument reaches the form as an empty string, not as a missing key.
        assertEquals("", dates.get("filterDateValue"));

        assertEquals(1, client.getHoursService("sv1", "c1", "2024-06-01").size());
        assertEquals("2024-06-01", sent("gethoras").get("fecha"));
        assertEquals("sv1", sent("gethoras").get("idServicio"));

        refuse("gethoras", "Sin horas");
        try {
            client.getHoursService("sv1", "c1", "2024-06-01");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals(" Sin horas", e.getMessage());
        }
    }

    @Test
    public void elementsOfADateAreTheFirstListOfTheFirstService() throws Exception {
        answer("getdisponiblidadelementoservicio", "[{'ElementosFecha':[[{},{},{}],[{}]]},{'ElementosFecha':[[{}]]}]");

        // The expected count of three is the size of the first inner list of the first service.
        // Neither the one-element second inner list nor the second service is counted. The int 4
        // is sent as the text "4".
        assertEquals(3, client.getElementsDate("sv1", "c1", 4, "08:00", "12:00", "2024-06-01", "e1", "", "").size());
        Map<String, String> sent = sent("getdisponiblidadelementoservicio");
        assertEquals("4", sent.get("numPersonas"));
        assertEquals("08:00", sent.get("desdeHora"));
        assertEquals("sv1", sent.get("idServicio"));
    }
}
