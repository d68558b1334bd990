/*
 * Checks the partner calls of a reservation: the info of the reserved element, and the signed-in
 * member's applications. The info call's four arguments are sent as idService, idReservationChild,
 * idPartner and IDSocio. The applications call takes no arguments and relies on the signed-in
 * member. A refused info call must throw with the server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationMember;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Partners asked to join a reservation. */
public class PartnersTest extends StandInServerTest {

    @Test
    public void partnerInfoOfAReservationAndTheMembersApplications() throws Exception {
        signIn("55");
        answer("getinfoelementoreservadosolicitudpartner", "{'Nombre':'Cancha 1'}");
        answer("getpostulacionesreservasocio", "[{'IDReserva':'7'},{'IDReserva':'8'}]");

        // The fourth argument "56" is sent as IDSocio, not the signed-in "55".
        assertNotNull(client.getPartnersInfoReservation("3", "71", "90", "56"));
        List<PartnersReservationMember> applications = client.getMyPartnerReservationApplications();

        assertEquals(2, applications.size());
        Map<String, String> sent = sent("getinfoelementoreservadosolicitudpartner");
        assertEquals("3", sent.get("idService"));
        assertEquals("71", sent.get("idReservationChild"));
        assertEquals("90", sent.get("idPartner"));
        assertEquals("56", sent.get("IDSocio"));
        assertEquals("55", sent("getpostulacionesreservasocio").get("IDSocio"));

        refuse("getinfoelementoreservadosolicitudpartner", "Reserva cerrada");
        try {
            client.getPartnersInfoReservation("3", "71", "90", "56");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The message is trimmed before the comparison, so the assert holds whether or not a
            // leading space is added.
            assertEquals("Reserva cerrada", e.getMessage().trim());
        }
    }
}
