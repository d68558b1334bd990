/*
 * Checks that classified categories and the classifieds themselves are fetched with the module,
 * member and filter fields the client is given, and that a refused request becomes a
 * ServerDataException.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Classifieds. */
public class ClassifiedsTest extends StandInServerTest {

    @Test
    public void categoriesAndFilteredClassifiedsAreListed() throws Exception {
        signIn("55");
        answer("getcatagoriaclasificado", "[{'Nombre':'Autos'},{'Nombre':'Casas'}]");

        // The module id is sent as moduleID; the two canned categories give a list of two.
        assertEquals(2, client.getCategoriesClassified("9").size());
        assertEquals("9", sent("getcatagoriaclasificado").get("moduleID"));
        assertEquals("55", sent("getcatagoriaclasificado").get("IDSocio"));

        answer("getclasificado", "[{'Titulo':'Bici'}]");
        // The arguments go out in order as paramCategory, paramAction, paramDateFrom, a fourth
        // field that is not asserted, and paramKeyword.
        assertEquals(1, client.getClassifieds("3", "9", "2024-01-01", "fecha", "bici").size());
        Map<String, String> sent = sent("getclasificado");
        assertEquals("3", sent.get("paramCategory"));
        assertEquals("9", sent.get("paramAction"));
        assertEquals("2024-01-01", sent.get("paramDateFrom"));
        assertEquals("bici", sent.get("paramKeyword"));

        refuse("getclasificado", "Sin clasificados");
        try {
            // Empty filters still reach the server, which refuses here.
            client.getClassifieds("3", "9", "", "", "");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin clasificados", e.getMessage());
        }
    }
}
