/*
 * Reads a notification object's "Valor" string into notificationValue, which getNotificationValue
 * returns; the value is null when the key is absent.
 */
package clubs.zerotwo.com.miclubapp.wrappers.localnotifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLocalNotification {

    @JsonProperty("Valor")
    public String notificationValue;

    public String getNotificationValue() {
        return notificationValue;
    }
}
