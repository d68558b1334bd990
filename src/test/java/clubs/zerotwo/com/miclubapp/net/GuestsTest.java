/*
 * Checks the guest calls: the member's earlier guests, posting a guest list with the shared client
 * fields added to the caller's form, and the dynamic guest fields. The dynamic-fields action is
 * refused before any call.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** Guests (earlier guests of the member, guest list post, dynamic guest fields). */
public class GuestsTest extends StandInServerTest {

    @Test
    public void previousGuestsGuestListAndFields() throws Exception {
        signIn("55");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getmisinvitados", "[{'ID':'1'},{'ID':'2'}]");
        answer("setinvitadosgrupo", "{'Total':2}");
        refuse("getcamposinvitados", "Sin campos");

        // The second argument goes out as moduleId and the third as userId, with the client's club
        // id beside them.
        assertEquals(2, client.getPreviousGuestMember(activity, "M7", "55").size());
        Map<String, String> sent = sent("getmisinvitados");
        assertEquals("55", sent.get("userId"));
        assertEquals("M7", sent.get("moduleId"));
        assertEquals("1", sent.get("IDClub"));

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("action", "setinvitadosgrupo");
        form.add("Invitados", "[]");
        // The caller's Invitados field is sent as given, next to the IDClub, AppVersion,
        // Dispositivo, TipoApp and TokenID fields the client adds.
        ClubServerResponse posted = client.sendPostGuestList(form);
        assertTrue(posted.status);
        assertNotNull(posted.data);
        sent = sent("setinvitadosgrupo");
        assertEquals("[]", sent.get("Invitados"));
        assertEquals("1", sent.get("IDClub"));
        assertEquals("81", sent.get("AppVersion"));
        assertEquals("Android", sent.get("Dispositivo"));
        assertEquals("Socio", sent.get("TipoApp"));
        assertEquals("tk1", sent.get("TokenID"));

        // Even though this call is refused, the signed-in member is still sent as IDSocio, as
        // checked after the exception.
        try {
            client.getGuestDynamicFields();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin campos", e.getMessage());
        }
        assertEquals("55", sent("getcamposinvitados").get("IDSocio"));
    }
}
