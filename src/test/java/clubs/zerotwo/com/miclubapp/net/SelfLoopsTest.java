/*
 * Checks the Selfloops verification and data calls for one reservation. The verification returns a
 * whole response object rather than bare data, and its four arguments go out as idUser,
 * idReservation, date and hour.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubResSelfloopVerification;

import java.util.Map;

import org.junit.Test;

/** Selfloops check and data of a reservation. */
public class SelfLoopsTest extends StandInServerTest {

    @Test
    public void verificationAndDataOfTheReservation() throws Exception {
        signIn("55");
        // From this answer the test requires only status true and non-null data, not any parsed
        // field.
        answer("verificainformacionselfloops", "{'Habilitado':'S'}");
        answer("getinformacionselfloops", "{'Url':'http://x'}");

        // The result is kept in check and asserted after the second call. The requests can be read
        // later because sent looks them up by action.
        ClubServerResponse<ClubResSelfloopVerification> check = client.verifySelfLoops("77", "301", "2026-05-01", "08:00");
        assertNotNull(client.getSelfLoopData("77", "301", "2026-05-01", "08:00"));

        assertTrue(check.status);
        assertNotNull(check.data);
        Map<String, String> sent = sent("verificainformacionselfloops");
        assertEquals("77", sent.get("idUser"));
        assertEquals("301", sent.get("idReservation"));
        assertEquals("2026-05-01", sent.get("date"));
        assertEquals("08:00", sent.get("hour"));
        // On the data request only the reservation id is checked.
        assertEquals("301", sent("getinformacionselfloops").get("idReservation"));

        // The verification hands a refusal back to the caller instead of throwing.
        refuse("verificainformacionselfloops", "Sin reserva");
        check = client.verifySelfLoops("77", "301", "2026-05-01", "08:00");
        assertFalse(check.status);
        // The server's text comes back unchanged in the response's message field.
        assertEquals("Sin reserva", check.message);
    }
}
