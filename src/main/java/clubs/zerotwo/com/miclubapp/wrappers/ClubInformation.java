package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The club's parameters; each part is kept as the server sends it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubInformation {

    /**
     * Held as raw JsonNode so whatever shape the server sends still parses; a missing key leaves
     * the field null.
     */
    @JsonProperty("Splash")
    public JsonNode splashes;

    @JsonProperty("Geo")
    public JsonNode geoInfo;

    @JsonProperty("ModulosMenu")
    public JsonNode appDrawerModules;

    @JsonProperty("ModulosCentrales")
    public JsonNode appCenterModules;
}
