/*
 * Reads only the Token property; TokenHelper returns this value, or null when no object comes
 * back.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubToken {

    @JsonProperty("Token")
    public String token;
}
