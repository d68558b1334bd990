/*
 * Checks the hotel calls: the available dates for a reservation type, posting a reservation with
 * the shared client fields added, and the hotel configuration. The reservation type is not sent as
 * stored but rewritten to a fixed spelling, and a type outside the known ones goes out empty.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResType;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** Hotel. */
public class HotelTest extends StandInServerTest {

    @Test
    public void datesAreAskedForTheMemberAndTheReservationIsPosted() throws Exception {
        signIn("55");
        answer("getfechasdisponibleshotel", "[{'Fecha':'2024-05-01'},{'Fecha':'2024-05-02'}]");
        ClubHotelResType type = new ClubHotelResType();
        // The lower-case "estadia" is sent as "Estadia", so the stored type's case does not have
        // to match what the server gets.
        type.type = "estadia";

        assertEquals(2, client.getAvailableHotelDates(type).size());
        Map<String, String> sent = sent("getfechasdisponibleshotel");
        assertEquals("Estadia", sent.get("typeRes"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("1", sent.get("IDClub"));

        answer("setreservahotel", "[{'IDReserva':'9'}]");
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("action", "setreservahotel");
        form.add("IDHabitacion", "3");
        // The server's array is kept as the data, here a list of one reservation; the caller's
        // IDHabitacion goes out beside the fields the client adds.
        ClubServerResponse response = client.sendPostHotelResAction(app, form);
        assertEquals(1, ((List<?>) response.data).size());
        sent = sent("setreservahotel");
        assertEquals("3", sent.get("IDHabitacion"));
        assertEquals("1", sent.get("IDClub"));
        assertEquals("81", sent.get("AppVersion"));
        assertEquals("Android", sent.get("Dispositivo"));
        assertEquals("Socio", sent.get("TipoApp"));
        assertEquals("tk1", sent.get("TokenID"));

        // Only a refusal is tested for the configuration call.
        refuse("getconfiguracionhotel", "Hotel cerrado");
        try {
            client.getConfigHotel();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Hotel cerrado", e.getMessage());
        }
    }

    /**
     * "Semana" maps to no value, so typeRes goes out as an empty string rather than the raw type.
     */
    @Test
    public void anUnknownReservationTypeIsSentEmpty() throws Exception {
        signIn("55");
        answer("getfechasdisponibleshotel", "[]");
        ClubHotelResType type = new ClubHotelResType();
        type.type = "Semana";

        // The answer is an empty array; only the request is examined.
        client.getAvailableHotelDates(type);

        assertTrue(sent("getfechasdisponibleshotel").get("typeRes").isEmpty());
    }
}
