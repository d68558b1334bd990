/*
 * Checks the working-aid calls, each told by its first argument which server action to use. They
 * fetch the module configuration, the aids and the reject types, each sent with the moduleID
 * argument and the member from signIn.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Working aids of a module: its configuration, the aids and the reject types. */
public class WorkingAidsTest extends StandInServerTest {

    @Test
    public void workingAidsAreReadForTheModuleAndMember() throws Exception {
        signIn("55");
        answer("getconfiguracionauxilios", "[{'Titulo':'Auxilios'}]");
        answer("getauxilios", "[{'IDAuxilio':'1'},{'IDAuxilio':'2'}]");
        answer("gettiposrechazoauxilio", "[{'IDTipo':'1'}]");

        // The action passed in is the action the request records, which is why sent finds it under
        // getconfiguracionauxilios.
        assertNotNull(client.getConfigWorkingAid("getconfiguracionauxilios", "30"));
        List<WorkingAid> aids = client.getWorkingAids("getauxilios", "30");
        // The third argument, 6, goes out as rtID along with the module, member and club ids.
        List<WorkingAidRejectType> rejectTypes = client.getWorkingAidRejectTypes("gettiposrechazoauxilio", "30", "6");

        assertEquals("30", sent("getconfiguracionauxilios").get("moduleID"));
        assertEquals("55", sent("getconfiguracionauxilios").get("IDSocio"));
        assertEquals(2, aids.size());
        assertEquals("30", sent("getauxilios").get("moduleID"));
        assertEquals(1, rejectTypes.size());
        Map<String, String> sentTypes = sent("gettiposrechazoauxilio");
        assertEquals("30", sentTypes.get("moduleID"));
        assertEquals("6", sentTypes.get("rtID"));
        assertEquals("55", sentTypes.get("IDSocio"));
        assertEquals("1", sentTypes.get("IDClub"));

        refuse("getauxilios", "Sin auxilios");
        try {
            client.getWorkingAids("getauxilios", "30");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // This refusal also raises ServerDataException, with the text as given and no leading
            // space.
            assertEquals("Sin auxilios", e.getMessage());
        }
    }
}
