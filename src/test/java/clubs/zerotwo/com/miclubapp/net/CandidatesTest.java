/*
 * Checks the candidates configuration and list, which member id each request carries, and the
 * exception for a refused configuration.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;

/** Candidates. */
public class CandidatesTest extends StandInServerTest {

    @Test
    public void configAndCandidatesComeFromTheServer() throws Exception {
        answer("getconfiguracionpostulados", "[{}]");
        answer("getpostulados", "[{},{}]");

        assertNotNull(client.getCandidatesConfig());
        // The configuration request carries no member id at all: no sign-in was done and the call
        // takes none.
        assertFalse(sent("getconfiguracionpostulados").containsKey("IDSocio"));
        assertEquals(2, client.getCandidates("55").size());
        // The list takes its member from the argument 55.
        assertEquals("55", sent("getpostulados").get("IDSocio"));

        refuse("getconfiguracionpostulados", "Sin postulados");
        try {
            client.getCandidatesConfig();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The expected message starts with a space before the server's text.
            assertEquals(" Sin postulados", e.getMessage());
        }
    }
}
