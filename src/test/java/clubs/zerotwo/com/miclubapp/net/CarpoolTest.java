/*
 * Checks that the carpool calls of the club client send the signed-in member's id and the club id,
 * and that a refusal from the server becomes an exception. Each action is first given a canned
 * answer or a refusal by name. The call is then made, and its request fields are read back with
 * sent().
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Carpool (configuration, available trips, the member's requests). */
public class CarpoolTest extends StandInServerTest {

    @Test
    public void configTripsAndRequestsOfTheMember() throws Exception {
        // Signing in as member 55 is what makes the client put "55" in IDSocio on the calls below.
        signIn("55");
        answer("getconfiguracioncarpool", "{'Titulo':'Carpool'}");
        answer("getviajescarpooldisponibles", "[{'ID':'1'},{'ID':'2'},{'ID':'3'}]");
        refuse("getmisviajessolicitadoscarpool", "Sin solicitudes");

        assertNotNull(client.getCarpoolConfig());
        assertEquals("55", sent("getconfiguracioncarpool").get("IDSocio"));

        // The three trips in the canned array come back as a list of three; origin and destination
        // go out as Origen and Destino.
        assertEquals(3, client.getCarpoolAvalaibles("Norte", "Sur").size());
        Map<String, String> sent = sent("getviajescarpooldisponibles");
        assertEquals("Norte", sent.get("Origen"));
        assertEquals("Sur", sent.get("Destino"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("1", sent.get("IDClub"));

        // The server refuses this action, so the call must throw ServerDataException carrying the
        // server's message; reaching fail() means it returned instead.
        try {
            client.getCarpoolMyRequests();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin solicitudes", e.getMessage());
        }
        // The request is still recorded even though the call failed.
        assertEquals("55", sent("getmisviajessolicitadoscarpool").get("IDSocio"));
    }
}
