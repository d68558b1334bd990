/*
 * Checks the contact-register calls. The configuration is returned to the caller, while the
 * history is not returned but written as raw JSON text into the "club_context" shared preferences
 * under "contacts_register".
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;

/** Contact register. */
public class ContactRegisterTest extends StandInServerTest {

    @Test
    public void configIsReturnedAndHistoryIsStoredInTheContext() throws Exception {
        // signIn is not called; the member id is passed to each call and sent as IDSocio.
        answer("getconfiguracionregistrocontacto", "[{}]");
        answer("getmisregistroscontactos", "[{},{}]");

        assertNotNull(client.getConfigContactRegister("55"));
        assertEquals("55", sent("getconfiguracionregistrocontacto").get("IDSocio"));

        client.getContactsRegisterHistory("55");
        assertEquals("55", sent("getmisregistroscontactos").get("IDSocio"));
        // The stored value is the server's array text exactly as answered.
        assertEquals("[{},{}]", app.getSharedPreferences("club_context", 0).getString("contacts_register", null));

        refuse("getconfiguracionregistrocontacto", "Sin registro");
        try {
            client.getConfigContactRegister("55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin registro", e.getMessage());
        }
    }
}
