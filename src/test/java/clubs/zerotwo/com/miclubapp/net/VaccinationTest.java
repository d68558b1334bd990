/*
 * Checks the three vaccination calls. Configuration and user information send their member id as
 * IDSocio and need only a non-null result, while the brand list has one entry per answer element.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;

/** Vaccination. */
public class VaccinationTest extends StandInServerTest {

    @Test
    public void configUserInformationAndBrandsComeFromTheServer() throws Exception {
        answer("getconfiguracionvacunacionv2", "[{}]");
        answer("getinformacionvacunacionv2", "[{}]");
        answer("getvacunasv2", "[{},{}]");

        assertNotNull(client.getConfigVaccine("55"));
        assertEquals("55", sent("getconfiguracionvacunacionv2").get("IDSocio"));
        assertNotNull(client.getInfoUserVaccine("55"));
        assertEquals("55", sent("getinformacionvacunacionv2").get("IDSocio"));
        assertEquals(2, client.getVaccineBrands().size());

        refuse("getvacunasv2", "Sin vacunas");
        try {
            client.getVaccineBrands();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The expected message begins with a space, unlike most refusals checked in these
            // tests.
            assertEquals(" Sin vacunas", e.getMessage());
        }
    }
}
