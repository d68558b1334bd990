/*
 * Checks the payment calls. The caller builds the form for sendPostPayAction, and the client is
 * expected to add IDClub, AppVersion and TokenID to it. The response data is typed as
 * PayReservationRes. Payment validation returns the envelope even when its status is false, with
 * no exception. A refused gateway configuration throws with the server's message unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** Payments. */
public class PaymentsTest extends StandInServerTest {

    @Test
    public void payPostsTheFormAndValidationReturnsAFalseStatus() throws Exception {
        answer("setpagoreserva", "{'Url':'https://pay'}");
        // The caller's form carries the action and the reservation id, and the action decides
        // which stub answers.
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("action", "setpagoreserva");
        form.add("IDReserva", "77");

        ClubServerResponse paid = client.sendPostPayAction(app, form);

        // The answered object becomes data of type PayReservationRes, not a raw map.
        assertTrue(paid.data instanceof PayReservationRes);
        Map<String, String> sent = sent("setpagoreserva");
        assertEquals("77", sent.get("IDReserva"));
        assertEquals("1", sent.get("IDClub"));
        // The values "1", "81" and "tk1" are not in the caller's form, so they must be added by
        // the client.
        assertEquals("81", sent.get("AppVersion"));
        assertEquals("tk1", sent.get("TokenID"));

        // A full envelope with status false must come back as a response to inspect, not as a
        // ServerDataException.
        write("validapagoreserva", "{'status':false,'message':'Pendiente','data':null}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClubServerResponse checked = client.validatePayReservation(activity, "ptk", "77");

        assertFalse(checked.status);
        assertEquals("Pendiente", checked.message);
        // The reservation id travels as id and the payment token as token, while TokenID holds the
        // session token.
        assertEquals("77", sent("validapagoreserva").get("id"));
        assertEquals("1", sent("validapagoreserva").get("IDClub"));
        assertEquals("tk1", sent("validapagoreserva").get("TokenID"));
        assertEquals("ptk", sent("validapagoreserva").get("token"));
    }

    @Test
    public void payConfigComesFromTheListAndARefusalGivesTheServersMessage() throws Exception {
        // Two gateways are answered, and only a non-null result is checked, which is read from the
        // list.
        answer("getconfiguracionpago", "[{'Pasarela':'A'},{'Pasarela':'B'}]");
        assertNotNull(client.getPGConfig());
        assertEquals("Socio", sent("getconfiguracionpago").get("TipoApp"));

        refuse("getconfiguracionpago", "Sin pasarela");
        try {
            client.getPGConfig();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin pasarela", e.getMessage());
        }
    }
}
