/*
 * Checks the directory calls for contacts, contact comments and configuration, each given its
 * action name, and which request field each argument is sent in.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Directory. */
public class DirectoryTest extends StandInServerTest {

    @Test
    public void contactsCommentsAndConfigComeFromTheirActions() throws Exception {
        signIn("55");
        answer("getdirectorio", "[{},{}]");
        answer("getcomentariosdirectorio", "[{}]");
        answer("getconfiguraciondirectorio", "[{}]");

        // The arguments after the action go out as idContact, moduleId, IDSocio and
        // strTypeContact, so "ana" lands in IDSocio.
        assertEquals(2, client.getContacts("getdirectorio", "c1", "m1", "ana", "t1").size());
        Map<String, String> contacts = sent("getdirectorio");
        assertEquals("c1", contacts.get("idContact"));
        assertEquals("t1", contacts.get("strTypeContact"));
        assertEquals("m1", contacts.get("moduleId"));
        assertEquals("ana", contacts.get("IDSocio"));

        // Here the action is the third argument; the first, second and fourth go out as param3,
        // param2 and param4.
        assertEquals(1, client.getContactComments("p3", "p2", "getcomentariosdirectorio", "p4").size());
        Map<String, String> comments = sent("getcomentariosdirectorio");
        assertEquals("p2", comments.get("param2"));
        assertEquals("p3", comments.get("param3"));
        assertEquals("p4", comments.get("param4"));

        assertNotNull(client.getConfigDirectory("getconfiguraciondirectorio", "m1"));
        // The configuration call sends the signed-in member's 55 as IDSocio rather than any
        // argument.
        assertEquals("55", sent("getconfiguraciondirectorio").get("IDSocio"));

        refuse("getdirectorio", "Sin contactos");
        try {
            client.getContacts("getdirectorio", "c1", "m1", "ana", "t1");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // For this call the exception message is the server's text with a leading space, so
            // the comparison keeps that space.
            assertEquals(" Sin contactos", e.getMessage());
        }
    }
}
