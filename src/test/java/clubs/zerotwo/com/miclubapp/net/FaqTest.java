/*
 * Checks the FAQ calls for configuration, categories and questions, each given the member id. The
 * questions request carries both the client's own club id and a second club id.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** FAQs. */
public class FaqTest extends StandInServerTest {

    @Test
    public void configCategoriesAndQuestionsComeFromTheServer() throws Exception {
        answer("getconfiguracionfaq", "[{}]");
        answer("getcategoriasfaq", "[{},{}]");
        answer("getpreguntasfaq", "[{},{},{}]");

        assertNotNull(client.getConfigFaqs("55"));
        assertEquals(2, client.getCategoriesFaq("55").size());
        assertEquals("55", sent("getcategoriasfaq").get("IDSocio"));

        // The client's club "1" goes in IDClub, the second argument in idClub2 and the third in
        // idCategory.
        assertEquals(3, client.getFaqQuestions("55", "9", "c3").size());
        Map<String, String> sent = sent("getpreguntasfaq");
        assertEquals("1", sent.get("IDClub"));
        assertEquals("9", sent.get("idClub2"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("c3", sent.get("idCategory"));

        // A refused questions request throws with the server's text unchanged.
        refuse("getpreguntasfaq", "Sin preguntas");
        try {
            client.getFaqQuestions("55", "9", "c3");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin preguntas", e.getMessage());
        }
    }
}
