/*
 * Wraps a reply's "Respuesta" array as a list of ClubReservationAssistant, each keeping no
 * properties, and ignores other keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationAssistantResponse {

    @JsonProperty("Respuesta")
    public List<ClubReservationAssistant> response;
}
