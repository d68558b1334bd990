package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;

/** Job vacancies. */
public class JobVacanciesTest extends StandInServerTest {

    @Test
    public void configAndVacanciesComeFromTheCallersActions() throws Exception {
        answer("getconfiguracionempleos", "[{}]");
        answer("getempleos", "[{},{}]");

        assertNotNull(client.getJobObjConfiguration("getconfiguracionempleos", "s4"));
        assertEquals("s4", sent("getconfiguracionempleos").get("IDSocio"));

        // Two empty objects are answered, so the list size of two shows each answered element
        // becomes one vacancy.
        assertEquals(2, client.getJobsUser("getempleos", "s4").size());
        assertEquals("s4", sent("getempleos").get("IDSocio"));
        assertEquals("1", sent("getempleos").get("IDClub"));

        refuse("getempleos", "Sin vacantes");
        try {
            client.getJobsUser("getempleos", "s4");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin vacantes", e.getMessage());
        }
    }
}
