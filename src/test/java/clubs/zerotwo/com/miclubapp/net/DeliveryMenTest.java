/*
 * Checks the delivery-men configuration and list calls. The list call gives null rather than an
 * empty list when the server answers with an empty array.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Delivery men (domiciliarios). */
public class DeliveryMenTest extends StandInServerTest {

    @Test
    public void configurationAndListOfDeliveryMen() throws Exception {
        answer("getconfiguraciondomiciliarios", "{'Titulo':'Domicilios'}");
        answer("getdomiciliarios", "[{'Nombre':'Luis'},{'Nombre':'Eva'}]");

        assertNotNull(client.getDeliveryMenConfiguration("55"));
        // The second argument is sent as IDSocio and the third as date; the configuration call
        // sends its single argument as IDSocio.
        List<DeliveryMen> men = client.getDeliveryMenList("getdomiciliarios", "domiciliario", "activos");

        assertEquals(2, men.size());
        assertEquals("55", sent("getconfiguraciondomiciliarios").get("IDSocio"));
        Map<String, String> sent = sent("getdomiciliarios");
        assertEquals("domiciliario", sent.get("IDSocio"));
        assertEquals("activos", sent.get("date"));

        // An empty list comes back as null.
        answer("getdomiciliarios", "[]");
        // Callers of getDeliveryMenList must check for null before using the result.
        assertNull(client.getDeliveryMenList("getdomiciliarios", "domiciliario", "activos"));

        // A refusal of the configuration action must surface as ServerDataException with the
        // server's text unchanged.
        refuse("getconfiguraciondomiciliarios", "Modulo inactivo");
        try {
            client.getDeliveryMenConfiguration("55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Modulo inactivo", e.getMessage());
        }
    }
}
