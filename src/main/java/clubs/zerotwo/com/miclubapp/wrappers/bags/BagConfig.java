/*
 * Holds three display label strings that Jackson fills directly into the public fields from the
 * named JSON keys.
 */
package clubs.zerotwo.com.miclubapp.wrappers.bags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the JSON are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BagConfig {

    @JsonProperty("LabelBotonSolicitarTalega")
    public String labelButtonCreateRequestBag;

    @JsonProperty("LabelFechaSolicitarTalega")
    public String labelDateRequestBag;

    @JsonProperty("LabelLugarSolicitarTalega")
    public String labelPlaceRequestBag;

}
