/*
 * Checks the restaurant, product and delivery-configuration calls, each of which takes the action
 * name as its first argument, and records which request field each later argument lands in. signIn
 * is not called, so every id asserted here comes from the arguments.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Restaurants, their products and the delivery configuration. */
public class DeliveriesTest extends StandInServerTest {

    @Test
    public void restaurantsProductsAndDeliveryConfiguration() throws Exception {
        answer("getrestaurantes", "[{'IDRestaurante':'1'},{'IDRestaurante':'2'}]");
        answer("getproductosdomicilio", "[{'Categoria':'Bebidas'}]");
        answer("getconfiguraciondomicilio", "[{'Titulo':'A'},{'Titulo':'B'}]");

        // For getRestaurants the second argument goes out as IDSocio and the third as moduleID, as
        // the asserts below show.
        List<ClubRestaurant> restaurants = client.getRestaurants("getrestaurantes", "21", "55");
        // For getProducts the second argument is sent as IDSocio and the third as longitud; the
        // one canned category gives a list of one.
        List<ProductCategory> products = client.getProducts("getproductosdomicilio", "4.6", "-74.1");

        assertEquals(2, restaurants.size());
        Map<String, String> sent = sent("getrestaurantes");
        assertEquals("55", sent.get("moduleID"));
        assertEquals("21", sent.get("IDSocio"));
        assertEquals(1, products.size());
        sent = sent("getproductosdomicilio");
        assertEquals("4.6", sent.get("IDSocio"));
        assertEquals("-74.1", sent.get("longitud"));
        // The second argument is sent as IDSocio and the third as idCountry.
        assertNotNull(client.getDeliveryConfig("getconfiguraciondomicilio", "S", "Socio"));
        sent = sent("getconfiguraciondomicilio");
        assertEquals("S", sent.get("IDSocio"));
        assertEquals("Socio", sent.get("idCountry"));

        refuse("getproductosdomicilio", "Restaurante cerrado");
        try {
            client.getProducts("getproductosdomicilio", "4.6", "-74.1");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The message is trimmed before comparing, so any padding around the server's text
            // does not matter.
            assertEquals("Restaurante cerrado", e.getMessage().trim());
        }
    }
}
