/*
 * Checks the mail calls: the mail list, the mail types and the mail configuration, each answered
 * on its own action. The second argument of getMails is the value sent as IDSocio. A non-null mail
 * id switches the request to asking for that mail only. A refused configuration must throw with
 * the server's message unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Mail. */
public class MailTest extends StandInServerTest {

    @Test
    public void mailsTypesAndConfigComeFromTheirActions() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getcorrespondencia", "[{},{}]");
        answer("gettipocorrespondencia", "[{},{},{}]");
        answer("getconfiguracioncorrespondencia", "[{}]");

        // With a null mail id, the second argument goes out as IDSocio, here a date string,
        // together with IDClub "1".
        assertNotNull(client.getMails(activity, "2024-05-01", null));
        assertEquals("2024-05-01", sent("getcorrespondencia").get("IDSocio"));
        assertEquals("1", sent("getcorrespondencia").get("IDClub"));
        // Three objects answered give three types, so each element maps to one type.
        assertEquals(3, client.getMailTypes(activity).size());
        assertNotNull(client.getMailConfig(activity));
        // No token is passed in, yet TokenID is expected in the configuration request.
        assertEquals("tk1", sent("getconfiguracioncorrespondencia").get("TokenID"));

        refuse("getconfiguracioncorrespondencia", "Sin correspondencia");
        try {
            client.getMailConfig(activity);
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin correspondencia", e.getMessage());
        }
    }

    @Test
    public void aMailIdAsksForThatMailOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getcorrespondencia", "[{}]");

        assertNotNull(client.getMails(activity, "2024-05-01", "m7"));

        Map<String, String> sent = sent("getcorrespondencia");
        // The mail id is sent under idDoors, and IDSocio is then left out of the form entirely,
        // not sent empty.
        assertEquals("m7", sent.get("idDoors"));
        assertFalse(sent.containsKey("IDSocio"));
    }
}
