/*
 * Checks the raffle calls. The elements of a service date and the filtered club members are both
 * sent with the signed-in member as IDSocio. The elements are read from the Elementos list inside
 * an object. The members come with their ids and names mapped. A refused raffle services call
 * throws with a space before the server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Raffle reservations. */
public class RaffleReservationsTest extends StandInServerTest {

    @Test
    public void elementsAndMembersAreAskedForTheMember() throws Exception {
        signIn("55");
        // The two elements are nested under Elementos, and the expected size of two shows that
        // list is what is returned.
        answer("getelementofechasorteoturnos", "{'Elementos':[{'ID':'e1'},{'ID':'e2'}]}");
        answer("getsociossorteosclub", "[{'IDSocio':'70','Nombre':'Ana Paz'}]");

        assertEquals(2, client.getElementsRaffle("s1", "d2").size());
        Map<String, String> sent = sent("getelementofechasorteoturnos");
        assertEquals("s1", sent.get("serviceId"));
        assertEquals("d2", sent.get("dateId"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("1", sent.get("IDClub"));

        // The arguments are first name, last name and membership, sent as firstname, lastname and
        // membership. IDSocio and Nombre map to idMember and memberName.
        List<ClubMember> members = client.getClubMembersRaffleFilter("Ana", "Paz", "A-1");
        assertEquals("70", members.get(0).idMember);
        assertEquals("Ana Paz", members.get(0).memberName);
        sent = sent("getsociossorteosclub");
        assertEquals("Ana", sent.get("firstname"));
        assertEquals("Paz", sent.get("lastname"));
        assertEquals("A-1", sent.get("membership"));
        assertEquals("55", sent.get("IDSocio"));

        // Only a refusal is set for this action, so the error path is reached without any prior
        // answer.
        refuse("getserviciossorteoturnos", "Sin sorteos");
        try {
            client.getRaffleServices();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // serverErrorResponse (empty) and a space go before the server's message
            assertEquals(" Sin sorteos", e.getMessage());
        }
    }
}
