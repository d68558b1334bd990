/*
 * Maps a member record's Spanish-keyed JSON properties onto these English field names and ignores
 * any other keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMember {

    @JsonProperty("IDSocio")
    public String idMember;

    @JsonProperty("IDClub")
    public String idClub;

    @JsonProperty("Nombre")
    public String memberName;

    /**
     * Uses the same key as the header that the session interceptor sets.
     */
    @JsonProperty("TokenSesion")
    public String sessionToken;
}
