/*
 * Checks the client's access requests against the local server. The access parameters and the
 * document check take the signed-in member and club from shared state, and a refused guest list
 * comes back as a ServerDataException. The second test covers a document check with no filter.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;

import java.util.Map;

import org.junit.Test;

/** Access control (access parameters and guests, access v2 document check). */
public class AccessTest extends StandInServerTest {

    @Test
    public void parametersGuestsAndDocumentCheck() throws Exception {
        signIn("55");
        answer("getparametroacceso", "[{'ID':'1'},{'ID':'2'}]");
        answer("getinvitadodocumento2", "{'IDInvitado':'7'}");
        // The guest list answers with a false status, so the call must throw instead of returning.
        refuse("getinvitacionesacceso", "Sin invitados");

        assertNotNull(client.getAccessParameters());
        assertEquals("55", sent("getparametroacceso").get("IDSocio"));

        ClubAccess2FilterType filter = new ClubAccess2FilterType();
        filter.id = "CC";
        assertNotNull(client.verifyDocumentAccess2("1020", filter));
        Map<String, String> sent = sent("getinvitadodocumento2");
        assertEquals("1020", sent.get("documentNumber"));
        // The filter's id travels as flt, while IDClub 1 comes from the client's shared state, not
        // from an argument.
        assertEquals("CC", sent.get("flt"));
        assertEquals("1", sent.get("IDClub"));

        try {
            client.getGuestAccessForMember("55", "getinvitacionesacceso", "IDSocio");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The exception message here starts with a space before the server's text.
            assertEquals(" Sin invitados", e.getMessage());
        }
        // The request is still sent and recorded with the member id, even though the answer is
        // refused.
        assertEquals("55", sent("getinvitacionesacceso").get("IDSocio"));
    }

    @Test
    public void documentCheckWithoutFilterSendsAnEmptyFilter() throws Exception {
        answer("getinvitadodocumento2", "{'IDInvitado':'7'}");

        client.verifyDocumentAccess2("1020", null);

        // A null filter becomes an empty flt parameter rather than an absent one.
        assertEquals("", sent("getinvitadodocumento2").get("flt"));
    }
}
