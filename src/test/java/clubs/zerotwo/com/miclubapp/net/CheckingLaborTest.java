/*
 * Checks the time-clock calls for the configuration, the member's own check-in and the extra
 * hours, reading back the fields of each request. A refusal set after the successful calls
 * replaces the earlier answer for that action, so the same call then throws.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborExtraHour;

import java.util.List;

import org.junit.Test;

/** The time clock's configuration, the member's check-ins and extra hours. */
public class CheckingLaborTest extends StandInServerTest {

    @Test
    public void timeClockIsReadForTheMember() throws Exception {
        signIn("55");
        answer("getconfiguracioncheckinglaboral", "{'LabelEntrada':'Entrar'}");
        answer("getmicheckinglaboral", "{'HoraEntrada':'08:00'}");
        answer("getmishorasextras", "[{'Horas':'2'},{'Horas':'3'}]");

        assertNotNull(client.getCheckingLaborConfig());
        assertNotNull(client.getCheckingLaborUser());
        // The id passed here, not the signed-in 55, is what goes out as IDSocio for the extra
        // hours.
        List<ClubCheckingLaborExtraHour> extraHours = client.getCheckingLaborExtraHours("77");

        assertEquals("55", sent("getconfiguracioncheckinglaboral").get("IDSocio"));
        assertEquals("55", sent("getmicheckinglaboral").get("IDSocio"));
        assertEquals("1", sent("getmicheckinglaboral").get("IDClub"));
        assertEquals(2, extraHours.size());
        assertEquals("77", sent("getmishorasextras").get("IDSocio"));

        // Refusing after an answer was set overrides it, so the next configuration call must throw
        // with the server's message unchanged.
        refuse("getconfiguracioncheckinglaboral", "Modulo inactivo");
        try {
            client.getCheckingLaborConfig();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Modulo inactivo", e.getMessage());
        }
    }
}
