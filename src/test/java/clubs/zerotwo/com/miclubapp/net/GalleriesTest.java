/*
 * Checks that, for a member section, the gallery calls use the member action rather than the
 * employee action passed beside it. The configuration call sends the signed-in member's id.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;

/** Galleries. */
public class GalleriesTest extends StandInServerTest {

    @Test
    public void aMemberGetsTheMemberGalleriesAndConfig() throws Exception {
        signIn("55");
        answer("getgalerias", "[{},{}]");
        answer("getconfiguraciongaleria", "[{}]");

        // With "SECTION_USER_ID", only the first action is requested; idGallery goes out empty and
        // the third argument is sent as IDSocio.
        assertEquals(2, client.getGalleries("getgalerias", "getgaleriaempleados", "m1", "SECTION_USER_ID").size());
        assertEquals("", sent("getgalerias").get("idGallery"));
        assertEquals("m1", sent("getgalerias").get("IDSocio"));
        // server.requests lists the requests seen for an action, so an empty list means the
        // employee action was never called.
        assertTrue(server.requests("getgaleriaempleados").isEmpty());

        // The configuration call likewise takes the member action and sends 55 as IDSocio.
        assertNotNull(client.getConfigGallery("getconfiguraciongaleria", "getconfiguraciongaleriaempleado"));
        assertEquals("55", sent("getconfiguraciongaleria").get("IDSocio"));

        refuse("getconfiguraciongaleria", "Sin galeria");
        try {
            client.getConfigGallery("getconfiguraciongaleria", "getconfiguraciongaleriaempleado");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin galeria", e.getMessage());
        }
    }
}
