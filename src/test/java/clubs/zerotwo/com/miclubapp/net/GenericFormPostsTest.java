/*
 * Checks the generic form posts, which send the caller's form together with fields the client
 * adds: club id, app version, device, app type, push token, session token and language. A member
 * is signed in and a session token stored before posting, so TokenSesion can be checked. Each post
 * uses its own action, so the loop can read each request back separately.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** Generic form posts, which add the club, app and session fields to the caller's form. */
public class GenericFormPostsTest extends StandInServerTest {

    /**
     * Builds a form with the action and one caller field, Fecha, so the loop below can see that
     * caller fields survive next to the added ones.
     */
    private static MultiValueMap<String, String> form(String action) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("action", action);
        form.add("Fecha", "2024-03-01");
        return form;
    }

    @Test
    public void postsCarryTheCallersFormAndTheSharedFields() throws Exception {
        // The token is set on the member and then written through the app context; the posts are
        // then expected to send it as TokenSesion.
        ClubMember member = signIn("55");
        member.sessionToken = "s9";
        app.getContext().writeSessionToken(member);
        answer("settalega", "{'IDSolicitud':'3'}");
        answer("setlaboralvacaciones", "{'IDSolicitud':'4'}");
        answer("setobjeto", "{'IDObjeto':'5'}");

        // Three entry points post the same kind of form; only sendCreateObject is typed to a
        // ClubAccess2Object result.
        ClubServerResponse posted = client.sendPostAction(app, form("settalega"));
        ClubServerResponse userPosted = client.sendPostActionUserGeneralparams(form("setlaboralvacaciones"));
        ClubServerResponse<ClubAccess2Object> created = client.sendCreateObject(app, form("setobjeto"));

        assertTrue(posted.status);
        assertNotNull(posted.data);
        assertNotNull(userPosted.data);
        assertNotNull(created.data);
        for (String action : new String[] {"settalega", "setlaboralvacaciones", "setobjeto"}) {
            Map<String, String> sent = sent(action);
            assertEquals("2024-03-01", sent.get("Fecha"));
            assertEquals("1", sent.get("IDClub"));
            assertEquals("81", sent.get("AppVersion"));
            assertEquals("Android", sent.get("Dispositivo"));
            assertEquals("Socio", sent.get("TipoApp"));
            assertEquals("tk1", sent.get("TokenID"));
            assertEquals("s9", sent.get("TokenSesion"));
            // The language follows the JVM's default locale, so the expected value is read from it
            // rather than fixed.
            assertEquals(Locale.getDefault().getLanguage(), sent.get("LANG"));
        }
        // Only this variant is checked for IDSocio, which carries the signed-in member.
        assertEquals("55", sent("setlaboralvacaciones").get("IDSocio"));

        refuse("settalega", "Fuera de horario");
        try {
            client.sendPostAction(app, form("settalega"));
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The message is trimmed, so any padding around the server's text does not matter.
            assertEquals("Fuera de horario", e.getMessage().trim());
        }
    }
}
