/*
 * Checks the acknowledgement requests: each answer list's size must reach the caller, each
 * argument must land in its named request parameter, and a refused configuration must raise
 * ServerDataException.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Acknowledgements. */
public class AcknowledgeTest extends StandInServerTest {

    @Test
    public void configCategoriesAndGroupsComeFromTheServer() throws Exception {
        signIn("55");
        // These are lists of empty objects, and only their sizes, 1, 2 and 3, are checked.
        answer("getconfiguracionreconocimiento", "[{}]");
        answer("getcategoriareconocimiento", "[{},{}]");
        answer("getgruporeconocimiento", "[{},{},{}]");

        assertNotNull(client.getAcknowledge("55"));
        assertEquals("55", sent("getconfiguracionreconocimiento").get("IDSocio"));

        assertEquals(2, client.getAcknowledgeCategories("55", "t1").size());
        assertEquals("t1", sent("getcategoriareconocimiento").get("idType"));

        assertEquals(3, client.getAcknowledgeGroups("g1").size());
        Map<String, String> sent = sent("getgruporeconocimiento");
        assertEquals("55", sent.get("IDSocio"));
        // The single argument g1 is sent as date, while IDSocio comes from the signed-in member.
        assertEquals("g1", sent.get("date"));

        refuse("getconfiguracionreconocimiento", "Sin reconocimientos");
        try {
            client.getAcknowledge("55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // Here the message is the server's text with no leading space.
            assertEquals("Sin reconocimientos", e.getMessage());
        }
    }
}
