/*
 * Checks the benefit requests, where one of the arguments names the action and the others map to
 * named parameters. No sign-in is done, so every member id comes from the arguments. A refused
 * category list raises ServerDataException.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Benefits. */
public class BenefitsTest extends StandInServerTest {

    @Test
    public void configCategoriesAndBenefitsComeFromTheCallersActions() throws Exception {
        answer("getconfiguracionbeneficios", "{}");
        answer("getcategoriabeneficio", "[{},{}]");
        answer("getbeneficio", "[{},{},{}]");

        assertNotNull(client.getConfigBenefit("7", "getconfiguracionbeneficios", "55"));
        Map<String, String> sent = sent("getconfiguracionbeneficios");
        // For the configuration, the action is the second argument and the first, 7, goes out as
        // serverMethod.
        assertEquals("7", sent.get("serverMethod"));
        assertEquals("55", sent.get("IDSocio"));

        assertEquals(2, client.getCategoriesBenefit("getcategoriabeneficio", "7", "s5").size());
        // Here the action comes first, and the third argument, s5, is sent as IDSocio.
        assertEquals("s5", sent("getcategoriabeneficio").get("IDSocio"));

        assertEquals(3, client.getBenefits("getbeneficio", "7", "s5", "c2", "1", "20").size());
        sent = sent("getbeneficio");
        assertEquals("7", sent.get("serverMethod"));
        assertEquals("s5", sent.get("idService"));
        assertEquals("c2", sent.get("idCategory"));
        assertEquals("1", sent.get("numPage"));
        // Argument order: 7 as serverMethod, s5 as idService, c2 as idCategory, 1 as numPage and
        // the last, 20, as IDSocio.
        assertEquals("20", sent.get("IDSocio"));

        refuse("getcategoriabeneficio", "Sin beneficios");
        try {
            client.getCategoriesBenefit("getcategoriabeneficio", "7", "s5");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin beneficios", e.getMessage());
        }
    }
}
