/*
 * Checks the caddie requests: available caddies for the signed-in member, a prereservation posted
 * from a form the caller builds, and a refused reservations list. The form test shows that the
 * client's shared parameters overwrite the caller's values for the same keys.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiePreReservationResponse;

import java.util.Map;

import org.junit.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** Caddies requests. */
public class CaddiesRequestsTest extends StandInServerTest {

    @Test
    public void caddiesAreAskedForTheMemberAndThePreReservationIsPosted() throws Exception {
        signIn("55");
        answer("getcaddiesdisponiblescaddies", "[{'ID':'c1'},{'ID':'c2'}]");

        // Argument order: caddie type, modality, rounds, date, second club id and club service;
        // two entries come back.
        assertEquals(2, client.getCaddiesRequest("Fijo", "Individual", "2", "2024-05-01", "9", "33").size());
        Map<String, String> sent = sent("getcaddiesdisponiblescaddies");
        assertEquals("1", sent.get("IDClub"));
        assertEquals("Fijo", sent.get("typeCaddie"));
        assertEquals("Individual", sent.get("modality"));
        assertEquals("2", sent.get("rounds"));
        assertEquals("2024-05-01", sent.get("dateToRequest"));
        // The caller's club id 9 goes out as idClub2, while IDClub stays 1 from the client's
        // state.
        assertEquals("9", sent.get("idClub2"));
        assertEquals("33", sent.get("idClubService"));
        assertEquals("55", sent.get("IDSocio"));

        answer("setprereservacaddie", "{'IDReserva':'4'}");
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("action", "setprereservacaddie");
        form.add("IDCaddie", "c1");
        form.add("IDClub", "9");
        // The caller puts the action inside the form itself.
        ClubServerResponse<CaddiePreReservationResponse> response = client.sendPostPayCaddieAction(form);
        assertNotNull(response.data);
        sent = sent("setprereservacaddie");
        assertEquals("c1", sent.get("IDCaddie"));
        // the shared parameters replace the caller's ones
        assertEquals("1", sent.get("IDClub"));
        // AppVersion and TokenID are added to the form even though the caller never put them
        // there.
        assertEquals("81", sent.get("AppVersion"));
        assertEquals("tk1", sent.get("TokenID"));

        refuse("getmisreservascaddiessocio", "Sin reservas");
        try {
            client.getCaddiesMemberReservation("2024-05-01");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin reservas", e.getMessage());
        }
        // The refused call still sent its date as dateRequested.
        assertEquals("2024-05-01", sent("getmisreservascaddiessocio").get("dateRequested"));
    }
}
