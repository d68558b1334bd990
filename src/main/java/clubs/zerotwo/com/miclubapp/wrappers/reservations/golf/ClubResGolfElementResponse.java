/*
 * Wraps a reply's "Respuesta" array as a list of ClubGolResHourTeeElement, whose elements keep no
 * properties.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.golf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResGolfElementResponse {

    @JsonProperty("Respuesta")
    public List<ClubGolResHourTeeElement> response;
}
