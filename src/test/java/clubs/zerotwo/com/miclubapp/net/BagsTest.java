/*
 * Checks that the bag configuration, a member's bags and the bag history are read from the
 * answers, and that each request carries the right member. Signing in as 55 supplies the default
 * member and the token, while getUserBags takes its member from its argument.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagConfig;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagHistory;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The bag store's configuration, a member's bags and the bag history. */
public class BagsTest extends StandInServerTest {

    @Test
    public void bagsAreReadForTheMemberAsked() throws Exception {
        signIn("55");
        // Two configurations are answered, and the labels checked below come from the first one.
        answer("getconfiguraciontalegas", "[{'LabelBotonSolicitarTalega':'Pedir','LabelFechaSolicitarTalega':'Fecha',"
                + "'LabelLugarSolicitarTalega':'Lugar'},{'LabelBotonSolicitarTalega':'Otra'}]");
        answer("gettalegassocio", "[{'IDTalega':'8','Nombre':'Negra','Estado':'En bodega'}]");
        answer("gethistorialtalegas", "[{'Fecha':'2024-03-01'},{'Fecha':'2024-03-02'}]");

        BagConfig config = client.getConfigBag("getconfiguraciontalegas");
        // 77 differs from the signed-in 55, which shows that the argument, not the session, names
        // the member; null is passed as status.
        List<BagUser> bags = client.getUserBags("gettalegassocio", "77", null);
        List<BagHistory> history = client.getBagHistory("gethistorialtalegas", "2");

        assertEquals("Pedir", config.labelButtonCreateRequestBag);
        assertEquals("Fecha", config.labelDateRequestBag);
        assertEquals("Lugar", config.labelPlaceRequestBag);
        assertEquals("55", sent("getconfiguraciontalegas").get("IDSocio"));
        assertEquals(1, bags.size());
        assertEquals("8", bags.get(0).id);
        assertEquals("Negra", bags.get(0).name);
        assertEquals("En bodega", bags.get(0).state);
        Map<String, String> sentBags = sent("gettalegassocio");
        assertEquals("77", sentBags.get("IDSocio"));
        // The null status travels as an empty string.
        assertEquals("", sentBags.get("status"));
        // The token comes from the sign-in, not from any argument.
        assertEquals("tk1", sentBags.get("TokenID"));
        assertEquals(2, history.size());
        assertEquals("55", sent("gethistorialtalegas").get("IDSocio"));
        // The history takes its member from the session and sends its second argument as type.
        assertEquals("2", sent("gethistorialtalegas").get("type"));

        // A refused history must throw, carrying the server's text unchanged.
        refuse("gethistorialtalegas", "Sin historial");
        try {
            client.getBagHistory("gethistorialtalegas", "2");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin historial", e.getMessage());
        }
    }
}
