/*
 * Reads the "RespuestaNotificacion" array into respNot; each element becomes a
 * ClubFlagLocalNotification that keeps none of its properties.
 */
package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResponseFlagNotification {

    @JsonProperty("RespuestaNotificacion")
    public List<ClubFlagLocalNotification> respNot;
}
