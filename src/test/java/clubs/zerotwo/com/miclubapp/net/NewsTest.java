/*
 * Checks news sections, news posts and the news configuration. The action name is passed in by the
 * caller for sections and posts. The section call sends an empty moduleID and its second argument
 * as IDSocio. The literal "SECTION_USER_ID" as the post id yields an empty idpost, while any other
 * id is sent as is. A refused news request throws with a space before the server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** News and sections. */
public class NewsTest extends StandInServerTest {

    @Test
    public void sectionsAndNewsComeFromTheGivenActions() throws Exception {
        answer("getseccionnoticias", "[{},{}]");
        answer("getnoticias", "[{},{},{}]");

        assertEquals(2, client.getSectionContent("getseccionnoticias", "m1").size());
        // moduleID is expected to be empty, and the "m1" argument travels as IDSocio.
        assertEquals("", sent("getseccionnoticias").get("moduleID"));
        assertEquals("m1", sent("getseccionnoticias").get("IDSocio"));

        // The arguments are module, section, post id, push flag and action. Passing
        // "SECTION_USER_ID" as the post id leads to idpost "".
        assertEquals(3, client.getNews("m1", "s1", "SECTION_USER_ID", "1", "getnoticias").size());
        Map<String, String> news = sent("getnoticias");
        assertEquals("m1", news.get("moduleId"));
        assertEquals("1", news.get("activePush"));
        assertEquals("", news.get("idpost"));

        refuse("getnoticias", "Sin noticias");
        try {
            client.getNews("m1", "s1", "n7", "0", "getnoticias");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals(" Sin noticias", e.getMessage());
        }
        // The form is still recorded for a refused request, and here the post id "n7" is sent
        // unchanged.
        assertEquals("n7", sent("getnoticias").get("idpost"));
    }

    @Test
    public void configWithoutActionAsksForTheNewsConfig() throws Exception {
        answer("getconfiguracionnoticias", "[{},{}]");

        // Two configuration objects are answered, and only a non-null result is checked.
        assertNotNull(client.getConfigNews("m1"));
        assertEquals("m1", sent("getconfiguracionnoticias").get("IDSocio"));
    }
}
