/*
 * Checks three road-safety calls that take no member argument. Each sends the member id given to
 * signIn beforehand. The form request also sends its url argument, the club id and the token.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Security movility (road-safety cars, forms and history of the member). */
public class SecurityMovilityTest extends StandInServerTest {

    @Test
    public void carsFormsAndHistoryOfTheSignedInMember() throws Exception {
        signIn("55");
        answer("getcarrosseguridadvial", "[{'ID':'1'},{'ID':'2'}]");
        answer("getseguridadvial", "{'Formularios':[{'ID':'9'}]}");
        // The history refusal is set before any call. The request must still reach the server, as
        // the check after the catch shows.
        refuse("gethistorialseguridadvial", "Sin historial");

        assertEquals(2, client.getSecurityCars().size());
        assertEquals("55", sent("getcarrosseguridadvial").get("IDSocio"));

        // Only a non-null result is required here; the one-form answer is not inspected further.
        assertNotNull(client.getSecurityVialForms("form7"));
        Map<String, String> sent = sent("getseguridadvial");
        assertEquals("form7", sent.get("url"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("1", sent.get("IDClub"));
        assertEquals("tk1", sent.get("TokenID"));

        try {
            client.getSecurityHistory();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin historial", e.getMessage());
        }
        assertEquals("55", sent("gethistorialseguridadvial").get("IDSocio"));
    }
}
