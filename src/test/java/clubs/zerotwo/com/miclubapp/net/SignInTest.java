/*
 * Checks the club parameters call, which saves the central modules to shared preferences. It also
 * checks login, which decodes a Base64 member and keeps its id and session token in the app
 * context. Last is the member-info call, which sends its data Base64-encoded together with that
 * session token.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.junit.Test;

/** Club parameters, sign-in and the member. */
public class SignInTest extends StandInServerTest {

    /**
     * Builds an answer in the form the member calls are tested with: the JSON text as UTF-8 bytes
     * in standard Base64. Callers wrap it in quotes so it arrives as a JSON string.
     */
    private static String encoded(String json) {
        return Base64.getEncoder().encodeToString(json(json).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void systemParametersAreStoredAndReturned() throws Exception {
        answer("siteoption", "[{'Geo':{'Lat':4.6},'ModulosMenu':[{'ID':'7'}],'ModulosCentrales':[{'ID':'8'},{'ID':'9'}]}]");

        ClubInformation club = client.getSystemParameters(null);

        // The count of two comes from ModulosCentrales, not from the one-element ModulosMenu.
        assertEquals(2, club.appCenterModules.size());
        Map<String, String> sent = sent("siteoption");
        assertEquals("1", sent.get("IDClub"));
        assertEquals("Socio", sent.get("TipoApp"));
        assertEquals("tk1", sent.get("TokenID"));
        // With a null member id, IDSocio is left out rather than sent empty.
        assertFalse(sent.containsKey("IDSocio"));
        String stored = app.getSharedPreferences("club_context", 0).getString("app_center_modules", null);
        // The stored preference is the central modules array as JSON text, compared after the same
        // json conversion.
        assertEquals(json("[{'ID':'8'},{'ID':'9'}]"), stored);

        client.getSystemParameters("55");
        assertEquals("55", sent("siteoption").get("IDSocio"));
    }

    @Test
    public void loginDecodesAndStoresTheMember() throws Exception {
        answer("getsocio", "'" + encoded("{'IDSocio':'55','IDClub':'1','Nombre':'Ana','TokenSesion':'s9'}") + "'");

        ClubMember member = client.login("{\"user\":\"ana\"}", "A12");

        assertEquals("Ana", member.memberName);
        assertEquals("55", app.getContext().getMemberInfo(null).idMember);
        assertEquals("s9", app.getContext().getSessionToken());
        assertEquals("{\"user\":\"ana\"}", sent("getsocio").get("data"));
        assertEquals("A12", sent("getsocio").get("AccionClub"));

        client.login("{}", "");
        // An empty action code drops AccionClub from the request, and sent returns this latest
        // login request.
        assertFalse(sent("getsocio").containsKey("AccionClub"));
    }

    @Test
    public void infoMemberSendsTheEncodedDataAndTheSession() throws Exception {
        answer("getsocio", "'" + encoded("{'IDSocio':'55','TokenSesion':'s9'}") + "'");
        client.login("{}", null);
        answer("getinfosocio", "'" + encoded("{'IDSocio':'55','Nombre':'Ana B'}") + "'");

        ClubMember member = client.getInfoMember("{\"IDSocio\":\"55\"}");

        assertEquals("Ana B", member.memberName);
        // The member-info data goes out encoded, whereas login's data is sent as given.
        // TokenSesion is the s9 kept from the login above.
        assertEquals(encoded("{'IDSocio':'55'}"), sent("getinfosocio").get("data"));
        assertEquals("s9", sent("getinfosocio").get("TokenSesion"));
    }

    @Test
    public void falseStatusGivesTheServersMessageAndEmptyAnswerGivesNull() throws Exception {
        refuse("getsocio", "Clave errada");
        try {
            client.login("{}", null);
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Clave errada", e.getMessage());
        }

        write("getinfosocio", "");
        // An empty body yields null rather than an exception.
        assertNull(client.getInfoMember("{}"));
    }
}
