/*
 * Checks the mobility fields, configuration and history. Each request carries the signed-in member
 * as IDSocio, even though no member is passed in. The module id is sent as moduleID for the fields
 * and as idModule for the history. A refused field request must throw with the server's message
 * unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Movility. */
public class MovilityTest extends StandInServerTest {

    @Test
    public void fieldsConfigAndHistoryAreAskedForTheSignedInMember() throws Exception {
        // The member "55" reaches the forms only through signIn, since none of the calls below
        // takes a member.
        signIn("55");
        answer("getmovilidad", "[{},{}]");
        // The configuration is answered as a single object, not a list, and only its presence is
        // checked.
        answer("getconfiguracionmovilidad", "{}");
        answer("getmovilidadhistorial", "[{},{},{}]");

        assertEquals(2, client.getMovility("m2").size());
        assertEquals("m2", sent("getmovilidad").get("moduleID"));
        assertEquals("55", sent("getmovilidad").get("IDSocio"));
        assertNotNull(client.getConfigMovility("m2"));

        // The arguments are from date, to date and module, sent as dateFrom, dateTo and idModule.
        assertEquals(3, client.getMovilityHistory("2024-01-01", "2024-02-01", "m2").size());
        Map<String, String> sent = sent("getmovilidadhistorial");
        assertEquals("m2", sent.get("idModule"));
        assertEquals("2024-01-01", sent.get("dateFrom"));
        assertEquals("2024-02-01", sent.get("dateTo"));
        assertEquals("55", sent.get("IDSocio"));

        refuse("getmovilidad", "Sin movilidad");
        try {
            client.getMovility("m2");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin movilidad", e.getMessage());
        }
    }
}
